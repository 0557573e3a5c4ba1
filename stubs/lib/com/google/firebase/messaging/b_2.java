package com.google.firebase.messaging;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Firebase Cloud Messaging's message type (RemoteMessage), under the name the app's
 * service uses: a push message's data payload, read with a().
 */
public class b_2 {
    private final Map<String, String> data;

    public b_2(Map<String, String> data) {
        this.data = data != null ? data : new HashMap<String, String>();
    }

    /**
     * The message's data payload (RemoteMessage.getData()).
     */
    public Map<String, String> a() {
        return data;
    }
}
