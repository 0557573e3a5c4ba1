/*
 * Concrete binding for the RecyclerView-and-AdView layout. The recycler_view id maps to slot 1 and
 * adview to slot 2, with the RelativeLayout root in slot 0, giving the 3 slots the public
 * constructor requests. The private constructor passes slot 2 before slot 1 to match the base
 * parameter order, clears the root's tag and calls c(). b() zeroes dirtyFlags, c() sets it to 1
 * and calls e(), and d() reports whether it is nonzero, all under the instance lock.
 */
package com.obnevan.adcanopus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.obnevan.adcanopus.R;

public final class RecyclerAdLayoutBinding extends RecyclerAdBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags = -1;
    private final RelativeLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.adview, 2);
    }

    public RecyclerAdLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, a(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RecyclerAdLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AdView) bindings[2], (RecyclerView) bindings[1]);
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
            // Because dirtyFlags starts at -1, this is true until b() runs.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
