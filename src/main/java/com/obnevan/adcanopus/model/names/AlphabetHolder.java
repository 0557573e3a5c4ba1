/*
 * Gson model holding the alphabets string under the key alphabets.
 */
package com.obnevan.adcanopus.model.names;

import com.google.gson.annotations.SerializedName;

public final class AlphabetHolder {
    @SerializedName("alphabets")
    public String alphabets;

}
