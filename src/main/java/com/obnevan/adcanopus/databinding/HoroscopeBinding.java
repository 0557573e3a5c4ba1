/*
 * Wires the tabbed zodiac layout, with its own frame container, into HoroscopeTabsBinding.
 * mapBindings fills seven slots, the root RelativeLayout is kept privately, and the other six
 * views go to the base constructor. Pending-binding state is a single long guarded by this
 * object's lock.
 */
package com.obnevan.adcanopus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnevan.adcanopus.R;

public final class HoroscopeBinding extends HoroscopeTabsBinding {

  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * The ids take slots 1 to 6 while slot 0 holds the root, which gives the count of 7 below.
   * HoroscopeScreenBinding gives the same ids different slots, so the two tables are not
   * interchangeable.
   */
  private static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.appbarlayout, 1);
    viewsWithIds.put(R.id.toolbar, 2);
    viewsWithIds.put(R.id.zodiac_name, 3);
    viewsWithIds.put(R.id.maintablayout, 4);
    viewsWithIds.put(R.id.horoscopeviewpager, 5);
    viewsWithIds.put(R.id.horoscopeframe, 6);
  }
  // views
  private final RelativeLayout rootLayout;

  public HoroscopeBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
  }
  private HoroscopeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base parameter order. Slot 6, the horoscopeframe view, lands second as
    // frameContainer, and slot 5 lands third as viewPager.
    super(bindingComponent, root, (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (android.widget.FrameLayout) bindings[6]
        , (androidx.viewpager.widget.ViewPager) bindings[5]
        , (com.google.android.material.tabs.TabLayout) bindings[4]
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    // The root is read from slot 0, and its tag is cleared, only after every base field has been
    // set.
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    a(root);
    c(); // initiate Views
  }
  /**
   * Set to 1 by the constructor's c() call and back to 0 by b(). d() treats any nonzero value as
   * pending.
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
