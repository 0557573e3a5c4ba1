/*
 * Groups three lists that Gson reads from one JSON object: states, professions, and courses read
 * from educationlist. Any list whose key is absent stays null.
 */
package com.obnevan.adcanopus.model.master;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class MasterData {

    @SerializedName("statelist")
    public List<State> states;

    @SerializedName("professionlist")
    public List<Profession> professions;

    @SerializedName("educationlist")
    public List<Course> educations;
}
