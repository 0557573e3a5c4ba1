/*
 * Gson model holding a single access_key string.
 */
package com.obnevan.adcanopus.model.device;

import com.google.gson.annotations.SerializedName;

public final class AccessKey {
    @SerializedName("access_key")
    public String accessKey;
}
