/*
 * Checks the dashboard's current-year reports under Robolectric: the sign a guest sees, switching
 * sign, opening a report, reading reports from the Room database when no server answers, and the
 * layout when the reply has fewer reports or none. Some tests point BASE_PROPERTY at a second
 * Backend made by AppDriver.backendWith with a trimmed year array, or at a closed port. endProcess
 * resets the property to the shared backend and stops the second one, so the next test starts
 * against the shared backend.
 */
package com.obnevan.adcanopus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.gson.JsonArray;
import com.obnevan.adcanopus.activity.DashBoardActivity;
import com.obnevan.adcanopus.backend.Backend;
import com.obnevan.adcanopus.db.DatabaseFactory;
import com.obnevan.adcanopus.db.DatingDatabase;
import com.obnevan.adcanopus.model.horoscope.HoroscopeData;
import com.obnevan.adcanopus.model.horoscope.HoroscopeDetail;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.util.Arrays;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class ReportsTest {
    /**
     * Set only by serveYearReports; null in tests that keep the shared backend.
     */
    private Backend other;

    @BeforeClass
    public static void startBackend() {
        AppDriver.backend();
    }

    @After
    public void endProcess() {
        AppDriver.endProcess();
        System.setProperty(Backend.BASE_PROPERTY, AppDriver.backend().baseUrl());
        if (other != null) other.stop();
    }

    /** Points the app at a stand-in whose year reports are the first {@code count} of its own. */
    private void serveYearReports(int count) throws Exception {
        // The callback edits the parsed horoscope.json, keeping the first count entries of its
        // year array, and yearReports returns one detail per kept entry: count 2 gives Career and
        // Finance, as the test below expects. count must not exceed the number of year entries.
        other = AppDriver.backendWith("horoscope.json", horoscope -> {
            JsonArray year = new JsonArray();
            for (int i = 0; i < count; i++) year.add(horoscope.getAsJsonObject().getAsJsonArray("year").get(i));
            horoscope.getAsJsonObject().add("year", year);
        });
        System.setProperty(Backend.BASE_PROPERTY, other.baseUrl());
    }

    /** The dashboard as a guest has it, then its current-year tile, once the reports show. */
    static AppDriver openYearReports() {
        Context app = RuntimeEnvironment.getApplication();
        // The steps tap the tile labelled with the current year and then wait until "Career
        // Report" shows, so callers start on a loaded list.
        return new AppDriver().start(new Intent(app, DashBoardActivity.class))
                .steps("tap:" + Calendar.getInstance().get(Calendar.YEAR) + " Reports,until:Career Report");
    }

    private static String text(AppDriver app, String id) {
        return ((TextView) app.view(id)).getText().toString();
    }

    @Test
    public void guestSeesAriesReportsThenAnotherSignsAndOpensOne() {
        AppDriver app = openYearReports();
        assertEquals("Aries Horoscope", text(app, "horoscopetext"));
        // Grid labels break each title over two lines, hence the newline in the expected texts.
        assertTrue(app.texts().containsAll(Arrays.asList("Career\nReport", "Finance\nReport", "Education\nReport",
                "Love\nReport", "Health\nReport")));

        app.steps("tap:Check another sign,tap:Leo,until:Leo Horoscope");
        assertEquals("You Have Selected Leo", ShadowToast.getTextOfLatestToast());
        app.steps("tap:Love Report");
        // The report screen's toolbar title is the report title followed by " Reports".
        assertEquals("Love Report Reports", ((Toolbar) app.view("toolbar")).getTitle().toString());
        assertTrue(text(app, "report").contains("Leo"));
    }

    @Test
    public void reportsKeptInRoomShowOfflineAndNoDataShowsTheEmptyView() throws Exception {
        // No server answers; the reports come from what Room kept, one of them "no data" in other letter case
        try (ServerSocket closed = new ServerSocket(0)) {
            // The socket is bound and then closed at once, leaving a local port with nothing
            // listening, so every request to this base fails to connect.
            System.setProperty(Backend.BASE_PROPERTY, "http://127.0.0.1:" + closed.getLocalPort() + "/");
        }
        // Stored as Aries, the sign a guest is shown, so the screen can find these rows when the
        // request fails.
        HoroscopeData stored = new HoroscopeData();
        stored.zodiacId = "1";
        stored.zodiacName = "Aries";
        // "No Data" in another letter case is expected to count as no data and bring up the empty
        // view.
        stored.details = Arrays.asList(detail("Career Report", "Kept career text"), detail("Finance Report", "No Data"),
                detail("Education Report", "e"), detail("Love Report", "l"), detail("Health Report", "h"));
        DatingDatabase database = DatabaseFactory.getDatabase(RuntimeEnvironment.getApplication());
        database.horoscopeDao().insert(stored);
        database.close();

        AppDriver app = openYearReports();
        // The failed request shows the connection toast, yet the list still fills from Room.
        assertEquals("Check Your Internet Connection!", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, app.view("recycler_view_horoscope").getVisibility());
        app.steps("tap:Career Report");
        assertEquals("Kept career text", text(app, "report"));

        // back returns to the list first; Finance's "No Data" must show the wentwrongtext view and
        // hide the report text.
        app.steps("back,until:Finance Report,tap:Finance Report");
        assertFalse(app.texts().contains("No Data"));
        assertEquals("No data found", text(app, "wentwrongtext"));
        assertEquals(View.GONE, app.view("report").getVisibility());
    }

    @Test
    public void fewerReportsThanIconsShowAsTheyCome() throws Exception {
        serveYearReports(2);
        AppDriver app = openYearReports();
        assertTrue(app.texts().containsAll(Arrays.asList("Career\nReport", "Finance\nReport")));
        // Education is the third entry, so with two kept it must not show: the grid follows the
        // reply rather than a fixed five tiles.
        assertFalse(app.texts().contains("Education\nReport"));
    }

    @Test
    public void noReportsHideTheSignSection() throws Exception {
        serveYearReports(0);
        // A single step rather than openYearReports, because with no reports "Career Report" never
        // appears to wait for.
        AppDriver app = new AppDriver().start(new Intent(RuntimeEnvironment.getApplication(), DashBoardActivity.class))
                .step("tap:" + Calendar.getInstance().get(Calendar.YEAR) + " Reports");
        app.until("the sign section hidden", () -> app.view("horoscopetext").getVisibility() == View.GONE);
        assertEquals(View.GONE, app.view("recycler_view_horoscope").getVisibility());
    }

    private static HoroscopeDetail detail(String title, String data) {
        HoroscopeDetail detail = new HoroscopeDetail();
        detail.title = title;
        detail.data = data;
        return detail;
    }
}
