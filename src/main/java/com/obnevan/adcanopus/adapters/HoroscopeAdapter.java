/*
 * Shows SessionInfo entries as zodiac tiles with an image and a name. A tile is highlighted when
 * its name matches the zodiac name stored in SharedPrefs and the selected flag is true. The two
 * constructors choose the click mode: one sets an OnHoroscopeClickListener, the other an
 * OnHoroscopeIconClickListener that also receives the tile's copy image view. Tapping the image or
 * the name runs the same logic, and clicksDisabled suppresses only the icon listener.
 */
package com.obnevan.adcanopus.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.databinding.f;
import androidx.recyclerview.widget.RecyclerView;

import com.obnevan.adcanopus.R;
import com.obnevan.adcanopus.constants.SharedPrefKeys;
import com.obnevan.adcanopus.databinding.HoroscopeItemBinding;
import com.obnevan.adcanopus.model.SessionInfo;
import com.obnevan.adcanopus.utils.SharedPrefs;

import java.util.List;

public final class HoroscopeAdapter extends RecyclerView.Adapter<HoroscopeAdapter.HoroscopeViewHolder> {
	private LayoutInflater inflater;
	/**
	 * Read at click time, so changing it takes effect on the next tap without a rebind. It gates
	 * only iconListener.
	 */
	public boolean clicksDisabled = false;
	private Context context;
	List<SessionInfo> items;
	OnHoroscopeClickListener listener;
	OnHoroscopeIconClickListener iconListener;
	/**
	 * Unboxed by the comparison in onBindViewHolder when the stored name matches a tile, so it
	 * must be non-null whenever such a match can occur.
	 */
	Boolean selected;
	SharedPrefs prefs;

	public HoroscopeAdapter(Context context, List<SessionInfo> items, OnHoroscopeClickListener listener, Boolean selected) {
		this.context = context;
		this.items = items;
		this.listener = listener;
		this.selected = selected;
		// The stored zodiac name is read from these prefs on every bind, so a changed name shows
		// once rows are rebound.
		prefs = SharedPrefs.getInstance(context);
	}

	/**
	 * Leaves listener null, so only the icon callback can fire for adapters built this way.
	 */
	public HoroscopeAdapter(Context context, List<SessionInfo> items, Boolean selected, OnHoroscopeIconClickListener iconListener) {
		this.context = context;
		this.items = items;
		this.selected = selected;
		this.prefs = SharedPrefs.getInstance(context);
		this.iconListener = iconListener;
	}

	@Override
	public HoroscopeViewHolder onCreateViewHolder(ViewGroup p1, int p2) {
		if (inflater == null) {
			inflater = LayoutInflater.from(p1.getContext());
		}
		HoroscopeItemBinding binding = (HoroscopeItemBinding) f.a(inflater, R.layout.horoscope_icon_dashboard, p1);

		HoroscopeViewHolder view = new HoroscopeViewHolder(binding);
		return view;
	}


	@Override
	public void onBindViewHolder(HoroscopeViewHolder p1, int p2) {
		int greyFilterColor = (ContextCompat.getColor(p1.itemView.getContext(), R.color.grayIconTint));
		SessionInfo item = items.get(p2);
		// level is used as a drawable resource id for both images. The copy is the view later
		// handed to the icon listener.
		p1.binding.horoscopeImage.setImageResource(item.level);
		p1.binding.horoscopeImageCopy.setImageResource(item.level);
		p1.binding.horoscopeName.setText(item.name);
		// Highlight the user's own zodiac sign when selection is enabled
		if (prefs.getString(SharedPrefKeys.zodiacNameKey) != null && prefs.getString(SharedPrefKeys.zodiacNameKey).equalsIgnoreCase(item.name) && selected == true) {
			// The match ignores case, so a stored "leo" highlights the item named "Leo". The
			// stored value is checked for null before the comparison.
			p1.binding.rootLayout.setBackgroundResource(R.drawable.yellowbackground);
		} else {
			// A recycled holder may still carry the highlight of the sign it showed before.
			p1.binding.rootLayout.setBackground(null);
		}
	}


	@Override
	public int getItemCount() {
		return items.size();
	}

	public final class HoroscopeViewHolder extends RecyclerView.ViewHolder {
		private HoroscopeItemBinding binding;

		public HoroscopeViewHolder(HoroscopeItemBinding binding) {
			super(binding.b);
			this.binding = binding;
			binding.horoscopeImage.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View p1) {
					// A row being removed or rebound has no position until the next layout.
					if (getAdapterPosition() == RecyclerView.NO_POSITION) {
						return;
					}
					// listener is called before the clicksDisabled check, so disabling clicks
					// never blocks it.
					if (listener != null) {
						listener.onHoroscopeClick(items.get(getAdapterPosition()));
					}
					if (iconListener != null) {
						if (clicksDisabled) {
							return;
						}
						// Hands over horoscopeImageCopy rather than the tapped view, even when the
						// tap came from the image.
						iconListener.onIconClick(items.get(getAdapterPosition()), binding.horoscopeImageCopy);

					}

				}
			});

			// A tap on the name is handled exactly like a tap on the image.
			binding.horoscopeName.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View p1) {
					// A row being removed or rebound has no position until the next layout.
					if (getAdapterPosition() == RecyclerView.NO_POSITION) {
						return;
					}
					if (listener != null) {
						listener.onHoroscopeClick(items.get(getAdapterPosition()));
					}
					if (iconListener != null) {
						if (clicksDisabled) {
							return;
						}
						iconListener.onIconClick(items.get(getAdapterPosition()), binding.horoscopeImageCopy);
					}
				}
			});
		}
	}


	public interface OnHoroscopeClickListener {
		void onHoroscopeClick(SessionInfo item);
	}

	public interface OnHoroscopeIconClickListener {
		void onIconClick(SessionInfo item, ImageView view);
	}
}
