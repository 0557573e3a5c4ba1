/*
 * Gson envelope with a response code and a Panchang list under data.
 */
package com.obnevan.adcanopus.model.panchang;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class PanchangResponse {
    @SerializedName("response_code")
    public Long responseCode;
    @SerializedName("data")
    public List<Panchang> panchangs;

}
