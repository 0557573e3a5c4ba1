package com.obnevan.adcanopus.audiostreamer;

import android.util.Log;

/**
 * Debug log of the player.
 */
public final class AudioLog {

    private AudioLog() {
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
