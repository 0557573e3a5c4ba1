/*
 * Attaches AbstractTitleDescBinding to a layout whose root is a LinearLayout. mapBindings fills
 * three slots: the root in slot 0, the title Chip in slot 1 and the description text in slot 2.
 * The private constructor hands the Chip and text up, keeps the root privately, and marks the
 * binding dirty so a rebind is requested.
 */
package com.obnevan.adcanopus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.obnevan.adcanopus.R;

public final class TitleDescBinding extends AbstractTitleDescBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The title gets slot 1 and the description slot 2; the slot numbers must match the
        // indices used in the private constructor.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.desc, 2);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public TitleDescBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TitleDescBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes the description text before the Chip, so slot 2 is passed first and slot
        // 1 second.
        super(bindingComponent, root
            , (TextView) bindings[2]
            , (Chip) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The rebind this schedules runs executeBindings, which only resets the flag.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a rebind is still pending. The flag is 1 after invalidateAll and 0
            // after executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing reaches the title Chip or description text here; resetting the flag is the
            // only effect.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
