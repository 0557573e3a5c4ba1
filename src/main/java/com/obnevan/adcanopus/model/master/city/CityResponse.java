package com.obnevan.adcanopus.model.master.city;

import com.google.a.a.c_2;

/**
 * data, and the list inside it, can each be null.
 */
public final class CityResponse {

    @c_2(a = "response_code")
    public Long responseCode;

    @c_2(a = "data")
    public CityListData data;
}
