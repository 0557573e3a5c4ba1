/*
 * Attaches AbstractNumerologyBinding to a layout whose root is a LinearLayout. The public
 * constructor has mapBindings place the root in slot 0 and ten id'd views in slots 1 to 10 of an
 * eleven-slot array. The private constructor casts the slots into the base's four Chips, four
 * labels, RecyclerView, root and toolbar image. The base's rootLayout field holds the root, so
 * this class declares no root field of its own. mDirtyFlags is the only mutable state.
 */
package com.obnevan.adcanopus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.obnevan.adcanopus.R;

public final class NumerologyBinding extends AbstractNumerologyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ten ids take slots 1 to 10, and the root in slot 0 brings the total to the 11 slots
        // requested below.
        sViewsWithIds.put(R.id.toolbar_logo, 1);
        sViewsWithIds.put(R.id.birthtxt, 2);
        sViewsWithIds.put(R.id.birthtxtlbl, 3);
        sViewsWithIds.put(R.id.fatenumbertxt, 4);
        sViewsWithIds.put(R.id.fatenumbertxtlbl, 5);
        sViewsWithIds.put(R.id.namenumbertxt, 6);
        sViewsWithIds.put(R.id.namenumbertxtlbl, 7);
        sViewsWithIds.put(R.id.radicalruraltxt, 8);
        sViewsWithIds.put(R.id.radicalmbertxtlbl, 9);
        sViewsWithIds.put(R.id.numerrecylcer12, 10);
    }

    public NumerologyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private NumerologyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Chips come from the even slots 2, 4, 6 and 8, and labels from the odd slots 3, 5, 7 and
        // 9. The base lists radicalLabel (slot 9) before radicalRuralChip (slot 8), and the list
        // from slot 10 comes before the root from slot 0.
        super(bindingComponent, root
            , (Chip) bindings[2]
            , (TextView) bindings[3]
            , (Chip) bindings[4]
            , (TextView) bindings[5]
            , (Chip) bindings[6]
            , (TextView) bindings[7]
            , (RecyclerView) bindings[10]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[9]
            , (Chip) bindings[8]
            , (ImageView) bindings[1]
            );
        // rootLayout here is the base field taken from slot 0, so its tag is cleared through the
        // inherited reference.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Even when called again later, this only resets the flag to 1 and asks for one rebind. No
        // view content changes, because executeBindings writes nothing.
        requestRebind();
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

    @Override
    public final void executeBindings() {
        // Clearing to 0 makes hasPendingBindings report false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
