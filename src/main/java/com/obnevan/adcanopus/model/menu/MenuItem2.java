package com.obnevan.adcanopus.model.menu;

import com.google.gson.annotations.SerializedName;

/**
 * icon and id are primitives, so they read 0 when unset.
 */
public final class MenuItem2 {

    @SerializedName("titlaname")
    public String title;

    @SerializedName("icon")
    public int icon;

    @SerializedName("id")
    public int id;

    @SerializedName("otherinfo")
    public String otherInfo;
}
