/*
 * Serializable Gson model for one section: heading, paragraph and icon string.
 */
package com.obnevan.adcanopus.model.report;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class ReportSection implements Serializable {

    @SerializedName("heading")
    public String heading;

    @SerializedName("paragraph")
    public String paragraph;

    @SerializedName("icon")
    public String icon;

    public boolean expanded;

}
