package com.obnevan.adcanopus.audiostreamer;

/**
 * One song as the player and the song list see it. MusicActivity.toSongItems fills it from a
 * server track; AudioPlayer streams its path.
 */
public class MediaItem {
    public String id;
    public String title;
    /**
     * Full URL of the audio file.
     */
    public String path;
    public String artist;
    public String album;
    /**
     * Whole seconds, kept as a string.
     */
    public String duration;
    public String imagePath;
    public boolean favorite;
    /**
     * PlaybackStateCompat value shown by the list icon: 3 playing, 2 paused, anything else stopped.
     */
    public int playbackState;
}
