/*
 * Builds a numerology name entry binding on top of NameEntryBaseBinding from fifteen slots. These
 * are the CoordinatorLayout root at slot 0, an included numberology_layout_new binding at slot 1
 * and thirteen id-mapped views at slots 2 to 14. The private constructor casts the slots in the
 * parent's parameter order, which runs mostly downward from slot 14. invalidateAll,
 * executeBindings and hasPendingBindings each involve includedLayout as well as this binding's own
 * dirty flag.
 */
package com.obnevan.adcanopus.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.e;

import com.obnevan.adcanopus.R;

public final class NumerologyBindingImpl extends NameEntryBaseBinding {

    private static final ViewDataBinding.b_2 includes;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // Sized 15, matching the count the public constructor passes.
        includes = new ViewDataBinding.b_2(15);
        // The included layout takes slot 1, which the private constructor casts to
        // AbstractNumerologyBinding.
        includes.a(
            new String[] {"numberology_layout_new"},
            new int[] {1},
            new int[] {R.layout.numberology_layout_new});
        viewsWithIds = new android.util.SparseIntArray();
        // Slot 2 is R.id.numerology. Slot 5 (R.id.select) and slot 12 (R.id.selectnumber) are
        // passed last, after the RecyclerView and the included binding.
        viewsWithIds.put(R.id.numerology, 2);
        viewsWithIds.put(R.id.nameinputlayout, 3);
        viewsWithIds.put(R.id.nameInputEditText, 4);
        viewsWithIds.put(R.id.select, 5);
        viewsWithIds.put(R.id.ll, 6);
        viewsWithIds.put(R.id.gender, 7);
        viewsWithIds.put(R.id.dobselectlbl, 8);
        viewsWithIds.put(R.id.dobInputLayout, 9);
        viewsWithIds.put(R.id.dobInputEditText, 10);
        viewsWithIds.put(R.id.calculate, 11);
        viewsWithIds.put(R.id.selectnumber, 12);
        viewsWithIds.put(R.id.numerrecylcer, 13);
        viewsWithIds.put(R.id.adview, 14);
    }

    private long mDirtyFlags = -1L;
    private final CoordinatorLayout mboundView0;
    public NumerologyBindingImpl(e bindingComponent, View root) {
        this(bindingComponent, root, a(bindingComponent, root, 15, includes, viewsWithIds));
    }
    private NumerologyBindingImpl(e bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (com.google.android.gms.ads.AdView) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Spinner) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.obnevan.adcanopus.databinding.AbstractNumerologyBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        a(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        a(includedLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Set to 2, as in the other binding here that has an included layout; below, only
                // whether the flag is non-zero is read.
                mDirtyFlags = 2;
        }
        includedLayout.invalidateAll();
        e();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child's pending state also counts; it is checked outside the lock once the own flag
        // reads 0.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

}
