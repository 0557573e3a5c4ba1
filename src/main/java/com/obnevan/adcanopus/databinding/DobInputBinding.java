/*
 * Holds typed references to four views of one layout: a MaterialButton, an ImageView, and a
 * Material TextInputEditText with its TextInputLayout. DobInputBindingImpl passes them in through
 * the protected constructor, which stores each as given.
 */
package com.obnevan.adcanopus.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class DobInputBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton checksign;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextInputEditText dobInputEditText;

  @NonNull
  public final TextInputLayout dobInputLayout;

  protected DobInputBinding(androidx.databinding.e _bindingComponent, View _root,
      MaterialButton checksign, ImageView close, TextInputEditText dobInputEditText,
      TextInputLayout dobInputLayout) {
    // 0 here; this binding keeps no nested binding.
    super(_bindingComponent, _root, 0);
    this.checksign = checksign;
    this.close = close;
    this.dobInputEditText = dobInputEditText;
    this.dobInputLayout = dobInputLayout;
  }
}
