/*
 * Carries a full name, a date of birth as text, and gender and birthnum as boxed Longs, so either
 * of these two may be left null.
 */
package com.obnevan.adcanopus.model.numerology;

import com.google.gson.annotations.SerializedName;

public final class NumerologyRequest {

    @SerializedName("fullname")
    public String fullName;

    @SerializedName("gender")
    public Long gender;

    @SerializedName("dob")
    public String dateOfBirth;

    @SerializedName("birthnum")
    public Long birthNum;
}
