package com.obnevan.adcanopus.palmmodule.quiz;

import java.io.Serializable;
import java.util.List;

/**
 * Questions arrive under the key "data", not under a name matching the field.
 */
public final class QuizResponse implements Serializable {
    @com.google.a.a.c_2(a = "status")
    public Boolean status;
    @com.google.a.a.c_2(a = "response_code")
    public Long responseCode;
    @com.google.a.a.c_2(a = "data")
    public List<QuizQuestion> questions;
}
