/*
 * Builds the tabbed zodiac screen binding whose error area comes from an included layout. The
 * includes table reserves slot 1 for that layout, and mapBindings returns seven slots with slot 1
 * read as an ImageTextBinding. The constructor passes that binding and five views to
 * HoroscopeIncludeBinding. c() and d() each call the same method on errorLayout after handling
 * this binding's own flag word, and b() passes errorLayout to a(...).
 */
package com.obnevan.adcanopus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnevan.adcanopus.R;

public final class HoroscopeScreenBinding extends HoroscopeIncludeBinding {

  private static final ViewDataBinding.IncludedLayouts includes;
  private static final SparseIntArray viewsWithIds;
  static {
    // The 7 matches the slot count given to mapBindings. The arrays pair the include name
    // "errorlayout" with slot 1 and its layout resource, and the constructor reads that slot as an
    // ImageTextBinding.
    includes = new ViewDataBinding.IncludedLayouts(7);
    includes.a(
        new String[] { "errorlayout" }
        , new int[] { 1 }
        , new int[] { R.layout.errorlayout });
    // Plain views start at slot 2, because slot 0 is the root and slot 1 is the include.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.appbarlayout, 2);
    viewsWithIds.put(R.id.toolbar, 3);
    viewsWithIds.put(R.id.zodiac_name, 4);
    viewsWithIds.put(R.id.maintablayout, 5);
    viewsWithIds.put(R.id.horoscopeviewpager, 6);
  }

  public HoroscopeScreenBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
  }
  private HoroscopeScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (com.google.android.material.appbar.AppBarLayout) bindings[2]
        , (ImageTextBinding) bindings[1]
        , (androidx.viewpager.widget.ViewPager) bindings[6]
        , (com.google.android.material.tabs.TabLayout) bindings[5]
        , (androidx.appcompat.widget.Toolbar) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    a(root);
    c(); // initiate Views
  }
  /**
   * Declared below the constructors but still assigned once, from slot 0.
   */
  private final RelativeLayout rootLayout;
  /**
   * Unlike the single-layout bindings, c() stores 0x2 here, so this word reads 2 after
   * construction. d() only tests it against zero.
   */
  private long dirtyFlags = -1L;

  // clears the pending binding flags and runs the included layout's bindings
  @Override
  public final void b() {
    synchronized(this) {
        dirtyFlags = 0;
    }
    a(errorLayout);
  }

  // marks this and the included layout dirty and requests a rebind
  @Override
  public final void c() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    // The included binding is marked as well, before e() runs, so a later d() call sees pending
    // work in either part.
    errorLayout.c();
    e();
  }

  // reports whether this or the included layout has pending bindings
  @Override
  public final boolean d() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Even when this binding's own word is 0, pending work in the included binding keeps d()
    // returning true.
    if (errorLayout.d()) {
        return true;
    }
    return false;
  }
}
