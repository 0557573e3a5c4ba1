/*
 * Shows a list of MediaItem songs, each with title, artist, artwork and a play or pause icon
 * tinted by playback state. Artwork is loaded through PicassoProvider during binding. updateSong
 * replaces one entry and replaceSongs refills the whole list; both call notifyDataSetChanged, so
 * every visible row is rebound. A row tap hands the MediaItem at its current position to
 * OnSongClickListener.
 */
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

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.obnevan.adcanopus.R;
import com.obnevan.adcanopus.audiostreamer.MediaItem;
import com.obnevan.adcanopus.utils.PicassoProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public final class SongAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference, so replaceSongs clears and refills this same list, which also changes the
     * list the caller passed to the constructor.
     */
    List<MediaItem> songs;
    public OnSongClickListener listener;
    private Context context;

    private ImageLoader imageLoader = ImageLoader.getInstance();
    private DisplayImageOptions displayOptions;
    /**
     * blackTint is used for the playing and idle states and greyTint for the paused state; both
     * are resolved once here rather than on each bind.
     */
    private ColorStateList blackTint, greyTint;
    private ImageLoadingListener imageListener = new ArtworkLoadListener();

    public SongAdapter(Context context, List<MediaItem> songs, OnSongClickListener listener) {
        this.context = context;
        this.songs = songs;
        this.listener = listener;
        blackTint = ColorStateList.valueOf(context.getResources().getColor(R.color.md_black_1000));
        greyTint = ColorStateList.valueOf(context.getResources().getColor(R.color.md_blue_grey_500_75));
        // Loading, empty-URI and failure states all show the same default album art; images are
        // cached in memory and on disk, and EXIF orientation is applied.
        DisplayImageOptions.Builder options = new DisplayImageOptions.Builder();
        options.showImageOnLoading(R.drawable.bg_default_album_art);
        options.showImageForEmptyUri(R.drawable.bg_default_album_art);
        options.showImageOnFail(R.drawable.bg_default_album_art);
        options.cacheInMemory(true);
        options.cacheOnDisk(true);
        options.considerExifParams(true);
        // RGB_565 stores two bytes per pixel with no alpha, half the memory of ARGB_8888.
        Bitmap.Config bitmapConfig = Bitmap.Config.RGB_565;
        if (bitmapConfig == null) throw new IllegalArgumentException("bitmapConfig can't be null");
        options.bitmapConfig(bitmapConfig);
        this.displayOptions = options.build();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        SongViewHolder songViewHolder = (SongViewHolder) holder;
        final MediaItem song = songs.get(i);
        songViewHolder.titleView.setText(song.title);
        songViewHolder.artistView.setText(song.artist);

        ImageView imageView = songViewHolder.playStateView;
        // Holds a PlaybackStateCompat state: STATE_PLAYING gives a black pause icon, STATE_PAUSED
        // a grey play icon, and any other value a black play icon.
        int playbackState = song.playbackState;
        Context context = this.context;
        Drawable drawable;
        ColorStateList tint;

        // Each bind sets both the icon and the tint, so a recycled row never keeps the previous
        // song's state.
        switch (playbackState) {
            case PlaybackStateCompat.STATE_PLAYING:
                drawable = ContextCompat.getDrawable(context, R.drawable.baseline_pause_circle_filled_black_24);
                tint = blackTint;
                break;
            case PlaybackStateCompat.STATE_PAUSED:
                drawable = ContextCompat.getDrawable(context, R.drawable.baseline_play_circle_filled_black_24);
                tint = greyTint;
                break;
            default:
                drawable = ContextCompat.getDrawable(context, R.drawable.baseline_play_circle_filled_black_24);
                tint = blackTint;
        }

        DrawableCompat.setTintList(drawable, tint);
        imageView.setImageDrawable(drawable);

        // Only a placeholder is set here, with no error image and no resize, unlike the category
        // images in MusicMenuAdapter.
        PicassoProvider.getInstance(context).load(song.imagePath).placeholder(R.drawable.bg_default_album_art).into(songViewHolder.artView,null);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.inflate_allsongsitem, viewGroup, false);
        return new SongViewHolder(view);
    }


    /**
     * Listens to Universal Image Loader events: it records URIs whose bitmap arrived, and shows or
     * hides the ProgressBar with id pg that it finds in the image view's parent.
     */
    final class ArtworkLoadListener extends SimpleImageLoadingListener {
        /**
         * URIs of completed loads that returned a bitmap, kept in a synchronized list.
         */
        final List<String> loadedUris = Collections.synchronizedList(new LinkedList<>());

        ArtworkLoadListener() {
        }

        @Override
        public final void onLoadingComplete(String uri, View view, Bitmap loadedImage) {
            // A URI is recorded once, and only when a non-null bitmap came back.
            if (loadedImage != null && !loadedUris.contains(uri)) {
                loadedUris.add(uri);
            }
            try {
                // The parent must be a RelativeLayout holding a ProgressBar with id pg. Any other
                // layout makes the cast or the lookup throw, the exception is caught, and the bar
                // keeps its current visibility.
                RelativeLayout relativeLayout = (RelativeLayout) view.getParent();
                ProgressBar progressBar = relativeLayout.findViewById(R.id.pg);
                // The condition is the constant true, so this always gives GONE and the bar hides
                // once loading completes.
                progressBar.setVisibility(true ? View.GONE : View.VISIBLE);
            }catch (Exception exp){
                exp.printStackTrace();
            }
        }

        @Override
        public final void onLoadingStarted(String uri, View view) {
            try {
                RelativeLayout relativeLayout = (RelativeLayout) view.getParent();
                ProgressBar progressBar = relativeLayout.findViewById(R.id.pg);
                // The condition is the constant false, so this always gives VISIBLE and the bar
                // shows while loading.
                progressBar.setVisibility(false ? View.GONE : View.VISIBLE);
            }catch (Exception exp){
                exp.printStackTrace();
            }
        }

        @Override
        public final void onLoadingFailed(String uri, View view, FailReason failReason) {
            try {
                RelativeLayout relativeLayout = (RelativeLayout) view.getParent();
                ProgressBar progressBar = relativeLayout.findViewById(R.id.pg);
                // Always GONE, so a failed load hides the bar just as a completed one does.
                progressBar.setVisibility(true ? View.GONE : View.VISIBLE);
            }catch (Exception exp){
                exp.printStackTrace();
            }
        }
    }

    /**
     * Replaces the matching entry, found first by equality and then by case-insensitive id.
     * The fallback loop needs every listed item to have a non-null id.
     */
    public final void updateSong(MediaItem song) {
        if (songs != null && song != null) {
            // This first search uses MediaItem's equals method.
            int index = songs.indexOf(song);
            if (index == -1) { // Try to find by media id
                for (int i = 0; i < songs.size(); i++) {
                    // The match ignores case, so ids such as Track1 and track1 count as the same
                    // song.
                    if (songs.get(i).id.equalsIgnoreCase(song.id)) {
                        index = i;
                        break;
                    }
                }
            }

            // index stays -1 when neither search finds a match, and in that case nothing is
            // replaced.
            if (index >= 0 && index < songs.size()) {
                songs.set(index, song);
            }
        }
        // Runs even when nothing was replaced or an argument was null, and rebinds every row each
        // time.
        notifyDataSetChanged();
    }

    public final void replaceSongs(List<MediaItem> songs) {
        // A copy first, so that the held list itself can be passed.
        songs = new ArrayList<>(songs);
        if (this.songs != null) {
            this.songs.clear();
        }
        this.songs.addAll(songs);
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        // The songs list must be non-null, because its size is read on every layout pass.
        return songs.size();
    }

    @Override
    public final long getItemId(int i) {
        // Returns 0 for every row, so item ids cannot tell rows apart.
        return 0;
    }

    public interface OnSongClickListener {
        void onSongSelected(MediaItem item);
    }

    /**
     * The click listener is attached once for each holder and looks up the song at click time, so
     * a reused holder reports the song it currently shows.
     */
    public final class SongViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView, artistView;
        public ImageView artView, playStateView;

        public SongViewHolder(View view) {
            super(view);
            artView = view.findViewById(R.id.img_mediaArt);
            playStateView = view.findViewById(R.id.img_playState);
            titleView = view.findViewById(R.id.text_mediaTitle);
            artistView = view.findViewById(R.id.text_mediaDesc);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A row being removed or rebound has no position until the next layout.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    if (listener != null)
                        listener.onSongSelected(songs.get(getAdapterPosition()));
                }
            });
        }
    }
}
