/*
 * Holds the views of a sign picker screen: a Chip, a LinearLayout container, a RecyclerView and a
 * title TextView. The protected constructor stores them in its parameter order, with the chip
 * first, and passes 0 to super.
 */
package com.obnevan.adcanopus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;

public abstract class SignChipBaseBinding extends ViewDataBinding {
    public final LinearLayout contentContainer;
    public final Chip signChip;
    public final RecyclerView signRecycler;
    public final TextView titleText;


    protected SignChipBaseBinding(DataBindingComponent bindingComponent, View root,  Chip signChip2, LinearLayout contentContainer2, RecyclerView signRecycler2,TextView titleText2) {
        super(bindingComponent, root, 0);
        this.signChip = signChip2;
        this.contentContainer =contentContainer2;
        this.signRecycler = signRecycler2;

        this.titleText = titleText2;

    }
}
