/*
 * Wraps a response code, a status flag and the user record that Gson reads from the userdata key.
 */
package com.obnevan.adcanopus.model.user;

import com.google.gson.annotations.SerializedName;

public final class UserDataResponse {

    @SerializedName("response_code")
    public Long responseCode;

    @SerializedName("status")
    public Boolean status;

    @SerializedName("userdata")
    public UserData userData;
}
