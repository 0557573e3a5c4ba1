/*
 * Holds typed references to a horoscope list item: an outer and an inner RelativeLayout, two
 * ImageViews and a name text. The subclass fills every field once, in the constructor.
 */
package com.obnevan.adcanopus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.e;

public abstract class HoroscopeItemBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout container;
    /**
     * Takes slot 0 in the subclass, the slot that the other bindings here keep for their root
     * view; container comes from slot 1.
     */
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ImageView horoscopeImage;
    /**
     * horoscopeImage and horoscopeImageCopy share a type, so only their constructor order decides
     * which ImageView each field gets.
     */
    @NonNull
    public final ImageView horoscopeImageCopy;
    @NonNull
    public final TextView horoscopeName;

    protected HoroscopeItemBinding(e _bindingComponent, View _root
        , RelativeLayout container, RelativeLayout rootLayout, ImageView horoscopeImage
        , ImageView horoscopeImageCopy, TextView horoscopeName) {
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.rootLayout = rootLayout;
        this.horoscopeImage = horoscopeImage;
        this.horoscopeImageCopy = horoscopeImageCopy;
        this.horoscopeName = horoscopeName;
    }

}
