/*
 * Tests the dashboard: its tiles, the toolbar's navigation button, the drawer for a guest and for
 * a signed-in user, the About Us variants chosen by intent extras, and logout. A guest starts on
 * the dashboard directly. A signed-in user is first registered over raw HTTP with a device id that
 * differs from the app's, and then goes through the app's own e-mail and OTP login until the
 * dashboard is current. One backend serves the whole class and the process is ended after each
 * test. The fixed screen qualifiers give every test the same layout.
 */
package com.obnevan.adcanopus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;

import com.obnevan.adcanopus.activity.AboutUs;
import com.obnevan.adcanopus.activity.DashBoardActivity;
import com.obnevan.adcanopus.activity.FamilyListActivity;
import com.obnevan.adcanopus.activity.FeedbackActivity;
import com.obnevan.adcanopus.activity.LoginActivity;
import com.obnevan.adcanopus.activity.MyProfileActivity;
import com.obnevan.adcanopus.backend.Backend;
import com.obnevan.adcanopus.db.DatabaseFactory;
import com.obnevan.adcanopus.music.MusicActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
// A phone's height, so that the whole drawer shows.
@Config(qualifiers = "w360dp-h640dp")
public class DashboardTest {
    /**
     * Tile labels in the order the first test pairs them with its expected titles, index for
     * index.
     */
    private static final String[] TILES = {"2026 Reports", "Horoscope", "Bhakti Audio", "Palm Reading", "Lucky Color"};

    @BeforeClass
    public static void startBackend() {
        AppDriver.backend();
    }

    @After
    public void endProcess() {
        AppDriver.endProcess();
    }

    /** A guest's dashboard, as Skip on the login screen opens it. */
    static AppDriver guest() {
        return new AppDriver().start(new Intent(RuntimeEnvironment.getApplication(), DashBoardActivity.class));
    }

