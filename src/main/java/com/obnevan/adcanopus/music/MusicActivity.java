/*
 * Runs a music screen that loads track categories from a server, lists the tracks of the chosen
 * category and plays them through the player returned by AudioPlayer.getInstance, with a sliding
 * panel that holds the full player controls. Categories and the first track list arrive through
 * MusicPresenter callbacks, and later category taps send Retrofit requests from here. Tracks
 * become MediaItem objects, fill the song adapter and become the player queue through initPlayer.
 * The player reports back through PlayerCallback methods, which redraw the time labels, seek
 * slider, line progress, play/pause views and rotating album art, all reading and writing the
 * shared fields currentSong, songs and playlistSongs. The activity is registered as the player's
 * callback only between onStart and onStop.
 */
package com.obnevan.adcanopus.music;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.obnevan.adcanopus.R;
import com.obnevan.adcanopus.audiostreamer.AudioLog;
import com.obnevan.adcanopus.audiostreamer.AudioPlayer;
import com.obnevan.adcanopus.audiostreamer.AudioStreamingService;
import com.obnevan.adcanopus.audiostreamer.MediaItem;
import com.obnevan.adcanopus.audiostreamer.PlayerCallback;
import com.obnevan.adcanopus.common.ApiConfig;
import com.obnevan.adcanopus.constants.SharedPrefKeys;
import com.obnevan.adcanopus.model.Track;
import com.obnevan.adcanopus.music.adapter.MusicMenuAdapter;
import com.obnevan.adcanopus.music.adapter.SongAdapter;
import com.obnevan.adcanopus.music.category.CategoryItem;
import com.obnevan.adcanopus.music.category.CategoryResponse;
import com.obnevan.adcanopus.music.library.LibraryCategory;
import com.obnevan.adcanopus.music.library.LibraryResponse;
import com.obnevan.adcanopus.music.playback.PlaybackResult;
import com.obnevan.adcanopus.music.playback.TrackRecord;
import com.obnevan.adcanopus.music.musicutils.LineProgress;
import com.obnevan.adcanopus.music.musicutils.PlayPauseView;
import com.obnevan.adcanopus.music.musicutils.Slider;
import com.obnevan.adcanopus.knowastroapp.ObnevanApp;
import com.obnevan.adcanopus.network.ApiClient;
import com.obnevan.adcanopus.presenter.MusicPresenter;
import com.obnevan.adcanopus.utils.FancyToast;
import com.obnevan.adcanopus.utils.PicassoProvider;
import com.obnevan.adcanopus.utils.SharedPrefs;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the listener for its own buttons, the player, the presenter's success and error results,
 * song and category taps, and seek-slider changes, so every UI event for the screen is handled in
 * this one class.
 */
