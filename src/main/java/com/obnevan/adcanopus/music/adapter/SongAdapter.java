package com.obnevan.adcanopus.music.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.d.a.b.d_2;
import com.obnevan.adcanopus.R;
import com.obnevan.adcanopus.audiostreamer.MediaItem;
import com.obnevan.adcanopus.utils.PicassoProvider;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * Shows MediaItem rows with title, description, play-state icon and artwork. The list passed in is
 * held as is, not copied, so later changes to it show up here.
 */
public final class SongAdapter extends RecyclerView.a_2 {
    List<MediaItem> songs;
    public OnSongClickListener listener;
    private Context context;

    private d_2 imageLoader = d_2.a();
    private com.d.a.b.c_2 displayOptions;
    private ColorStateList blackTint, greyTint;
    private com.d.a.b.f.a_2 imageListener = new ArtworkLoadListener();

    public SongAdapter(Context context, List<MediaItem> songs, OnSongClickListener listener) {
        this.context = context;
        this.songs = songs;
        this.listener = listener;
        // Both tints are resolved once here rather than on every bind.
        blackTint = ColorStateList.valueOf(context.getResources().getColor(R.color.md_black_1000));
        greyTint = ColorStateList.valueOf(context.getResources().getColor(R.color.md_blue_grey_500_75));
        com.d.a.b.c_2.a_2 options = new com.d.a.b.c_2.a_2();
        options.a = R.drawable.bg_default_album_art;
        options.b = R.drawable.bg_default_album_art;
        options.c = R.drawable.bg_default_album_art;
        options.h = true;
        options.i = true;
        options.m = true;
        Bitmap.Config bitmapConfig = Bitmap.Config.RGB_565;
        if (bitmapConfig == null) throw new IllegalArgumentException("bitmapConfig can't be null");
        options.k.inPreferredConfig = bitmapConfig;
        this.displayOptions = options.a();
    }

    @Override
    public final void a(RecyclerView.x holder, int i) {
        // Holders only come from the create method below, so this cast holds.
        SongViewHolder songViewHolder = (SongViewHolder) holder;
        final MediaItem song = songs.get(i);
        songViewHolder.titleView.setText(song.title);
        songViewHolder.descView.setText(song.description);

        ImageView imageView = songViewHolder.playStateView;
        int playbackState = song.playbackState;
        Context context = this.context;
        Drawable drawable;
        ColorStateList tint;

        // Playing shows a black pause icon, paused shows a grey play icon, and any other state
        // shows a black play icon.
        switch (playbackState) {
            case PlaybackStateCompat.STATE_PLAYING:
                drawable = androidx.core.a.a_2.a(context, R.drawable.baseline_pause_circle_filled_black_24);
                tint = blackTint;
                break;
            case PlaybackStateCompat.STATE_PAUSED:
                drawable = androidx.core.a.a_2.a(context, R.drawable.baseline_play_circle_filled_black_24);
                tint = greyTint;
                break;
            default:
                drawable = androidx.core.a.a_2.a(context, R.drawable.baseline_play_circle_filled_black_24);
                tint = blackTint;
        }

        androidx.core.graphics.drawable.a_2.a(drawable, tint);
        imageView.setImageDrawable(drawable);

        String url= song.artworkUrl;
        PicassoProvider.getInstance(context).a(url).a(R.drawable.bg_default_album_art).a(songViewHolder.artView,null);
    }

    @Override
    public final RecyclerView.x a(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.inflate_allsongsitem, viewGroup, false);
        return new SongViewHolder(view);
    }


    final class ArtworkLoadListener extends com.d.a.b.f.c_2 {
        final List<String> loadedUris = Collections.synchronizedList(new LinkedList<>());

        ArtworkLoadListener() {
        }

        @Override
        public final void a(String uri, Bitmap loadedImage) {
            if (loadedImage != null && !loadedUris.contains(uri)) {
                loadedUris.add(uri);
            }
            try {
                RelativeLayout relativeLayout = (RelativeLayout) ((ImageView) null).getParent();
                ProgressBar progressBar = relativeLayout.findViewById(R.id.pg);
                progressBar.setVisibility(true ? View.GONE : View.VISIBLE);
            }catch (Exception exp){
                exp.printStackTrace();
            }
        }

        @Override
        public final void a() {
            try {
                RelativeLayout relativeLayout = (RelativeLayout) ((ImageView) null).getParent();
                ProgressBar progressBar = relativeLayout.findViewById(R.id.pg);
                progressBar.setVisibility(false ? View.GONE : View.VISIBLE);
            }catch (Exception exp){
                exp.printStackTrace();
            }
        }

        @Override
        public final void b() {
            try {
                RelativeLayout relativeLayout = (RelativeLayout) ((ImageView) null).getParent();
                ProgressBar progressBar = relativeLayout.findViewById(R.id.pg);
                progressBar.setVisibility(true ? View.GONE : View.VISIBLE);
            }catch (Exception exp){
                exp.printStackTrace();
            }
        }
    }

    /**
     * Replaces the matching entry, found first by equality and then by case-insensitive mediaId.
     * The fallback loop needs every listed item to have a non-null mediaId.
     */
    public final void updateSong(MediaItem song) {
        if (songs != null && song != null) {
            int index = songs.indexOf(song);
            if (index == -1) { // Try to find by media id
                for (int i = 0; i < songs.size(); i++) {
                    if (songs.get(i).mediaId.equalsIgnoreCase(song.mediaId)) {
                        index = i;
                        break;
                    }
                }
            }

            if (index >= 0 && index < songs.size()) {
                songs.set(index, song);
            }
        }
        // Runs even when nothing was replaced, including when songs or song is null.
        this.a.b();
    }

    /**
     * Empties the held list in place and refills it, so anyone sharing that list sees the change.
     * The argument must be non-null.
     */
    public final void replaceSongs(List<MediaItem> songs) {
        if (this.songs != null) {
            this.songs.clear();
        }
        this.songs.addAll(songs);
        this.a.b();
    }

    @Override
    public final int b() {
        return songs.size();
    }

    @Override
    public final long b(int i) {
        return 0;
    }

    public interface OnSongClickListener {
        void onSongSelected(MediaItem item);
    }

    public final class SongViewHolder extends RecyclerView.x {
        public TextView titleView, descView;
        public ImageView artView, playStateView;

        public SongViewHolder(View view) {
            super(view);
            artView = view.findViewById(R.id.img_mediaArt);
            playStateView = view.findViewById(R.id.img_playState);
            titleView = view.findViewById(R.id.text_mediaTitle);
            descView = view.findViewById(R.id.text_mediaDesc);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // songs is read at click time, so the reported item reflects the current list
                    // contents.
                    if (listener != null)
                        listener.onSongSelected(songs.get(d()));
                }
            });
        }
    }
}
