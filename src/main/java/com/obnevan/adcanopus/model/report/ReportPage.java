/*
 * Serializable Gson model for one report page: a title, its ReportSection list under data, and
 * image, impression and link URLs kept as plain strings.
 */
package com.obnevan.adcanopus.model.report;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public final class ReportPage implements Serializable {

    @SerializedName("title")
    public String title;

    @SerializedName("data")
    public List<ReportSection> sections;

    @SerializedName("imageurl")
    public String imageUrl;

    @SerializedName("imageimpressionurl")
    public String impressionUrl;

    @SerializedName("linkurl")
    public String linkUrl;

}
