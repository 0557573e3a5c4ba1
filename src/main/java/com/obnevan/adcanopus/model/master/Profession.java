/*
 * Maps one profession from JSON; Gson reads its name from prof_name, and toString returns that
 * name.
 */
package com.obnevan.adcanopus.model.master;

import com.google.gson.annotations.SerializedName;

public final class Profession {

    @SerializedName("id")
    public String id;

    @SerializedName("prof_name")
    public String name;

    @Override
    public String toString() {
        return name;
    }
}
