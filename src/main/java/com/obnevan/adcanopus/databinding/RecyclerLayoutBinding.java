/*
 * Holds the one typed handle of the sign grid layout, filled by RecyclerLayoutBindingImpl from
 * slot 1.
 */
package com.obnevan.adcanopus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The sign grid screen: one list under a LinearLayout root.
 */
public abstract class RecyclerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected RecyclerLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      RecyclerView recyclerView) {
    // No included layouts, so the count is 0.
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
  }
}
