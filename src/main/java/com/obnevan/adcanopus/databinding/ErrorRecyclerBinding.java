/*
 * Attaches AbstractErrorRecyclerBinding to a layout rooted at a RelativeLayout. The public
 * constructor asks mapBindings for six slots: the root in slot 0 and the ids in sViewsWithIds in
 * slots 1 to 5. The private constructor casts those slots and hands them up, then marks the
 * binding dirty so a rebind is requested. No variables are bound, so the dirty flag is the only
 * state the class keeps.
 */
package com.obnevan.adcanopus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnevan.adcanopus.R;

public final class ErrorRecyclerBinding extends AbstractErrorRecyclerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.txtLbl, 1);
        sViewsWithIds.put(R.id.toolbar_logo, 2);
        sViewsWithIds.put(R.id.numerrecylcer12, 3);
        sViewsWithIds.put(R.id.errorLayout, 4);
        sViewsWithIds.put(R.id.txtLblNoData, 5);
    }

    /**
     * An id missing from the layout leaves its slot null, and the cast below passes the null on to
     * the base field.
     */
    public ErrorRecyclerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ErrorRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 becomes errorLayout and slot 0 becomes rootLayout. Both are RelativeLayouts, so
        // only these indices keep the error panel and the root apart.
        super(bindingComponent, root
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[0]
            , (RecyclerView) bindings[3]
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 1, which replaces its all-ones starting value, and requests a
        // rebind. The field initializer has already run, because it runs right after super
        // returns.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns true from construction until executeBindings runs, and again after each
        // invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
