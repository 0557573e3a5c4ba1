/*
 * Base binding that exposes a description TextView and a title Chip as final fields. The subclass
 * constructor sets both once, and the binding tracks no observable fields.
 */
package com.obnevan.adcanopus.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

public abstract class AbstractTitleDescBinding extends ViewDataBinding {

    protected AbstractTitleDescBinding(DataBindingComponent _bindingComponent, View _root,
            TextView descText, Chip titleChip) {
        super(_bindingComponent, _root, 0);
        this.descText = descText;
        this.titleChip = titleChip;
    }
    public final TextView descText;
    public final Chip titleChip;
}
