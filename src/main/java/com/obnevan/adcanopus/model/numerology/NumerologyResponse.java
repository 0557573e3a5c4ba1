package com.obnevan.adcanopus.model.numerology;

import com.google.a.a.c_2;

import java.util.List;

/**
 * responseCode is a boxed Long, so check it for null before unboxing.
 */
public final class NumerologyResponse {

    @c_2(a = "response_code")
    public Long responseCode;

    @c_2(a = "message")
    public String message;

    @c_2(a = "data")
    public List<ReadingSection> sections;

    @c_2(a = "otherdata")
    public NumerologyNumbers numbers;
}
