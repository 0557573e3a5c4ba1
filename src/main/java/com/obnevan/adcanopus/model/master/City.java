/*
 * Maps one city from JSON through Gson, and its toString returns the name, which is null when the
 * key is absent.
 */
package com.obnevan.adcanopus.model.master;

import com.google.gson.annotations.SerializedName;

public final class City {

    @SerializedName("id")
    public String id;

    @SerializedName("name")
    public String name;

    @Override
    public String toString() {
        return name;
    }
}
