/*
 * Concrete binding for the horoscope detail layout, with no included layouts. The static table
 * maps ten view ids to slots 1 through 10, and the public constructor turns the root into an
 * 11-slot array. The private constructor hands slots 1 to 10 to the base class in its own argument
 * order and keeps slot 0 as the RelativeLayout root. b(), c() and d() touch only the dirtyFlags
 * field, under the instance lock.
 */
package com.obnevan.adcanopus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.obnevan.adcanopus.R;

public final class HoroscopeDetailBinding extends HoroscopeDetailBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, with every bit set, so d() reports true even before c() has run.
     */
    private long dirtyFlags = -1;
    private final RelativeLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.relative1, 1);
        sViewsWithIds.put(R.id.signImage, 2);
        sViewsWithIds.put(R.id.signname, 3);
        sViewsWithIds.put(R.id.date, 4);
        sViewsWithIds.put(R.id.tablayoutviewP, 5);
        sViewsWithIds.put(R.id.horoscopecatagory, 6);
        sViewsWithIds.put(R.id.bannerImage, 7);
        sViewsWithIds.put(R.id.impressionImage, 8);
        sViewsWithIds.put(R.id.horoscopedetailstext, 9);
        sViewsWithIds.put(R.id.horoscopedetailstextnodata, 10);
    }

    public HoroscopeDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, a(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private HoroscopeDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order differs from the table order: slot 7, the banner image, comes first
        // and slot 4, the date chip, second. A new view must go into both the table and the
        // matching constructor position.
        super(bindingComponent, root, (ImageView) bindings[7], (Chip) bindings[4], (RecyclerView) bindings[6], (TextView) bindings[9], (TextView) bindings[10], (ImageView) bindings[8], (RelativeLayout) bindings[1], (ImageView) bindings[2], (TextView) bindings[3], (RelativeLayout) bindings[5]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        a(root);
        c();
    }

    @Override
    public final void b() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final void c() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        e();
    }

    @Override
    public final boolean d() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
