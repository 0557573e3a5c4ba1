/*
 * Builds and posts a heads-up notification from a string map of push data. showNotification fills
 * a custom RemoteViews layout with a title, a subtitle and an icon that is either downloaded from
 * a URL or taken from resources. It then sets the builder's content text, sound and tap action,
 * creates the channel on Android 8 and later, and posts under a random id. The builder and manager
 * are kept in public fields that each call overwrites.
 */
package com.obnevan.adcanopus.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.provider.Settings;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.obnevan.adcanopus.R;
import com.obnevan.adcanopus.activity.SplashScreen;
import com.obnevan.adcanopus.utils.SharedPrefs;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Map;

public class NotificationHelper {
    public NotificationManager notificationManager;
    public NotificationCompat.Builder builder;
    public Context context;
    private SharedPrefs prefs;
    private int notificationId = 0;

    public NotificationHelper(Context context) {
        this.context = context;
        prefs = SharedPrefs.getInstance(context);
    }

    public final void showNotification(Map<String, String> params) {
        // Create Pending Intents.
        Intent intent = new Intent(context, SplashScreen.class);
        // SINGLE_TOP reuses a SplashScreen already on top of the task instead of stacking a second
        // one.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        int flags;
        flags = PendingIntent.FLAG_UPDATE_CURRENT;
        // Request code 0 with FLAG_UPDATE_CURRENT makes every notification from here share one
        // PendingIntent, which is updated in place rather than created anew.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, flags);

        //RemoteViews implementation

        RemoteViews remoteView = new RemoteViews(context.getPackageName(), R.layout.custom_notification);

        // The channel id must match the one created below; on Android 8 and later a notification
        // whose channel does not exist is not shown.
        builder = new NotificationCompat.Builder(context, "10001");

        builder.setSmallIcon(R.drawable.notificationimg).setContentTitle("");
        builder.setColor(context.getResources().getColor(R.color.colorAccent));

        builder.setStyle(new NotificationCompat.DecoratedCustomViewStyle());

        builder.setCustomContentView(remoteView);

        // A missing or empty notificationname both end up as empty content text.
        if (null != params.get("notificationname") && !params.get("notificationname").equals(""))
            builder.setContentText(params.get("notificationname"));
        else
            builder.setContentText("");
        builder.setSound(Settings.System.DEFAULT_NOTIFICATION_URI);
        builder.setAutoCancel(true);
        builder.setPriority(NotificationCompat.PRIORITY_MAX);
        builder.setContentIntent(pendingIntent);
        builder.build();

        //Loading image from Internet.
        try {
            String img_url;
            String title = "";
            // Title and subtitle default to empty strings, so the custom layout never keeps stale
            // or placeholder text.
            if (null != params.get("title") && !params.get("title").equals(""))
                title = params.get("title");
            String subTitle = "";
            if (null != params.get("subtitle") && !params.get("subtitle").equals(""))
                subTitle = params.get("subtitle");
            remoteView.setTextViewText(R.id.textView, title);
            remoteView.setTextViewText(R.id.dtextView, subTitle);

            // A missing icon key and an empty icon value both fall back to the bundled icon; any
            // other value is treated as a URL.
            if (params.containsKey("icon")) {
                img_url = params.get("icon");
                if (img_url == null || "".equals(img_url) || img_url.isEmpty()) {
                    remoteView.setImageViewResource(R.id.imageView, R.mipmap.knowastroicon);
                } else {
                    URL url = null;
                    url = new URL(img_url);
                    // The connection is opened and the stream decoded on the calling thread, so
                    // this method has to be called off the main thread.
                    InputStream picture = url.openConnection().getInputStream();
                    Bitmap bmp = BitmapFactory.decodeStream(picture);
                    picture.close();

                    remoteView.setImageViewBitmap(R.id.imageView, bmp);
                }
            } else {
                remoteView.setImageViewResource(R.id.imageView, R.mipmap.knowastroicon);
            }

        } catch (IOException e) {
            e.printStackTrace();
        }

        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Channels exist only from Android 8; creating one again with an existing id keeps the
        // settings the user has already chosen for it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String NOTIFICATION_CHANNEL_ID = "10001";

            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "NOTIFICATION_CHANNEL_NAME", NotificationManager.IMPORTANCE_HIGH);

            //Boolean value to set if lights are enabled for Notifications from this Channel
            notificationChannel.enableLights(true);

            //Color of the notification light for this Channel
            notificationChannel.setLightColor(Color.RED);

            //Boolean value to set if vibration are enabled for Notifications from this Channel
            notificationChannel.enableVibration(true);

            //Sets the pattern of vibrations sent by Notifications from this Channel
            notificationChannel.setVibrationPattern(new long[]{
                    100, 200, 300, 400, 500, 400, 300, 200, 400
            });

            assert notificationManager != null;
            builder.setChannelId(NOTIFICATION_CHANNEL_ID);

            notificationManager.createNotificationChannel(notificationChannel);
        }

        // Math.random() is in [0, 1), so m is between 1 and 50; for example 0.999 gives 50.95,
        // which truncates to 50. Two notifications that draw the same id replace one another.
        int m = (int) (Math.random() * 50.0 + 1.0);
        notificationManager.notify(m, builder.build());
    }
}
