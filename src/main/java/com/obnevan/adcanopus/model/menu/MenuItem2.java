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

    public MenuItem2() {
    }

    /**
     * A fixed menu entry, as the palm menu builds them: id, drawable resource and title.
     */
    public MenuItem2(int id, int icon, String title) {
        this.id = id;
        this.icon = icon;
        this.title = title;
    }
}
