/*
 * Gson envelope with a response code and an AlphabetHolder under data.
 */
package com.obnevan.adcanopus.model.names;

import com.google.gson.annotations.SerializedName;

public final class AlphabetResponse {
    @SerializedName("response_code")
    public Long responseCode;
    @SerializedName("data")
    public AlphabetHolder data;

}
