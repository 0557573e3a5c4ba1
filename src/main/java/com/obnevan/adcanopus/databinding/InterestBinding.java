/*
 * Holds typed references to an interest item: its root RelativeLayout, an icon ImageView and a
 * Material Chip.
 */
package com.obnevan.adcanopus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.e;

import com.google.android.material.chip.Chip;

public abstract class InterestBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ImageView iconImage;
    /**
     * Filled from the view with the id interestedTxt, so the id names a text while the field is a
     * Chip.
     */
    @NonNull
    public final Chip interestedChip;

    protected InterestBinding(e _bindingComponent, View _root
        , RelativeLayout rootLayout, ImageView iconImage, Chip interestedChip) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.interestedChip = interestedChip;
    }

}
