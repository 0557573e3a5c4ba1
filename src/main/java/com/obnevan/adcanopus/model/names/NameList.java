/*
 * Gson reply with a response code, a message and a list of NameMeaning under data.
 */
package com.obnevan.adcanopus.model.names;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class NameList {
    @SerializedName("response_code")
    public Long responseCode;
    @SerializedName("message")
    public String message;
    @SerializedName("data")
    public List<NameMeaning> names;

}
