/*
 * Gson model for a compatibility result: a title and result text.
 */
package com.obnevan.adcanopus.model.compatibility;

import com.google.gson.annotations.SerializedName;

public final class ResultInfo {
    @SerializedName("title")
    public String title;
    @SerializedName("result")
    public String result;
}
