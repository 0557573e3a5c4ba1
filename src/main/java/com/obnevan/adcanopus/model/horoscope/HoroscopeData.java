/*
 * Gson model for one zodiac's horoscope: id, name, date, detail list, last load time and short
 * note.
 */
package com.obnevan.adcanopus.model.horoscope;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class HoroscopeData {

    @SerializedName("zodiac_id")
    public String zodiacId;

    @SerializedName("zodiac_name")
    public String zodiacName;

    @SerializedName("zodiac_date")
    public String zodiacDate;

    /**
     * Read from the JSON key horoscopedetails; a missing key leaves this list null.
     */
    @SerializedName("horoscopedetails")
    public List<HoroscopeDetail> details;

    @SerializedName("lastload_time")
    public String lastLoadTime;

    @SerializedName("short_note")
    public String shortNote;

}
