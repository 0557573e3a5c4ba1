package com.obnevan.adcanopus.model.numerology;

import com.google.a.a.c_2;

/**
 * gender and birthNum are boxed Longs and stay null when unset.
 */
public final class NumerologyRequest {

    @c_2(a = "fullname")
    public String fullName;

    @c_2(a = "gender")
    public Long gender;

    @c_2(a = "dob")
    public String dateOfBirth;

    @c_2(a = "birthnum")
    public Long birthNum;
}
