/*
 * Builds the horoscope detail binding from an inflated view tree with eight slots and no included
 * layouts. The id table assigns slots 1 to 7. The private constructor casts each slot in the
 * parent's parameter order, not in slot order. The dirty flag only records whether bindings are
 * pending, since executeBindings sets no view values.
 */
package com.obnevan.adcanopus.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.e;

import com.obnevan.adcanopus.R;

public final class HoroscopeDetailBindingImpl extends HoroscopeDetailBinding2  {

    private static final ViewDataBinding.b_2 includes;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // No layout is included, so only the id table decides the slots.
        includes = null;
        viewsWithIds = new android.util.SparseIntArray();
        // The id names differ from the field names: R.id.relative1 fills relativeLayout,
        // R.id.tablayoutviewP fills tabLayoutView and R.id.horoscopecatagory fills
        // horoscopeCategory.
        viewsWithIds.put(R.id.relative1, 1);
        viewsWithIds.put(R.id.signImage, 2);
        viewsWithIds.put(R.id.signname, 3);
        viewsWithIds.put(R.id.date, 4);
        viewsWithIds.put(R.id.tablayoutviewP, 5);
        viewsWithIds.put(R.id.horoscopecatagory, 6);
        viewsWithIds.put(R.id.horoscopedetailstext, 7);
    }

    private long mDirtyFlags = -1L;
    private final RelativeLayout mboundView0;
    public HoroscopeDetailBindingImpl(e bindingComponent, View root) {
        // 8 is one more than the highest id slot, 7, which leaves slot 0 for the root.
        this(bindingComponent, root, a(bindingComponent, root, 8, includes, viewsWithIds));
    }
    private HoroscopeDetailBindingImpl(e bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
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
