/*
 * Attaches AbstractOtpBinding to a code-entry layout whose root is a RelativeLayout. mapBindings
 * fills eleven slots: slot 0 for the root and ten id'd views in slots 1 to 10. The private
 * constructor casts them into the base's fields and keeps the root in a private field. The binding
 * has no variables, so its lifecycle methods only move mDirtyFlags between 1 and 0.
 */
package com.obnevan.adcanopus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnevan.adcanopus.R;

public final class OtpBinding extends AbstractOtpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The four EditTexts take consecutive slots 5 to 8 in the order ed1 to ed4, so otpDigit1
        // is slot 5 and otpDigit4 is slot 8.
        sViewsWithIds.put(R.id.coupon_code, 1);
        sViewsWithIds.put(R.id.copy_code, 2);
        sViewsWithIds.put(R.id.wait, 3);
        sViewsWithIds.put(R.id.otp_layout, 4);
        sViewsWithIds.put(R.id.ed1, 5);
        sViewsWithIds.put(R.id.ed2, 6);
        sViewsWithIds.put(R.id.ed3, 7);
        sViewsWithIds.put(R.id.ed4, 8);
        sViewsWithIds.put(R.id.error_msg, 9);
        sViewsWithIds.put(R.id.resend, 10);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public OtpBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private OtpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // copyCodeButton takes slot 2 and couponCodeText takes slot 1, the reverse of their
        // parameter order. waitText, registered at slot 3, is passed last.
        super(bindingComponent, root
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (EditText) bindings[5]
            , (EditText) bindings[6]
            , (EditText) bindings[7]
            , (EditText) bindings[8]
            , (TextView) bindings[9]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[10]
            , (TextView) bindings[3]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's plain tag before setRootTag records this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
        synchronized(this) {
            // Any nonzero value counts as pending, so both the all-ones starting value and the 1
            // set by invalidateAll report true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Nothing is pushed to the EditTexts or labels here. Clearing the flag only marks the
        // scheduled rebind as done.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
