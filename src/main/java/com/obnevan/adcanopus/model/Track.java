/*
 * Gson model for one track, mapping snake_case JSON keys to fields.
 */
package com.obnevan.adcanopus.model;

import com.google.gson.annotations.SerializedName;

public final class Track {

    /**
     * Boxed Long, so a missing track_id or duration key leaves null rather than zero.
     */
    @SerializedName("track_id")
    public Long trackId;
    @SerializedName("title")
    public String title;
    @SerializedName("fav_status")
    public String favStatus;
    @SerializedName("duration")
    public Long duration;
    @SerializedName("album")
    public String album;
    @SerializedName("artist")
    public String artist;
    @SerializedName("image_path")
    public String imagePath;
    @SerializedName("song_path")
    public String songPath;
}
