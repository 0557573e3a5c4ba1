/*
 * Holds a response code, a message and a user id. The id is a primitive long, so an absent userid
 * key leaves 0 rather than null.
 */
package com.obnevan.adcanopus.model.profile2;

import com.google.gson.annotations.SerializedName;

public final class ProfileResponse {

    @SerializedName("response_code")
    public Long responseCode;

    @SerializedName("message")
    public String message;

    @SerializedName("userid")
    public long userId;
}
