/*
 * Builds the login form binding from an inflated layout whose root is a ScrollView. mapBindings
 * fills thirteen slots from the id table, twelve of them are cast and handed to LoginFormBinding,
 * and the root is kept privately. A lock-guarded long tracks pending bindings: c() sets it at the
 * end of construction and b() clears it.
 */
package com.obnevan.adcanopus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnevan.adcanopus.R;

public final class LoginScreenBinding extends LoginFormBinding {

  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * The ids occupy slots 1 to 12 with slot 0 for the root, so mapBindings is asked for 13. The
   * fb_login view at slot 3 must be a Facebook LoginButton, or the cast below fails.
   */
  private static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.header, 1);
    viewsWithIds.put(R.id.imageView, 2);
    viewsWithIds.put(R.id.fb_login, 3);
    viewsWithIds.put(R.id.or, 4);
    viewsWithIds.put(R.id.linear1, 5);
    viewsWithIds.put(R.id.emailInputLayout, 6);
    viewsWithIds.put(R.id.emailInputEditText, 7);
    viewsWithIds.put(R.id.login, 8);
    viewsWithIds.put(R.id.new_user_text, 9);
    viewsWithIds.put(R.id.sign_up, 10);
    viewsWithIds.put(R.id.skip, 11);
    viewsWithIds.put(R.id.login_progressBar, 12);
  }
  // views
  private final ScrollView rootScroll;

  public LoginScreenBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
  }
  private LoginScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow LoginFormBinding's parameter order, which matches the ids sorted
    // alphabetically rather than by slot. emailInputEditText at slot 7 comes first and
    // login_progressBar at slot 12 is eighth. Slots 9, 4, 10 and 11 are all TextViews, so a wrong
    // slot number among them would compile and misassign a field.
    super(bindingComponent, root, (com.google.android.material.textfield.TextInputEditText) bindings[7]
        , (com.google.android.material.textfield.TextInputLayout) bindings[6]
        , (com.facebook.login.widget.LoginButton) bindings[3]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[5]
        , (com.google.android.material.button.MaterialButton) bindings[8]
        , (android.widget.ProgressBar) bindings[12]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        );
    // The root ScrollView comes from slot 0, and its tag is cleared only after the base fields are
    // set.
    this.rootScroll = (ScrollView) bindings[0];
    this.rootScroll.setTag(null);
    a(root);
    c(); // initiate Views
  }
  /**
   * Reads 1 after the constructor's c() call and 0 after b(). d() reports any nonzero value.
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
