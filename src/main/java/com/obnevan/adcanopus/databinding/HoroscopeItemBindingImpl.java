/*
 * Builds the horoscope item binding from five slots and no included layouts. Unlike most bindings
 * here, it keeps no separate root field. Slot 0 goes straight into rootLayout, and the root's tag
 * is cleared through that field. The dirty flag only tracks pending state, because executeBindings
 * sets no view values.
 */
package com.obnevan.adcanopus.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.e;

import com.obnevan.adcanopus.R;

public final class HoroscopeItemBindingImpl extends HoroscopeItemBinding  {

    private static final ViewDataBinding.b_2 includes;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        includes = null;
        viewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 4 must match the casts in the private constructor; container is slot 1, while
        // rootLayout is slot 0.
        viewsWithIds.put(R.id.container, 1);
        viewsWithIds.put(R.id.horoscopeImage, 2);
        viewsWithIds.put(R.id.horoscopeImageCopy, 3);
        viewsWithIds.put(R.id.horoscopeName, 4);
    }

    private long mDirtyFlags = -1L;
    public HoroscopeItemBindingImpl(e bindingComponent, View root) {
        this(bindingComponent, root, a(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private HoroscopeItemBindingImpl(e bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag through the field the parent has just filled from slot 0.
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
