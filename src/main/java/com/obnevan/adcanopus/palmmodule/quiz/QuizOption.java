package com.obnevan.adcanopus.palmmodule.quiz;

import java.io.Serializable;

public final class QuizOption implements Serializable {

    @com.google.a.a.c_2(a = "option_name")
    public String optionName;

    @com.google.a.a.c_2(a = "description")
    public String description;

    @com.google.a.a.c_2(a = "app_image")
    public String appImage;

    /**
     * Has no key annotation and starts as an empty string, not null.
     */
    public String text = "";
}
