/*
 * Builds the tab binding from four slots: a RelativeLayout root at 0 and the tab layout, the plain
 * view and the pager at 1 to 3, with no included layouts. The constructor clears the root's tag
 * and calls invalidateAll, so the dirty flag reads 1. executeBindings sets it to 0 without setting
 * any view values, and hasPendingBindings only tests that flag.
 */
package com.obnevan.adcanopus.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.e;

import com.obnevan.adcanopus.R;

public final class TabBindingImpl extends TabBinding  {

    private static final ViewDataBinding.b_2 includes;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        includes = null;
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.tabLayout, 1);
        // Slot 2 is cast only to View, so any widget type under R.id.view satisfies it.
        viewsWithIds.put(R.id.view, 2);
        viewsWithIds.put(R.id.viewPager, 3);
    }

    private long mDirtyFlags = -1L;
    private final RelativeLayout mboundView0;
    public TabBindingImpl(e bindingComponent, View root) {
        // 4 covers slot 0 for the root plus the three id slots.
        this(bindingComponent, root, a(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private TabBindingImpl(e bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (android.view.View) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        a(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        e();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
