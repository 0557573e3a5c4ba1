package com.obnevan.adcanopus.model.numerology;

import com.google.a.a.c_2;

/**
 * All three numbers are held as strings, not as parsed integers.
 */
public final class NumerologyNumbers {

    @c_2(a = "fatenumber")
    public String fateNumber;

    @c_2(a = "birthnumber")
    public String birthNumber;

    @c_2(a = "namenumber")
    public String nameNumber;
}
