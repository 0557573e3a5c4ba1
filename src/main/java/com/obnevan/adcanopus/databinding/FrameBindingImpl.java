/*
 * Builds a FrameBinding from a two-slot array: the root RelativeLayout in slot 0 and the single
 * id, frame, in slot 1. Like the other Impl classes it keeps one dirty-flag word that c() sets to
 * 0x1, d() tests for nonzero and b() clears.
 */
package com.obnevan.adcanopus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnevan.adcanopus.R;

public final class FrameBindingImpl extends FrameBinding {

  @Nullable
  private static final ViewDataBinding.b_2 sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.frame, 1);
  }
  // views
  @NonNull
  private final RelativeLayout relativeLayout;

  public FrameBindingImpl(@Nullable androidx.databinding.e bindingComponent, @NonNull View root) {
    // 2 is the one mapped id plus the root slot.
    this(bindingComponent, root, a(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private FrameBindingImpl(androidx.databinding.e bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 
        (FrameLayout) bindings[1]
        );
    this.relativeLayout = (RelativeLayout) bindings[0];
    this.relativeLayout.setTag(null);
    a(root);
    c();
  }

  @Override
  public final void c() {
    synchronized(this) {
        // Written under the lock, while e() below runs after the lock is released.
        mDirtyFlags = 0x1L;
    }
    e();
  }

  @Override
  public final boolean d() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void b() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
