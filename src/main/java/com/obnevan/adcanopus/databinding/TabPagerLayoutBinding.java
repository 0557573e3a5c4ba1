/*
 * Concrete binding for the tabbed layout. maintablayout maps to slot 1, horoscopeviewpager to slot
 * 2 and horoscopeframe to slot 3, with the RelativeLayout root in slot 0, so the public
 * constructor asks for 4 slots. The private constructor passes the slots in reverse, 3, 2, 1, to
 * fit the base parameter order, then clears the root's tag and calls c(). b(), c() and d() manage
 * only dirtyFlags, under the instance lock.
 */
package com.obnevan.adcanopus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.obnevan.adcanopus.R;

public final class TabPagerLayoutBinding extends TabPagerBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags = -1;
    private final RelativeLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.maintablayout, 1);
        sViewsWithIds.put(R.id.horoscopeviewpager, 2);
        sViewsWithIds.put(R.id.horoscopeframe, 3);
    }

    public TabPagerLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // 4 is one more than the highest slot read, 3, so adding a view means raising it.
        this(bindingComponent, root, a(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TabPagerLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (FrameLayout) bindings[3], (ViewPager) bindings[2], (TabLayout) bindings[1]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        a(root);
        c();
    }

    @Override
    public final void b() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final void c() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        e();
    }

    @Override
    public final boolean d() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
