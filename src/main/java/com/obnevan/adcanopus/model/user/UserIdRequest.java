package com.obnevan.adcanopus.model.user;

import com.google.a.a.c_2;

/**
 * userId is primitive, so it reads 0 when unset.
 */
public final class UserIdRequest {

    @c_2(a = "user_id")
    public long userId;
}
