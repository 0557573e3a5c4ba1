package com.obnevan.adcanopus.model.user;

import com.google.a.a.c_2;

/**
 * relation is a primitive long and reads 0 when unset.
 */
public final class FamilyMember {

    @c_2(a = "relation")
    public long relation;

    @c_2(a = "image")
    public String image;

    @c_2(a = "sign")
    public String sign;

    @c_2(a = "name")
    public String name;
}
