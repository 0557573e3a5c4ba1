/*
 * Base binding for a detail layout with an image, a LinearLayout and three TextViews; the subclass
 * constructor stores each one in a final field.
 */
package com.obnevan.adcanopus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractNaksatraDetailBinding extends ViewDataBinding {

    /**
     * Only position tells the three TextView parameters apart, so a subclass must pass them as
     * naksatHithiText, naksatTimeText, naksatText.
     */
    protected AbstractNaksatraDetailBinding(DataBindingComponent _bindingComponent, View _root,
            ImageView dateImage, LinearLayout linearLayout,
            TextView naksatHithiText, TextView naksatTimeText, TextView naksatText) {
        super(_bindingComponent, _root, 0);
        this.dateImage = dateImage;
        this.linearLayout = linearLayout;
        this.naksatHithiText = naksatHithiText;
        this.naksatTimeText = naksatTimeText;
        this.naksatText = naksatText;
    }
    public final ImageView dateImage;
    public final LinearLayout linearLayout;
    public final TextView naksatHithiText;
    public final TextView naksatTimeText;
    public final TextView naksatText;
}
