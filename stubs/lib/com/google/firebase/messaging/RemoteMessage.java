package com.google.firebase.messaging;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Firebase Cloud Messaging's RemoteMessage: a push message's data payload.
 */
public class RemoteMessage {
    private final Map<String, String> data;

    public RemoteMessage(Map<String, String> data) {
        this.data = data != null ? data : new HashMap<String, String>();
    }

    /**
     * The message's data payload.
     */
    public Map<String, String> getData() {
        return data;
    }
}
