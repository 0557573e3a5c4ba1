package com.obnevan.adcanopus.audiostreamer;

/**
 * What AudioPlayer reports to the screen that shows it. States are PlaybackStateCompat values:
 * 0 none, 1 stopped, 2 paused, 3 playing, 6 buffering.
 */
public interface PlayerCallback {
    void onPlaybackStateChanged(int playbackState);

    /**
     * Called about once a second while playing, with the position in milliseconds.
     */
    void onPositionChanged(int position);

    /**
     * A song picked from the list started loading.
     */
    void onMediaItemChanged(MediaItem mediaItem);

    /**
     * The loaded song started to play.
     */
    void onSongStarted(MediaItem mediaItem);

    /**
     * Next, previous or the end of a song moved the player to another song.
     */
    void onSongChanged(MediaItem mediaItem);

    /**
     * The current song played to its end.
     */
    void onReset();
}
