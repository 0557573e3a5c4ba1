package com.obnevan.adcanopus.model.master;

import com.google.a.a.c_2;

/**
 * toString returns only name, which is null when unset.
 */
public final class Course {

    @c_2(a = "id")
    public String id;

    @c_2(a = "cource_name")
    public String name;

    @Override
    public String toString() {
        return name;
    }
}
