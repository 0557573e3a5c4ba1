/*
 * Pairs a boxed response code with the city list wrapper that Gson reads from the data key.
 */
package com.obnevan.adcanopus.model.master.city;

import com.google.gson.annotations.SerializedName;

public final class CityResponse {

    @SerializedName("response_code")
    public Long responseCode;

    @SerializedName("data")
    public CityListData data;
}
