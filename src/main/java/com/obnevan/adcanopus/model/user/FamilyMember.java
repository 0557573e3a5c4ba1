/*
 * Maps one family member. Relation is a primitive long, so a missing key gives 0. Image, sign and
 * name are strings.
 */
package com.obnevan.adcanopus.model.user;

import com.google.gson.annotations.SerializedName;

public final class FamilyMember {

    @SerializedName("relation")
    public long relation;

    @SerializedName("image")
    public String image;

    @SerializedName("sign")
    public String sign;

    @SerializedName("name")
    public String name;
}
