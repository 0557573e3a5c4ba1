/*
 * Gson login payload: email, app OS and Firebase token, under snake_case keys.
 */
package com.obnevan.adcanopus.model.login;

import com.google.gson.annotations.SerializedName;

public final class LoginRequest {
    @SerializedName("email")
    public String email;
    @SerializedName("app_os")
    public String appOs;
    @SerializedName("firebase_token")
    public String firebaseToken;

}
