package com.obnevan.adcanopus.music.adapter;

import android.content.Context;
import android.view.Gravity;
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
import com.squareup.picasso.w;
import com.squareup.picasso.x;

import java.util.List;

/**
 * Category rows. The first row is reported to the listener once per adapter, when it first binds.
 */
public final class MusicMenuAdapter extends RecyclerView.a_2 {
    public List<CategoryItem> categories;
    OnMenuItemClickListener listener;
    private Context context;
    private boolean autoSelected = false;

    public MusicMenuAdapter(Context context, List<CategoryItem> categories, OnMenuItemClickListener listener) {
        this.categories = categories;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public final void a(RecyclerView.x holder, int i) {
        MenuViewHolder viewHolder = (MenuViewHolder) holder;
        CategoryItem data = categories.get(i);
        // A null category name is shown as N/A.
        viewHolder.titleView.setText(data.categoryName == null ? "N/A" : data.categoryName);
        x creator = PicassoProvider.getInstance(context).a(data.imagePath).a(R.drawable.dummy1);
        if (creator.d_3 != null) {
            throw new IllegalStateException("Error image already set.");
        }
        creator.c = R.drawable.dummy1;
        creator.b = true;
        w.a_2 centerCrops = creator.a;
        // Throws if center-inside was already chosen on this request.
        if (centerCrops.c) {
            throw new IllegalStateException("Center crop can not be used after calling centerInside");
        }
        centerCrops.a = true;
        centerCrops.b = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
        creator.a(viewHolder.imageView, null);
        // The first item is selected once, when it is first bound
        if (i == 0 && !autoSelected) {
            // autoSelected is never reset, so rebinding row 0 or replacing categories does not
            // report it again.
            autoSelected = true;
            // Unlike the click handler, this call has no null check, so listener must be set
            // before row 0 first binds.
            listener.onMenuItemClick(i, data);
        }
    }

    @Override
    public final int b() {
        return categories.size();
    }

    @Override
    public final RecyclerView.x a(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.music_menu_layout, viewGroup, false);
        return new MenuViewHolder(view);
    }

    public interface OnMenuItemClickListener {
        void onMenuItemClick(int position, CategoryItem item);
    }

    public final class MenuViewHolder extends RecyclerView.x {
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
                    if (listener != null) {
                        // categories is read at click time, so the item matches the current list.
                        listener.onMenuItemClick(d(), categories.get(d()));
                    }
                }
            });
        }
    }


}
