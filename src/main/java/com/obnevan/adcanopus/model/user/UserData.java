/*
 * Holds a full user record read by Gson: a boxed id, name and contact details, birth details,
 * location, profession, education, sign, creation date and a list of family members. Every field
 * is a reference type, so any absent key reads as null. Its keys differ from ProfileUpdate: the
 * phone comes from phonenumber, and state and city come from plain state and city keys.
 */
package com.obnevan.adcanopus.model.user;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class UserData {

    @SerializedName("id")
    public Long id;

    @SerializedName("fb_id")
    public String fbId;

    @SerializedName("name")
    public String name;

    @SerializedName("surname")
    public String surname;

    @SerializedName("email")
    public String email;

    @SerializedName("dob")
    public String dateOfBirth;

    @SerializedName("gender")
    public String gender;

    @SerializedName("phonenumber")
    public String phoneNumber;

    @SerializedName("city")
    public String city;

    @SerializedName("state")
    public String state;

    @SerializedName("birth_place")
    public String birthPlace;

    @SerializedName("profession")
    public String profession;

    @SerializedName("education")
    public String education;

    @SerializedName("user_sign")
    public String userSign;

    @SerializedName("date_created")
    public String dateCreated;

    @SerializedName("familymember")
    public List<FamilyMember> familyMembers;
}
