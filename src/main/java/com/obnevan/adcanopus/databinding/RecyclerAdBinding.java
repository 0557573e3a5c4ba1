/*
 * Holds an AdView and a RecyclerView for a list screen with an ad. The protected constructor
 * stores both and passes 0 to super, with no included bindings.
 */
package com.obnevan.adcanopus.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

public abstract class RecyclerAdBinding extends ViewDataBinding {
    public final AdView adView;
    public final RecyclerView recyclerView;

    protected RecyclerAdBinding(DataBindingComponent bindingComponent, View root, AdView adView2, RecyclerView recyclerView2) {
        super(bindingComponent, root, 0);
        this.adView = adView2;
        this.recyclerView = recyclerView2;
    }
}
