/*
 * Base binding that holds a RecyclerView and a Toolbar as final fields, which the concrete
 * subclass supplies once.
 */
package com.obnevan.adcanopus.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractRecyclerToolbarBinding extends ViewDataBinding {

    /**
     * recyclerView comes first, although the subclass registers the toolbar's id first.
     */
    protected AbstractRecyclerToolbarBinding(DataBindingComponent _bindingComponent, View _root,
            RecyclerView recyclerView, Toolbar toolbar) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;
}
