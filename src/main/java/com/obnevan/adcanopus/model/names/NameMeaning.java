/*
 * Gson model for a name, its meaning, and its id taken from the key nid.
 */
package com.obnevan.adcanopus.model.names;

import com.google.gson.annotations.SerializedName;

public final class NameMeaning {
    @SerializedName("nid")
    public String nameId;
    @SerializedName("name")
    public String name;
    @SerializedName("meaning")
    public String meaning;

}
