/*
 * Builds the error report binding from an inflated view tree and tracks whether it needs
 * rebinding. The static tables give each view a slot in the array that the public constructor
 * builds, and the private constructor casts those slots into the parent's fields. invalidateAll
 * sets the dirty flag, executeBindings clears it and hasPendingBindings reads it. Each of the
 * three also involves the included errorLayout binding.
 */
package com.obnevan.adcanopus.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.e;

import com.obnevan.adcanopus.R;

public final class ErrorReportBindingImpl extends ErrorReportBinding  {

    private static final ViewDataBinding.b_2 includes;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // Sized with 5, the same count the public constructor passes, which covers slots 0 to 4.
        includes = new ViewDataBinding.b_2(5);
        // Places the included errorlayout at slot 1, which the private constructor casts to
        // ImageTextBinding.
        includes.a(
            new String[] {"errorlayout"},
            new int[] {1},
            new int[] {R.layout.errorlayout});
        viewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 4 must stay in step with the casts in the private constructor, and slot 0 is
        // kept for the root.
        viewsWithIds.put(R.id.reporticon, 2);
        viewsWithIds.put(R.id.reporttitle, 3);
        viewsWithIds.put(R.id.report, 4);
    }

    /**
     * -1 sets every bit, so a new instance reports pending bindings until executeBindings stores
     * 0.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout mboundView0;
    public ErrorReportBindingImpl(e bindingComponent, View root) {
        this(bindingComponent, root, a(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private ErrorReportBindingImpl(e bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (com.obnevan.adcanopus.databinding.ImageTextBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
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
        a(errorLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2;
        }
        errorLayout.invalidateAll();
        e();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The own flag is read under the lock, but the included binding is checked outside it. A
        // pending child still makes this return true when the own flag is 0.
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

}
