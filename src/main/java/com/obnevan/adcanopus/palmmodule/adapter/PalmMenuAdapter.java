/*
 * Binds a list of MenuItem2 entries to rows that show an icon and a title, and forwards taps to an
 * OnMenuItemClickListener. Rows are inflated in onCreateViewHolder and filled from the shared
 * items list in onBindViewHolder. Each holder installs its click handler once and looks up the
 * tapped item from its current adapter position.
 */
package com.obnevan.adcanopus.palmmodule.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.obnevan.adcanopus.R;
import com.obnevan.adcanopus.databinding.AbstractPalmMenuBinding;
import com.obnevan.adcanopus.model.menu.MenuItem2;

import java.util.List;

/**
 * Shows palm menu entries as rows. Tapping a row hands its MenuItem2 to the listener.
 */
public final class PalmMenuAdapter extends RecyclerView.Adapter<PalmMenuAdapter.MenuViewHolder> {

    private Context context;
    /**
     * Read by index in onBindViewHolder and in the click handler, so its order and size must match
     * what the RecyclerView was last told; getItemCount returns its size directly.
     */
    List<MenuItem2> items;
    OnMenuItemClickListener listener;

    private LayoutInflater inflater;

    public PalmMenuAdapter(List<MenuItem2> items, Context context, OnMenuItemClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public final MenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Created on the first call from the parent's context and reused for every later row.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        AbstractPalmMenuBinding menuBinding = DataBindingUtil.a(inflater, R.layout.palm_menu_row_layout, parent);
        return new MenuViewHolder(menuBinding);
    }

    @Override
    public final void onBindViewHolder(MenuViewHolder holder, int position) {
        // The icon is passed as a resource id and the title as text; the row keeps no state beyond
        // what each bind sets.
        MenuItem2 menuItem = items.get(position);
        holder.binding.imageMenu.setImageResource(menuItem.icon);
        holder.binding.palmMenuText.setText(menuItem.title);

    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public final class MenuViewHolder extends RecyclerView.ViewHolder {
        private AbstractPalmMenuBinding binding;

        public MenuViewHolder(AbstractPalmMenuBinding itemView) {
            super(itemView.b);
            binding = itemView;
            // Set once per holder rather than on each bind; the item is looked up at click time,
            // so a recycled holder reports whichever row it now shows.
            itemView.rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    // A row being removed or rebound has no position until the next layout.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    listener.onItemClick(items.get(getAdapterPosition()));
                }
            });
        }
    }

    public interface OnMenuItemClickListener {
        void onItemClick(MenuItem2 menuItem);
    }
}
