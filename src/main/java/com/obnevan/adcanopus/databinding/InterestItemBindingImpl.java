/*
 * Binds a layout that has no variables and no views to fill, so a rebind has nothing to do.
 * invalidateAll sets the one dirty bit, hasPendingBindings reports it, and executeBindings only
 * clears it.
 */
package com.obnevan.adcanopus.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * adduserrowview: binds only the RelativeLayout root (slot 0); no view of the row is read.
 */
public final class InterestItemBindingImpl extends ViewDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public InterestItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 1 is the number of view slots mapBindings collects; only slot 0, the root, is used.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, null));
  }
  private InterestItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x1L is the only dirty bit, and it stands for the whole layout.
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
        // No bindings to apply, so after this hasPendingBindings returns false until the next
        // invalidateAll.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
