package com.obnevan.adcanopus.model.profile2;

import com.google.a.a.c_2;

/**
 * userId is a primitive long that reads 0 when unset, unlike the boxed responseCode.
 */
public final class ProfileResponse {

    @c_2(a = "response_code")
    public Long responseCode;

    @c_2(a = "message")
    public String message;

    @c_2(a = "userid")
    public long userId;
}
