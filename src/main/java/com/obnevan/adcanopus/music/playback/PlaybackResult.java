/*
 * Gson reply with a status and a response code; a missing status key leaves it false.
 */
package com.obnevan.adcanopus.music.playback;

import com.google.gson.annotations.SerializedName;

public final class PlaybackResult {

    @SerializedName("status")
    public boolean status;

    @SerializedName("response_code")
    public Long responseCode;

}
