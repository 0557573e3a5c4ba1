/*
 * Holds a reference to the single Button of a palm details layout, set once by the subclass
 * constructor.
 */
package com.obnevan.adcanopus.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.e;

public abstract class PalmDetailsBinding extends ViewDataBinding {
    @NonNull
    public final Button button;

    protected PalmDetailsBinding(e _bindingComponent, View _root
        , Button button) {
        super(_bindingComponent, _root, 0);
        this.button = button;
    }

}
