/*
 * Holds a DrawerLayout, a NavigationView and contentLayout, a nested MainActivityBinding, as
 * public final fields set once by the protected constructor.
 */
package com.obnevan.adcanopus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

public abstract class DrawerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MainActivityBinding contentLayout;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navigationView;

  protected DrawerLayoutBinding(androidx.databinding.e _bindingComponent, View _root,
      MainActivityBinding contentLayout, DrawerLayout drawerLayout, NavigationView navigationView) {
    super(_bindingComponent, _root, 1);
    this.contentLayout = contentLayout;
    // Called with the field right after it is assigned; moved above that line it would receive
    // null.
    b(this.contentLayout);
    this.drawerLayout = drawerLayout;
    this.navigationView = navigationView;
  }
}
