/*
 * Gson model for one horoscope entry; Serializable, so it can go through Java object
 * serialization.
 */
package com.obnevan.adcanopus.model.horoscope;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class HoroscopeDetail implements Serializable {

    @SerializedName("id")
    public Long detailId;

    @SerializedName("title")
    public String title;

    @SerializedName("data")
    public String data;

    /**
     * Primitive int, so a missing reportIcon key leaves zero.
     */
    @SerializedName("reportIcon")
    public int reportIcon;

}
