package com.obnevan.adcanopus.model.master;

import com.google.a.a.c_2;

import java.util.List;

/**
 * Any of the three lists is null when unset, so check before iterating.
 */
public final class MasterData {

    @c_2(a = "statelist")
    public List<State> states;

    @c_2(a = "professionlist")
    public List<Profession> professions;

    @c_2(a = "educationlist")
    public List<Course> educations;
}
