/*
 * Sends one user id as user_id; it is a primitive long, so an unset value goes out as 0.
 */
package com.obnevan.adcanopus.model.user;

import com.google.gson.annotations.SerializedName;

public final class UserIdRequest {

    @SerializedName("user_id")
    public long userId;
}
