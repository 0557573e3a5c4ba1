/*
 * Gson model holding one sign string under the key sign.
 */
package com.obnevan.adcanopus.model.horoscope;

import com.google.gson.annotations.SerializedName;

public final class HoroscopeSign {
    @SerializedName("sign")
    public String sign;
}
