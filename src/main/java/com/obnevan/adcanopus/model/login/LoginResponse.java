/*
 * Gson login reply; the data key maps to a LoginUser, and boxed fields stay null when absent.
 */
package com.obnevan.adcanopus.model.login;

import com.google.gson.annotations.SerializedName;

public final class LoginResponse {
    @SerializedName("response_code")
    public Long responseCode;
    @SerializedName("status")
    public Boolean status;
    @SerializedName("message")
    public String message;
    @SerializedName("data")
    public LoginUser user;

}
