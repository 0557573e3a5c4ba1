/*
 * Holds a TabLayout, a ViewPager and a FrameLayout for a tabbed screen. The protected constructor
 * stores the three views, taking the frame first and the tab layout last, and passes 0 to super.
 */
package com.obnevan.adcanopus.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding extends ViewDataBinding {
    public final FrameLayout frameContainer;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    protected TabPagerBinding(DataBindingComponent bindingComponent, View root, FrameLayout frameContainer2, ViewPager viewPager2, TabLayout tabLayout2) {
        super(bindingComponent, root, 0);
        this.frameContainer = frameContainer2;
        this.viewPager = viewPager2;
        this.tabLayout = tabLayout2;
    }
}
