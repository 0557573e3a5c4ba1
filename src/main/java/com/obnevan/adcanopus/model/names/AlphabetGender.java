/*
 * Gson model pairing an alphabet string with a gender string.
 */
package com.obnevan.adcanopus.model.names;

import com.google.gson.annotations.SerializedName;

public final class AlphabetGender {
    @SerializedName("alphabet")
    public String alphabet;
    @SerializedName("gender")
    public String gender;

}
