/*
 * Holds typed references to the views of a horoscope detail screen: a sign image and name, a date,
 * a category list, a details text and two relative layouts. The subclass supplies every view
 * through the constructor, and no field is reassigned afterwards.
 */
package com.obnevan.adcanopus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.e;
import androidx.recyclerview.widget.RecyclerView;

public abstract class HoroscopeDetailBinding2 extends ViewDataBinding {
    @NonNull
    public final TextView date;
    @NonNull
    public final RecyclerView horoscopeCategory;
    @NonNull
    public final TextView horoscopeDetails;
    /**
     * relativeLayout and tabLayoutView are both RelativeLayout, so swapping them in a constructor
     * call still compiles.
     */
    @NonNull
    public final RelativeLayout relativeLayout;
    @NonNull
    public final ImageView signImage;
    @NonNull
    public final TextView signName;
    @NonNull
    public final RelativeLayout tabLayoutView;

    protected HoroscopeDetailBinding2(e _bindingComponent, View _root
        , TextView date, RecyclerView horoscopeCategory, TextView horoscopeDetails
        , RelativeLayout relativeLayout, ImageView signImage, TextView signName
        , RelativeLayout tabLayoutView) {
        super(_bindingComponent, _root, 0);
        this.date = date;
        this.horoscopeCategory = horoscopeCategory;
        this.horoscopeDetails = horoscopeDetails;
        this.relativeLayout = relativeLayout;
        this.signImage = signImage;
        this.signName = signName;
        this.tabLayoutView = tabLayoutView;
    }

}
