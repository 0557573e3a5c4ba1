/*
 * Serializable Gson envelope: response code, boxed status and a HoroscopeReport under data; absent
 * keys leave these null.
 */
package com.obnevan.adcanopus.model.report;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class ReportResponse implements Serializable {
    @SerializedName("response_code")
    public Long responseCode;

    @SerializedName("status")
    public Boolean status;

    @SerializedName("data")
    public HoroscopeReport data;

}
