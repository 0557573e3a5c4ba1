/*
 * Shows music categories as cards in a RecyclerView, each with a name and an image loaded through
 * PicassoProvider. A tap on a card and a one-time automatic selection of the first row both reach
 * the same OnMenuItemClickListener, with the position and the item. The list passed in is held by
 * reference, not copied, so changes to it appear only after a notify call.
 */
package com.obnevan.adcanopus.music.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.obnevan.adcanopus.R;
import com.obnevan.adcanopus.music.category.CategoryItem;
import com.obnevan.adcanopus.utils.PicassoProvider;

import java.util.List;

/**
 * Every row uses one view type and one layout, music_menu_layout.
 */
public final class MusicMenuAdapter extends RecyclerView.Adapter {
    public List<CategoryItem> categories;
    OnMenuItemClickListener listener;
    private Context context;
    /**
     * Set on the first bind of position 0, so the automatic selection fires once for each adapter
     * instance and not each time row 0 is rebound after scrolling.
     */
    private boolean autoSelected = false;

    public MusicMenuAdapter(Context context, List<CategoryItem> categories, OnMenuItemClickListener listener) {
        this.categories = categories;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        MenuViewHolder viewHolder = (MenuViewHolder) holder;
        CategoryItem data = categories.get(i);
        // A null category name shows as N/A instead of an empty card title.
        viewHolder.titleView.setText(data.categoryName == null ? "N/A" : data.categoryName);
        // dummy1 shows while the image loads and when loading fails. fit waits for the view's
        // measured size, and centerCrop fills it and trims the overflow.
        PicassoProvider.getInstance(context).load(data.imagePath).placeholder(R.drawable.dummy1)
                .error(R.drawable.dummy1).fit().centerCrop().into(viewHolder.imageView, null);
        // The first item is selected once, when it is first bound
        if (i == 0 && !autoSelected) {
            autoSelected = true;
            listener.onMenuItemClick(i, data);
        }
    }

    @Override
    public final int getItemCount() {
        // The categories list must be non-null, because its size is read on every layout pass.
        return categories.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.music_menu_layout, viewGroup, false);
        return new MenuViewHolder(view);
    }

    public interface OnMenuItemClickListener {
        void onMenuItemClick(int position, CategoryItem item);
    }

    /**
     * The click listener is attached once for each holder and reads the position at click time, so
     * it stays correct when the holder is reused for another row.
     */
    public final class MenuViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public CardView cardView;
        public ImageView imageView;

        public MenuViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.text_person);
            cardView = view.findViewById(R.id.newsCardView);
            imageView = view.findViewById(R.id.imageView);
            cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A row being removed or rebound has no position until the next layout.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    if (listener != null) {
                        // The item is looked up at the current adapter position, so the click
                        // reports what the row shows now and not what it showed when it was bound.
                        listener.onMenuItemClick(getAdapterPosition(), categories.get(getAdapterPosition()));
                    }
                }
            });
        }
    }


}
