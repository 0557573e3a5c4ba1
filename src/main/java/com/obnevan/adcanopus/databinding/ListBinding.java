/*
 * Holds typed references to a titled list: a root LinearLayout, a RecyclerView and a title text,
 * all filled once by the subclass constructor.
 */
package com.obnevan.adcanopus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.e;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Arrives last in the constructor, even though its slot, 1, comes before the list's slot, 2.
     */
    @NonNull
    public final TextView titleText;

    protected ListBinding(e _bindingComponent, View _root
        , LinearLayout rootLayout, RecyclerView recyclerView, TextView titleText) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

}
