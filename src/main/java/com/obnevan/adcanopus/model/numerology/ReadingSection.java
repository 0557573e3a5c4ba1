/*
 * Maps one titled block of reading text; Gson reads its body from the key descr.
 */
package com.obnevan.adcanopus.model.numerology;

import com.google.gson.annotations.SerializedName;

public final class ReadingSection {

    @SerializedName("title")
    public String title;

    @SerializedName("descr")
    public String description;
}
