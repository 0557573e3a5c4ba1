/*
 * Base binding for a layout made of an error panel, a RecyclerView, a root RelativeLayout, a
 * toolbar image and two labels. It keeps a final reference to each view so callers reach them
 * without any lookup. The concrete subclass finds these views and passes them up through the
 * constructor.
 */
package com.obnevan.adcanopus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractErrorRecyclerAltBinding extends ViewDataBinding {

    protected AbstractErrorRecyclerAltBinding(DataBindingComponent _bindingComponent, View _root,
            RelativeLayout errorLayout, RecyclerView recyclerView,
            RelativeLayout rootLayout, ImageView toolbarLogo, TextView txtLbl,
            TextView txtLblNoData) {
        // The 0 tells ViewDataBinding that this binding watches no observable fields, so only an
        // explicit invalidation schedules a rebind.
        super(_bindingComponent, _root, 0);
        this.errorLayout = errorLayout;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.toolbarLogo = toolbarLogo;
        this.txtLbl = txtLbl;
        this.txtLblNoData = txtLblNoData;
    }
    public final RelativeLayout errorLayout;
    public final RecyclerView recyclerView;
    public final RelativeLayout rootLayout;
    public final ImageView toolbarLogo;
    public final TextView txtLbl;
    public final TextView txtLblNoData;
}
