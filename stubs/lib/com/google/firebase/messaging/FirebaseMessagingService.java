package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for Firebase Cloud Messaging's FirebaseMessagingService and the callbacks the app's
 * service overrides. No push service reaches this app, so only a test calls them.
 */
public class FirebaseMessagingService extends Service {

    /**
     * A message arrived.
     */
    public void onMessageReceived(RemoteMessage message) {
    }

    /**
     * The push token changed.
     */
    public void onNewToken(String token) {
    }

    /**
     * A message could not be sent.
     */
    public void onSendError(String messageId, Exception exception) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
