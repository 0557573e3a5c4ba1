/*
 * Gson model carrying two signs under the JSON keys sign1 and sign2.
 */
package com.obnevan.adcanopus.model.compatibility;

import com.google.gson.annotations.SerializedName;

public final class SignPair {
    @SerializedName("sign1")
    public String firstSign;
    @SerializedName("sign2")
    public String secondSign;
}
