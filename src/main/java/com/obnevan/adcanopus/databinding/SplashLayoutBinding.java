/*
 * Typed handles for the splash layout, set once by SplashLayoutBindingImpl; splashRoot is the
 * layout's root view itself rather than a child.
 */
package com.obnevan.adcanopus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The splash screen: the root that slides up, the spinning logo and the version text.
 */
public abstract class SplashLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout splashRoot;

  @NonNull
  public final ImageView titleImage;

  @NonNull
  public final TextView titleText;

  protected SplashLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      RelativeLayout splashRoot, ImageView titleImage, TextView titleText) {
    // Passes 0 because the splash layout has no included binding to track.
    super(_bindingComponent, _root, 0);
    this.splashRoot = splashRoot;
    this.titleImage = titleImage;
    this.titleText = titleText;
  }
}
