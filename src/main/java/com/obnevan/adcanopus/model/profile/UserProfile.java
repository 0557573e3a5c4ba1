/*
 * Gson model for a profile: id, name, date of birth as a string, sign as an int and relation as a
 * long.
 */
package com.obnevan.adcanopus.model.profile;

import com.google.gson.annotations.SerializedName;

public final class UserProfile {
    @SerializedName("user_id")
    public long userId;

    @SerializedName("name")
    public String name;

    @SerializedName("dob")
    public String dateOfBirth;

    @SerializedName("sign")
    public int zodiacSign;

    @SerializedName("relation")
    public long relation;
}
