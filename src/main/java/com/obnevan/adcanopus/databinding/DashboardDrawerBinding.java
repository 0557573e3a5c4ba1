/*
 * Wraps a drawer screen. In the bindings array, slot 0 is the DrawerLayout root, slot 1 is the
 * included app_bar_dash_board binding and slot 2 is the nav_view NavigationView. The public
 * constructor fills the array from the static tables, and the private one casts the slots into
 * superclass fields. b(), c() and d() pair this object's dirtyFlags with the same calls on the
 * included binding.
 */
package com.obnevan.adcanopus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.obnevan.adcanopus.R;

public final class DashboardDrawerBinding extends DrawerLayoutBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags = -1;

    static {
        sIncludes.a(new String[]{"app_bar_dash_board"}, new int[]{1}, new int[]{R.layout.app_bar_dash_board});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.nav_view, 2);
    }

    public DashboardDrawerBinding(DataBindingComponent bindingComponent, View root) {
        // The count 3 is one more than the highest slot, 2, that the private constructor reads.
        this(bindingComponent, root, a(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DashboardDrawerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MainActivityBinding) bindings[1], (DrawerLayout) bindings[0], (NavigationView) bindings[2]);
        this.drawerLayout.setTag((Object) null);
        a(root);
        c();
    }

    @Override
    public final void b() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        a(this.contentLayout);
    }

    @Override
    public final void c() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        this.contentLayout.c();
        e();
    }

    @Override
    public final boolean d() {
        synchronized (this) {
            // The flags are checked under the lock, and the included binding is asked afterwards,
            // outside it, so either source can make this return true.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.contentLayout.d()) {
            return true;
        }
        return false;
    }
}
