/*
 * Lists the chosen quiz options as numbered cards, each with the option's description and a
 * picture loaded from the option's text field, which PalmQuestionAdapter fills with the full image
 * URL. Tapping a picture passes that option to the ResultClickListener. The option is found from
 * the holder's position at click time.
 */
package com.obnevan.adcanopus.palmmodule.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.obnevan.adcanopus.R;
import com.obnevan.adcanopus.databinding.AbstractPalmCardBinding;
import com.obnevan.adcanopus.palmmodule.quiz.QuizOption;
import com.obnevan.adcanopus.utils.PicassoProvider;

import java.util.List;

public final class PalmResultAdapter extends RecyclerView.Adapter<PalmResultAdapter.ResultViewHolder> {
    List<QuizOption> questions;
    ResultClickListener listener;
    private Context context;
    private LayoutInflater inflater;

    public PalmResultAdapter(List<QuizOption> questions, Context context, ResultClickListener listener) {
        this.context = context;
        this.questions = questions;
        this.listener = listener;
    }

    @Override
    public final ResultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        AbstractPalmCardBinding cardBinding = DataBindingUtil.a(inflater, R.layout.palm_new_result_adapter, parent);
        return new ResultViewHolder(cardBinding);
    }

    @Override
    public final void onBindViewHolder(ResultViewHolder holder, int position) {
        holder.binding.descriptionText.setText(questions.get(position).description);
        // Numbering starts at 1, so the card at position 0 shows "1".
        holder.binding.countText.setText(String.valueOf(position + 1));
        // The colour string's alpha byte is 00, so the card background is fully transparent
        // whatever its RGB part.
        holder.binding.cardView.setCardBackgroundColor(Color.parseColor("#00852B2B"));
        // The progress drawable shows until the image arrives; with a null callback, load success
        // or failure is not reported.
        PicassoProvider.getInstance(context).load(questions.get(position).text)
                .placeholder(R.drawable.progress_animation).into(holder.binding.palmImage, null);
    }

    @Override
    public final int getItemCount() {
        return questions.size();
    }

    public interface ResultClickListener {
        /**
         * Called when a picture is clicked
         *
         * @param option The option whose picture was clicked
         */
        void onItemClick(QuizOption option);
    }

    public final class ResultViewHolder extends RecyclerView.ViewHolder {
        AbstractPalmCardBinding binding;

        public ResultViewHolder(AbstractPalmCardBinding itemView) {
            super(itemView.b);
            binding = itemView;
            // Only the picture reacts to taps; taps elsewhere on the card are not handled here.
            itemView.palmImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    // A row being removed or rebound has no position until the next layout.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    listener.onItemClick(questions.get(getAdapterPosition()));
                }
            });

        }
    }
}
