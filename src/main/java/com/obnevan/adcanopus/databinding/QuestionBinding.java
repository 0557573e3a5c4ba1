/*
 * Holds typed references to a question item: the question text and a RecyclerView, set once by the
 * subclass constructor.
 */
package com.obnevan.adcanopus.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.e;
import androidx.recyclerview.widget.RecyclerView;

public abstract class QuestionBinding extends ViewDataBinding {
    @NonNull
    public final TextView questionText;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The text comes first and then the list, matching slots 1 and 2 in the subclass.
     */
    protected QuestionBinding(e _bindingComponent, View _root
        , TextView questionText, RecyclerView recyclerView) {
        super(_bindingComponent, _root, 0);
        this.questionText = questionText;
        this.recyclerView = recyclerView;
    }

}
