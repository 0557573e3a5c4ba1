/*
 * Declares the typed views of a sign-in form: email entry, Facebook and regular login buttons, a
 * progress bar, a header with logo, and text links. The constructor only stores what a subclass
 * passes, and LoginScreenBinding supplies them from its slot array.
 */
package com.obnevan.adcanopus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.login.widget.LoginButton;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class LoginFormBinding extends ViewDataBinding {
  
  // views
  public final TextInputEditText emailEditText;
  public final TextInputLayout emailLayout;
  public final LoginButton fbLoginButton;
  public final RelativeLayout headerLayout;
  public final ImageView logoImage;
  public final LinearLayout linearLayout;
  public final MaterialButton loginButton;
  public final ProgressBar loginProgress;
  public final TextView newUserText;
  public final TextView orText;
  public final TextView signUpText;
  public final TextView skipText;



  /**
   * Parameter order differs from field order, so a subclass must pass views in this list's order.
   * Four parameters are TextViews, so swapping two of them still compiles but binds the wrong view
   * to a field.
   */
  protected LoginFormBinding(DataBindingComponent _bindingComponent, View _root
  , TextInputEditText emailEditText
  , TextInputLayout emailLayout
  , LoginButton fbLoginButton
  , RelativeLayout headerLayout
  , ImageView logoImage
  , LinearLayout linearLayout
  , MaterialButton loginButton
  , ProgressBar loginProgress
  , TextView newUserText
  , TextView orText
  , TextView signUpText
  , TextView skipText
  ) {
    // Passes 0 to ViewDataBinding. Nothing here checks the views for null.
    super(_bindingComponent, _root, 0);
      this.emailEditText = emailEditText;
      this.emailLayout = emailLayout;
      this.fbLoginButton = fbLoginButton;
      this.headerLayout = headerLayout;
      this.logoImage = logoImage;
      this.linearLayout = linearLayout;
      this.loginButton = loginButton;
      this.loginProgress = loginProgress;
      this.newUserText = newUserText;
      this.orText = orText;
      this.signUpText = signUpText;
      this.skipText = skipText;
  }
}
