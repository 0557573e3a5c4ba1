/*
 * Declares the typed view fields of a tabbed zodiac layout that also holds a frame container. The
 * constructor stores each view as given, and HoroscopeBinding supplies them from its slot array.
 */
package com.obnevan.adcanopus.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class HoroscopeTabsBinding extends ViewDataBinding {
  
  // views
  public final AppBarLayout appBar;
  public final FrameLayout frameContainer;
  public final TabLayout tabLayout;
  public final Toolbar toolbar;
  public final TextView zodiacName;
  public final ViewPager viewPager;



  protected HoroscopeTabsBinding(DataBindingComponent _bindingComponent, View _root
  , AppBarLayout appBar
  , FrameLayout frameContainer
  , ViewPager viewPager
  , TabLayout tabLayout
  , Toolbar toolbar
  , TextView zodiacName
  ) {
    // Passes 0, unlike HoroscopeIncludeBinding's 1. Nothing beyond the six assignments happens, so
    // nulls or mismatched views from a subclass are stored as they are.
    super(_bindingComponent, _root, 0);
      this.appBar = appBar;
      this.frameContainer = frameContainer;
      this.viewPager = viewPager;
      this.tabLayout = tabLayout;
      this.toolbar = toolbar;
      this.zodiacName = zodiacName;
  }
}
