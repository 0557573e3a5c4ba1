/*
 * Shows ReadingSection entries as pairs of a title and a description, with one binding per holder
 * and no click handling. The list is private and set only in the constructor, so the rows change
 * only when the caller changes that same list object and notifies the adapter.
 */
package com.obnevan.adcanopus.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.f;
import androidx.recyclerview.widget.RecyclerView;

import com.obnevan.adcanopus.R;
import com.obnevan.adcanopus.databinding.AbstractTitleDescBinding;
import com.obnevan.adcanopus.model.numerology.ReadingSection;

import java.util.List;

public final class NumerologyAdapter extends RecyclerView.Adapter<NumerologyAdapter.NumerologyViewHolder> {

	private Context context;
	private LayoutInflater inflater;
	private List<ReadingSection> items;


	public NumerologyAdapter(Context context, List<ReadingSection> items) {
		this.context = context;
		this.items = items;

	}
	@Override
	public int getItemCount() {
		return items.size();
	}

	@Override
	public NumerologyAdapter.NumerologyViewHolder onCreateViewHolder(ViewGroup p1, int p2) {

		// The inflater is created lazily from the first parent and reused for later holders.
		if (inflater == null) {
			inflater = LayoutInflater.from(p1.getContext());
		}
		AbstractTitleDescBinding binding = (AbstractTitleDescBinding) f.a(inflater, R.layout.mynumberologyresultlayout, p1);

		NumerologyViewHolder view = new NumerologyViewHolder(binding);
		return view;
	}

	@Override
	public void onBindViewHolder(NumerologyAdapter.NumerologyViewHolder p1, int p2) {
		// Both texts are set on every bind, so a recycled holder never keeps the text of its
		// previous row.
		p1.binding.titleChip.setText(items.get(p2).title);
		p1.binding.descText.setText(items.get(p2).description);
	}

	final class NumerologyViewHolder extends RecyclerView.ViewHolder {
		private AbstractTitleDescBinding binding;

		public NumerologyViewHolder(AbstractTitleDescBinding binding) {
			super(binding.b);
			this.binding = binding;

		}
	}
}
