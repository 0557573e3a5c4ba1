package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for Firebase Cloud Messaging's FirebaseMessagingService, with its callbacks under the
 * names the app's service overrides. No push service reaches this app, so only a test calls them.
 */
public class FirebaseMessagingService extends Service {

    /**
     * A message arrived (onMessageReceived).
     */
    public void a(b_2 message) {
    }

    /**
     * The push token changed (onNewToken).
     */
    public void a(String token) {
    }

    /**
     * A message could not be sent (onSendError).
     */
    public void a(String messageId, Exception exception) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
