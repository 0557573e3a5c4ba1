/*
 * Gson model for one color: numeric id, name, and color code kept as a string.
 */
package com.obnevan.adcanopus.model.luckycolor;

import com.google.gson.annotations.SerializedName;

public final class LuckyColor {
    @SerializedName("id")
    public int colorId;

    @SerializedName("colorname")
    public String colorName;

    @SerializedName("colorcode")
    public String colorCode;

}
