/*
 * Shows MenuItem2 entries as cards with an icon and a title, and forwards a card tap to an
 * OnImageClickListener with the tapped item. Holders are built with one lazily created inflater.
 * Binding sets the icon, a fixed card background colour and the title text for each position.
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
import com.obnevan.adcanopus.model.menu.MenuItem2;

import java.util.List;

public final class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ImageViewHolder> {
	private Context context;
	private int flag = 0;

	List<MenuItem2> items;
	LayoutInflater inflater;
	OnImageClickListener listener;

	public ImageAdapter(Context context, List<MenuItem2> items, OnImageClickListener listener) {
		this.items = items;
		this.context = context;
		this.listener = listener;
	}

	@Override
	public ImageViewHolder onCreateViewHolder(ViewGroup parent, int itemType) {
		if (inflater == null) {
			inflater = LayoutInflater.from(parent.getContext());
		}
		CardImageBinding binding = (CardImageBinding) f.a(inflater, R.layout.currentyearrowview, parent);

		ImageViewHolder view = new ImageViewHolder(binding);

		return view;
	}

	@Override
	public void onBindViewHolder(ImageViewHolder holder, int position) {
		// icon is passed to setImageResource, so it must be a drawable resource id.
		holder.binding.image.setImageResource(items.get(position).icon);
		// Every card gets the same colour, which is parsed again on each bind.
		holder.binding.newsCardView.setCardBackgroundColor(Color.parseColor("#00852B2B"));
		holder.binding.textPerson.setText(items.get(position).title);

	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	public final class ImageViewHolder extends RecyclerView.ViewHolder {
		CardImageBinding binding;

		public ImageViewHolder(CardImageBinding view) {
			super(view.b);
			this.binding = view;
			view.newsCardView.setOnClickListener(new View.OnClickListener() {
				@Override
				public final void onClick(View v) {
					// A row being removed or rebound has no position until the next layout.
					if (ImageViewHolder.this.getAdapterPosition() == RecyclerView.NO_POSITION) {
						return;
					}
					// With no listener, taps are ignored.
					if (listener != null) {
						listener.onImageClick(items.get(ImageViewHolder.this.getAdapterPosition()));
					}
				}
			});

		}
	}

	/**
	 * Receives the item itself, read from the list at the moment of the tap.
	 */
	public interface OnImageClickListener {
		void onImageClick(MenuItem2 item);
	}
}
