/*
 * Click handler that resends the OTP. It marks a resend as running, shows OtpActivity's static
 * resend label and clears the digits. It then asks the host's presenter, through fetchHoroscope,
 * to send a LoginRequest for the stored number, and the host receives the result.
 */
package com.obnevan.adcanopus.otp;

import android.view.View;

import com.obnevan.adcanopus.model.login.LoginRequest;

@SuppressWarnings("ConstantConditions")
public final class ResendOtpClickListener implements View.OnClickListener {
    /**
     * Resend OTP Logic
     */

    final String mobileNumber;
    final OtpActivity activity;

    public ResendOtpClickListener(OtpActivity host, String str) {
        this.activity = host;
        this.mobileNumber = str;
    }

    @Override
    public final void onClick(View view) {
        try {
            OtpActivity.resendInProgress = true;

            OtpActivity.resendStatus.setVisibility(View.VISIBLE);

            activity.clearFields();

            OtpActivity host = this.activity;
            String str = this.mobileNumber;
            LoginRequest loginRequest = new LoginRequest();
            loginRequest.email = str;
            host.presenter.fetchHoroscope(host, loginRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
