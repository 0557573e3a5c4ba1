package com.obnevan.adcanopus.model.menu;

import com.google.a.a.c_2;

/**
 * icon and id are primitives, so they read 0 when unset.
 */
public final class MenuItem2 {

    @c_2(a = "titlaname")
    public String title;

    @c_2(a = "icon")
    public int icon;

    @c_2(a = "id")
    public int id;

    @c_2(a = "otherinfo")
    public String otherInfo;
}
