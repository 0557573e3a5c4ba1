/*
 * Attaches AbstractPalmMenuBinding to a menu layout whose root is a LinearLayout. mapBindings
 * returns four slots: the root in slot 0, and the life_line layout, the image and the text in
 * slots 1 to 3. The root goes into the base's rootLayout field, so this class declares no view
 * field of its own. After construction, only mDirtyFlags changes.
 */
package com.obnevan.adcanopus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnevan.adcanopus.R;

public final class PalmMenuBinding extends AbstractPalmMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // life_line takes slot 1, ahead of the image and text, so the LinearLayout from slot 1
        // becomes lifeLine.
        sViewsWithIds.put(R.id.life_line, 1);
        sViewsWithIds.put(R.id.imagemenu, 2);
        sViewsWithIds.put(R.id.palmmenutxt, 3);
    }

    public PalmMenuBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PalmMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // lifeLine (slot 1) and rootLayout (slot 0) are both LinearLayouts, so only the slot
        // number decides which one is the root.
        super(bindingComponent, root
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[0]
            );
        // Clears the inherited root reference's tag; setRootTag then links this binding to the
        // root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Only schedules executeBindings, which clears the flag without touching the views.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, because invalidateAll sets
            // the flag to 1.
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
