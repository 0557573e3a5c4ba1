/*
 * Shows an int array as a RecyclerView list of clickable cards, one row per element, and reports
 * the tapped value to a caller-supplied listener as a String. Rows are inflated from the numberrow
 * layout, and the holder looks up the text view and card once so each bind only sets text and a
 * click handler. The array is held by reference, and its length is the item count.
 */
package com.obnevan.adcanopus.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.obnevan.adcanopus.R;

public final class NumberAdapter extends RecyclerView.Adapter<NumberAdapter.NumberViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    int[] numbers;
    NumberAdapter.OnNumberClickListener listener;

    /**
     * Receives the clicked element converted with String.valueOf, e.g. the value 7 arrives as "7".
     */
    public interface OnNumberClickListener {
        void onNumberClick(String number);
    }


    public NumberAdapter(Context context, int[] numbers, NumberAdapter.OnNumberClickListener listener) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.numbers = numbers;
        this.listener = listener;
    }

    @Override
    public final NumberAdapter.NumberViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.numberrow, parent, false);
        final NumberAdapter.NumberViewHolder viewHolder = new NumberAdapter.NumberViewHolder(view);
        return viewHolder;
    }

    @Override
    public final void onBindViewHolder(NumberAdapter.NumberViewHolder holder, final int position) {
        holder.numberText.setText(String.valueOf(numbers[position]));
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onNumberClick(String.valueOf(numbers[position]));
            }
        });
    }

    @Override
    public final int getItemCount() {
        return numbers.length;
    }

    final class NumberViewHolder extends RecyclerView.ViewHolder {
        TextView numberText;
        CardView cardView;

        public NumberViewHolder(View view) {
            super(view);
            numberText = (TextView) view.findViewById(R.id.num);
            cardView = (CardView)view.findViewById(R.id.cardview);
        }
    }
}
