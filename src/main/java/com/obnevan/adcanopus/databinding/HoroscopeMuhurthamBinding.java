/*
 * Concrete binding for the horoscope and muhurtham layout. Twelve view ids map to slots 1 through
 * 12 of a 13-slot array built by the public constructor. The private constructor casts slots 1 to
 * 12 into the base fields, keeps slot 0 as the RelativeLayout root and clears that root's tag.
 * Rebinding state is one dirtyFlags field: b() zeroes it, and c() sets it to 1 before calling e(),
 * both under the instance lock.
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

import com.obnevan.adcanopus.R;

public final class HoroscopeMuhurthamBinding extends HoroscopeMuhurthamBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags = -1;
    private final RelativeLayout rootLayout;
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.textview, 1);
        sViewsWithIds.put(R.id.ll, 2);
        sViewsWithIds.put(R.id.horoscopeImage, 3);
        sViewsWithIds.put(R.id.horoscopetext, 4);
        sViewsWithIds.put(R.id.recycler_view_horoscope, 5);
        sViewsWithIds.put(R.id.checkanothersign, 6);
        sViewsWithIds.put(R.id.view1, 7);
        sViewsWithIds.put(R.id.muhurthamtext, 8);
        sViewsWithIds.put(R.id.recycler_view_muhurtham, 9);
        sViewsWithIds.put(R.id.view2, 10);
        sViewsWithIds.put(R.id.text, 11);
        sViewsWithIds.put(R.id.recycler_view_extra, 12);
    }
    public HoroscopeMuhurthamBinding(DataBindingComponent bindingComponent, View root) {
        // 13 is one more than the highest slot, 12, that the private constructor reads, so adding
        // an id means raising it.
        this(bindingComponent, root, a(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private HoroscopeMuhurthamBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1, the textview id, feeds headerText, and slot 11, the text id, feeds bodyText.
        // Slots 7 and 10 are the two dividers.
        super(bindingComponent, root, (TextView) bindings[6], (ImageView) bindings[3], (TextView) bindings[4], (RelativeLayout) bindings[2],(TextView) bindings[8],  (RecyclerView) bindings[12], (RecyclerView) bindings[5], (RecyclerView) bindings[9], (TextView) bindings[11], (TextView) bindings[1], (View) bindings[7], (View) bindings[10]);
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
            // Any nonzero value, including the starting -1, counts as pending.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
