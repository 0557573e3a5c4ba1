/*
 * Gson model holding a single device_id string.
 */
package com.obnevan.adcanopus.model.device;

import com.google.gson.annotations.SerializedName;

public final class DeviceInfo {
    @SerializedName("device_id")
    public String deviceId;
}
