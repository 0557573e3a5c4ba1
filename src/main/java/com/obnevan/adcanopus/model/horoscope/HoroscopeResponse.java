/*
 * Gson envelope with a response code and HoroscopeData under data.
 */
package com.obnevan.adcanopus.model.horoscope;

import com.google.gson.annotations.SerializedName;

public final class HoroscopeResponse {
    @SerializedName("response_code")
    public Long responseCode;

    @SerializedName("data")
    public HoroscopeData data;
}
