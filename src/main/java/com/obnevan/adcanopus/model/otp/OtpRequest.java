/*
 * Pairs an email with an OTP, both read and written as JSON strings.
 */
package com.obnevan.adcanopus.model.otp;

import com.google.gson.annotations.SerializedName;

public final class OtpRequest {

    @SerializedName("email")
    public String email;

    @SerializedName("otp")
    public String otp;
}
