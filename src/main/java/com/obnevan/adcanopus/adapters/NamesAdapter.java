/*
 * Lists NameMeaning entries as rows of a name and its meaning, with the first row drawn in the
 * accent colour at a larger size. Rows are inflated from a layout and their views are found by id
 * in the holder. Each position reports its own view type, so a holder is only ever reused for the
 * position it was created for.
 */
package com.obnevan.adcanopus.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.obnevan.adcanopus.R;
import com.obnevan.adcanopus.model.names.NameMeaning;

import java.util.List;

public final class NamesAdapter extends RecyclerView.Adapter<NamesAdapter.NameViewHolder> {

	private LayoutInflater inflater;
	private Context context;
	public List<NameMeaning> items;

	public NamesAdapter(Context context, List<NameMeaning> items) {
		inflater = LayoutInflater.from(context);
		this.context = context;
		this.items = items;
	}

	@Override
	public final int getItemCount() {
		return items.size();
	}

	@Override
	public final NameViewHolder onCreateViewHolder(ViewGroup p1, int p2) {
		// attachToRoot is false because RecyclerView attaches the row itself.
		View row = inflater.inflate(R.layout.nameslayout, p1, false);
		return new NameViewHolder(row);
	}

	@Override
	public final void onBindViewHolder(NameViewHolder p1, int position) {
		p1.nameView.setText(items.get(position).name);
		p1.meaningView.setText(items.get(position).meaning);
		// The first row is highlighted with the accent colour and a larger font
		float fontSize = 15;
		// For example, row 0 gets an accent background, white text and size 17, and every later
		// row gets a white background and size 15. setTextSize with a float uses sp units.
		if (position == 0) {
			p1.backgroundView.setBackgroundColor(ContextCompat.getColor(context, R.color.colorAccent));
			p1.nameView.setTextColor(ContextCompat.getColor(context, R.color.white));
			p1.meaningView.setTextColor(ContextCompat.getColor(context, R.color.white));
			fontSize = 17;
		} else {
			// Only the background is reset here. Text colour needs no reset because view types
			// keep row 0's holder from being reused for other rows.
			p1.backgroundView.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
		}
		p1.nameView.setTextSize(fontSize);
		p1.meaningView.setTextSize(fontSize);
	}

	@Override
	public final long getItemId(int p1) {
		return p1;
	}

	@Override
	public final int getItemViewType(int p1) {
		// Returning the position makes every row its own view type, so RecyclerView recycles a
		// holder only for that same position.
		return p1;
	}

	final class NameViewHolder extends RecyclerView.ViewHolder {
		TextView nameView;
		TextView meaningView;
		LinearLayout backgroundView;

		public NameViewHolder(View row) {
			super(row);
			nameView = (TextView) row.findViewById(R.id.name);
			meaningView = (TextView) row.findViewById(R.id.meaning);
			backgroundView = (LinearLayout) row.findViewById(R.id.backgroudLL);
		}
	}
}
