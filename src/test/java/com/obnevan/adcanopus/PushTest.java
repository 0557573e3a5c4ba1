/*
 * Drives the app's push-message service under Robolectric and checks what it posts. deliver hands
 * a data map straight to onMessageReceived, and shown reads back the notifications from the shadow
 * NotificationManager. content applies each notification's RemoteViews to a FrameLayout so that
 * its texts, picture and tap intent can be checked. AppDriver.backend() runs once before the class
 * and AppDriver.endProcess() after each test. The token test starts its own Backend with a
 * temporary store file and reads that file to see what the login request carried.
 */
package com.obnevan.adcanopus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;
import com.obnevan.adcanopus.activity.LoginActivity;
import com.obnevan.adcanopus.activity.SplashScreen;
import com.obnevan.adcanopus.backend.Backend;
import com.obnevan.adcanopus.firebase.ObnevanFirebaseMessagingService;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @BeforeClass
    public static void startBackend() {
        AppDriver.backend();
    }

    @After
    public void endProcess() {
        AppDriver.endProcess();
    }

    /** Delivers a data message to the app's service, as the messaging service does. */
    private static void deliver(Map<String, String> data) {
        // setupService builds the service and runs its create step, then the map goes in as a
        // RemoteMessage, through the same entry point the messaging library calls.
        Robolectric.setupService(ObnevanFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(data));
    }

    private static NotificationManager manager() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private static List<Notification> shown() {
        // The shadow keeps every notification posted and not cancelled, which is why the loop
        // below calls cancelAll before each delivery.
        return shadowOf(manager()).getAllNotifications();
    }

    /** The notification's own layout as the system draws it. */
    private static View content(Notification notification) {
        Context context = RuntimeEnvironment.getApplication();
        // Applying the RemoteViews inflates the custom layout with its texts and bitmap set, so
        // findViewById works on the result as on the drawn notification.
        return notification.contentView.apply(context, new FrameLayout(context));
    }

    private static String text(View content, int id) {
        return ((TextView) content.findViewById(id)).getText().toString();
    }

    private static Intent opens(Notification notification) {
        // The shadow PendingIntent gives back the Intent it was built from, which tells whether a
        // tap opens a link or a screen of the app.
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    @Test
    public void anOfferForASignedInUserShowsItsPictureAndOpensItsLink() {
        DashboardTest.signIn("Cy");
        // The backend builds a picture for each sign under cdn/horoscope/<lower-case name>.jpg, so
        // this URL downloads and a bitmap reaches the image view.
        String icon = AppDriver.backend().baseUrl() + "cdn/horoscope/leo.jpg";
        deliver(Map.of("code", "103", "title", "Leo week", "subtitle", "Read it now", "notificationname", "Offer",
                "icon", icon, "extraparam", "https://example.com/leo"));
        assertEquals(1, shown().size());
        Notification notification = shown().get(0);
        assertEquals("10001", notification.getChannelId());
        assertEquals("Offer", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        View content = content(notification);
        assertEquals("Leo week", text(content, R.id.textView));
        assertEquals("Read it now", text(content, R.id.dtextView));
        // A BitmapDrawable shows the downloaded picture was used, not the knowastroicon mipmap
        // that the next test expects when no icon is sent.
        assertTrue(((ImageView) content.findViewById(R.id.imageView)).getDrawable() instanceof BitmapDrawable);
        // With an extraparam link, the tap is expected to open that link with ACTION_VIEW rather
        // than an activity of the app.
        assertEquals(Intent.ACTION_VIEW, opens(notification).getAction());
        assertEquals("https://example.com/leo", opens(notification).getDataString());
    }

    @Test
    public void withoutALinkOrPictureAndForOtherCodesANotificationOpensTheApp() {
        DashboardTest.signIn("Di");
        // Without icon and extraparam, each of the three codes must fall back to the app icon and
        // open SplashScreen.
        for (String code : new String[] {"103", "102", "101"}) {
            manager().cancelAll();
            deliver(Map.of("code", code, "title", "Today " + code, "subtitle", "Your day"));
            // The code is the assertion message, so a failure names the code it happened for.
            assertEquals(code, 1, shown().size());
            Notification notification = shown().get(0);
            View content = content(notification);
            assertEquals("Today " + code, text(content, R.id.textView));
            assertEquals("Your day", text(content, R.id.dtextView));
            assertEquals(R.mipmap.knowastroicon, shadowOf(((ImageView) content.findViewById(R.id.imageView))
                    .getDrawable()).getCreatedFromResId());
            assertEquals(SplashScreen.class.getName(), opens(notification).getComponent().getClassName());
        }
        // A message without a code shows nothing.
        manager().cancelAll();
        deliver(Map.of("title", "No code"));
        assertEquals(0, shown().size());
    }

    @Test
    public void aMessageWhenNobodyIsSignedInShowsNothing() {
        // No DashboardTest.signIn here, so both codes must post nothing.
        deliver(Map.of("code", "103", "title", "Leo week"));
        deliver(Map.of("code", "101", "title", "Leo week"));
        assertEquals(0, shown().size());
    }

    @Test
    public void aNewTokenIsStoredAndSentWithTheNextLogin() throws Exception {
        // A stand-in of its own, whose saved state shows what the app sent.
        Path store = Files.createTempDirectory(Paths.get("target"), "push").resolve("store.json");
        // Port 0 takes a free port, and the backend writes its state to store after each call, so
        // the file shows what the app sent.
        Backend backend = Backend.start(0, Paths.get("stubs/backend/data"), store);
        // The old base is kept so that finally can point later tests back at the shared backend.
        String base = System.getProperty(Backend.BASE_PROPERTY);
        System.setProperty(Backend.BASE_PROPERTY, backend.baseUrl());
        try {
            // Registering Eve first means the login below finds an account, and the test expects
            // an OTP to be issued for her e-mail.
            DashboardTest.post("Register/add_user", "{\"name\":\"Eve\",\"email\":\"eve@example.com\",\"gender\":\"2\","
                    + "\"dob\":\"1990-04-02\"}");
            // The token is handed to the service before the login screen starts, so the login
            // request is expected to carry it as firebase_token.
            Robolectric.setupService(ObnevanFirebaseMessagingService.class).onNewToken("push-token-1");
            AppDriver app = new AppDriver().start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class))
                    .steps("type:emailInputEditText=eve@example.com,click:login");
            // Polls at most 50 times, 100 ms apart (about 5 seconds), until the login request has
            // reached the backend and an OTP exists.
            for (int i = 0; i < 50 && backend.otpFor("eve@example.com") == null; i++) app.waitFor(100);
            assertNotNull(backend.otpFor("eve@example.com"));
            // The backend copies firebase_token onto the user record on a login that carries
            // app_os, so finding the token in the saved file proves it was sent.
            assertTrue(Files.readString(store).contains("\"firebase_token\":\"push-token-1\""));
        } finally {
            System.setProperty(Backend.BASE_PROPERTY, base);
            backend.stop();
        }
    }
}
