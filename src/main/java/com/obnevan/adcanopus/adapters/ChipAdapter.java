/*
 * Shows a list of ReportSection entries as tappable chips, each with a heading and an icon loaded
 * from a URL. onCreateViewHolder builds one binding per holder, and onBindViewHolder colours the
 * chip from the item's expanded flag and fills in the text and icon. Each holder's click listeners
 * look up the item at the holder's current position in the shared items list and pass it, with
 * that position, to the OnChipClickListener. Bind and click both index into items, so a caller
 * that changes the list must notify the adapter before the next layout.
 */
package com.obnevan.adcanopus.adapters;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.f;
import androidx.recyclerview.widget.RecyclerView;

import com.obnevan.adcanopus.R;
import com.obnevan.adcanopus.constants.ApiConstants;
import com.obnevan.adcanopus.databinding.InterestBinding;
import com.obnevan.adcanopus.model.report.ReportSection;
import com.obnevan.adcanopus.utils.PicassoProvider;

import java.util.List;

public final class ChipAdapter extends RecyclerView.Adapter<ChipAdapter.ChipViewHolder> {
	private Context context;
	private LayoutInflater inflater;
	/**
	 * Public and read by position in both bind and click handling, so every position RecyclerView
	 * asks for must exist in this list.
	 */
	public List<ReportSection> items;

	OnChipClickListener listener;


	public ChipAdapter(Context context, List<ReportSection> items, OnChipClickListener listener) {
		this.context = context;
		this.items = items;
		this.listener = listener;
	}

	@Override
	public ChipViewHolder onCreateViewHolder(ViewGroup parent, int itemType) {
		// The inflater is created once from the first parent's context and reused for every later
		// holder.
		if (inflater == null) {
			inflater = LayoutInflater.from(parent.getContext());
		}
		InterestBinding binding = (InterestBinding) f.a(inflater, R.layout.horoscopervrowview, parent);

		ChipViewHolder view = new ChipViewHolder(binding);
		return view;
	}

	@Override
	public void onBindViewHolder(ChipViewHolder holder, int position) {

		// An expanded section gets an accent background with white text, and any other section
		// gets a white background with black text. The icon tint is white in both branches, so
		// only the chip colours depend on the flag.
		if (items.get(position).expanded == true) {
			holder.binding.iconImage.setColorFilter(context.getResources().getColor(R.color.white), PorterDuff.Mode.SRC_IN);
			holder.binding.interestedChip.setChipBackgroundColorResource(R.color.colorAccent);
			holder.binding.interestedChip.setTextColor(context.getResources().getColor(R.color.white));
		} else {
			holder.binding.iconImage.setColorFilter(context.getResources().getColor(R.color.white), PorterDuff.Mode.SRC_IN);
			holder.binding.interestedChip.setChipBackgroundColorResource(R.color.white);
			holder.binding.interestedChip.setTextColor(context.getResources().getColor(R.color.black));
		}
		holder.binding.interestedChip.setText(items.get(position).heading);
		// The icon URL is iconBaseUrl followed directly by the item's icon value. The placeholder
		// shows until the load finishes, and no callback is passed.
		PicassoProvider.getInstance(context)
				.load(ApiConstants.iconBaseUrl + items.get(position).icon)
				.placeholder(R.drawable.progress_animation)
				.into(holder.binding.iconImage, null);

	}


	@Override
	public int getItemCount() {
		return items.size();
	}

	public final class ChipViewHolder extends RecyclerView.ViewHolder {
		private InterestBinding binding;

		public ChipViewHolder(InterestBinding binding) {
			super(binding.b);
			this.binding = binding;
			binding.rootLayout.setOnClickListener(new View.OnClickListener() {
				public final void onClick(View v) {
					// A row being removed or rebound has no position until the next layout.
					if (ChipViewHolder.this.getAdapterPosition() == RecyclerView.NO_POSITION) {
						return;
					}
					// The position is read again at click time rather than captured at bind, so a
					// recycled holder reports the row it shows now.
					listener.onChipClick(items.get(ChipViewHolder.this.getAdapterPosition()), ChipViewHolder.this.getAdapterPosition());
				}
			});

			// Tapping the chip itself fires the same callback as tapping the root layout.
			binding.interestedChip.setOnClickListener(new View.OnClickListener() {
				public final void onClick(View v) {
					// A row being removed or rebound has no position until the next layout.
					if (ChipViewHolder.this.getAdapterPosition() == RecyclerView.NO_POSITION) {
						return;
					}
					listener.onChipClick(items.get(ChipViewHolder.this.getAdapterPosition()), ChipViewHolder.this.getAdapterPosition());
				}
			});

		}


	}

	public interface OnChipClickListener {
		void onChipClick(ReportSection item, int position);
	}
}
