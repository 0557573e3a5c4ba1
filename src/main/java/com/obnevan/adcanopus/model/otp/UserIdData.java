/*
 * Carries one user id, boxed so that an absent userid key reads as null.
 */
package com.obnevan.adcanopus.model.otp;

import com.google.gson.annotations.SerializedName;

public final class UserIdData {
    @SerializedName("userid")
    public Long userId;
}
