/*
 * Builds the list binding from three slots and no included layouts, using slot 0 as the root
 * LinearLayout and clearing its tag. The dirty flag is 1 after construction and 0 after
 * executeBindings, which sets no view values.
 */
package com.obnevan.adcanopus.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.e;

import com.obnevan.adcanopus.R;

public final class ListBindingImpl extends ListBinding  {

    private static final ViewDataBinding.b_2 includes;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        includes = null;
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.txtTitle, 1);
        // The id recylerview is used as it stands; slot 2 here pairs with the RecyclerView cast in
        // the private constructor.
        viewsWithIds.put(R.id.recylerview, 2);
    }

    private long mDirtyFlags = -1L;
    public ListBindingImpl(e bindingComponent, View root) {
        this(bindingComponent, root, a(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private ListBindingImpl(e bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order (rootLayout, recyclerView, titleText), so
        // the slots are passed as 0, 2, 1.
        super(bindingComponent, root, (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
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
