/*
 * Concrete binding for the sign picker layout, rooted at a ScrollView in slot 0. Four ids map to
 * slots 1 through 4 of the 5-slot array. The private constructor passes slot 4, the checksign
 * chip, first because the base constructor takes the chip first. b() clears dirtyFlags, c() sets
 * it to 1 and calls e(), and d() tests it for nonzero, each under the instance lock.
 */
package com.obnevan.adcanopus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.obnevan.adcanopus.R;

public final class SignChipBinding extends SignChipBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1 means every bit is set, so d() is true until b() clears it.
     */
    private long dirtyFlags = -1;
    private final ScrollView scrollRoot;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.dd, 1);
        sViewsWithIds.put(R.id.txtTitle, 2);
        sViewsWithIds.put(R.id.recylerview, 3);
        sViewsWithIds.put(R.id.checksign,4);
    }

    public SignChipBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, a(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SignChipBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Chip) bindings[4], (LinearLayout) bindings[1], (RecyclerView) bindings[3], (TextView) bindings[2]);
        // Slot 0 is cast to ScrollView, so if the layout's root has another type this cast throws
        // ClassCastException.
        this.scrollRoot = (ScrollView) bindings[0];
        this.scrollRoot.setTag((Object) null);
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
