/*
 * Builds a SignCardBinding: five ids fill slots 1 to 5 of a six-slot array, slot 0 holds the root
 * RelativeLayout, and the private constructor casts the slots into the base fields before calling
 * a(root) and c(). The flag word starts at all ones, becomes 0x1 after c(), and returns to 0 in
 * b(); d() reports true while it is nonzero.
 */
package com.obnevan.adcanopus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.obnevan.adcanopus.R;

public final class SignCardBindingImpl extends SignCardBinding {

  @Nullable
  private static final ViewDataBinding.b_2 sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.card_view, 1);
    sViewsWithIds.put(R.id.signImg, 2);
    sViewsWithIds.put(R.id.signTxt, 3);
    sViewsWithIds.put(R.id.signRelationTxt, 4);
    sViewsWithIds.put(R.id.signRelationName, 5);
  }
  // views
  @NonNull
  private final RelativeLayout relativeLayout;

  public SignCardBindingImpl(@Nullable androidx.databinding.e bindingComponent, @NonNull View root) {
    this(bindingComponent, root, a(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private SignCardBindingImpl(androidx.databinding.e bindingComponent, View root, Object[] bindings) {
    // The three TextView slots are passed in reverse: signRelationName takes bindings[5],
    // signRelationTxt bindings[4] and signTxt bindings[3].
    super(bindingComponent, root, 
        (CardView) bindings[1]
        , (ImageView) bindings[2]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        );
    this.relativeLayout = (RelativeLayout) bindings[0];
    this.relativeLayout.setTag(null);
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
    // Reading under the lock pairs with the locked writes in c() and b().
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
