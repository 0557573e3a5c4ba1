/*
 * Gson envelope with a response code and a nested ResultInfo under data.
 */
package com.obnevan.adcanopus.model.compatibility;

import com.google.gson.annotations.SerializedName;

public final class SignResponse {
    @SerializedName("response_code")
    public Long responseCode;
    @SerializedName("data")
    public ResultInfo data;
}
