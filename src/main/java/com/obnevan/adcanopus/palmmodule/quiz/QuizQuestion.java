package com.obnevan.adcanopus.palmmodule.quiz;

import java.io.Serializable;
import java.util.List;

public final class QuizQuestion implements Serializable {

    @com.google.a.a.c_2(a = "queId")
    public Long questionId;

    @com.google.a.a.c_2(a = "question")
    public String question;

    @com.google.a.a.c_2(a = "image_path")
    public String imagePath;

    @com.google.a.a.c_2(a = "options")
    public List<QuizOption> options;

    /**
     * Unlike the fields above it has no key annotation; it starts as false.
     */
    public boolean selected;
}
