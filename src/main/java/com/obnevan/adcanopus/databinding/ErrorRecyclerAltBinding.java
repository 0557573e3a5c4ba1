/*
 * Attaches AbstractErrorRecyclerAltBinding to a layout whose root is a RelativeLayout. The public
 * constructor has mapBindings walk the view tree into a six-slot array: the root goes in slot 0,
 * and sViewsWithIds places each view that has an id. The private constructor casts each slot to
 * the widget the base expects. The layout has no variables or expressions, so invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear mDirtyFlags.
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

public final class ErrorRecyclerAltBinding extends AbstractErrorRecyclerAltBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each id gets a slot from 1 to 5, with slot 0 kept for the root. This is why the
        // constructor asks mapBindings for 6 slots, the highest index plus one.
        sViewsWithIds.put(R.id.txtLbl, 1);
        sViewsWithIds.put(R.id.toolbar_logo, 2);
        sViewsWithIds.put(R.id.numerrecylcer12, 3);
        sViewsWithIds.put(R.id.errorLayout, 4);
        sViewsWithIds.put(R.id.txtLblNoData, 5);
    }

    public ErrorRecyclerAltBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ErrorRecyclerAltBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3, registered under numerrecylcer12, is cast to RecyclerView, and slot 0, the root,
        // becomes rootLayout. A view of another type at any slot throws ClassCastException here.
        super(bindingComponent, root
            , (RelativeLayout) bindings[4]
            , (RecyclerView) bindings[3]
            , (RelativeLayout) bindings[0]
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            );
        // Clears the root view's plain tag before setRootTag ties this binding to the root, so the
        // binding can later be found from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings to run later instead of running it now.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
