package com.obnevan.adcanopus.model.user;

import com.google.a.a.c_2;

import java.util.List;

/**
 * Most fields are strings, dates included. id is a boxed Long, and familyMembers is null rather
 * than empty when unset.
 */
public final class UserData {

    @c_2(a = "id")
    public Long id;

    @c_2(a = "fb_id")
    public String fbId;

    @c_2(a = "name")
    public String name;

    @c_2(a = "surname")
    public String surname;

    @c_2(a = "email")
    public String email;

    @c_2(a = "dob")
    public String dateOfBirth;

    @c_2(a = "gender")
    public String gender;

    @c_2(a = "phonenumber")
    public String phoneNumber;

    @c_2(a = "city")
    public String city;

    @c_2(a = "state")
    public String state;

    @c_2(a = "birth_place")
    public String birthPlace;

    @c_2(a = "profession")
    public String profession;

    @c_2(a = "education")
    public String education;

    @c_2(a = "user_sign")
    public String userSign;

    @c_2(a = "date_created")
    public String dateCreated;

    @c_2(a = "familymember")
    public List<FamilyMember> familyMembers;
}
