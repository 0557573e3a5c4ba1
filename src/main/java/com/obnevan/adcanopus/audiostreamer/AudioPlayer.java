package com.obnevan.adcanopus.audiostreamer;

import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.format.DateUtils;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's one player. It streams a MediaItem's path through MediaPlayer, walks the queue for
 * next and previous, keeps AudioStreamingService's notification in step and reports to callback.
 * States are PlaybackStateCompat values: stopped, paused, playing and buffering.
 */
public class AudioPlayer implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener {
    private static final String TAG = "AudioPlayer";
    private static AudioPlayer instance;

    /**
     * Set only while a screen shows the player, so every report checks it for null.
     */
    public PlayerCallback callback;
    public MediaItem currentAudio;
    public int playbackState;
    /**
     * Plays the next song of the queue when one ends.
     */
    public boolean autoPlay;
    /**
     * Next after the last song goes to the first, previous before the first to the last.
     */
    public boolean repeatAll;

    private final Context appContext;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private List<MediaItem> queue = new ArrayList<>();
    private MediaPlayer mediaPlayer;
    private boolean prepared;
    private int pendingSeek;

    private final Runnable positionUpdater = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer != null && prepared && playbackState == PlaybackStateCompat.STATE_PLAYING) {
                if (callback != null) {
                    callback.onPositionChanged(mediaPlayer.getCurrentPosition());
                }
                handler.postDelayed(this, DateUtils.SECOND_IN_MILLIS);
            }
        }
    };

    private AudioPlayer(Context context) {
        appContext = context.getApplicationContext();
    }

    public static AudioPlayer getInstance(Context context) {
        if (instance == null) {
            instance = new AudioPlayer(context);
        }
        return instance;
    }

    /**
     * True while a song plays or loads to play.
     */
    public static boolean isPlaying() {
        return instance != null && (instance.playbackState == PlaybackStateCompat.STATE_PLAYING || instance.playbackState == PlaybackStateCompat.STATE_BUFFERING);
    }

    /**
     * The list is kept, not copied, so songs the caller adds to it later are queued too.
     */
    public void setQueue(List<MediaItem> queue) {
        this.queue = queue;
    }

    /**
     * The current song goes on or resumes where it was; any other song streams from its start.
     */
    public void playAudio(MediaItem item) {
        if (item == null) {
            return;
        }
        if (mediaPlayer != null && isCurrent(item)) {
            if (playbackState != 3 && playbackState != 6) {
                resume();
            }
            return;
        }
        load(item, true);
    }

    public void pause() {
        if (mediaPlayer == null || (playbackState != 3 && playbackState != 6)) {
            return;
        }
        // While loading there is nothing to pause yet; onPrepared then leaves the song paused.
        if (prepared) {
            mediaPlayer.pause();
        }
        setState(PlaybackStateCompat.STATE_PAUSED);
    }

    public void resume() {
        if (mediaPlayer == null) {
            if (currentAudio != null) {
                load(currentAudio, false);
            }
            return;
        }
        if (!prepared) {
            if (playbackState == PlaybackStateCompat.STATE_PAUSED) {
                setState(PlaybackStateCompat.STATE_BUFFERING);
            }
            return;
        }
        if (playbackState != 3) {
            mediaPlayer.start();
            setState(PlaybackStateCompat.STATE_PLAYING);
        }
    }

    /**
     * Ends playback and frees the MediaPlayer; the current song stays for a later play.
     */
    public void stop() {
        boolean loaded = mediaPlayer != null;
        releasePlayer();
        if (loaded) {
            setState(PlaybackStateCompat.STATE_STOPPED);
        }
    }

    /**
     * Stops and lets go of the queue and the current song.
     */
    public void release() {
        stop();
        queue = new ArrayList<>();
        currentAudio = null;
    }

    public void playNext() {
        MediaItem next = neighbour(1);
        if (next != null) {
            load(next, false);
        }
    }

    public void playPrevious() {
        MediaItem previous = neighbour(-1);
        if (previous != null) {
            load(previous, false);
        }
    }

    /**
     * Seeks to position milliseconds, or remembers it until the song has loaded.
     */
    public void seekTo(int position) {
        if (mediaPlayer != null && prepared) {
            mediaPlayer.seekTo(position);
            if (callback != null) {
                callback.onPositionChanged(position);
            }
        } else {
            pendingSeek = position;
        }
    }

    @Override
    public void onPrepared(MediaPlayer player) {
        prepared = true;
        if (pendingSeek > 0) {
            player.seekTo(pendingSeek);
            pendingSeek = 0;
        }
        // A pause while loading keeps the song paused.
        if (playbackState == PlaybackStateCompat.STATE_BUFFERING) {
            player.start();
            if (callback != null) {
                callback.onSongStarted(currentAudio);
            }
            setState(PlaybackStateCompat.STATE_PLAYING);
        }
    }

    @Override
    public void onCompletion(MediaPlayer player) {
        handler.removeCallbacks(positionUpdater);
        if (callback != null) {
            callback.onReset();
        }
        MediaItem next = autoPlay ? neighbour(1) : null;
        if (next != null) {
            load(next, false);
        } else {
            setState(PlaybackStateCompat.STATE_STOPPED);
        }
    }

    @Override
    public boolean onError(MediaPlayer player, int what, int extra) {
        AudioLog.log(TAG, "playback error " + what + "/" + extra + " for " + currentAudio.path);
        stop();
        return true;
    }

    /**
     * Streams item from its start. picked tells a song chosen from the list from one reached by
     * next, previous or the end of a song.
     */
    private void load(MediaItem item, boolean picked) {
        if (mediaPlayer != null && playbackState != 1) {
            // lets the screen clear the song that was playing before it moves on
            setState(PlaybackStateCompat.STATE_STOPPED);
        }
        releasePlayer();
        if (!isCurrent(item)) {
            pendingSeek = 0;
        }
        currentAudio = item;
        if (callback != null) {
            if (picked) {
                callback.onMediaItemChanged(item);
            } else {
                callback.onSongChanged(item);
            }
        }
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build());
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnErrorListener(this);
        ContextCompat.startForegroundService(appContext, new Intent(appContext, AudioStreamingService.class));
        try {
            mediaPlayer.setDataSource(item.path);
            mediaPlayer.prepareAsync();
            setState(PlaybackStateCompat.STATE_BUFFERING);
        } catch (Exception e) {
            AudioLog.log(TAG, "cannot stream " + item.path + ": " + e);
            releasePlayer();
            setState(PlaybackStateCompat.STATE_STOPPED);
        }
    }

    private void releasePlayer() {
        handler.removeCallbacks(positionUpdater);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        prepared = false;
    }

    private void setState(int state) {
        playbackState = state;
        if (callback != null) {
            callback.onPlaybackStateChanged(state);
        }
        handler.removeCallbacks(positionUpdater);
        if (state == PlaybackStateCompat.STATE_PLAYING) {
            handler.post(positionUpdater);
        }
        if (AudioStreamingService.instance != null) {
            AudioStreamingService.instance.updateNotification();
        }
    }

    private boolean isCurrent(MediaItem item) {
        return item == currentAudio
                || (currentAudio != null && item.id != null && item.id.equals(currentAudio.id));
    }

    /**
     * The song step places away from the current one, wrapping only with repeatAll. With no
     * current song in the queue both directions give the first song.
     */
    private MediaItem neighbour(int step) {
        if (queue == null || queue.isEmpty()) {
            return null;
        }
        int current = queue.indexOf(currentAudio);
        for (int i = 0; current < 0 && currentAudio != null && i < queue.size(); i++) {
            if (currentAudio.id != null && currentAudio.id.equals(queue.get(i).id)) {
                current = i;
            }
        }
        int index = current < 0 ? 0 : current + step;
        if (index < 0 || index >= queue.size()) {
            if (!repeatAll) {
                return null;
            }
            index = index < 0 ? queue.size() - 1 : 0;
        }
        return queue.get(index);
    }
}
