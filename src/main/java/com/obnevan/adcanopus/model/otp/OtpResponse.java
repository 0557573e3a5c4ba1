package com.obnevan.adcanopus.model.otp;

import com.google.a.a.c_2;

/**
 * status and responseCode are boxed, so either one can be null.
 */
public final class OtpResponse {

    @c_2(a = "status")
    public Boolean status;

    @c_2(a = "response_code")
    public Long responseCode;

    @c_2(a = "data")
    public UserIdData data;
}
