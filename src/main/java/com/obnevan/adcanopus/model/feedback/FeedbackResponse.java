/*
 * Gson model for a feedback reply: a message and a response code.
 */
package com.obnevan.adcanopus.model.feedback;

import com.google.gson.annotations.SerializedName;

public final class FeedbackResponse {

    @SerializedName("message")
    public String message;

    @SerializedName("response_code")
    public Long responseCode;

}
