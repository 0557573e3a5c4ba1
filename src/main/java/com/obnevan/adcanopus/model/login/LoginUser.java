/*
 * Gson model for the userid key; the field is primitive, so a missing key gives zero.
 */
package com.obnevan.adcanopus.model.login;

import com.google.gson.annotations.SerializedName;

public final class LoginUser {
    @SerializedName("userid")
    public long userId;

}
