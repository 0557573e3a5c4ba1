/*
 * Gson envelope wrapping an AccessKey under data, with a response code.
 */
package com.obnevan.adcanopus.model.device;

import com.google.gson.annotations.SerializedName;

public final class DeviceResponse {
    @SerializedName("data")
    public AccessKey data;
    @SerializedName("response_code")
    public Long responseCode;
}
