package com.obnevan.adcanopus.model.otp;

import com.google.a.a.c_2;

/**
 * userId is a boxed Long and is null when unset.
 */
public final class UserIdData {
    @c_2(a = "userid")
    public Long userId;
}
