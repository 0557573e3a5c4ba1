/*
 * Gson-mapped answer choice for a quiz question. Three fields bind to named JSON keys, and `text`
 * starts as an empty string rather than null.
 */
package com.obnevan.adcanopus.palmmodule.quiz;

import java.io.Serializable;

public final class QuizOption implements Serializable {

    @com.google.gson.annotations.SerializedName("option_name")
    public String optionName;

    @com.google.gson.annotations.SerializedName("description")
    public String description;

    @com.google.gson.annotations.SerializedName("app_image")
    public String appImage;

    /**
     * Has no serialized-name annotation and defaults to an empty string.
     */
    public String text = "";
}
