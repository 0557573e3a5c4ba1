/*
 * Holds a RelativeLayout, an ImageView and a TextView from one layout; CompatibilityBinding keeps
 * an instance of this type as its nested errorlayout binding.
 */
package com.obnevan.adcanopus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {
  /**
   * In ImageTextBindingImpl this field receives the root, bindings[0], not a child view.
   */
  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final ImageView sigrImg;

  @NonNull
  public final TextView wentWrongText;

  protected ImageTextBinding(androidx.databinding.e _bindingComponent, View _root,
      RelativeLayout relativeLayout2, ImageView sigrImg, TextView wentWrongText) {
    super(_bindingComponent, _root, 0);
    this.relativeLayout2 = relativeLayout2;
    this.sigrImg = sigrImg;
    this.wentWrongText = wentWrongText;
  }
}
