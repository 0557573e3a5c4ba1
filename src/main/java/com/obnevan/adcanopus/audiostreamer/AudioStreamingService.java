/*
 * AudioPlayer.load starts this service with startForegroundService on every new song, and
 * onStartCommand answers by putting the service in the foreground with a freshly built
 * notification. After that, AudioPlayer.setState reaches the service through the static instance
 * to redraw the notification on each state change. buildNotification reads the player singleton
 * directly, so the notification always mirrors AudioPlayer's current song and state. shutdown is
 * the way out: it stops the player, then drops the foreground state and the service, and onDestroy
 * undoes what onCreate registered.
 */
package com.obnevan.adcanopus.audiostreamer;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

/**
 * Keeps the app in the foreground while music streams and shows notification 5 with the song and
 * previous, play/pause, next and close buttons. The buttons are broadcasts to
 * AudioStreamingReceiver.
 */
public class AudioStreamingService extends Service {
    /**
     * Each notification button's PendingIntent carries one of these as its action, and is also
     * aimed at AudioStreamingReceiver by class.
     */
    public static final String ACTION_PLAY = "com.adcanopus.jsmith.adcanopus.playerlibrary.audiostreamer.play";
    public static final String ACTION_PAUSE = "com.adcanopus.jsmith.adcanopus.playerlibrary.audiostreamer.pause";
    public static final String ACTION_NEXT = "com.adcanopus.jsmith.adcanopus.playerlibrary.audiostreamer.next";
    public static final String ACTION_PREVIOUS = "com.adcanopus.jsmith.adcanopus.playerlibrary.audiostreamer.previous";
    public static final String ACTION_CLOSE = "com.adcanopus.jsmith.adcanopus.playerlibrary.audiostreamer.close";
    private static final String CHANNEL_ID = "audio_streamer";
    private static final int NOTIFICATION_ID = 5;

    /**
     * Both are set only while the service runs.
     */
    public static NotificationManager notificationManager;
    public static AudioStreamingService instance;

    // Unplugged headphones pause the music; this broadcast only reaches receivers registered in
    // code.
    private final AudioStreamingReceiver noisyReceiver = new AudioStreamingReceiver();
    private ComponentName mediaButtonReceiver;

    @Override
    public void onCreate() {
        super.onCreate();
        // AudioPlayer.setState checks instance for null, so it skips notification updates before
        // onCreate and after onDestroy.
        instance = this;
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist only from Android O on; IMPORTANCE_LOW lets the notification
        // update without sound.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Music player",
                    NotificationManager.IMPORTANCE_LOW));
        }
        registerReceiver(noisyReceiver, new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
        // headset and media keys go to AudioStreamingReceiver while the service runs
        mediaButtonReceiver = new ComponentName(this, AudioStreamingReceiver.class);
        ((AudioManager) getSystemService(Context.AUDIO_SERVICE)).registerMediaButtonEventReceiver(mediaButtonReceiver);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Runs on every start, so each song loaded by AudioPlayer re-posts the notification with
        // the new song. It also keeps the promise that a service started with
        // startForegroundService calls startForeground.
        startForeground(NOTIFICATION_ID, buildNotification().build());
        // If the system kills the service, it is not recreated on its own; the next load starts it
        // again.
        return START_NOT_STICKY;
    }

    /**
     * Shows the player's current song and state.
     */
    public void updateNotification() {
        // Posting under the same ID replaces the foreground notification instead of adding a
        // second one. notificationManager is null once onDestroy has run, which is why callers go
        // through the instance check.
        notificationManager.notify(NOTIFICATION_ID, buildNotification().build());
    }

    /**
     * Stops the music and the service; removeNotification also takes notification 5 away.
     */
    public void shutdown(boolean removeNotification) {
        // Stopping first lets setState redraw the notification as stopped while instance is still
        // set. With removeNotification false, that stopped notification stays visible after
        // stopForeground.
        AudioPlayer.getInstance(this).stop();
        stopForeground(removeNotification);
        stopSelf();
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(noisyReceiver);
        ((AudioManager) getSystemService(Context.AUDIO_SERVICE)).unregisterMediaButtonEventReceiver(mediaButtonReceiver);
        instance = null;
        notificationManager = null;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The service is only started, never bound.
        return null;
    }

    private NotificationCompat.Builder buildNotification() {
        MediaItem song = AudioPlayer.getInstance(this).currentAudio;
        boolean playing = AudioPlayer.isPlaying();
        // isPlaying also counts buffering, so while a song loads the middle button already offers
        // Pause.
        return new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(playing ? android.R.drawable.ic_media_play : android.R.drawable.ic_media_pause)
                .setContentTitle(song == null ? "" : song.title)
                .setContentText(song == null ? "" : song.artist)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setOnlyAlertOnce(true)
                .setShowWhen(false)
                .addAction(android.R.drawable.ic_media_previous, "Previous", broadcast(ACTION_PREVIOUS))
                .addAction(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play,
                        playing ? "Pause" : "Play", broadcast(playing ? ACTION_PAUSE : ACTION_PLAY))
                .addAction(android.R.drawable.ic_media_next, "Next", broadcast(ACTION_NEXT))
                .addAction(android.R.drawable.ic_menu_close_clear_cancel, "Close", broadcast(ACTION_CLOSE));
    }

    private PendingIntent broadcast(String action) {
        Intent intent = new Intent(action).setClass(this, AudioStreamingReceiver.class);
        // FLAG_IMMUTABLE exists only from Android M on, so it is added only there.
        int flags = PendingIntent.FLAG_UPDATE_CURRENT | (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0);
        // Every button uses request code 0; the intents still differ by action, so
        // FLAG_UPDATE_CURRENT only refreshes the PendingIntent with the same action.
        return PendingIntent.getBroadcast(this, 0, intent, flags);
    }
}
