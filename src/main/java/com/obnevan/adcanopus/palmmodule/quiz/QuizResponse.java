/*
 * Gson-mapped envelope for a quiz fetch: a status flag, a response code, and the questions carried
 * under the `data` key.
 */
package com.obnevan.adcanopus.palmmodule.quiz;

import java.io.Serializable;
import java.util.List;

public final class QuizResponse implements Serializable {
    @com.google.gson.annotations.SerializedName("status")
    public Boolean status;
    @com.google.gson.annotations.SerializedName("response_code")
    public Long responseCode;
    @com.google.gson.annotations.SerializedName("data")
    public List<QuizQuestion> questions;
}
