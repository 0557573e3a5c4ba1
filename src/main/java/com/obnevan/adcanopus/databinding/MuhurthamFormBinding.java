/*
 * Concrete binding for the muhurtham form layout, which includes the errorlayout file as slot 1
 * and maps eleven more view ids to slots 2 through 12. The public constructor builds a 13-slot
 * array. The private one casts it into the base fields, keeps slot 0 as the RelativeLayout root,
 * then calls c(). b(), c() and d() each act on this object's dirtyFlags under the instance lock
 * and then forward to the included errorLayout binding.
 */
package com.obnevan.adcanopus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnevan.adcanopus.R;

public final class MuhurthamFormBinding extends MuhurthamFormBaseBinding {
    /**
     * The 13 given here matches the slot count passed in the public constructor.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(13);
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags = -1;
    private final RelativeLayout rootLayout;

    static {
        // Puts errorlayout in slot 1, which is why the id table starts at 2.
        sIncludes.a(new String[]{"errorlayout"}, new int[]{1}, new int[]{R.layout.errorlayout});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.muhurthamTitle, 2);
        sViewsWithIds.put(R.id.cardview, 3);
        sViewsWithIds.put(R.id.monthspinner, 4);
        sViewsWithIds.put(R.id.linear, 5);
        sViewsWithIds.put(R.id.date, 6);
        sViewsWithIds.put(R.id.time, 7);
        sViewsWithIds.put(R.id.nakshatra, 8);
        sViewsWithIds.put(R.id.thithi, 9);
        sViewsWithIds.put(R.id.view,10);
        sViewsWithIds.put(R.id.scroll, 11);

        sViewsWithIds.put(R.id.murthamrecycler, 12);
    }

    public MuhurthamFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, a(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private MuhurthamFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (CardView) bindings[3], (TextView) bindings[6], (ImageTextBinding) bindings[1], (LinearLayout) bindings[5], (Spinner) bindings[4], (TextView) bindings[2],(RecyclerView) bindings[12], (TextView) bindings[8],(ScrollView) bindings[11], (TextView) bindings[9], (TextView) bindings[7],(View) bindings[10]);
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
        // The call on errorLayout comes after the flags are cleared, and outside the lock.
        a(this.errorLayout);
    }

    @Override
    public final void c() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        // Calls the included binding's c() before this object's e().
        this.errorLayout.c();
        e();
    }

    @Override
    public final boolean d() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Returns true if either this object or the included errorLayout binding reports a pending
        // state, and false only when both are clear.
        if (this.errorLayout.d()) {
            return true;
        }
        return false;
    }
}
