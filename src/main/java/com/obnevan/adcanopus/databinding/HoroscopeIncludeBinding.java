/*
 * Holds the typed views of a tabbed zodiac layout whose error area is an included layout, bound as
 * an ImageTextBinding and supplied by subclasses such as HoroscopeScreenBinding.
 */
package com.obnevan.adcanopus.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class HoroscopeIncludeBinding extends ViewDataBinding {
  
  // class binding
  public final ImageTextBinding errorLayout;
  // views
  public final AppBarLayout appBar;
  public final TabLayout tabLayout;
  public final Toolbar toolbar;
  public final TextView zodiacName;
  public final ViewPager viewPager;



  protected HoroscopeIncludeBinding(DataBindingComponent _bindingComponent, View _root
  , AppBarLayout appBar
  , ImageTextBinding errorLayout
  , ViewPager viewPager
  , TabLayout tabLayout
  , Toolbar toolbar
  , TextView zodiacName
  ) {
    // Passes 1 where the other base bindings here pass 0. errorLayout is handed to b(...) as soon
    // as it is stored, before the remaining views are assigned; HoroscopeScreenBinding later
    // forwards c() and d() to it.
    super(_bindingComponent, _root, 1);
      this.appBar = appBar;
      this.errorLayout = errorLayout;
      b(this.errorLayout);
    
      this.viewPager = viewPager;
      this.tabLayout = tabLayout;
      this.toolbar = toolbar;
      this.zodiacName = zodiacName;
  }
}
