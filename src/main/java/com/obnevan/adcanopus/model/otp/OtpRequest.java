package com.obnevan.adcanopus.model.otp;

import com.google.a.a.c_2;

/**
 * Both values are plain strings, and no format is checked here.
 */
public final class OtpRequest {

    @c_2(a = "email")
    public String email;

    @c_2(a = "otp")
    public String otp;
}
