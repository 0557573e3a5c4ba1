/*
 * Shows HoroscopeDetail entries as cards with a background icon and a title, and forwards a card
 * tap to an OnYearClickListener with the tapped item. A title of several words is split onto two
 * lines. Holders come from one lazily created inflater and are clicked through the card view.
 */
package com.obnevan.adcanopus.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.f;
import androidx.recyclerview.widget.RecyclerView;

import com.obnevan.adcanopus.R;
import com.obnevan.adcanopus.databinding.CardImageBinding;
import com.obnevan.adcanopus.model.horoscope.HoroscopeDetail;

import java.util.List;

public final class YearAdapter extends RecyclerView.Adapter<YearAdapter.YearViewHolder> {
	private Context context;
	private int flag = 0;

	List<HoroscopeDetail> items;
	LayoutInflater inflater;
	OnYearClickListener listener;

	public YearAdapter(Context context, List<HoroscopeDetail> items, OnYearClickListener listener) {
		this.items = items;
		this.context = context;
		this.listener = listener;
	}

	@Override
	public YearViewHolder onCreateViewHolder(ViewGroup parent, int itemType) {
		if (inflater == null) {
			inflater = LayoutInflater.from(parent.getContext());
		}
		CardImageBinding binding = (CardImageBinding) f.a(inflater, R.layout.currentyearrowview, parent);

		YearViewHolder view = new YearViewHolder(binding);

		return view;
	}

	@Override
	public void onBindViewHolder(YearViewHolder holder, int position) {
		// reportIcon is set as the image view's background, so it must be a drawable resource id.
		holder.binding.image.setBackgroundResource(items.get(position).reportIcon);
		holder.binding.newsCardView.setCardBackgroundColor(Color.parseColor("#00852B2B"));
		String title = items.get(position).title;
		// A title of two or more words is shown with its first two words on separate lines
		String[] parts = title.split(" ");
		if (parts.length > 1 && parts[0] != null && parts[1] != null) {
			holder.binding.textPerson.setText(parts[0] + "\n" + parts[1]);
		} else {
			holder.binding.textPerson.setText(items.get(position).title);
		}

	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	public final class YearViewHolder extends RecyclerView.ViewHolder {
		CardImageBinding binding;

		public YearViewHolder(CardImageBinding view) {
			super(view.b);
			this.binding = view;
			view.newsCardView.setOnClickListener(new View.OnClickListener() {
				@Override
				public final void onClick(View v) {
					// A card being removed or rebound has no position until the next layout.
					if (YearViewHolder.this.getAdapterPosition() == RecyclerView.NO_POSITION) {
						return;
					}
					// With no listener, taps are ignored.
					if (listener != null) {
						listener.onYearClick(items.get(YearViewHolder.this.getAdapterPosition()));
					}
				}
			});

		}
	}

	public interface OnYearClickListener {
		void onYearClick(HoroscopeDetail item);
	}
}
