/*
 * Base binding for a row made of a MaterialRadioButton, an icon ImageView and a label TextView,
 * each fixed in a final field when the binding is built.
 */
package com.obnevan.adcanopus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;

public abstract class AbstractRadioItemBinding extends ViewDataBinding {

    protected AbstractRadioItemBinding(DataBindingComponent _bindingComponent, View _root,
            MaterialRadioButton radioButton, ImageView iconImage,
            TextView labelText) {
        // Passing 0 means the binding watches no observable fields, so changed data never triggers
        // a rebind by itself.
        super(_bindingComponent, _root, 0);
        this.radioButton = radioButton;
        this.iconImage = iconImage;
        this.labelText = labelText;
    }
    public final MaterialRadioButton radioButton;
    public final ImageView iconImage;
    public final TextView labelText;
}
