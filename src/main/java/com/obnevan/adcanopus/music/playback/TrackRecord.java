/*
 * Gson body pairing a user_id with a track_id, both as strings.
 */
package com.obnevan.adcanopus.music.playback;

import com.google.gson.annotations.SerializedName;

public final class TrackRecord {

    @SerializedName("user_id")
    public String userId;

    @SerializedName("track_id")
    public String trackId;
}