    /**
     * A user registered through the stand-in's API (from another device), then signed in with the app's e-mail
     * login and the OTP the stand-in mailed; ends on the dashboard.
     */
    static AppDriver signIn(String name) {
        // The nanoTime suffix gives each call a new address, so signing in twice with one name
        // registers two users.
        String email = name.toLowerCase() + System.nanoTime() + "@example.com";
        // The JSON is built by concatenation, so the name and address must contain no quote or
        // backslash.
        post("Register/add_user", "{\"name\":\"" + name + "\",\"email\":\"" + email
                + "\",\"gender\":\"2\",\"dob\":\"1990-04-02\"}");
        AppDriver app = new AppDriver().start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class))
                .steps("type:emailInputEditText=" + email + ",click:login,otp:ed1=" + email);
        return app.until("the dashboard", () -> app.current() instanceof DashBoardActivity);
    }

    /** A call to the stand-in the app talks to, from another device. */
    static void post(String endpoint, String json) {
        post(endpoint, json, "test-setup");
    }

    /** A call to the stand-in the app talks to, from the given device. */
    static void post(String endpoint, String json, String device) {
        try {
            // The property is expected to end in a slash; a base ending in "/" plus
            // "api/Register/add_user" gives the full endpoint path.
            HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty(Backend.BASE_PROPERTY) + "api/" + endpoint)
                    .openConnection();
            // Asking for output turns the HttpURLConnection request into a POST.
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            c.setRequestProperty("Device-id", device);
            c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
            // Reading the response sends the request; an error status makes getInputStream throw
            // IOException, which is rethrown unchecked. The check matches the raw body, so the
            // field must appear with no space around the colon.
            assertTrue(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8).contains("\"response_code\":200"));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Opens the drawer with the toolbar's drawer button and taps the item with that title. */
    private static AppDriver drawer(AppDriver app, String item) {
        // The 400 ms wait lets the drawer open before its item is tapped.
        return app.steps("tap:Open navigation drawer,wait:400,tap:" + item);
    }

    /** The toolbar's navigation button: the drawer toggle on the dashboard, a back arrow on a feature. */
    private static AppDriver toolbarArrow(AppDriver app) {
        ViewGroup toolbar = (ViewGroup) app.view("toolbar");
        // Clicks every ImageButton child of the toolbar, and so the navigation button among them.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
        return app.settle();
    }

    @Test
    public void tilesOpenTheirScreensAndBackReturnsToTheDashboard() {
        AppDriver app = guest();
        // A null entry marks the tile that opens MusicActivity; every other entry is the first
        // text expected on the opened screen.
        String[] titles = {"Reports", "Horoscope", null, "Palm Reading", "Lucky Color"};
        for (int i = 0; i < TILES.length; i++) {
            app.step("tap:" + TILES[i]);
            if (titles[i] == null) {
                assertEquals(MusicActivity.class, app.current().getClass());
            } else {
                assertTrue(app.texts().toString(), app.texts().get(0).equals(titles[i]));
            }
            app.step("back");
            assertEquals(DashBoardActivity.class, app.current().getClass());
            // After back, all five tile labels must be visible again.
            assertTrue(app.texts().containsAll(List.of(TILES)));
        }
        // The banner stand-in loads no ad: the banner stays empty.
        assertEquals(0, ((ViewGroup) app.view("adview")).getChildCount());
    }

    @Test
    public void toolbarArrowReturnsFromEveryFeatureAndBackOnTheDashboardCloses() {
        AppDriver app = guest();
        for (String tile : new String[] {"2026 Reports", "Horoscope", "Palm Reading", "Lucky Color"}) {
            app.step("tap:" + tile);
            // The missing tile label shows that the feature screen has replaced the dashboard.
            assertFalse(app.texts().contains("Bhakti Audio"));
            toolbarArrow(app);
            assertEquals(List.of("Adcanopus"), app.texts().subList(0, 1));
            assertTrue(app.texts().containsAll(List.of(TILES)));
        }
        // Back on a screen opened from a feature returns to that feature; its arrow returns to the dashboard alone.
        app.steps("tap:2026 Reports,tap:Numerology,back");
        assertEquals("Reports", app.texts().get(0));
        // Naming is opened from Reports; afterwards the texts must be exactly the dashboard's, so
        // no feature screen is left above it.
        toolbarArrow(app.step("tap:Naming"));
        assertEquals(List.of("Adcanopus", "2026 Reports", "Horoscope", "Bhakti Audio", "Palm Reading", "Lucky Color"),
                app.texts());
        // The drawer button is the dashboard's again.
        app.steps("tap:Open navigation drawer,wait:400,back,wait:400");
        Activity dashboard = app.current();
        app.step("back");
        assertTrue(dashboard.isFinishing());
    }

    @Test
    public void drawerOffersAGuestLoginAndRegisterAndOpensItsScreens() {
        AppDriver app = guest();
        app.steps("tap:Open navigation drawer,wait:400");
        List<String> texts = app.texts();
        assertTrue(texts.toString(), texts.containsAll(List.of("Welcome", "Login", "Register", "Contact Us")));
        // A guest's drawer lacks the entries for signed-in users.
        assertFalse(texts.contains("Family Members"));
        assertFalse(texts.contains("Logout"));
        app.steps("tap:Login");
        assertEquals(LoginActivity.class, app.current().getClass());
        app.steps("back,tap:Register");
        assertEquals(MyProfileActivity.class, app.current().getClass());
        // Back returns to the open drawer, and back again closes it.
        app.steps("back,back,wait:400");

        // Each row holds a drawer title, the expected activity and the boolean extra that selects
        // an About Us variant, or null.
        Object[][] items = {{"My Profile", MyProfileActivity.class, null}, {"Feedback", FeedbackActivity.class, null},
                {"About Us", AboutUs.class, null}, {"Terms and Services", AboutUs.class, "terms"},
                {"Privacy Policy", AboutUs.class, "privacy"}, {"Contact Us", AboutUs.class, "contact"}};
        for (Object[] item : items) {
            drawer(app, (String) item[0]);
            assertEquals(item[0].toString(), item[1], app.current().getClass());
            if (item[2] != null) assertTrue(app.current().getIntent().hasExtra((String) item[2]));
            app.steps("back,wait:400");
            assertEquals(DashBoardActivity.class, app.current().getClass());
        }
    }

    @Test
    public void drawerGreetsASignedInUserAndOffersFamily() {
        AppDriver app = signIn("Ann");
        app.steps("tap:Open navigation drawer,wait:400");
        assertTrue(app.texts().containsAll(List.of("Welcome", "Ann", "Family Members", "Logout")));
        assertFalse(app.texts().contains("Register"));
        app.step("tap:Family Members");
        assertEquals(FamilyListActivity.class, app.current().getClass());
    }

    @Test
    public void aboutTermsAndPrivacyLoadTheirPagesAndContactShowsTheContactDetails() {
        // Each row holds an extra key (null for none) and the page path expected after the backend
        // base, such as base plus "Terms-And-Services" for terms.
        String[][] pages = {{null, "About-Us"}, {"terms", "Terms-And-Services"}, {"privacy", "Privacy-Policy"}};
        for (String[] page : pages) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), AboutUs.class);
            if (page[0] != null) intent.putExtra(page[0], true);
            AppDriver app = new AppDriver().start(intent);
            WebView web = (WebView) app.view("webView");
            assertEquals(AppDriver.backend().baseUrl() + page[1], shadowOf(web).getLastLoadedUrl());
            assertEquals(View.VISIBLE, web.getVisibility());
            assertEquals(View.GONE, app.view("contact_layout").getVisibility());
        }
        AppDriver app = new AppDriver().start(new Intent(RuntimeEnvironment.getApplication(), AboutUs.class)
                .putExtra("contact", true));
        assertEquals(View.VISIBLE, app.view("contact_layout").getVisibility());
        assertEquals(View.GONE, app.view("webView").getVisibility());
        // In contact mode the web view stays hidden and loads no URL.
        assertNull(shadowOf((WebView) app.view("webView")).getLastLoadedUrl());
        app.step("click:back_icon_contact");
        // current() may be null once the finished activity has left.
        assertTrue(app.current() == null || app.current().isFinishing());
    }

    @Test
    public void logoutClearsTheStoredUserAndReturnsToLogin() {
        AppDriver app = signIn("Bob");
        Context context = RuntimeEnvironment.getApplication();
        // Sign-in stores the user's record in the local database, so logout has something to
        // clear.
        assertNotNull(DatabaseFactory.getDatabase(context).studentDao().getDetail());
        drawer(app, "Logout");
        assertEquals(LoginActivity.class, app.current().getClass());
        // None of the listed keys may remain in the preferences; the failure message prints the
        // keys that are left.
        assertTrue(context.getSharedPreferences("ObnevanShared", 0).getAll().keySet().toString(),
                context.getSharedPreferences("ObnevanShared", 0).getAll().keySet().stream().noneMatch(
                        k -> List.of("userid", "username", "accesstoken", "zodiacname", "facebookid").contains(k)));
        assertNull(DatabaseFactory.getDatabase(context).studentDao().getDetail());
    }
}
