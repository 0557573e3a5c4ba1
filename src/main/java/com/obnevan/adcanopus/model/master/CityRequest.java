package com.obnevan.adcanopus.model.master;

import com.google.a.a.c_2;

/**
 * stateId is a string, matching the string id held by State.
 */
public final class CityRequest {

    @c_2(a = "state_id")
    public String stateId;
}
