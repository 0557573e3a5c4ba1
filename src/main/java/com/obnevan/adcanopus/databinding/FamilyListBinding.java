/*
 * Binds a list screen's inflated layout to typed view fields of ScreenBinding. A static table
 * gives each view id a slot, mapBindings fills an eight-slot array from the root, and the private
 * constructor casts each slot and hands it up. One long of dirty flags, guarded by this object's
 * lock, is shared by c(), b() and d().
 */
package com.obnevan.adcanopus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnevan.adcanopus.R;

public final class FamilyListBinding extends ScreenBinding {

  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Slot 0 is left for the root view, so the ids take slots 1 to 7 and mapBindings is asked for 8
   * slots.
   */
  private static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.appBar, 1);
    viewsWithIds.put(R.id.toolbar, 2);
    viewsWithIds.put(R.id.addUserRelative, 3);
    viewsWithIds.put(R.id.imgAdd, 4);
    viewsWithIds.put(R.id.familylistframe, 5);
    viewsWithIds.put(R.id.recycler_view, 6);
    viewsWithIds.put(R.id.emptyTxt, 7);
  }

  public FamilyListBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
  }
  private FamilyListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order follows the base constructor, not slot order. Each cast must match the view
    // the layout puts at that id, or construction throws ClassCastException.
    super(bindingComponent, root, (android.widget.RelativeLayout) bindings[3]
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[7]
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.ImageView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        );
    this.containerLayout.setTag(null);
    a(root);
    c(); // initiate Views
  }
  /**
   * Starts with all bits set. The constructor's c() call then stores 1, so a new binding reports
   * pending work through d() until b() sets it to 0.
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
