/*
 * Gson feedback model: name, message and email, with the phone number sent under the JSON key
 * number.
 */
package com.obnevan.adcanopus.model.feedback;

import com.google.gson.annotations.SerializedName;

public final class FeedbackRequest {

    @SerializedName("name")
    public String name;
    @SerializedName("message")
    public String message;
    @SerializedName("number")
    public String phoneNumber;
    @SerializedName("email")
    public String email;

}
