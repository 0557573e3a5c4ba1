/*
 * Base binding for a code-entry screen. It holds four EditTexts, the copy and resend labels, a
 * code text, an error message, a wait text and the layout that holds the inputs. Each reference is
 * fixed when the binding is built.
 */
package com.obnevan.adcanopus.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractOtpBinding extends ViewDataBinding {

    /**
     * Five parameters are TextViews and four are EditTexts, so only position tells them apart.
     * copyCodeButton comes before couponCodeText, and errorMessage follows the four digit fields.
     */
    protected AbstractOtpBinding(DataBindingComponent _bindingComponent, View _root,
            TextView copyCodeButton, TextView couponCodeText,
            EditText otpDigit1, EditText otpDigit2, EditText otpDigit3,
            EditText otpDigit4, TextView errorMessage, LinearLayout otpLayout,
            TextView resendButton, TextView waitText) {
        super(_bindingComponent, _root, 0);
        this.copyCodeButton = copyCodeButton;
        this.couponCodeText = couponCodeText;
        this.otpDigit1 = otpDigit1;
        this.otpDigit2 = otpDigit2;
        this.otpDigit3 = otpDigit3;
        this.otpDigit4 = otpDigit4;
        this.errorMessage = errorMessage;
        this.otpLayout = otpLayout;
        this.resendButton = resendButton;
        this.waitText = waitText;
    }
    public final TextView copyCodeButton;
    public final TextView couponCodeText;
    public final EditText otpDigit1;
    public final EditText otpDigit2;
    public final EditText otpDigit3;
    public final EditText otpDigit4;
    public final TextView errorMessage;
    public final LinearLayout otpLayout;
    public final TextView resendButton;
    public final TextView waitText;
}
