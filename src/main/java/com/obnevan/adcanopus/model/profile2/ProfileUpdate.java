/*
 * Collects profile fields as Strings, each written under its JSON key, together with the app OS
 * and a Firebase token. Several Java names differ from their keys: phoneNumber goes out as ph_num,
 * dateOfBirth as dob, and state and city as state_ajax and city_ajax.
 */
package com.obnevan.adcanopus.model.profile2;

import com.google.gson.annotations.SerializedName;

public final class ProfileUpdate {

    @SerializedName("email")
    public String email;

    @SerializedName("name")
    public String name;

    @SerializedName("surname")
    public String surname;

    @SerializedName("ph_num")
    public String phoneNumber;

    @SerializedName("gender")
    public String gender;

    @SerializedName("dob")
    public String dateOfBirth;

    @SerializedName("birth_place")
    public String birthPlace;

    @SerializedName("state_ajax")
    public String state;

    @SerializedName("city_ajax")
    public String city;

    @SerializedName("profession")
    public String profession;

    @SerializedName("education")
    public String education;

    @SerializedName("app_os")
    public String appOs;

    @SerializedName("firebase_token")
    public String firebaseToken;

}
