/*
 * Attaches AbstractPalmCardBinding to a card layout whose root is a LinearLayout. mapBindings
 * fills five slots, the root in slot 0 and four id'd views in slots 1 to 4. The private
 * constructor casts them into the base's fields and keeps the root privately. The binding carries
 * no variables, so only mDirtyFlags changes after construction.
 */
package com.obnevan.adcanopus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnevan.adcanopus.R;

public final class PalmCardBinding extends AbstractPalmCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The card view takes slot 1 and the image slot 2; the count and description texts take
        // slots 3 and 4.
        sViewsWithIds.put(R.id.card_view, 1);
        sViewsWithIds.put(R.id.imagepalm, 2);
        sViewsWithIds.put(R.id.count, 3);
        sViewsWithIds.put(R.id.description, 4);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public PalmCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 covers slot 0 for the root plus the four registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PalmCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // count (slot 3) and description (slot 4) are both cast to TextView, so only these slot
        // numbers keep them apart.
        super(bindingComponent, root
            , (CardView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (ImageView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Requests the first rebind after the views and the root tag are in place.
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
        // Reports true until executeBindings has cleared the flag set by invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // No expressions are evaluated, so clearing the flag is the whole effect.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
