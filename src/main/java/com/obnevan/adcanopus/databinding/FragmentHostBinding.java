/*
 * Maps a layout holding an app bar, a toolbar and a fragment container onto
 * ToolbarContainerBinding's view fields. It builds a four-slot array with mapBindings and casts
 * each slot. A single lock-guarded flag word records pending bindings across c(), b() and d().
 */
package com.obnevan.adcanopus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnevan.adcanopus.R;

public final class FragmentHostBinding extends ToolbarContainerBinding {

  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * The ids fill slots 1 to 3. Slot 0 is the root view, which reaches the base as the LinearLayout
   * contentLayout.
   */
  private static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.appBar, 1);
    viewsWithIds.put(R.id.toolbar, 2);
    viewsWithIds.put(R.id.fragment_container, 3);
  }

  public FragmentHostBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
  }
  private FragmentHostBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 3, the fragment_container view, is passed as a FrameLayout. A view of another type at
    // that id would throw ClassCastException here.
    super(bindingComponent, root
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.FrameLayout) bindings[3]
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        );
    this.contentLayout.setTag(null);
    a(root);
    c(); // initiate Views
  }
  /**
   * Holds 1 after construction and 0 after b(). d() reports any nonzero value as pending.
   */
  private long dirtyFlags = -1L;

  // clears the pending binding flags
  @Override
  public final void b() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }

  // marks the binding dirty and requests a rebind
  @Override
  public final void c() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    e();
  }

  // reports whether bindings are pending
  @Override
  public final boolean d() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }
}
