/*
 * Builds the palm details binding from two slots: a root LinearLayout at slot 0 and the button
 * with the id palm_details at slot 1. The constructor clears the root's tag and calls
 * invalidateAll. A new instance therefore reports pending bindings until executeBindings sets the
 * flag to 0, and no view values are set.
 */
package com.obnevan.adcanopus.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.e;

import com.obnevan.adcanopus.R;

public final class PalmDetailsBindingImpl extends PalmDetailsBinding  {

    private static final ViewDataBinding.b_2 includes;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        includes = null;
        viewsWithIds = new android.util.SparseIntArray();
        // Slot 1 must stay the Button cast in the private constructor.
        viewsWithIds.put(R.id.palm_details, 1);
    }

    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    public PalmDetailsBindingImpl(e bindingComponent, View root) {
        // 2 covers the root and the one button.
        this(bindingComponent, root, a(bindingComponent, root, 2, includes, viewsWithIds));
    }
    private PalmDetailsBindingImpl(e bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.Button) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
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
