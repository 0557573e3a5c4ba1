/*
 * Shows Panchang entries as rows of timing, nakshatra and tithi text beside a date image drawn as
 * a TextDrawable. The items list starts empty and is public, so callers fill or replace it
 * directly and must then notify the adapter. The rows have no click handling.
 */
package com.obnevan.adcanopus.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.f;
import androidx.recyclerview.widget.RecyclerView;

import com.amulyakhare.textdrawable.TextDrawable;
import com.obnevan.adcanopus.R;
import com.obnevan.adcanopus.databinding.AbstractNaksatraDetailBinding;
import com.obnevan.adcanopus.model.panchang.Panchang;

import java.util.ArrayList;
import java.util.List;

public final class MuhurthamAdapter extends RecyclerView.Adapter<MuhurthamAdapter.MuhurthamViewHolder> {
	private Context context;


	/**
	 * Starts empty, so getItemCount returns 0 until a caller fills the list.
	 */
	public List<Panchang> items = new ArrayList<>();
	LayoutInflater inflater;


	public MuhurthamAdapter(Context context) {
		this.context = context;

	}


	@Override
	public MuhurthamViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

		if (inflater == null) {
			inflater = LayoutInflater.from(parent.getContext());
		}
		// The inflater is created lazily from the first parent and reused for later holders.
		AbstractNaksatraDetailBinding binding = (AbstractNaksatraDetailBinding) f.a(inflater, R.layout.muhurthamrowlayout, parent);

		MuhurthamViewHolder view = new MuhurthamViewHolder(binding);
		return view;
	}

	@Override
	public void onBindViewHolder(MuhurthamViewHolder p1, int p2) {
		p1.binding.naksatTimeText.setText(items.get(p2).timing);
		p1.binding.naksatText.setText(items.get(p2).nakshatra);
		p1.binding.naksatHithiText.setText(items.get(p2).tithi);

		// Text drawable showing the date, rendered with the app font
		TextDrawable dateDrawable = TextDrawable.builder().beginConfig()
				.c()
				.useFont(ResourcesCompat.getFont(context, R.font.proxima_nova_regular))
				.d().
						a().
						b()
				.endConfig()
				.a(items.get(p2).date);

		// A new drawable is built on every bind and replaces what the recycled holder showed
		// before, so no reset is needed.
		p1.binding.dateImage.setImageDrawable(dateDrawable);



	}


	@Override
	public int getItemCount() {
		return items.size();
	}

	public final class MuhurthamViewHolder extends RecyclerView.ViewHolder {
		AbstractNaksatraDetailBinding binding;

		public MuhurthamViewHolder(AbstractNaksatraDetailBinding view) {
			super(view.b);
			this.binding = view;


		}
	}
}
