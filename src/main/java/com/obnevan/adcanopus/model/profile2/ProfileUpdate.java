package com.obnevan.adcanopus.model.profile2;

import com.google.a.a.c_2;

/**
 * Holds the same fields as UserProfile except id. dateOfBirth uses a different annotated name
 * here, and appOs is an added value.
 */
public final class ProfileUpdate {

    @c_2(a = "email")
    public String email;

    @c_2(a = "name")
    public String name;

    @c_2(a = "surname")
    public String surname;

    @c_2(a = "ph_num")
    public String phoneNumber;

    @c_2(a = "gender")
    public String gender;

    @c_2(a = "dob")
    public String dateOfBirth;

    @c_2(a = "birth_place")
    public String birthPlace;

    @c_2(a = "state_ajax")
    public String state;

    @c_2(a = "city_ajax")
    public String city;

    @c_2(a = "profession")
    public String profession;

    @c_2(a = "education")
    public String education;

    @c_2(a = "app_os")
    public String appOs;

    @c_2(a = "firebase_token")
    public String firebaseToken;

}
