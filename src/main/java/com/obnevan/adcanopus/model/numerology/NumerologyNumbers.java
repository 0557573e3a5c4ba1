/*
 * Holds three numbers that Gson reads as strings from fatenumber, birthnumber and namenumber; any
 * absent key leaves its field null.
 */
package com.obnevan.adcanopus.model.numerology;

import com.google.gson.annotations.SerializedName;

public final class NumerologyNumbers {

    @SerializedName("fatenumber")
    public String fateNumber;

    @SerializedName("birthnumber")
    public String birthNumber;

    @SerializedName("namenumber")
    public String nameNumber;
}
