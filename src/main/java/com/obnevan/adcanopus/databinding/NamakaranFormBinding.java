/*
 * Concrete binding for the naming form, rooted at a CoordinatorLayout in slot 0. The static tables
 * put the included namakaran_layout binding in slot 1 and ten view ids in slots 2 through 11,
 * matching the 12 slots the public constructor asks for. The private constructor casts the slots
 * into the base fields, clears the root's tag and calls c(). b(), c() and d() combine this
 * object's dirtyFlags with the same calls on the included namakaranLayout binding.
 */
package com.obnevan.adcanopus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;
import com.obnevan.adcanopus.R;

public final class NamakaranFormBinding extends NamakaranFormBaseBinding {
    /**
     * Sized 12, the same count the public constructor passes.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(12);
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags = -1;
    private final CoordinatorLayout rootLayout;

    static {
        sIncludes.a(new String[]{"namakaran_layout"}, new int[]{1}, new int[]{R.layout.namakaran_layout});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.Baby_Nakshatra, 2);
        sViewsWithIds.put(R.id.nakshatraspinnerrl, 3);
        sViewsWithIds.put(R.id.nakshatraspinner, 4);
        sViewsWithIds.put(R.id.babygender, 5);
        sViewsWithIds.put(R.id.genderspinnerrl, 6);
        sViewsWithIds.put(R.id.genderspinner, 7);
        sViewsWithIds.put(R.id.selectalphabet, 8);
        sViewsWithIds.put(R.id.chipgroup, 9);
        sViewsWithIds.put(R.id.alphabetrecycler, 10);
        sViewsWithIds.put(R.id.choose, 11);
    }

    public NamakaranFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, a(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private NamakaranFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is cast to AbstractErrorRecyclerBinding, so any other object in that slot makes
        // this cast throw ClassCastException.
        super(bindingComponent, root, (TextView) bindings[2], (RecyclerView) bindings[10], (TextView) bindings[5],  (ChipGroup) bindings[9], (TextView) bindings[11],(Spinner) bindings[7], (RelativeLayout) bindings[6], (Spinner) bindings[4], (RelativeLayout) bindings[3],(AbstractErrorRecyclerBinding) bindings[1], (TextView) bindings[8]);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        a(root);
        c();
    }

    @Override
    public final void b() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        a(this.namakaranLayout);
    }

    @Override
    public final void c() {
        synchronized (this) {
            // Set to 2 here rather than the 1 used by the bindings without an include; any nonzero
            // value keeps d() true.
            this.dirtyFlags = 2;
        }
        this.namakaranLayout.c();
        e();
    }

    @Override
    public final boolean d() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this object's own flags are zero, and called outside the lock.
        if (this.namakaranLayout.d()) {
            return true;
        }
        return false;
    }
}
