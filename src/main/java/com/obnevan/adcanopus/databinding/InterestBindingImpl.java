/*
 * Builds the interest binding from three slots: slot 0 goes straight into rootLayout, and slots 1
 * and 2 go to the icon and the chip. invalidateAll sets the dirty flag to 1, including when the
 * constructor calls it. executeBindings clears the flag and sets no view values.
 */
package com.obnevan.adcanopus.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.e;

import com.obnevan.adcanopus.R;

public final class InterestBindingImpl extends InterestBinding  {

    private static final ViewDataBinding.b_2 includes;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        includes = null;
        viewsWithIds = new android.util.SparseIntArray();
        // The id inerestIconImg is used as it stands, so renaming it means changing the layout and
        // this table together.
        viewsWithIds.put(R.id.inerestIconImg, 1);
        viewsWithIds.put(R.id.interestedTxt, 2);
    }

    private long mDirtyFlags = -1L;
    public InterestBindingImpl(e bindingComponent, View root) {
        // 3 covers slots 0 to 2.
        this(bindingComponent, root, a(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private InterestBindingImpl(e bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.chip.Chip) bindings[2]
            );
        this.rootLayout.setTag(null);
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
