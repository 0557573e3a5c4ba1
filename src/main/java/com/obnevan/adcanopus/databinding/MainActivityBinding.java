package com.obnevan.adcanopus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The dashboard's app bar: the toolbar, and content, the included content_dash_board whose frame
 * holds the dashboard's fragments.
 */
public abstract class MainActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameBinding content;

  @NonNull
  public final Toolbar toolbar;

  protected MainActivityBinding(DataBindingComponent _bindingComponent, View _root,
      FrameBinding content, Toolbar toolbar) {
    super(_bindingComponent, _root, 1);
    this.content = content;
    setContainedBinding(this.content);
    this.toolbar = toolbar;
  }
}
