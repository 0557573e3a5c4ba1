/*
 * Gson model holding one sign string under the key sign.
 */
package com.obnevan.adcanopus.model.report;

import com.google.gson.annotations.SerializedName;

public final class ReportSign {
    @SerializedName("sign")
    public String sign;

}
