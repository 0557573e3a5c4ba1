/*
 * Supplies NamedOption rows to a spinner, showing each option's label in the same spinner_row_item
 * layout for both the closed view and the dropdown. Both overrides call getRowView, which inflates
 * a new row on every call and does not use convertView.
 */
package com.obnevan.adcanopus.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.obnevan.adcanopus.R;
import com.obnevan.adcanopus.model.user.NamedOption;

import java.util.List;

public final class SpinnerItemAdapter extends ArrayAdapter<NamedOption> {
	private Context context;
	private List<NamedOption> items;

	public SpinnerItemAdapter(Context context, List<NamedOption> items) {
		super(context, R.layout.spinner_item, items);
		this.items = items;
		this.context = context;
	}

	/**
	 * Inflates a new row and sets its label from the option at pos. The position must be within
	 * the list.
	 */
	private View getRowView(int pos, ViewGroup parent) {
		View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.spinner_row_item, parent, false);
		TextView textView = view.findViewById(R.id.itemTxt);
		textView.setText(items.get(pos).label);
		return view;
	}

	@Override
	public final View getDropDownView(int pos, View convertView, ViewGroup parent) {
		return getRowView(pos, parent);
	}

	@Override
	public final View getView(int pos, View convertView, ViewGroup parent) {
		return getRowView(pos, parent);
	}
}