public class MusicActivity extends AppCompatActivity implements View.OnClickListener,
        PlayerCallback, MusicPresenter.MusicErrorCallback, MusicPresenter.MusicCallback, SongAdapter.OnSongClickListener,
        MusicMenuAdapter.OnMenuItemClickListener, Slider.ValueChangeListener {

    /**
     * Converts server tracks into MediaItem objects for the adapter and player, copying each field
     * and prefixing both the song path and the image path with ApiConfig.BASE_URL. A null list, or
     * any exception inside the loop, is caught and printed, and the items converted up to that
     * point are returned. A null input therefore gives an empty list, and callers only need to
     * check isEmpty.
     */
    public static List<MediaItem> toSongItems(List<Track> mediaItems) {
        List<MediaItem> songs = new ArrayList<>();
        try {
            for (int i = 0; i < mediaItems.size(); i++) {
                MediaItem mediaItem = new MediaItem();
                mediaItem.id = String.valueOf(mediaItems.get(i).trackId);
                mediaItem.title = mediaItems.get(i).title;
                mediaItem.path = ApiConfig.BASE_URL + mediaItems.get(i).songPath;
                mediaItem.artist = mediaItems.get(i).artist;
                mediaItem.album = mediaItems.get(i).album;
                // The duration stays a string of whole seconds. showSong, updateProgress and
                // updateTotalTime parse it back to a number.
                mediaItem.duration = String.valueOf(mediaItems.get(i).duration);
                mediaItem.imagePath = ApiConfig.BASE_URL + mediaItems.get(i).imagePath;
                // Boolean.parseBoolean yields true only for the text "true" in any letter case, so
                // null or any other value marks the track as not a favourite.
                mediaItem.favorite = Boolean.parseBoolean(mediaItems.get(i).favStatus);
                songs.add(mediaItem);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return songs;
    }

    private ImageView blurAlbumArt;

    /**
     * Handles playback of all the sound files
     */
    private com.obnevan.adcanopus.audiostreamer.AudioPlayer audioPlayer;
    private ImageView albumArtImage;
    private TextView progressTimeTop;
    private TextView totalTimeTop;
    private TextView progressTimeBottom;
    private TextView totalTimeBottom;

    private RelativeLayout playPauseLayout;
    private RelativeLayout playPauseLayoutBottom;
    /**
     * Thin progress bar that receives the whole-number percentage computed in updateProgress.
     */
    private LineProgress lineProgress;

    //seekbar
    private Slider seekSlider;
    
    
    private ImageView backwardButton;
    private ImageView forwardButton;
    private TextView songNameText;
    private TextView albumText;
    private ImageView bottomAlbumArt;

    private TextView bottomSongName;

    private TextView bottomSongArtist;

    SlidingUpPanelLayout slidingLayout;
    RelativeLayout slideBottomView;

    
    /**
     * Set to this activity in onCreate before initPlayer runs, because initPlayer passes it to
     * AudioPlayer.getInstance.
     */
    private Context context;
    private DiscreteScrollView scrollView;
    private PlayPauseView playPauseView;
    ProgressBar progressBar;
    private ImageView prevImage;
    private ImageView nextImage;
    private PlayPauseView playPauseViewBottom;
    private ImageView favoriteImage;
    /**
     * Category carousel adapter, created anew in onSuccess(CategoryResponse) and read by
     * onMenuItemClick to move the selection mark.
     */
    MusicMenuAdapter playlistAdapter;
    private TextView currentSongTitle;
    private TextView currentSongArtist;
    private ImageView replayImage;

    SharedPrefs userPrefs;
    TextView emptyView;
    RecyclerView recyclerView;
    String playlistName;
    /**
     * Song shown in the panel and used by the play, replay and favourite buttons. It is null until
     * a song is shown or restored from the player, and those buttons do nothing while it is null.
     */
    MediaItem currentSong;
    SongAdapter songAdapter;
    /**
     * Queue handed to the player by initPlayer, reassigned to the newly loaded list after each
     * load that returns tracks.
     */
    List<MediaItem> songs = new ArrayList<>();
    /**
     * List searched by updateFavoriteInPlaylist. After each load it is the same object as songs
     * and also holds the song that was current at that time.
     */
    List<MediaItem> playlistSongs = new ArrayList<>();
    MusicPresenter musicPresenter;
    private RelativeLayout errorLayout;
    private TextView errorText;

    private LinearLayout playTrackLayout;
    private LinearLayout bottomLayout;


    /**
     * Set by the panel listener and true only when the panel is fully open.
     */
    boolean panelExpanded = false;


    /**
     * Routes taps from the views registered in onCreate by view id. The two play views share
     * togglePlayback, while each forward and backward pair goes straight to the player's next and
     * previous calls.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_play:
                if (currentSong != null)
                    togglePlayback(v);
                break;

            case R.id.btn_play1:
                if (currentSong != null)
                    togglePlayback(v);
                break;
            case R.id.btn_forward:
            case R.id.img_next:
                audioPlayer.playNext();
                break;
            case R.id.btn_backward:
            case R.id.img_prev:
                audioPlayer.playPrevious();
                break;
            case R.id.rePlayImg:
                // Replay records state 0 on the song and then seeks the player to position 0.
                // Playback is not explicitly started here.
                if (currentSong != null) {
                    currentSong.playbackState = 0;
                    if (audioPlayer != null)
                        audioPlayer.seekTo(0);


                }
                break;

            case R.id.favroateImg:
                if (currentSong != null) {
                    // A 100 ms vibration confirms the tap. API 26 and later use VibrationEffect
                    // with the default strength, and older versions use the plain duration call.
                    Vibrator v1 = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                    if (Build.VERSION.SDK_INT >= 26) {
                        v1.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        v1.vibrate(100);
                    }

                    // The request flag is the reverse of the song's current favourite flag, so
                    // each tap toggles it.
                    if (currentSong.favorite) {
                        updateFavorite("removed", false, currentSong.id);
                    } else {
                        updateFavorite("added", true, currentSong.id);
                    }
                }
                break;
        }
    }

    /**
     * Decides from the player's static playing flag: a playing song is paused, otherwise
     * currentSong is handed to playAudio. The cast holds for both ids that reach here from
     * onClick, since both are PlayPauseView in onCreate. Only the tapped view animates here, and
     * onPlaybackStateChanged later animates both.
     */
    private void togglePlayback(View v) {
        if (AudioPlayer.isPlaying()) {
            audioPlayer.pause();
            ((PlayPauseView) v).animateToPause();
        } else {
            audioPlayer.playAudio(currentSong);
            ((PlayPauseView) v).animateToPlay();
        }
    }

    /**
     * Paints the icon with the accent colour. If the colour cannot be resolved, the error is
     * printed and the icon is left unchanged.
     */
    private void tintIcon(ImageView imageView) {

        try {
            imageView.setColorFilter(getResources().getColor(R.color.colorAccent));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Runs once from onCreate with an empty title and again after each category load with the
     * category name. Each call makes the toolbar the action bar again and replaces its navigation
     * listener.
     */
    private void setupToolbar(String title) {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(title);
        toolbar.setTitleTextColor(getResources().getColor(R.color.black));
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Leaving through the toolbar stops and releases the player and clears its
                // callback, the same steps onBackPressed takes when the panel is already
                // collapsed.
                if (audioPlayer != null) {
                    audioPlayer.stop();  // Stop the player
                    audioPlayer.release(); // Release the resources
                    audioPlayer.callback = null;
                }
                overridePendingTransition(0, 0);
                finish();
                // Toolbar navigation icon clicked
            }
        });
    }


    /**
     * Sends the track id and the stored user id to the addFavorite endpoint for both adding and
     * removing. The status text and flag only decide what is updated locally once the call
     * returns. A null song id is sent as an empty string. An exception thrown while building or
     * enqueuing the request is swallowed and leaves the UI unchanged.
     */
    private void updateFavorite(String status, boolean favstatus, String songId) {
        try {

            TrackRecord requestFavdata = new TrackRecord();

            requestFavdata.trackId = songId == null ? "" : songId;
            requestFavdata.userId = String.valueOf(userPrefs.getLong(SharedPrefKeys.userId));
            ApiClient.createService().addFavorite(requestFavdata).enqueue(new Callback<PlaybackResult>() {
                @Override
                public void onResponse(Call<PlaybackResult> call, Response<PlaybackResult> response) {
                    try {
                        // Local state changes only on code 200 with a true status, and only if the
                        // song is found in playlistSongs. Any other reply is dropped without a
                        // message. A null body throws inside the try and shows the generic error
                        // toast.
                        if (response.body().responseCode == 200 && response.body().status) {
                            if (updateFavoriteInPlaylist(songId, favstatus)) {
                                if (status.equals("removed")) {
                                    Toast.makeText(getBaseContext(), "removed from favorite list", Toast.LENGTH_SHORT).show();
                                    currentSong.favorite = false;
                                    updateFavoriteIcon(status);
                                } else {
                                    Toast.makeText(getBaseContext(), "added to favorite list", Toast.LENGTH_SHORT).show();
                                    currentSong.favorite = true;
                                    updateFavoriteIcon(status);
                                }
                            }
                        }
                    } catch (Exception ex) {
                        FancyToast.makeText(getBaseContext(), "Something went wrong! Please try again.", Toast.LENGTH_SHORT, FancyToast.TYPE_ERROR).show();
                    }
                }

                @Override
                public void onFailure(Call<PlaybackResult> call, Throwable t) {
                    // A network failure hides the song list and shows the empty view as well as
                    // the error toast.
                    progressBar.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.INVISIBLE);
                    emptyView.setVisibility(View.VISIBLE);
                    FancyToast.makeText(getBaseContext(), "Something went wrong! Please try again.", Toast.LENGTH_SHORT, FancyToast.TYPE_ERROR).show();
                }
            });


        } catch (Exception s) {

        }
    }

    /**
     * Linear search by id that sets the favourite flag on the first match and reports whether a
     * match was found; an empty or null list gives false. Example: with items "7" and "9", songId
     * "9" with status true sets the second item's flag and returns true, while songId "4" returns
     * false.
     */
    private boolean updateFavoriteInPlaylist(String songId, boolean status) {
        if (playlistSongs != null && !playlistSongs.isEmpty()) {
            for (int i = 0; i < playlistSongs.size(); i++) {
                if (playlistSongs.get(i).id.equals(songId)) {
                    playlistSongs.get(i).favorite = status;
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Chooses the outline icon for "removed" and the filled icon for "added". Any other text
     * leaves the icon unchanged.
     */
    private void updateFavoriteIcon(String status) {
        if (status.equals("removed"))
            favoriteImage.setImageResource(R.drawable.favorite);
        if (status.equals("added"))
            favoriteImage.setImageResource(R.drawable.fillfavorite);
    }

    /**
     * Updates the elapsed time labels and the line progress
     *
     * @param progress Current progress of the song being played
     */

    private void updateProgress(int progress) {
        try {
            int percent = 0;
            String timerText = "00.00";
            // Re-reads currentSong from the player on every progress update, replacing whatever
            // the activity last assigned.
            currentSong = audioPlayer.currentAudio;
            // Both labels fall back to "00.00" and the bar to 0 when there is no song, or when
            // progress equals the parsed duration.
            if (currentSong != null && progress != Long.parseLong(currentSong.duration)) {

                timerText = (String) DateUtils.formatElapsedTime(progress / 1000);
                Long totalTime = Long.parseLong(currentSong.duration);
                // Integer maths drops the millisecond part first, e.g. progress 60500 with
                // duration "240" gives 60 * 100 / 240 = 25 percent.
                // A duration of "0" leaves the bar at 0.
                if (totalTime > 0)
                    percent = (int) (((progress / 1000) * 100) / totalTime);
            }
            // The panel and the bottom bar show the same elapsed text followed by a slash, which
            // sits before the total that updateTotalTime writes.
            progressTimeBottom.setText(timerText + " /");
            progressTimeTop.setText(timerText + " /");
            lineProgress.setLineProgress(percent);


        } catch (NumberFormatException nfx) {
            // A duration that is not a whole number fails at the parse above, before any setText
            // call, so the labels and bar keep their previous values for this update.
            nfx.printStackTrace();
        }

    }

    /**
     * Passes the selected item to {@link SongAdapter}
     *
     * @param selectMediaItem MediaItem that was selected
     */
    private void notifyAdapterSelection(MediaItem selectMediaItem) {
        // Callers set the item's playbackState before this call, so the adapter receives the state
        // together with the item.
        songAdapter.updateSong(selectMediaItem);
    }


    /**
     * @param currentSong MediaItem to show
     */
    private void showSong(MediaItem currentSong) {
        // Stores the song and sizes the seek slider as its duration in seconds times 1000, so
        // slider values are milliseconds, like the positions that onPositionChanged passes in.
        // Example: duration "240" gives a range of 0 to 240000. The labels are then reset through
        // updateProgress(0) and updateTotalTime before the texts and images refresh. A duration
        // that is not a whole number throws NumberFormatException here, and this method does not
        // catch it.
        this.currentSong = currentSong;
        seekSlider.setValue(0);
        seekSlider.setMin(0);
        seekSlider.setMax(Integer.valueOf(currentSong.duration) * 1000);
        updateProgress(0);
        updateTotalTime();


        updateNowPlayingUi(currentSong);


    }


    /**
     * Fills the panel header with the fixed word "Playlist" and the current category name, puts
     * the song's title and artist in both the bottom bar and the panel rows, and picks the
     * favourite icon. Picasso loads the same image path twice, once into the large album art and
     * once into the small bottom art, each with its own placeholder.
     */
    private void updateNowPlayingUi(MediaItem song) {
        songNameText.setText("Playlist");
        albumText.setText(playlistName == null ? "" : playlistName);
        bottomSongName.setText(song.title);
        bottomSongArtist.setText(song.artist);
        currentSongTitle.setText(song.title);
        currentSongArtist.setText(song.artist);
        // In showSong, currentSong is assigned the same item before this call, so the icon
        // reflects the song being shown.
        if (currentSong != null) {
            song.favorite = song.favorite;
            if (currentSong.favorite) {
                favoriteImage.setImageResource(R.drawable.fillfavorite);
            } else {
                favoriteImage.setImageResource(R.drawable.favorite);
            }
        }
        PicassoProvider.getInstance(getBaseContext()).load(song.imagePath)
                .placeholder(R.drawable.loaderknowastro).into(albumArtImage, null);
        PicassoProvider.getInstance(getBaseContext()).load(song.imagePath).placeholder(R.drawable.progress_animation).into(bottomAlbumArt, null);

    }

    /**
     * One full turn about the view's centre. Its duration, repeat count and interpolator are set
     * in state 3 of onPlaybackStateChanged just before it starts, and the other states cancel it.
     */
    RotateAnimation rotateAnimation = new RotateAnimation(0, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

    /**
     * Called after a list loads to bring the UI in line with the player. If the player is playing,
     * the current audio and its state are taken from the player, both play views take the playing
     * form, and the song is shown and passed to the adapter. Otherwise a song the activity already
     * knows is only passed to the adapter again, after the adapter's list was replaced.
     */
    final void restorePlayback() {
        if (AudioPlayer.isPlaying()) {
            currentSong = audioPlayer.currentAudio;
            if (currentSong != null) {
                currentSong.playbackState = audioPlayer.playbackState;
                playPauseView.animateToPlay();
                playPauseViewBottom.animateToPlay();
                showSong(currentSong);
                notifyAdapterSelection(currentSong);
            }
        } else if (currentSong != null) {
            notifyAdapterSelection(currentSong);
        }
    }


    /* Sets up the player with the current song queue */
    final void initPlayer() {
        audioPlayer = AudioPlayer.getInstance(context);
        // Each call fetches the player through getInstance, overwrites its queue with songs and
        // sets autoPlay and repeatAll to true. In onCreate songs is still empty, so the real queue
        // arrives with the first load that returns tracks.
        audioPlayer.autoPlay = true;
        audioPlayer.setQueue(songs);
        audioPlayer.repeatAll = true;
    }

    /**
     * Updates the total time labels based on song's duration
     */
    private void updateTotalTime() {
        // formatElapsedTime takes seconds, so the stored duration is passed unchanged; "240" shows
        // as 04:00 on both total labels. A duration that is not a number is printed and leaves the
        // labels unchanged.
        try {
            String totalTimerText = (String) DateUtils.formatElapsedTime(Long.parseLong(currentSong.duration));
            totalTimeBottom.setText(totalTimerText);
            totalTimeTop.setText(totalTimerText);


        } catch (NumberFormatException nfx) {
            nfx.printStackTrace();
        }

    }

    /**
     * Resets the time labels and the progress
     */
    @Override
    public void onReset() {
        // Puts all four time labels back to "00.00" and zeroes the bar and the slider value. The
        // slider's maximum stays as showSong last set it.
        totalTimeBottom.setText("00.00");
        totalTimeTop.setText("00.00");
        progressTimeBottom.setText("00.00");
        progressTimeTop.setText("00.00");
        lineProgress.setLineProgress(0);
        seekSlider.setValue(0);
    }

    /**
     * Shows the error state
     */
    @Override
    public void onError() {
        // A presenter failure hides the list and the whole sliding panel, then shows the error
        // layout with a generic toast.
        progressBar.setVisibility(View.GONE);
        recyclerView.setVisibility(View.INVISIBLE);
        emptyView.setVisibility(View.VISIBLE);
        slidingLayout.setVisibility(View.GONE);
        errorLayout.setVisibility(View.VISIBLE);

        FancyToast.makeText(getBaseContext(), "Something went wrong! Please try again.", Toast.LENGTH_SHORT, FancyToast.TYPE_ERROR).show();
    }

    /**
     * Loads the tracks of a tapped category directly through ApiClient rather than through the
     * presenter. The id -101 is the favourites entry added in onSuccess(CategoryResponse); it is
     * sent as category "favorite" with no id. Any other category sends its id with an empty
     * category name. Both the local progress bar and the app-wide progress indicator are shown
     * until the reply arrives.
     */
    @Override
    public void onMenuItemClick(int position, CategoryItem categoryItem) {
        // songs gets a new empty list before the request, so the list given to the player earlier
        // is not cleared by the later songs.clear() call.
        songs = new ArrayList<>();
        LibraryCategory category = new LibraryCategory();
        try {
            if (categoryItem.id == -101) {
                category.category = "favorite";
                category.categoryId = "";
            } else {
                category.category = "";
                category.categoryId = String.valueOf(categoryItem.id);
            }
            category.userId = String.valueOf(userPrefs.getLong(SharedPrefKeys.userId));
            Log.d("loadMusicPayload", String.valueOf(category));
            progressBar.setVisibility(View.VISIBLE);
            ObnevanApp.showProgress();
            ApiClient.createService().getMusicList(category).enqueue(new Callback<LibraryResponse>() {
                @Override
                public void onResponse(Call<LibraryResponse> call, Response<LibraryResponse> response) {
                    ObnevanApp.hideProgress();
                    if (response.isSuccessful()) {
                        try {
                            if (response.body().responseCode == 200 && response.body().status) {
                                recyclerView.setVisibility(View.VISIBLE);
                                emptyView.setVisibility(View.GONE);
                                playlistName = categoryItem.categoryName;
                                progressBar.setVisibility(View.GONE);
                                setupToolbar(categoryItem.categoryName);
                                // Only the category whose id matches the tapped one is marked
                                // selected, every other one is cleared, and the carousel is then
                                // refreshed.
                                for (int i = 0; i < playlistAdapter.categories.size(); i++) {
                                    if (playlistAdapter.categories.get(i).id == categoryItem.id) {
                                        playlistAdapter.categories.get(i).selected = true;
                                    } else {
                                        playlistAdapter.categories.get(i).selected = false;
                                    }
                                }
                                playlistAdapter.notifyDataSetChanged();
                                playlistAdapter.notifyDataSetChanged();
                                // The remaining steps match onSuccess(LibraryResponse): the new
                                // list replaces songs, the adapter contents and playlistSongs,
                                // then the player gets the new queue and the UI is resynced.
                                List<MediaItem> mediaItems = toSongItems(response.body().music);
                                if (!mediaItems.isEmpty()) {
                                    songs.clear();
                                    songs = mediaItems;
                                    songAdapter.replaceSongs(mediaItems);
                                    playlistSongs.clear();
                                    playlistSongs = mediaItems;
                                    // The song that was current before the switch is appended so
                                    // its favourite can still be toggled through
                                    // updateFavoriteInPlaylist. Since playlistSongs and songs are
                                    // the same list object here, the song also lands in the queue
                                    // set by initPlayer. It is appended even when the new list
                                    // already holds a track with the same id.
                                    if (currentSong != null) {
                                        playlistSongs.add(currentSong);
                                    }
                                    initPlayer();
                                    restorePlayback();
                                } else {
                                    // When the category has no tracks, only a toast is shown; the
                                    // adapter rows and the player's queue are not replaced.
                                    progressBar.setVisibility(View.GONE);
                                    FancyToast.makeText(getBaseContext(), "No songs are available.", Toast.LENGTH_SHORT, FancyToast.TYPE_ERROR).show();

                                }
                            } else {
                                progressBar.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.INVISIBLE);
                                // A refused request shows the server message in the empty view, or
                                // a default text when the message is null.
                                emptyView.setText(response.body().message == null ? "No songs are available" : response.body().message);
                                emptyView.setVisibility(View.VISIBLE);
                                FancyToast.makeText(getBaseContext(), response.body().message == null ? "" : response.body().message, Toast.LENGTH_SHORT, FancyToast.TYPE_ERROR).show();
                            }
                        } catch (Exception e) {
                            // Any exception while handling the body, including a null body, is
                            // only printed, and no visibility is restored on this path.
                            e.printStackTrace();
                        }

                    } else {
                        // An HTTP error hides the progress bar and shows the status message in a
                        // toast; the app-wide indicator was already hidden at the top of
                        // onResponse.
                        progressBar.setVisibility(View.GONE);
                        ObnevanApp.showToast(response.message());
                    }
                }

                @Override
                public void onFailure(Call<LibraryResponse> call, Throwable t) {
                    ObnevanApp.hideProgress();
                    progressBar.setVisibility(View.GONE);
                    // The failure message passes through ObnevanApp.getErrorText before it is
                    // shown.
                    ObnevanApp.showToast(ObnevanApp.getErrorText(t.getMessage()));
                }
            });

        } catch (Exception s) {
            // An exception while building or sending the request shows the empty view with a fixed
            // message in place of the list.
            progressBar.setVisibility(View.GONE);
            recyclerView.setVisibility(View.INVISIBLE);
            emptyView.setText("Something Went Wrong!");
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows and selects the given media item
     *
     * @param mediaItem The current currentSong
     */

    @Override
    public void onMediaItemChanged(MediaItem mediaItem) {
        // Unlike onSongStarted and onSongChanged, this also passes the item to the song adapter.
        showSong(mediaItem);
        notifyAdapterSelection(mediaItem);
    }

    /**
     * This method is invoked with a loaded {@code LibraryResponse}
     *
     * @param response The callback object
     */
    @Override
    public void onSuccess(LibraryResponse response) {
        // Presenter path for a track list. It follows the same steps as the success branch in
        // onMenuItemClick, but leaves the toolbar title, playlistName and category selection
        // unchanged.
        progressBar.setVisibility(View.GONE);
        if (response.responseCode == 200 && response.status) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
            List<MediaItem> mediaItems = toSongItems(response.music);
            if (!mediaItems.isEmpty()) {
                songs.clear();
                songs = mediaItems;
                songAdapter.replaceSongs(mediaItems);
                playlistSongs.clear();
                playlistSongs = mediaItems;
                // As in onMenuItemClick, the current song is appended to the shared list, so it
                // stays searchable for favourites and is part of the new queue.
                if (currentSong != null) {
                    playlistSongs.add(currentSong);
                }
                initPlayer();
                restorePlayback();
            } else {
                // With no tracks, the previous list and queue stay in place.
                FancyToast.makeText(getBaseContext(), "No songs are available.", Toast.LENGTH_SHORT, FancyToast.TYPE_ERROR).show();
            }
        } else {
            progressBar.setVisibility(View.GONE);
            recyclerView.setVisibility(View.INVISIBLE);
            emptyView.setText(response.message == null ? "No songs are available" : response.message);
            emptyView.setVisibility(View.VISIBLE);
            FancyToast.makeText(getBaseContext(), response.message == null ? "" : response.message, Toast.LENGTH_SHORT, FancyToast.TYPE_ERROR).show();
        }


    }

    @Override
    public void onSuccess(CategoryResponse songCategories) {
        // Builds the category carousel from the presenter's reply. Each server category becomes a
        // CategoryItem with its id, image path and name. A signed-in user, meaning a stored user
        // id other than 0, also gets a trailing favourites item with id -101, which
        // onMenuItemClick turns into a favourites request. Every call creates a new
        // MusicMenuAdapter.
        progressBar.setVisibility(View.GONE);
        if (songCategories.responseCode == 200 && songCategories.status) {
            if (songCategories != null) {
                List<CategoryItem> categories = new ArrayList<>();
                for (int i = 0; i < songCategories.category.size(); i++) {
                    categories.add(new CategoryItem(
                            songCategories.category.get(i).id,
                            songCategories.category.get(i).imagePath,
                            songCategories.category.get(i).categoryName));
                }
                if (userPrefs.getLong(SharedPrefKeys.userId) != 0) {
                    categories.add(new CategoryItem(
                            -101L,
                            ApiConfig.BASE_URL + "images/userfavroite.jpg",
                            "Favourite"));
                }
                playlistAdapter = new MusicMenuAdapter(getBaseContext(), categories, this);
                scrollView.setAdapter(playlistAdapter);
                scrollView.setSlideOnFling(true);
                scrollView.setOverScrollEnabled(true);
            }
        } else {
            // A refused reply hides the player panel and shows the error layout with a fixed
            // message.
            Toast.makeText(getBaseContext(), "Sorry! Music No Found", Toast.LENGTH_SHORT).show();
            slidingLayout.setVisibility(View.GONE);
            errorLayout.setVisibility(View.VISIBLE);
            errorText.setText("Sorry! Music No Found");
        }
    }

    /**
     * This method is invoked to notify listener of
     * currently playing mediaItem's progress
     *
     * @param progress Current playing mediaItem's progress
     */

    @Override
    public void onPositionChanged(int progress) {
        // The player's position, treated as milliseconds to match showSong's slider range, moves
        // the slider and then updates the labels and the bar.
        seekSlider.setValue(progress);
        updateProgress(progress);

    }

    /**
     * Shows the given media item
     *
     * @param mediaItem The current {@link MediaItem}
     */
    @Override
    public void onSongStarted(MediaItem mediaItem) {
        // Refreshes the panel for the new song without passing it to the adapter.
        showSong(mediaItem);
    }

    /**
     * This method is invoked when a value in
     * the slider widget has been changed
     *
     * @param value The current value of the
     *              slider widget
     */
    @Override
    public void onValueChanged(int value) {
        // A slider change seeks the player to that millisecond position and then calls resume, so
        // moving the slider while paused also asks the player to resume.
        audioPlayer.seekTo(value);
        audioPlayer.resume();
    }


    /**
     * Shows the given media item
     *
     * @param mediaItem The current {@link MediaItem}
     */
    @Override
    public void onSongChanged(MediaItem mediaItem) {
        showSong(mediaItem);
    }

    /**
     * This method is invoked as soon as a media
     * mediaItem was selected and plays it
     *
     * @param mediaItem The current {@link MediaItem}
     */

    @Override
    public void onSongSelected(MediaItem mediaItem) {
        // A tapped row is played and shown at once. Nothing happens while the player is null, and
        // any exception from the player or from showSong is printed.
        try {
            Log.d("mediaitemclick", mediaItem.path + "   " + mediaItem.favorite);

            if (audioPlayer != null) {

                audioPlayer.playAudio(mediaItem);
                showSong(mediaItem);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * This method is invoked as soon as media item's playback state changes
     *
     * @param playbackState The playback state of the player
     */
    @Override
    public void onPlaybackStateChanged(int playbackState) {
        // Maps the player's numeric state to the controls. State 3 reveals the track layout,
        // unlocks the panel, hides both overlays, puts both views in play form and starts the
        // album-art rotation. State 6 shows the overlays, swaps the bottom bar background and
        // stops the rotation. States 1 and 2 hide the overlays and put both views in pause form,
        // and state 1 also zeroes the slider. States 0, 1 and 2 also stop the rotation when a song
        // is set. Other values are ignored.
        AudioLog.log("updatePlaybackState: ", String.valueOf(playbackState));
        switch (playbackState) {
            case 3:
                playTrackLayout.setVisibility(View.VISIBLE);
                slidingLayout.setEnabled(true);
                slidingLayout.setClickable(true);
                playPauseLayout.setVisibility(View.INVISIBLE);
                playPauseLayoutBottom.setVisibility(View.INVISIBLE);
                playPauseView.animateToPlay();
                playPauseViewBottom.animateToPlay();

                // The animation is reconfigured and restarted on the large album art each time
                // state 3 arrives, at 12000 ms per turn, repeating without end at constant speed.
                if (currentSong != null) {
                    rotateAnimation.setDuration(12000);
                    rotateAnimation.setRepeatCount(Animation.INFINITE);
                    rotateAnimation.setFillAfter(true);
                    rotateAnimation.setInterpolator(new LinearInterpolator());
                    albumArtImage.startAnimation(rotateAnimation);
                    currentSong.playbackState = 3;
                    notifyAdapterSelection(currentSong);
                }
                break;
            case 6:
                playTrackLayout.setVisibility(View.VISIBLE);
                bottomLayout.setBackground(ContextCompat.getDrawable(getBaseContext(), R.drawable.play_bottom_gardient));
                rotateAnimation.cancel();
                playPauseLayout.setVisibility(View.VISIBLE);
                playPauseLayoutBottom.setVisibility(View.VISIBLE);
                if (currentSong != null) {
                    // From this method the item only ever carries 3, 2 or 0: state 6 is recorded
                    // as 0, just as states 0 and 1 are.
                    currentSong.playbackState = 0;
                    notifyAdapterSelection(currentSong);
                }
                break;

            case 0:
                rotateAnimation.cancel();
                if (currentSong != null) {
                    currentSong.playbackState = 0;
                    notifyAdapterSelection(currentSong);
                }

                break;
            case 1:
                playPauseLayout.setVisibility(View.INVISIBLE);
                playPauseLayoutBottom.setVisibility(View.INVISIBLE);
                playPauseView.animateToPause();
                playPauseViewBottom.animateToPause();
                seekSlider.setValue(0);
                if (currentSong != null) {
                    rotateAnimation.cancel();
                    currentSong.playbackState = 0;
                    notifyAdapterSelection(currentSong);
                }
                break;
            case 2:
                playPauseLayout.setVisibility(View.INVISIBLE);
                playPauseLayoutBottom.setVisibility(View.INVISIBLE);
                playPauseView.animateToPause();
                playPauseViewBottom.animateToPause();
                if (currentSong != null) {
                    rotateAnimation.cancel();
                    currentSong.playbackState = 2;
                    notifyAdapterSelection(currentSong);
                }
                break;
        }
    }


    @Override
    public void onBackPressed() {
        // Back first collapses the panel from any state other than collapsed. Only a back press on
        // the collapsed panel leaves the screen, after stopping and releasing the player and
        // clearing its callback.
        if (!slidingLayout.getPanelState().equals(SlidingUpPanelLayout.PanelState.COLLAPSED)) {
            slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        } else {
            super.onBackPressed();
            if (audioPlayer != null) {
                audioPlayer.stop();
                audioPlayer.release();
                audioPlayer.callback = null;
            }
            overridePendingTransition(0, 0);
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters here: the preferences and context are set before initPlayer, which needs
        // the context. Listeners are attached only after their views are found. The load starts
        // last, once every view the result callbacks touch has been found.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_music);

        userPrefs = SharedPrefs.getInstance(getApplicationContext());
        context = this;


        musicPresenter = new MusicPresenter(getApplicationContext());
        initPlayer();

        setupToolbar("");

        playPauseView = (PlayPauseView) findViewById(R.id.btn_play);
        blurAlbumArt = (ImageView) findViewById(R.id.image_songAlbumArtBlur);
        albumArtImage = (ImageView) findViewById(R.id.image_songAlbumArt);
        bottomAlbumArt = (ImageView) findViewById(R.id.img_bottom_albArt);

        backwardButton = (ImageView) findViewById(R.id.btn_backward);
        forwardButton = (ImageView) findViewById(R.id.btn_forward);
        seekSlider = (Slider) findViewById(R.id.audio_progress_control);
        playPauseLayout = (RelativeLayout) findViewById(R.id.pgPlayPauseLayout);
        playPauseLayoutBottom = (RelativeLayout) findViewById(R.id.pgPlayPauseLayout1);
        lineProgress = (LineProgress) findViewById(R.id.lineProgress);
        progressTimeTop = (TextView) findViewById(R.id.slidepanel_time_progress);
        totalTimeTop = (TextView) findViewById(R.id.slidepanel_time_total);
        progressTimeBottom = (TextView) findViewById(R.id.slidepanel_time_progress_bottom);
        totalTimeBottom = (TextView) findViewById(R.id.slidepanel_time_total_bottom);
        scrollView = (DiscreteScrollView) findViewById(R.id.recycler_view);
        progressBar = (ProgressBar) findViewById(R.id.progressbar);
        favoriteImage = (ImageView) findViewById(R.id.favroateImg);
        errorLayout = (RelativeLayout) findViewById(R.id.errormainlayout);
        Button backBtn = (Button) findViewById(R.id.buttonBack);
        errorText = (TextView) findViewById(R.id.wentwrongtext);
        currentSongTitle = (TextView) findViewById(R.id.song_name_title_current);
        currentSongArtist = (TextView) findViewById(R.id.song_name_artist_current);
        replayImage = (ImageView) findViewById(R.id.rePlayImg);
        emptyView = (TextView) findViewById(R.id.empty_view);
        nextImage = (ImageView) findViewById(R.id.img_next);
        prevImage = (ImageView) findViewById(R.id.img_prev);
        playPauseViewBottom = (PlayPauseView) findViewById(R.id.btn_play1);

        progressBar.setVisibility(View.GONE);
        backwardButton.setOnClickListener(this);
        prevImage.setOnClickListener(this);

        forwardButton.setOnClickListener(this);
        nextImage.setOnClickListener(this);

        playPauseView.setOnClickListener(this);
        playPauseViewBottom.setOnClickListener(this);

        favoriteImage.setOnClickListener(this);
        replayImage.setOnClickListener(this);
        // Giving the overlays a listener makes them clickable, so taps on them are consumed by the
        // overlay while it is visible.
        playPauseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        playPauseLayoutBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // Both play views start in pause form until the player reports a state.
        playPauseView.animateToPause();
        playPauseViewBottom.animateToPause();
        tintIcon(backwardButton);
        tintIcon(forwardButton);


        songNameText = (TextView) findViewById(R.id.text_songName);
        albumText = (TextView) findViewById(R.id.text_songAlb);

        bottomSongName = (TextView) findViewById(R.id.txt_bottom_SongName);
        bottomSongName.setSelected(true); //for marquee effect
        bottomSongArtist = (TextView) findViewById(R.id.txt_bottom_SongAlb);

        slidingLayout = (SlidingUpPanelLayout) findViewById(R.id.sliding_layout);
        slideBottomView = (RelativeLayout) findViewById(R.id.slideBottomView);
        slideBottomView.setVisibility(View.VISIBLE);
        // Tapping the mini bar or the panel itself opens the full player.
        slideBottomView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
            }
        });

        slidingLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
            }
        });

        // The slider has no range until showSong sets it from a song's duration.
        seekSlider.setMax(0);

        seekSlider.setOnValueChangedListener(this);


        // Tracks the panel position. At offset 0 the mini bar is shown; at offsets strictly
        // between 0 and 1 nothing changes; at any other offset, such as 1 when fully open, it is
        // hidden. The state listener also sets panelExpanded, and only EXPANDED sets it to true.
        slidingLayout.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {

            @Override
            public void onPanelSlide(View panel, float slideOffset) {
                //onPanelSlide

                if (slideOffset == 0) {
                    panelExpanded = false;
                    slideBottomView.setVisibility(View.VISIBLE);
                } else if (slideOffset > 0 && slideOffset < 1) {
                    // still sliding: leave the state as it is
                } else {
                    slideBottomView.setVisibility(View.GONE);
                    panelExpanded = true;
                }
            }

            @Override
            public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
                switch (newState) {
                    case COLLAPSED:
                        panelExpanded = false;
                        //onPanelCollapsed
                        break;
                    case EXPANDED:
                        panelExpanded = true;

                        //onPanelExpanded
                        break;
                    case ANCHORED:
                        panelExpanded = false;
                        //onPanelAnchored
                        break;
                    case HIDDEN:
                        //onPanelHidden
                        panelExpanded = false;
                        break;
                    default:
                        panelExpanded = false;
                        break;
                }
            }
        });


        recyclerView = (RecyclerView) findViewById(R.id.musicList);
        // The adapter starts empty and receives songs through replaceSongs once a list loads. This
        // activity is its tap listener.
        songAdapter = new SongAdapter(context, new ArrayList<MediaItem>(), this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        //setup RecyclerView
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(songAdapter);
        // The error screen's back button only finishes the activity and does not stop the player
        // itself; onDestroy still shuts down the streaming service.
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The panel stays locked until the player reports state 3, which enables it.
        slidingLayout.setEnabled(false);
        slidingLayout.setClickable(false);

        playTrackLayout = (LinearLayout) findViewById(R.id.playtracklayout);
        bottomLayout = (LinearLayout) findViewById(R.id.rlbottom);
        // The track controls stay hidden until state 3 or 6 shows them. The bottom bar starts with
        // the plain background, which state 6 replaces.
        playTrackLayout.setVisibility(View.GONE);
        bottomLayout.setBackground(ContextCompat.getDrawable(getBaseContext(), R.drawable.play_bottom_white));
        // Favourites need a signed-in user. With a stored user id of 0 the heart button is hidden,
        // matching the missing favourites category.
        if (userPrefs.getLong(SharedPrefKeys.userId) == 0) {
            favoriteImage.setVisibility(View.GONE);
        } else {
            favoriteImage.setVisibility(View.VISIBLE);
        }

        progressBar.setVisibility(View.VISIBLE);
        // The presenter reports back through onSuccess or onError on this activity, and each of
        // those hides the progress bar shown just before.
        musicPresenter.loadMusic(this);

    }


    @Override
    public void onDestroy() {

        // Clears the callback first. If the streaming service's notification manager exists, it
        // shuts the service down, cancels notification id 5 and stops the service. Failures in
        // either step are caught, so super.onDestroy still runs.
        try {
            if (audioPlayer != null) {
                audioPlayer.callback = null;
            }
        } catch (Exception s) {
            s.printStackTrace();
        }
        try {
            if (AudioStreamingService.notificationManager != null) {
                AudioStreamingService.instance.shutdown(true);
                AudioStreamingService.notificationManager.cancel(5);
                stopService(new Intent(getBaseContext(), AudioStreamingService.class));
            }
        } catch (Exception s) {

        }
        super.onDestroy();

    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            if (audioPlayer != null) {
                // Re-registers this activity as the player's callback on every start, restoring UI
                // updates after onStop cleared it.
                audioPlayer.callback = MusicActivity.this;
            }
        } catch (Exception s) {
            s.printStackTrace();
        }
    }

    @Override
    public void onStop() {
        try {
            if (audioPlayer != null) {
                // Pairs with onStart, so the player does not hold this activity as its callback
                // while the activity is stopped.
                audioPlayer.callback = null;
            }
        } catch (Exception s) {
            s.printStackTrace();
        }
        super.onStop();
    }

}
