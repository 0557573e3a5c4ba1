/*
 * Maps one course from JSON; Gson reads its name from the key cource_name, and toString returns
 * that name.
 */
package com.obnevan.adcanopus.model.master;

import com.google.gson.annotations.SerializedName;

public final class Course {

    @SerializedName("id")
    public String id;

    @SerializedName("cource_name")
    public String name;

    @Override
    public String toString() {
        return name;
    }
}
