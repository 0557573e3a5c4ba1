/*
 * Turns the inflated app bar layout into a binding: mapBindings places each view in a slot array,
 * the private constructor casts the slots into the parent's typed fields, and the flag methods
 * keep the included content binding in step. invalidateAll, hasPendingBindings and executeBindings
 * each handle this binding's own flag under a lock, then pass on to content.
 */
package com.obnevan.adcanopus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnevan.adcanopus.R;

/**
 * app_bar_dash_board: the LinearLayout root at slot 0, the included content_dash_board at slot 1
 * and the toolbar at slot 2. Flags and pending checks also reach content.
 */
public final class MainActivityBindingImpl extends MainActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Three entries, one per slot, matching the count given to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.a(
        new String[] {"content_dash_board"}
        , new int[] {1}
        , new int[] {R.layout.content_dash_board});
    sViewsWithIds = new SparseIntArray();
    // The toolbar id fills slot 2, which the constructor casts to Toolbar.
    sViewsWithIds.put(R.id.toolbar, 2);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public MainActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 3 is the slot count: root, include and toolbar.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private MainActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (FrameBinding) bindings[1]
        , (Toolbar) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    content.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (content.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // This binding's own flags are cleared under the lock before content runs, so a change
        // that arrives during that pass marks this binding dirty again.
        mDirtyFlags = 0;
    }
    executeBindingsOn(content);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
