/*
 * Holds a status flag, a response code and the user id wrapper; each is a reference type, so it
 * stays null when its key is absent.
 */
package com.obnevan.adcanopus.model.otp;

import com.google.gson.annotations.SerializedName;

public final class OtpResponse {

    @SerializedName("status")
    public Boolean status;

    @SerializedName("response_code")
    public Long responseCode;

    @SerializedName("data")
    public UserIdData data;
}
