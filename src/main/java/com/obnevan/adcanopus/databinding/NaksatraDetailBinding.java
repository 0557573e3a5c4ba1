/*
 * Attaches AbstractNaksatraDetailBinding to a layout whose root is a RelativeLayout. mapBindings
 * collects six views: the root in slot 0, and the five ids from sViewsWithIds in slots 1 to 5. The
 * private constructor casts them into the base's fields and keeps the root privately. After that,
 * the only state that changes is mDirtyFlags, which invalidateAll raises and executeBindings
 * clears.
 */
package com.obnevan.adcanopus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnevan.adcanopus.R;

public final class NaksatraDetailBinding extends AbstractNaksatraDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 1 holds the inner LinearLayout and slot 2 the image; slots 3 to 5 hold the three
        // texts in the order their ids are registered here.
        sViewsWithIds.put(R.id.linear, 1);
        sViewsWithIds.put(R.id.dateimageview, 2);
        sViewsWithIds.put(R.id.naksatxt, 3);
        sViewsWithIds.put(R.id.naksatimetxt, 4);
        sViewsWithIds.put(R.id.naksathithitxt, 5);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public NaksatraDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NaksatraDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The texts arrive in reverse slot order: slot 5 goes to naksatHithiText, slot 4 to
        // naksatTimeText and slot 3 to naksatText.
        super(bindingComponent, root
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then links this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, after every field is set, so the rebind it requests finds all the views in
        // place.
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
        // Returns true right after construction, because invalidateAll leaves mDirtyFlags at 1
        // until executeBindings resets it.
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
