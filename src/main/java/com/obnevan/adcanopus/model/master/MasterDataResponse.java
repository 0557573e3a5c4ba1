/*
 * Wraps a response code and the master lists; a field stays null when its key is absent.
 */
package com.obnevan.adcanopus.model.master;

import com.google.gson.annotations.SerializedName;

public final class MasterDataResponse {

    @SerializedName("response_code")
    public Long responseCode;

    @SerializedName("data")
    public MasterData data;
}
