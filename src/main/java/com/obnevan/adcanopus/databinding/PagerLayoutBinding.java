/*
 * Declares the typed handles of the question layout, each final and filled once by
 * PagerLayoutBindingImpl from its mapped slots, so callers reach views through these fields
 * without looking them up.
 */
package com.obnevan.adcanopus.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * The palm question screen: the question pager with its two buttons, and errorLayout, an included
 * ImageTextBinding shown in the pager's place when the questions cannot be had.
 */
public abstract class PagerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageTextBinding errorLayout;

  /**
   * Filled from slot 6, although it comes second in the constructor.
   */
  @NonNull
  public final FloatingActionButton fabNext;

  @NonNull
  public final FloatingActionButton fabPrev;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout topRelativeLayout;

  @NonNull
  public final ViewPager2 viewPager;

  protected PagerLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      ImageTextBinding errorLayout, FloatingActionButton fabNext, FloatingActionButton fabPrev, Toolbar toolbar, RelativeLayout topRelativeLayout, ViewPager2 viewPager) {
    // The 1 matches the single included binding, errorLayout; the layouts without an include pass
    // 0.
    super(_bindingComponent, _root, 1);
    this.errorLayout = errorLayout;
    // Marks errorLayout as contained, so a rebind it requests goes through this binding.
    setContainedBinding(this.errorLayout);
    this.fabNext = fabNext;
    this.fabPrev = fabPrev;
    this.toolbar = toolbar;
    this.topRelativeLayout = topRelativeLayout;
    this.viewPager = viewPager;
  }
}
