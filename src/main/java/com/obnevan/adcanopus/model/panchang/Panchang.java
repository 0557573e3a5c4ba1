/*
 * Gson model for one panchang entry: date, timing, nakshatra and tithi, all as strings.
 */
package com.obnevan.adcanopus.model.panchang;

import com.google.gson.annotations.SerializedName;

public final class Panchang {
    @SerializedName("date")
    public String date;
    @SerializedName("timing")
    public String timing;
    @SerializedName("nakshatra")
    public String nakshatra;
    @SerializedName("tithi")
    public String tithi;

}
