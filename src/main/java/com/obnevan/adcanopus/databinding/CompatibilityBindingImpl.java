/*
 * Builds a CompatibilityBinding in which slot 1 of the sixteen-slot array is an included layout
 * rather than a view. sIncludes registers that include, sViewsWithIds places the remaining ids in
 * slots 2 to 15, and slot 0 is the root. Its flag methods c(), d() and b() each act on the nested
 * errorlayout binding as well as on this object's own dirty-flag word.
 */
package com.obnevan.adcanopus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.obnevan.adcanopus.R;

public final class CompatibilityBindingImpl extends CompatibilityBinding {

  @Nullable
  private static final ViewDataBinding.b_2 sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.b_2(16);
    // Records the tag name, the slot (1) and the layout resource together; slot 1 is never given
    // to a plain id below, and the constructor casts it to ImageTextBinding.
    sIncludes.a(
        new String[] {"errorlayout"},
        new int[] {1},
        new int[] {R.layout.errorlayout});
    
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.linear, 2);
    sViewsWithIds.put(R.id.container1, 3);
    sViewsWithIds.put(R.id.userimagelayout, 4);
    sViewsWithIds.put(R.id.horoscopeImage1, 5);
    sViewsWithIds.put(R.id.horoscopeName1, 6);
    sViewsWithIds.put(R.id.container2, 7);
    sViewsWithIds.put(R.id.oppimagelayout, 8);
    sViewsWithIds.put(R.id.horoscopeImage2, 9);
    sViewsWithIds.put(R.id.horoscopeName2, 10);
    sViewsWithIds.put(R.id.text, 11);
    sViewsWithIds.put(R.id.compatabiltyrecycler, 12);
    sViewsWithIds.put(R.id.cancel, 13);
    sViewsWithIds.put(R.id.title, 14);
    sViewsWithIds.put(R.id.compatabilitydetails, 15);
  }
  // views
  @NonNull
  private final RelativeLayout relativeLayout;

  public CompatibilityBindingImpl(@Nullable androidx.databinding.e bindingComponent, @NonNull View root) {
    this(bindingComponent, root, a(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private CompatibilityBindingImpl(androidx.databinding.e bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 
        (ImageView) bindings[13]
        , (TextView) bindings[15]
        , (RecyclerView) bindings[12]
        , (RelativeLayout) bindings[3]
        , (RelativeLayout) bindings[7]
        , (ImageTextBinding) bindings[1]
        , (ImageView) bindings[5]
        , (ImageView) bindings[9]
        , (TextView) bindings[6]
        , (TextView) bindings[10]
        , (LinearLayout) bindings[2]
        , (RelativeLayout) bindings[8]
        , (Chip) bindings[11]
        , (TextView) bindings[14]
        , (RelativeLayout) bindings[4]
        );
    this.relativeLayout = (RelativeLayout) bindings[0];
    this.relativeLayout.setTag(null);
    a(root);
    c();
  }

  @Override
  public final void c() {
    synchronized(this) {
        // Writes 0x2 rather than 0x1; d() only tests for nonzero, so either value makes it report
        // true.
        mDirtyFlags = 0x2L;
    }
    // The nested binding is handled before this object's e() runs.
    errorlayout.c();
    e();
  }

  @Override
  public final boolean d() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Reached only when this object's own flags are 0: a nested binding with pending changes still
    // makes this one report true.
    if (errorlayout.d()) {
        return true;
    }
    return false;
  }

  @Override
  public final void b() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // Runs after this object's flags are cleared, outside the lock.
    a(errorlayout);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
