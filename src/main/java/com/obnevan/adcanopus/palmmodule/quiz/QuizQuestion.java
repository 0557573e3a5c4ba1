/*
 * Gson-mapped quiz question holding an id, prompt text, an optional image path and its list of
 * `QuizOption` choices, plus a local selection flag.
 */
package com.obnevan.adcanopus.palmmodule.quiz;

import java.io.Serializable;
import java.util.List;

public final class QuizQuestion implements Serializable {

    @com.google.gson.annotations.SerializedName("queId")
    public Long questionId;

    @com.google.gson.annotations.SerializedName("question")
    public String question;

    @com.google.gson.annotations.SerializedName("image_path")
    public String imagePath;

    @com.google.gson.annotations.SerializedName("options")
    public List<QuizOption> options;

    /**
     * Not tied to a JSON key by annotation; starts as false until code sets it.
     */
    public boolean selected;
}
