/*
 * Handles incoming push messages and token refreshes. A message is dropped unless the stored user
 * id is nonzero and the data payload has a "code" entry. Every code other than 103 goes to
 * NotificationHelper.showNotification. Code 103 is built here: it fills the helper's context,
 * builder and notificationManager fields to post a custom-layout notification that opens either a
 * URL or the splash screen when tapped. Any exception is printed and the message is dropped. A new
 * token is saved to shared preferences.
 */
package com.obnevan.adcanopus.firebase;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.obnevan.adcanopus.R;
import com.obnevan.adcanopus.activity.SplashScreen;
import com.obnevan.adcanopus.constants.SharedPrefKeys;
import com.obnevan.adcanopus.notification.NotificationHelper;
import com.obnevan.adcanopus.utils.SharedPrefs;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Map;

public class ObnevanFirebaseMessagingService extends FirebaseMessagingService {
    /**
     * Fetched again at the start of every message and every token update.
     */
    SharedPrefs prefUtils;
    @Override
    public final void onMessageReceived(RemoteMessage message) {
        super.onMessageReceived(message);
        try {
            Log.d("remoteMessage", message.getData().toString());
            prefUtils = SharedPrefs.getInstance(this.getBaseContext());
            if (prefUtils == null)
                return;

            // A stored user id of 0 stops all handling, so no notification is shown.
            if (prefUtils.getLong(SharedPrefKeys.userId)==0)
            {
                return;
            }
            Map<String, String> data = message.getData();
            NotificationHelper notification = new NotificationHelper(getBaseContext());
            Intent intent = null;
            if (!data.containsKey("code"))
                return;

            // Code 102 and any other code except 103 take the same path. For example, "105" also
            // goes to showNotification.
            if ("102".equals(data.get("code"))) {
                notification.showNotification(data);
                return;
            } else if (!"103".equals(data.get("code")))
            {
                notification.showNotification(data);
                return;
            }
            // Code 103: notification with the custom layout is built here
            try {
                // When "extraparam" is present, its text is parsed as a URI and opened with
                // ACTION_VIEW on tap. Otherwise the tap opens SplashScreen, reusing that activity
                // if it is already on top.
                if (data.containsKey("extraparam"))
                {
                    intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(data.get("extraparam")));
                }
                else {
                    intent = new Intent(notification.context, SplashScreen.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                }
                // Request code 0 with FLAG_UPDATE_CURRENT updates a matching earlier PendingIntent
                // in place instead of creating a new one.
                PendingIntent pendingIntent = PendingIntent.getActivity(notification.context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                RemoteViews contentView = new RemoteViews(notification.context.getPackageName(), R.layout.custom_notification);
                // The channel id "10001" must match the channel created further down for Android O
                // and later.
                notification.builder = new NotificationCompat.Builder(notification.context, "10001");
                notification.builder.setSmallIcon(R.drawable.notificationimg);

                notification.builder.setContentTitle("");
                notification.builder.setColor(notification.context.getResources().getColor(R.color.colorAccent));
                notification.builder.setStyle(new NotificationCompat.DecoratedCustomViewStyle());
                notification.builder.setCustomContentView(contentView);
                String title="";
                String subtitle="";
                // notificationname becomes the content text, and an empty or missing value gives
                // an empty string.
                if(data.get("notificationname")!=null&&!data.get("notificationname").equals(""))
                {
                    subtitle= data.get("notificationname");
                }
                else
                {
                    subtitle="";
                }
                notification.builder.setContentText(subtitle).setSound(Settings.System.DEFAULT_NOTIFICATION_URI).setAutoCancel(true);
                notification.builder.setPriority(NotificationCompat.PRIORITY_MAX);
                notification.builder.setContentIntent(pendingIntent);
                // The result of this build is discarded. notify builds again later, after the
                // custom view's texts and image are set on the same RemoteViews object.
                notification.builder.build();
                try {

                    if(data.get("title")!=null&&!data.get("title").equals(""))
                    {
                        title= data.get("title");
                    }
                    else
                    {
                        title="";
                    }
                    // subtitle is reassigned from the "subtitle" key here, so notificationname
                    // only affects the content text set above.
                    if(data.get("subtitle")!=null&&!data.get("subtitle").equals(""))
                    {
                        subtitle= data.get("subtitle");
                    }
                    else
                    {
                        subtitle="";
                    }
                    if (data.containsKey("icon")) {
                        String url=data.get("icon");
                        if (url!=null && !"".equals(url) && !url.isEmpty()) {
                            // The texts are set before the download starts, so if the icon fetch
                            // throws IOException the notification is still posted with its texts
                            // and without an image.
                            contentView.setTextViewText(R.id.textView, title);
                            contentView.setTextViewText(R.id.dtextView, subtitle);
                            // The icon is downloaded synchronously while the message is being
                            // handled, so a slow URL delays posting the notification.
                            InputStream picture = new URL(url).openConnection().getInputStream();
                            Bitmap remote_picture = BitmapFactory.decodeStream(picture);
                            picture.close();
                            contentView.setImageViewBitmap(R.id.imageView, remote_picture);
                        } else {
                            contentView.setTextViewText(R.id.textView, title);
                            contentView.setTextViewText(R.id.dtextView, subtitle);
                            // When the icon is missing or empty, the bundled app icon is shown in
                            // the image view instead.
                            contentView.setImageViewResource(R.id.imageView, R.mipmap.knowastroicon);
                        }
                    } else {
                        contentView.setTextViewText(R.id.textView, title);
                        contentView.setTextViewText(R.id.dtextView, subtitle);
                        contentView.setImageViewResource(R.id.imageView, R.mipmap.knowastroicon);
                    }
                }
                catch (IOException e1)
                {
                    e1.printStackTrace();
                }
                notification.notificationManager = (NotificationManager) notification.context.getSystemService(Context.NOTIFICATION_SERVICE);

                // On Android O and later a notification only appears if its channel exists, so the
                // high-importance channel is created before posting.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    NotificationChannel notificationChannel = new NotificationChannel("10001", "NOTIFICATION_CHANNEL_NAME", NotificationManager.IMPORTANCE_HIGH);
                    notificationChannel.enableLights(true);
                    notificationChannel.setLightColor(Color.RED);
                    notificationChannel.enableVibration(true);
                    notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});

                    assert notification.notificationManager != null;
                    notification.builder.setChannelId("10001");
                    notification.notificationManager.createNotificationChannel(notificationChannel);
                }
                // Math.random is in [0,1), so this gives ids from 1 to 50. For example, 0.999
                // gives 50.95, which truncates to 50. A new notification that draws the same id
                // replaces the one already shown.
                int m = (int) (Math.random() * 50 + 1);
                notification.notificationManager.notify(m, notification.builder.build());


            }
            catch (Exception e)
            {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public final void onNewToken(String token) {
        // A null token is stored as an empty string.
        super.onNewToken(token);
        prefUtils = SharedPrefs.getInstance(this.getBaseContext());
        prefUtils.putString(SharedPrefKeys.firebaseTokenKey, token==null?"":token);
        Log.d("firebasetoken", "token updated");
    }
    @Override
    public final void onSendError(String messageId, Exception e) {
        super.onSendError(messageId, e);
        e.printStackTrace();
        e.getMessage();
    }
}
