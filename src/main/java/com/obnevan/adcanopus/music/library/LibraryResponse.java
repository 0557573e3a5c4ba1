/*
 * Gson target for a library reply: a status flag, a message, a response code and the Track list
 * under the music key.
 */
package com.obnevan.adcanopus.music.library;

import com.google.gson.annotations.SerializedName;
import com.obnevan.adcanopus.model.Track;

import java.util.List;

public final class LibraryResponse {

    @SerializedName("status")
    public Boolean status;

    @SerializedName("message")
    public String message;

    @SerializedName("music")
    public List<Track> music;

    @SerializedName("response_code")
    public Long responseCode;

}
