/*
 * Lists FamilyMember entries as cards, showing a zodiac icon for the member's sign name, the sign,
 * the member's name and a relation label. onBindViewHolder maps the sign string to a mipmap icon
 * and the numeric relation code to a label, and tints the icon with one shared colour. A card tap
 * passes the member at the holder's current position to the OnFamilyClickListener.
 */
package com.obnevan.adcanopus.adapters;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.f;
import androidx.recyclerview.widget.RecyclerView;

import com.obnevan.adcanopus.R;
import com.obnevan.adcanopus.databinding.SignCardBinding;
import com.obnevan.adcanopus.model.user.FamilyMember;

import java.util.List;

public final class FamilyAdapter extends RecyclerView.Adapter<FamilyAdapter.FamilyViewHolder> {
	private Context context;


	List<FamilyMember> items;
	LayoutInflater inflater;
	OnFamilyClickListener listener;

	public FamilyAdapter(Context context, List<FamilyMember> items, OnFamilyClickListener listener) {
		this.context = context;
		this.items = items;
		this.listener = listener;
	}


	@Override
	public FamilyViewHolder onCreateViewHolder(ViewGroup parent, int itemType) {
		if (inflater == null) {
			inflater = LayoutInflater.from(parent.getContext());
		}
		SignCardBinding binding = (SignCardBinding) f.a(inflater, R.layout.family_row_layout, parent);
		FamilyViewHolder view = new FamilyViewHolder(binding);

		return view;
	}

	@Override
	public void onBindViewHolder(FamilyViewHolder holder, int position) {

			FamilyMember item = items.get(position);

		// Signs are compared with a case-sensitive equals, so "leo" matches nothing and signImage
		// stays 0, which is then passed to setImageResource. item.sign must not be null, because
		// equals is called on it.
		int signImage = 0;
		if (item.sign.equals("Aries")) {
			signImage = R.mipmap.aries;
		} else if (item.sign.equals("Taurus")) {
			signImage = R.mipmap.taurus;
		} else if (item.sign.equals("Gemini")) {
			signImage = R.mipmap.gemini;
		} else if (item.sign.equals("Cancer")) {
			signImage = R.mipmap.cancer;
		} else if (item.sign.equals("Leo")) {
			signImage = R.mipmap.leo;
		} else if (item.sign.equals("Virgo")) {
			signImage = R.mipmap.virgo;
		} else if (item.sign.equals("Libra")) {
			signImage = R.mipmap.libra;
		} else if (item.sign.equals("Scorpio")) {
			signImage = R.mipmap.scorpio;
		} else if (item.sign.equals("Sagittarius")) {
			signImage = R.mipmap.sagittarius;
		} else if (item.sign.equals("Capricorn")) {
			signImage = R.mipmap.capricorn;
		} else if (item.sign.equals("Aquarius")) {
			signImage = R.mipmap.aquarius;
		} else if (item.sign.equals("Pisces")) {
			signImage = R.mipmap.pisces;
		}

		holder.binding.signImg.setImageResource(signImage);
		// SRC_IN keeps only the icon's shape and fills it with signcolor, so every sign is drawn
		// in the same colour.
		holder.binding.signImg.setColorFilter(ContextCompat.getColor(context, R.color.signcolor), PorterDuff.Mode.SRC_IN);
		holder.binding.signRelationName.setText(item.sign);
		holder.binding.signTxt.setText(item.name);
		String relationText = null;
		// The relation is cast to int before matching. Codes 1 to 5 each have a label, for example
		// 3 gives "Sister". Any other code leaves relationText null, and that null is passed to
		// setText.
		int i = (int) item.relation;
		if (i == 1) {
			relationText = "Father";
		} else if (i == 2) {
			relationText = "Mother";
		} else if (i == 3) {
			relationText = "Sister";
		} else if (i == 4) {
			relationText = "Brother";
		} else if (i == 5) {
			relationText = "Friends";
		}

		holder.binding.signRelationTxt.setText(relationText);


	}


	@Override
	public int getItemCount() {
		return items.size();
	}

	public final class FamilyViewHolder extends RecyclerView.ViewHolder {
		SignCardBinding binding;

		public FamilyViewHolder(SignCardBinding view) {
			super(view.b);
			this.binding = view;
			binding.cardView.setOnClickListener(new View.OnClickListener() {
				@Override
				public final void onClick(View v) {
					// A row being removed or rebound has no position until the next layout.
					if (FamilyViewHolder.this.getAdapterPosition() == RecyclerView.NO_POSITION) {
						return;
					}
					// Passes the member object rather than its position.
					listener.onFamilyClick(items.get(FamilyViewHolder.this.getAdapterPosition()));
				}
			});

		}
	}

	public interface OnFamilyClickListener {
		void onFamilyClick(FamilyMember item);
	}
}
