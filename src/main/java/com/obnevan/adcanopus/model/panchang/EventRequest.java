/*
 * Gson model holding month and events, both as strings.
 */
package com.obnevan.adcanopus.model.panchang;

import com.google.gson.annotations.SerializedName;

public final class EventRequest {
    @SerializedName("month")
    public String month;
    @SerializedName("events")
    public String events;

}
