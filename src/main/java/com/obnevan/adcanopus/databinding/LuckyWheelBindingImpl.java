/*
 * Builds the lucky wheel binding from fourteen slots: the root RelativeLayout at slot 0 and
 * thirteen id-mapped views at slots 1 to 13, with no included layouts. The private constructor
 * casts the slots in the parent's alphabetical parameter order, so the slot numbers in that call
 * jump around. The dirty flag starts at -1 and invalidateAll sets it to 1. executeBindings clears
 * it and sets no view values, and hasPendingBindings returns true while the flag is non-zero.
 */
package com.obnevan.adcanopus.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.e;

import com.obnevan.adcanopus.R;

public final class LuckyWheelBindingImpl extends LuckyWheelBinding  {

    private static final ViewDataBinding.b_2 includes;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        includes = null;
        viewsWithIds = new android.util.SparseIntArray();
        // Slots follow the order of this table; for example, R.id.play is slot 5 and becomes
        // playButton, and R.id.dataayout is slot 6 and becomes dataLayout.
        viewsWithIds.put(R.id.wheellayout, 1);
        viewsWithIds.put(R.id.luckytextlbl, 2);
        viewsWithIds.put(R.id.luckytextcolor, 3);
        viewsWithIds.put(R.id.luckywheel, 4);
        viewsWithIds.put(R.id.play, 5);
        viewsWithIds.put(R.id.dataayout, 6);
        viewsWithIds.put(R.id.checktextlbl, 7);
        viewsWithIds.put(R.id.nameinputlayout, 8);
        viewsWithIds.put(R.id.nameInputEditText, 9);
        viewsWithIds.put(R.id.dobInputLayout, 10);
        viewsWithIds.put(R.id.dobInputEditText, 11);
        viewsWithIds.put(R.id.getluckycolorbtn, 12);
        viewsWithIds.put(R.id.adview, 13);
    }

    private long mDirtyFlags = -1L;
    private final RelativeLayout mboundView0;
    public LuckyWheelBindingImpl(e bindingComponent, View root) {
        // 14 is one more than the last id slot, 13.
        this(bindingComponent, root, a(bindingComponent, root, 14, includes, viewsWithIds));
    }
    private LuckyWheelBindingImpl(e bindingComponent, View root, Object[] bindings) {
        // Slot 13, the ad view, comes first because adView heads the parent's parameters. A slot
        // whose view does not match its cast throws ClassCastException during construction.
        super(bindingComponent, root, (com.google.android.gms.ads.AdView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (android.widget.Button) bindings[12]
            , (com.google.android.material.chip.Chip) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.obnevan.adcanopus.luckywheel.LuckyWheelView) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.widget.Button) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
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
