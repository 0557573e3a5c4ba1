/*
 * Serializable Gson model for a report: zodiac name and date, plus a list of ReportPage read from
 * horoscopedetails.
 */
package com.obnevan.adcanopus.model.report;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public final class HoroscopeReport implements Serializable {

    @SerializedName("zodiac_date")
    public String zodiacDate;

    @SerializedName("zodiac_name")
    public String zodiacName;

    @SerializedName("horoscopedetails")
    public List<ReportPage> details;

}
