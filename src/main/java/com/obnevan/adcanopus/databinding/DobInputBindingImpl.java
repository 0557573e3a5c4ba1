/*
 * Creates a DobInputBinding from a root view. The helper a(...) fills a five-slot array using the
 * id table, slot 0 holding the root LinearLayout and slots 1 to 4 the close, input-layout,
 * edit-text and checksign views. The constructor ends by calling c(), so a new binding starts with
 * its dirty flag set.
 */
package com.obnevan.adcanopus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obnevan.adcanopus.R;

public final class DobInputBindingImpl extends DobInputBinding {

  @Nullable
  private static final ViewDataBinding.b_2 sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.close, 1);
    sViewsWithIds.put(R.id.dobInputLayout, 2);
    sViewsWithIds.put(R.id.dobInputEditText, 3);
    sViewsWithIds.put(R.id.checksign, 4);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public DobInputBindingImpl(@Nullable androidx.databinding.e bindingComponent, @NonNull View root) {
    // Size 5 is the four mapped ids plus slot 0 for the root.
    this(bindingComponent, root, a(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private DobInputBindingImpl(androidx.databinding.e bindingComponent, View root, Object[] bindings) {
    // Order is the base constructor's (checksign, close, edit text, layout), so checksign comes
    // from bindings[4] and close from bindings[1].
    super(bindingComponent, root, 
        (MaterialButton) bindings[4]
        , (ImageView) bindings[1]
        , (TextInputEditText) bindings[3]
        , (TextInputLayout) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    a(root);
    c();
  }

  @Override
  public final void c() {
    synchronized(this) {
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
