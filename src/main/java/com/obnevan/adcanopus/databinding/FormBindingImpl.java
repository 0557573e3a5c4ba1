/*
 * Builds an AddUserBinding from a root view, with the same flag handling as the other bindings
 * here: eighteen ids go to slots 1 to 18 of a nineteen-slot array and slot 0 holds the root. Like
 * ImageTextBindingImpl, it declares no field of its own for the root; bindings[0] is passed to the
 * superclass constructor as its first argument, and the tag is then cleared through the inherited
 * rootLayout.
 */
package com.obnevan.adcanopus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnevan.adcanopus.R;

public final class FormBindingImpl extends AddUserBinding {

  @Nullable
  private static final ViewDataBinding.b_2 sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The Spinner ids take slots 3 and 11 and the EditText ids 6 and 15; the constructor's casts
    // depend on these numbers.
    sViewsWithIds.put(R.id.txtLblNme, 1);
    sViewsWithIds.put(R.id.rl1, 2);
    sViewsWithIds.put(R.id.spFamily, 3);
    sViewsWithIds.put(R.id.errMemberTxt, 4);
    sViewsWithIds.put(R.id.txtLblNme1, 5);
    sViewsWithIds.put(R.id.editTextName, 6);
    sViewsWithIds.put(R.id.errNameTxt, 7);
    sViewsWithIds.put(R.id.relZodicSign, 8);
    sViewsWithIds.put(R.id.txtLblNme12, 9);
    sViewsWithIds.put(R.id.rl3, 10);
    sViewsWithIds.put(R.id.spSign, 11);
    sViewsWithIds.put(R.id.errSignTxt, 12);
    sViewsWithIds.put(R.id.relDob, 13);
    sViewsWithIds.put(R.id.txtLblNme13, 14);
    sViewsWithIds.put(R.id.editTextDob, 15);
    sViewsWithIds.put(R.id.errDobTxt, 16);
    sViewsWithIds.put(R.id.zodicTxt, 17);
    sViewsWithIds.put(R.id.proceed, 18);
  }

  public FormBindingImpl(@Nullable androidx.databinding.e bindingComponent, @NonNull View root) {
    this(bindingComponent, root, a(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private FormBindingImpl(androidx.databinding.e bindingComponent, View root, Object[] bindings) {
    // The first argument is the root itself, bindings[0]; the rest must match the parameter order
    // of AddUserBinding's constructor, not slot order.
    super(bindingComponent, root, 
        (LinearLayout) bindings[0]
        , (EditText) bindings[15]
        , (EditText) bindings[6]
        , (TextView) bindings[16]
        , (TextView) bindings[4]
        , (TextView) bindings[7]
        , (TextView) bindings[12]
        , (Button) bindings[18]
        , (RelativeLayout) bindings[13]
        , (RelativeLayout) bindings[8]
        , (RelativeLayout) bindings[2]
        , (RelativeLayout) bindings[10]
        , (Spinner) bindings[3]
        , (Spinner) bindings[11]
        , (TextView) bindings[1]
        , (TextView) bindings[5]
        , (TextView) bindings[9]
        , (TextView) bindings[14]
        , (TextView) bindings[17]
        );
    // rootLayout is inherited, not declared in this class.
    this.rootLayout.setTag(null);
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
