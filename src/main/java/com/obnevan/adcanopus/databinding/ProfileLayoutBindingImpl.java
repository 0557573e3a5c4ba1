/*
 * Builds the palm result binding: mapBindings fills six slots from the view ids below, and the
 * private constructor casts each slot into the parent's fields. The flag methods track only this
 * binding, since the layout has no include. executeBindings binds nothing and only clears the
 * flag.
 */
package com.obnevan.adcanopus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.obnevan.adcanopus.R;

/**
 * activity_palm_new_result: the LinearLayout root at slot 0, the mapped views at slots 1 to 5.
 */
public final class ProfileLayoutBindingImpl extends ProfileLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Null because the layout includes no other binding; mapBindings then needs only the id map
    // and the root.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.palmimage, 2);
    sViewsWithIds.put(R.id.palmlinetext, 3);
    sViewsWithIds.put(R.id.recyclerview, 4);
    // donechip lands in slot 5, which the constructor hands to interestChip.
    sViewsWithIds.put(R.id.donechip, 5);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ProfileLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ProfileLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent's parameters follow a different order than the slots; for example, the first
    // argument is bindings[5] and the last is bindings[1].
    super(bindingComponent, root
        , (Chip) bindings[5]
        , (TextView) bindings[3]
        , (ImageView) bindings[2]
        , (RecyclerView) bindings[4]
        , (Toolbar) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the flag to 1 and schedules a rebind, so hasPendingBindings stays true until the first
    // execute.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
