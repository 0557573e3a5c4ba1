/*
 * Shows the answer options of one quiz question as single-choice rows, each with a label, an image
 * loaded from a base URL plus the option's appImage, and a radio button. The adapter keeps the
 * chosen row in selectedPosition. Tapping the radio or the label stores that row, writes the
 * option's full image URL into its text field, reports the option with the question id to the
 * QuestionListener, and rebinds every row. Tapping the image asks the listener to show that image.
 */
package com.obnevan.adcanopus.palmmodule.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.obnevan.adcanopus.R;
import com.obnevan.adcanopus.databinding.AbstractRadioItemBinding;
import com.obnevan.adcanopus.palmmodule.quiz.QuizOption;
import com.obnevan.adcanopus.utils.PicassoProvider;

import java.util.List;

public final class PalmQuestionAdapter extends RecyclerView.Adapter<PalmQuestionAdapter.QuestionViewHolder> {

    private Context context;
    List<QuizOption> questions;
    QuestionListener listener;
    String imageBaseUrl;
    /**
     * -1 means no row is chosen yet, so no radio is checked on first display; otherwise it holds a
     * row index.
     */
    int selectedPosition = -1;
    /**
     * Passed back unchanged with each selection; PalmQuestionFragment fills it with the question's
     * questionId.
     */
    long palmId;
    private LayoutInflater inflater;


    public PalmQuestionAdapter(Context context, List<QuizOption> questions, long palmId, QuestionListener listener, String imageUrl) {
        this.context = context;
        this.questions = questions;
        this.palmId = palmId;
        this.listener = listener;
        this.imageBaseUrl = imageUrl;
    }

    @Override
    public final QuestionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        AbstractRadioItemBinding radioBinding = DataBindingUtil.a(inflater, R.layout.palm_question_new_layout, parent);
        return (new QuestionViewHolder(radioBinding));
    }

    @Override
    public final void onBindViewHolder(QuestionViewHolder holder, int position) {
        // Any failure while binding is printed, and the row keeps whatever the earlier steps
        // already set.
        try {
            final QuizOption question = questions.get(position);
            holder.binding.labelText.setText(question.optionName);
            // The URL is a plain concatenation, e.g. base "img/" and appImage "a.png" give
            // "img/a.png"; no separator is added, so one must come from either string.
            PicassoProvider.getInstance(context).load(imageBaseUrl + question.appImage).placeholder(R.drawable.progress_animation).into(holder.binding.iconImage, null);
            // The checked state is set on every bind, not only for the chosen row, so a recycled
            // row drops a stale check.
            holder.binding.radioButton.setChecked(selectedPosition == position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final int getItemCount() {
        return questions.size();
    }


    public final class QuestionViewHolder extends RecyclerView.ViewHolder {
        private AbstractRadioItemBinding binding;

        public QuestionViewHolder(AbstractRadioItemBinding itemView) {
            super(itemView.b);
            binding = itemView;

            try {
                itemView.radioButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        try {
                            selectedPosition = getAdapterPosition();
                            // text is reused to carry the full image URL; PalmResultAdapter later
                            // loads the option's picture from this field.
                            questions.get(getAdapterPosition()).text = imageBaseUrl + questions.get(getAdapterPosition()).appImage;
                            listener.onOptionSelected(questions.get(getAdapterPosition()), palmId);
                            // A full rebind unchecks the previously chosen row, so only the new
                            // selectedPosition shows as checked.
                            notifyDataSetChanged();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                itemView.labelText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        try {
                            // Same steps as the radio handler, so tapping the label also selects
                            // the row.
                            selectedPosition = getAdapterPosition();
                            questions.get(getAdapterPosition()).text = imageBaseUrl + questions.get(getAdapterPosition()).appImage;
                            listener.onOptionSelected(questions.get(getAdapterPosition()), palmId);
                            notifyDataSetChanged();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                itemView.iconImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        // A row being removed or rebound has no position until the next layout.
                        if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                            return;
                        }
                        // Built the same way as the row's image URL, so the dialog shows the
                        // picture already visible in the row.
                        listener.showImage(imageBaseUrl + questions.get(getAdapterPosition()).appImage);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    public interface QuestionListener {
        void onOptionSelected(QuizOption option, long palmId);

        void showImage(String imageUrl);
    }
}
