/*
 * Base binding that holds typed references to an error panel, a root RelativeLayout, a
 * RecyclerView, a toolbar image and two labels. The concrete subclass's constructor fills each
 * reference once.
 */
package com.obnevan.adcanopus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractErrorRecyclerBinding extends ViewDataBinding {

    /**
     * errorLayout and rootLayout have the same type, so swapping those two arguments still
     * compiles but binds the wrong views. Here rootLayout comes before recyclerView, unlike the
     * Alt base.
     */
    protected AbstractErrorRecyclerBinding(DataBindingComponent _bindingComponent, View _root,
            RelativeLayout errorLayout, RelativeLayout rootLayout,
            RecyclerView recyclerView, ImageView toolbarLogo, TextView txtLbl,
            TextView txtLblNoData) {
        super(_bindingComponent, _root, 0);
        this.errorLayout = errorLayout;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.toolbarLogo = toolbarLogo;
        this.txtLbl = txtLbl;
        this.txtLblNoData = txtLblNoData;
    }
    public final RelativeLayout errorLayout;
    public final RelativeLayout rootLayout;
    public final RecyclerView recyclerView;
    public final ImageView toolbarLogo;
    public final TextView txtLbl;
    public final TextView txtLblNoData;
}
