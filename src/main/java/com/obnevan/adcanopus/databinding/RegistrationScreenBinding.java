/*
 * Turns the inflated registration layout into a RegistrationFormBinding. The id table assigns 37
 * views to slots 1 to 37, and mapBindings returns 38 slots with the root LinearLayout at slot 0.
 * The private constructor casts each slot and passes it to the base in that class's parameter
 * order. The root is kept privately with its tag cleared. A single lock-guarded long marks pending
 * bindings: c() sets it as construction ends, b() clears it and d() reads it.
 */
package com.obnevan.adcanopus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnevan.adcanopus.R;

public final class RegistrationScreenBinding extends RegistrationFormBinding {

  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * A new view needs a new slot number here, the count passed to mapBindings raised to one past
   * the highest slot, and a matching cast in the private constructor.
   */
  private static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.appBar, 1);
    viewsWithIds.put(R.id.toolbar, 2);
    viewsWithIds.put(R.id.regtext, 3);
    viewsWithIds.put(R.id.addUserRelative, 4);
    viewsWithIds.put(R.id.imgAdd, 5);
    viewsWithIds.put(R.id.scrollview, 6);
    // profileimage1 at slot 7 is the FrameLayout passed as profileImageFrame, while profileimage
    // at slot 8 is the ImageView passed as profileImage.
    viewsWithIds.put(R.id.profileimage1, 7);
    viewsWithIds.put(R.id.profileimage, 8);
    viewsWithIds.put(R.id.nameinputlayout, 9);
    viewsWithIds.put(R.id.nameInputEditText, 10);
    viewsWithIds.put(R.id.surnamelayout, 11);
    viewsWithIds.put(R.id.surnameedittext, 12);
    viewsWithIds.put(R.id.genderlinear, 13);
    viewsWithIds.put(R.id.genderLabel, 14);
    viewsWithIds.put(R.id.radGroup1, 15);
    viewsWithIds.put(R.id.maleRb, 16);
    viewsWithIds.put(R.id.femaleRb, 17);
    // errorgender at slot 18 follows the radio group. The spinner error views sit right after
    // their spinners, at slots 29, 31, 33 and 36.
    viewsWithIds.put(R.id.errorgender, 18);
    viewsWithIds.put(R.id.emailInputLayout, 19);
    viewsWithIds.put(R.id.emailInputEditText, 20);
    viewsWithIds.put(R.id.mobileInputLayout, 21);
    viewsWithIds.put(R.id.mobileInputEditText, 22);
    viewsWithIds.put(R.id.birthplaclayout, 23);
    viewsWithIds.put(R.id.birthplaceeditext, 24);
    viewsWithIds.put(R.id.dobInputLayout, 25);
    viewsWithIds.put(R.id.dobInputEditText, 26);
    viewsWithIds.put(R.id.changeMobileTxt, 27);
    viewsWithIds.put(R.id.educationspinner, 28);
    viewsWithIds.put(R.id.error_education, 29);
    viewsWithIds.put(R.id.professionspinner, 30);
    viewsWithIds.put(R.id.error_profession, 31);
    viewsWithIds.put(R.id.statespinner, 32);
    viewsWithIds.put(R.id.error_state, 33);
    viewsWithIds.put(R.id.cityrl, 34);
    viewsWithIds.put(R.id.cityspinner, 35);
    viewsWithIds.put(R.id.error_city, 36);
    viewsWithIds.put(R.id.saveBtn, 37);
  }
  // views
  private final LinearLayout rootLayout;

  public RegistrationScreenBinding(DataBindingComponent bindingComponent, View root) {
    // 38 is one past the highest slot, 37, because slot 0 holds the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 38, includes, viewsWithIds));
  }
  private RegistrationScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base parameter order, which here matches the ids in alphabetical order
    // rather than slot order. addUserRelative at slot 4 comes first and toolbar at slot 2 comes
    // last. Many arguments share a view type, so a wrong slot number still compiles and binds the
    // wrong view, while a slot of the wrong view type throws ClassCastException.
    super(bindingComponent, root, (android.widget.RelativeLayout) bindings[4]
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (com.google.android.material.textfield.TextInputEditText) bindings[24]
        , (com.google.android.material.textfield.TextInputLayout) bindings[23]
        , (android.widget.TextView) bindings[27]
        , (android.widget.RelativeLayout) bindings[34]
        , (android.widget.Spinner) bindings[35]
        , (com.google.android.material.textfield.TextInputEditText) bindings[26]
        , (com.google.android.material.textfield.TextInputLayout) bindings[25]
        , (android.widget.Spinner) bindings[28]
        , (com.google.android.material.textfield.TextInputEditText) bindings[20]
        , (com.google.android.material.textfield.TextInputLayout) bindings[19]
        , (android.widget.TextView) bindings[36]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[31]
        , (android.widget.TextView) bindings[33]
        , (android.widget.TextView) bindings[18]
        , (android.widget.RadioButton) bindings[17]
        , (android.widget.TextView) bindings[14]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.RadioButton) bindings[16]
        , (com.google.android.material.textfield.TextInputEditText) bindings[22]
        , (com.google.android.material.textfield.TextInputLayout) bindings[21]
        , (com.google.android.material.textfield.TextInputEditText) bindings[10]
        , (com.google.android.material.textfield.TextInputLayout) bindings[9]
        , (android.widget.Spinner) bindings[30]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.FrameLayout) bindings[7]
        , (android.widget.RadioGroup) bindings[15]
        , (android.widget.TextView) bindings[3]
        , (com.google.android.material.button.MaterialButton) bindings[37]
        , (android.widget.ScrollView) bindings[6]
        , (android.widget.Spinner) bindings[32]
        , (com.google.android.material.textfield.TextInputEditText) bindings[12]
        , (com.google.android.material.textfield.TextInputLayout) bindings[11]
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        );
    // The root LinearLayout is read from slot 0 only after the base constructor has stored the
    // other 37 views.
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    a(root);
    c(); // initiate Views
  }
  /**
   * Holds 1 after the constructor's c() call and 0 after b(). d() reports any nonzero value as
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
