/*
 * Gson model holding one nakshatra string.
 */
package com.obnevan.adcanopus.model.names;

import com.google.gson.annotations.SerializedName;

public final class NakshatraInfo {
    @SerializedName("nakshatra")
    public String nakshatra;

}
