/*
 * Displays Coupon entries as cards, each with a title, an image and a background that all come
 * from the coupon's own fields. A card tap is forwarded to an OnDashboardItemSelectedListener as
 * the tapped position only, so the receiver looks the coupon up itself. Holders come from one
 * lazily created inflater. Binding position 0 also reports that position to the listener, but only
 * when selectionMode is 1.
 */
package com.obnevan.adcanopus.adapters;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.f;
import androidx.recyclerview.widget.RecyclerView;

import com.obnevan.adcanopus.R;
import com.obnevan.adcanopus.databinding.NewsCardBinding;
import com.obnevan.adcanopus.model.Coupon;

import java.util.List;

public final class DashboardAdapter extends RecyclerView.Adapter<DashboardAdapter.DashboardViewHolder> {
	private Context context;
	/**
	 * Checked only in onBindViewHolder, where the value 1 makes the bind of position 0 call the
	 * listener.
	 */
	private int selectionMode = 0;


	List<Coupon> items;
	LayoutInflater inflater;
	OnDashboardItemSelectedListener listener;

	public DashboardAdapter(Context context, List<Coupon> items, OnDashboardItemSelectedListener listener) {
		this.items = items;
		this.context = context;
		this.listener = listener;
	}


	@Override
	public DashboardViewHolder onCreateViewHolder(ViewGroup parent, int itemType) {
		if (inflater == null) {
			inflater = LayoutInflater.from(parent.getContext());
		}
		NewsCardBinding binding = (NewsCardBinding) f.a(inflater, R.layout.dashboard_landingfragment, parent);


		DashboardViewHolder view = new DashboardViewHolder(binding);

		return view;
	}

	@Override
	public void onBindViewHolder(DashboardViewHolder holder, int position) {

			Coupon item = items.get(position);
		holder.binding.textPerson.setText(item.title);
		// ticketId is passed to setImageResource, so it must hold a drawable resource id.
		holder.binding.image.setImageResource(item.ticketId);

		// View.setBackground exists only from API 16, so older devices use setBackgroundDrawable.
		// In both branches item.count is used as a drawable resource id.
		if (Build.VERSION.SDK_INT < 16) {
			holder.binding.relative1.setBackgroundDrawable(ContextCompat.getDrawable(context, item.count));
		} else {
			holder.binding.relative1.setBackground(context.getResources().getDrawable(item.count));
		}

		// In selection mode 1 the first item is reported as selected once it is bound
		if (position == 0 && selectionMode==1) {
			listener.onItemSelected(position);
		}
	}


	@Override
	public int getItemCount() {
		return items.size();
	}

	public final class DashboardViewHolder extends RecyclerView.ViewHolder {
		NewsCardBinding binding;

		public DashboardViewHolder(NewsCardBinding view) {
			super(view.b);
			this.binding = view;
			view.relative1.setOnClickListener(new View.OnClickListener() {
				@Override
				public final void onClick(View v) {

					// A row being removed or rebound has no position until the next layout.
					if (DashboardViewHolder.this.getAdapterPosition() == RecyclerView.NO_POSITION) {
						return;
					}
					// With no listener, taps are dropped rather than failing.
					if (listener != null) {
						Coupon selected = items.get(DashboardViewHolder.this.getAdapterPosition());
						listener.onItemSelected(DashboardViewHolder.this.getAdapterPosition());
					}
				}
			});

		}
	}

	/**
	 * Receives only the adapter position, so the receiver must index the same list it gave this
	 * adapter.
	 */
	public interface OnDashboardItemSelectedListener {
		void onItemSelected(int pos);
	}
}
