/*
 * Builds the question screen binding from its inflated view tree: mapBindings fills seven slots,
 * the private constructor casts them into the parent's typed fields, and the flag methods keep
 * errorLayout in step. Only the root's tag is cleared here, and no view receives a bound value, so
 * a rebind only clears the flag and runs errorLayout.
 */
package com.obnevan.adcanopus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obnevan.adcanopus.R;

/**
 * activity_palm_new: the LinearLayout root at slot 0, the included errorlayout at slot 1 and the
 * views at slots 2 to 6. Flags and pending checks also reach errorLayout.
 */
public final class PagerLayoutBindingImpl extends PagerLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Seven entries, one per slot from 0 to 6; the same 7 goes to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.a(
        new String[] {"errorlayout"}
        , new int[] {1}
        , new int[] {R.layout.errorlayout});
    sViewsWithIds = new SparseIntArray();
    // Slots 2 to 6 come from view ids; slot 0 is the root and slot 1 the include.
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.topRelativeLayout, 3);
    sViewsWithIds.put(R.id.viewPager, 4);
    sViewsWithIds.put(R.id.fabPrev, 5);
    sViewsWithIds.put(R.id.fabNext, 6);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public PagerLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private PagerLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent's parameters do not follow slot order: fabNext comes second but is read from
    // bindings[6], fabPrev from bindings[5]. Reordering one list without the other swaps the two
    // buttons without any error, since both are FloatingActionButtons; other mismatches throw
    // ClassCastException.
    super(bindingComponent, root
        , (ImageTextBinding) bindings[1]
        , (FloatingActionButton) bindings[6]
        , (FloatingActionButton) bindings[5]
        , (Toolbar) bindings[2]
        , (RelativeLayout) bindings[3]
        , (ViewPager2) bindings[4]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Any non-zero value counts as pending, because hasPendingBindings only tests against
        // zero.
        mDirtyFlags = 0x2L;
    }
    errorLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Returns true if errorLayout has work even when this binding's own flag is zero.
    if (errorLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    executeBindingsOn(errorLayout);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
