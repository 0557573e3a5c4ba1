package com.obnevan.adcanopus.model.user;

import com.google.a.a.c_2;

/**
 * status and responseCode are boxed, and userData is null when unset.
 */
public final class UserDataResponse {

    @c_2(a = "response_code")
    public Long responseCode;

    @c_2(a = "status")
    public Boolean status;

    @c_2(a = "userdata")
    public UserData userData;
}
