/*
 * Gson status reply; its primitive fields read zero and false when keys are missing.
 */
package com.obnevan.adcanopus.model.status;

import com.google.gson.annotations.SerializedName;

public final class StatusResponse {
    @SerializedName("response_code")
    public int responseCode;
    @SerializedName("status")
    public boolean status;

}
