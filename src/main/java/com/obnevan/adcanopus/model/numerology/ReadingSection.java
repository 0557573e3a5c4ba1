package com.obnevan.adcanopus.model.numerology;

import com.google.a.a.c_2;

/**
 * Both fields start null and stay null unless set.
 */
public final class ReadingSection {

    @c_2(a = "title")
    public String title;

    @c_2(a = "descr")
    public String description;
}
