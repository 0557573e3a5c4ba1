/*
 * Reads a profile back as Strings, including its id. Unlike ProfileUpdate, the date of birth comes
 * from dob_new rather than dob, and there is no app_os field. State and city still map to
 * state_ajax and city_ajax.
 */
package com.obnevan.adcanopus.model.profile2;

import com.google.gson.annotations.SerializedName;

public final class UserProfile {

    @SerializedName("id")
    public String id;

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

    @SerializedName("dob_new")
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

    @SerializedName("firebase_token")
    public String firebaseToken;

}
