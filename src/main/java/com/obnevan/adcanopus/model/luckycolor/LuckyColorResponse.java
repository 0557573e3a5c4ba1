/*
 * Gson reply listing colors along with the selected one; its primitives default to zero or false
 * when keys are missing.
 */
package com.obnevan.adcanopus.model.luckycolor;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class LuckyColorResponse {
    @SerializedName("response_code")
    public int responseCode;

    @SerializedName("status")
    public boolean status;

    @SerializedName("selected_color")
    public int selectedColor;

    @SerializedName("luckycolor")
    public List<LuckyColor> luckyColors;

}
