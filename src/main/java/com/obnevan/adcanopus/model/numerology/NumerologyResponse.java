/*
 * Holds a reading result: a response code, a message, the reading as an ordered list of titled
 * sections read from data, and the numbers object read from otherdata.
 */
package com.obnevan.adcanopus.model.numerology;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class NumerologyResponse {

    @SerializedName("response_code")
    public Long responseCode;

    @SerializedName("message")
    public String message;

    @SerializedName("data")
    public List<ReadingSection> sections;

    @SerializedName("otherdata")
    public NumerologyNumbers numbers;
}
