/*
 * Declares the typed views of a user registration form. These include text inputs paired with
 * their input layouts, a gender radio group, spinners paired with error texts, a profile image
 * area and a save button. The protected constructor stores each view under its field and does
 * nothing else. Which view lands in which field therefore depends entirely on the argument order a
 * subclass such as RegistrationScreenBinding uses.
 */
package com.obnevan.adcanopus.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class RegistrationFormBinding extends ViewDataBinding {
  
  // views
  public final AppBarLayout appBar;
  public final Toolbar toolbar;
  /**
   * Each TextInputEditText field below is paired with the TextInputLayout declared right after it,
   * for name, surname, email, mobile, birth place and date of birth.
   */
  public final TextInputEditText nameEditText;
  public final TextInputLayout nameLayout;
  public final TextInputEditText surnameEditText;
  public final TextInputLayout surnameLayout;
  public final RadioButton femaleRadio;
  public final RadioButton maleRadio;
  public final RadioGroup genderRadioGroup;
  /**
   * Gender has no input layout, so its error text is this separate TextView beside the radio
   * group.
   */
  public final TextView genderErrorText;
  public final TextInputEditText emailEditText;
  public final TextInputLayout emailLayout;
  public final TextInputEditText mobileEditText;
  public final TextInputLayout mobileLayout;
  public final TextInputEditText birthPlaceEditText;
  public final TextInputLayout birthPlaceLayout;
  public final TextInputEditText dobEditText;
  public final TextInputLayout dobLayout;
  /**
   * Each Spinner field is followed by its own error TextView, for education, profession, state and
   * city.
   */
  public final Spinner educationSpinner;
  public final TextView educationErrorText;
  public final Spinner professionSpinner;
  public final TextView professionErrorText;
  public final Spinner stateSpinner;
  public final TextView stateErrorText;
  /**
   * City alone has an extra RelativeLayout field next to its spinner and error text.
   */
  public final RelativeLayout cityLayout;
  public final Spinner citySpinner;
  public final TextView cityErrorText;
  public final TextView changeMobileText;
  public final ImageView addImage;
  public final RelativeLayout addUserLayout;
  public final ScrollView scrollView;
  public final ImageView profileImage;
  public final FrameLayout profileImageFrame;
  public final LinearLayout genderLayout;
  public final TextView genderLabel;
  public final MaterialButton saveButton;
  /**
   * All 37 fields are final, so each one is set only in the constructor and cannot be swapped
   * later.
   */
  public final TextView registerText;



  /**
   * Parameter order does not follow field order. Many parameters share a type: six
   * TextInputEditText, six TextInputLayout, four Spinner and eight TextView. Passing two of the
   * same type in the wrong order still compiles and silently binds the wrong view to a field.
   */
  protected RegistrationFormBinding(DataBindingComponent _bindingComponent, View _root
  , RelativeLayout addUserLayout
  , AppBarLayout appBar
  , TextInputEditText birthPlaceEditText
  , TextInputLayout birthPlaceLayout
  , TextView changeMobileText
  , RelativeLayout cityLayout
  , Spinner citySpinner
  , TextInputEditText dobEditText
  , TextInputLayout dobLayout
  , Spinner educationSpinner
  , TextInputEditText emailEditText
  , TextInputLayout emailLayout
  , TextView cityErrorText
  , TextView educationErrorText
  , TextView professionErrorText
  , TextView stateErrorText
  , TextView genderErrorText
  , RadioButton femaleRadio
  , TextView genderLabel
  , LinearLayout genderLayout
  , ImageView addImage
  , RadioButton maleRadio
  , TextInputEditText mobileEditText
  , TextInputLayout mobileLayout
  , TextInputEditText nameEditText
  , TextInputLayout nameLayout
  , Spinner professionSpinner
  , ImageView profileImage
  , FrameLayout profileImageFrame
  , RadioGroup genderRadioGroup
  , TextView registerText
  , MaterialButton saveButton
  , ScrollView scrollView
  , Spinner stateSpinner
  , TextInputEditText surnameEditText
  , TextInputLayout surnameLayout
  , Toolbar toolbar
  ) {
    // Passes 0 to ViewDataBinding, as the other single-layout bases here do. Nothing is validated,
    // so nulls from a subclass are stored as they are.
    super(_bindingComponent, _root, 0);
      this.addUserLayout = addUserLayout;
      this.appBar = appBar;
      this.birthPlaceEditText = birthPlaceEditText;
      this.birthPlaceLayout = birthPlaceLayout;
      this.changeMobileText = changeMobileText;
      this.cityLayout = cityLayout;
      this.citySpinner = citySpinner;
      this.dobEditText = dobEditText;
      this.dobLayout = dobLayout;
      this.educationSpinner = educationSpinner;
      this.emailEditText = emailEditText;
      this.emailLayout = emailLayout;
      this.cityErrorText = cityErrorText;
      this.educationErrorText = educationErrorText;
      this.professionErrorText = professionErrorText;
      this.stateErrorText = stateErrorText;
      this.genderErrorText = genderErrorText;
      this.femaleRadio = femaleRadio;
      this.genderLabel = genderLabel;
      this.genderLayout = genderLayout;
      // addImage is taken from the parameter after genderLayout, although the field is declared
      // near the end of the list.
      this.addImage = addImage;
      this.maleRadio = maleRadio;
      this.mobileEditText = mobileEditText;
      this.mobileLayout = mobileLayout;
      this.nameEditText = nameEditText;
      this.nameLayout = nameLayout;
      this.professionSpinner = professionSpinner;
      this.profileImage = profileImage;
      this.profileImageFrame = profileImageFrame;
      // genderRadioGroup comes late in the parameter list, after profileImageFrame, although the
      // field is declared near the top.
      this.genderRadioGroup = genderRadioGroup;
      this.registerText = registerText;
      this.saveButton = saveButton;
      this.scrollView = scrollView;
      this.stateSpinner = stateSpinner;
      this.surnameEditText = surnameEditText;
      this.surnameLayout = surnameLayout;
      this.toolbar = toolbar;
  }
}
