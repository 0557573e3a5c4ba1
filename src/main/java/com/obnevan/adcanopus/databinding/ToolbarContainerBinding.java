/*
 * Declares the app bar, toolbar, content layout and fragment container view fields and stores
 * whatever a subclass such as FragmentHostBinding passes.
 */
package com.obnevan.adcanopus.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ToolbarContainerBinding extends ViewDataBinding {
  
  // views
  public final AppBarLayout appBar;
  public final FrameLayout fragmentContainer;
  public final LinearLayout contentLayout;
  public final Toolbar toolbar;



  /**
   * contentLayout is second in the parameter list though declared third. FragmentHostBinding
   * passes its root view, slot 0, in that position.
   */
  protected ToolbarContainerBinding(DataBindingComponent _bindingComponent, View _root
  , AppBarLayout appBar
  , LinearLayout contentLayout
  , FrameLayout fragmentContainer
  , Toolbar toolbar
  ) {
    // Passes 0 to ViewDataBinding and validates none of the views.
    super(_bindingComponent, _root, 0);
      this.appBar = appBar;
      this.contentLayout = contentLayout;
      this.fragmentContainer = fragmentContainer;
      this.toolbar = toolbar;
  }
}
