/*
 * Builds the question binding from three slots: a root LinearLayout at 0, the question text at 1
 * and a RecyclerView at 2, with no included layouts. The constructor clears the root's tag and
 * calls invalidateAll. The dirty flag then stays non-zero until executeBindings, which sets no
 * view values.
 */
package com.obnevan.adcanopus.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.e;

import com.obnevan.adcanopus.R;

public final class QuestionBindingImpl extends QuestionBinding  {

    private static final ViewDataBinding.b_2 includes;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        includes = null;
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.questiontxt, 1);
        // R.id.recyclerview here is spelled differently from R.id.recylerview in ListBindingImpl,
        // so the two layouts use distinct ids.
        viewsWithIds.put(R.id.recyclerview, 2);
    }

    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    public QuestionBindingImpl(e bindingComponent, View root) {
        this(bindingComponent, root, a(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private QuestionBindingImpl(e bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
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
