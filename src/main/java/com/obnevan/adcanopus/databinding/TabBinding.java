/*
 * Holds typed references to a tabbed screen: a TabLayout, a ViewPager and a plain View, each set
 * once through the constructor.
 */
package com.obnevan.adcanopus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.e;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabLayout;
    /**
     * Typed only as View, so code using it gets no widget-specific methods without a cast.
     */
    @NonNull
    public final View view;
    @NonNull
    public final ViewPager viewPager;

    protected TabBinding(e _bindingComponent, View _root
        , TabLayout tabLayout, View view, ViewPager viewPager) {
        super(_bindingComponent, _root, 0);
        this.tabLayout = tabLayout;
        this.view = view;
        this.viewPager = viewPager;
    }

}
