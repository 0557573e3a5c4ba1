/*
 * Robolectric tests for the muhurtham list, opened from the year reports through
 * ReportsTest.openYearReports. The days are checked by reading the MuhurthamAdapter's items
 * directly as well as the texts on screen. The second test points Backend.BASE_PROPERTY at a
 * second backend built from altered data. endProcess sets the property back to the class's shared
 * backend and stops the other one, so the following tests talk to the usual server.
 */
package com.obnevan.adcanopus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.obnevan.adcanopus.adapters.MuhurthamAdapter;
import com.obnevan.adcanopus.backend.Backend;
import com.obnevan.adcanopus.model.panchang.Panchang;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class MuhurthamTest {
    /**
     * Stays null unless a test starts its own backend.
     */
    private Backend other;

    @BeforeClass
    public static void startBackend() {
        AppDriver.backend();
    }

    @After
    public void endProcess() {
        AppDriver.endProcess();
        // The property is restored even when no other backend ran, so every test starts from the
        // shared address.
        System.setProperty(Backend.BASE_PROPERTY, AppDriver.backend().baseUrl());
        if (other != null) other.stop();
    }

    private static List<Panchang> days(AppDriver app) {
        return ((MuhurthamAdapter) ((RecyclerView) app.view("murthamrecycler")).getAdapter()).items;
    }

    @Test
    public void vehicleBuyingStartsAtThisMonthAndListsEachMonthsDays() {
        // English month names, indexed the same way as Calendar.MONTH, January being 0.
        String[] months = DateFormatSymbols.getInstance(Locale.ENGLISH).getMonths();
        int thisMonth = Calendar.getInstance().get(Calendar.MONTH);
        // The until step waits for a time slot to show, which means the month's days have loaded.
        AppDriver app = ReportsTest.openYearReports().steps("tap:Vehicle buying,until:10:15 AM - 01:30 PM");
        assertEquals(months[thisMonth], ((Spinner) app.view("monthspinner")).getSelectedItem());
        assertEquals("Vehicle buying\n(" + Calendar.getInstance().get(Calendar.YEAR) + ")",
                ((TextView) app.view("muhurthamTitle")).getText().toString());
        // Each day's date ends with the month's first three letters, for example "Mar" for March.
        assertTrue(days(app).get(0).date.endsWith(months[thisMonth].substring(0, 3)));
        assertFalse(days(app).get(0).nakshatra.isEmpty());

        // Wraps after December: month 11 plus 1 gives 0, January.
        String next = months[(thisMonth + 1) % 12].substring(0, 3);
        app.steps("pick:monthspinner=" + months[(thisMonth + 1) % 12]);
        // Polls up to 50 times, 200 ms apart (about 10 seconds), for the reloaded list to start in
        // the next month.
        for (int i = 0; i < 50 && !days(app).get(0).date.endsWith(next); i++) app.waitFor(200);
        assertTrue(days(app).get(0).date.endsWith(next));
        // The first day's tithi must also be drawn on screen, not only held in the adapter.
        assertTrue(app.texts().contains(days(app).get(0).tithi));
    }

    @Test
    public void aMonthWithNoDaysShowsNoData() throws Exception {
        // The stand-in's data, with no weekday that suits a marriage
        other = AppDriver.backendWith("muhurtham.json", muhurtham -> muhurtham.getAsJsonObject()
                .getAsJsonObject("events").getAsJsonObject("marriage").add("weekdays", new JsonArray()));
        // Set before any screen opens, so the muhurtham request goes to the altered backend.
        System.setProperty(Backend.BASE_PROPERTY, other.baseUrl());

        AppDriver app = ReportsTest.openYearReports().steps("tap:Marriage,until:No data found");
        // An empty month swaps the list for the "No data found" text.
        assertEquals(View.VISIBLE, app.view("wentwrongtext").getVisibility());
        assertEquals(View.GONE, app.view("murthamrecycler").getVisibility());
        assertTrue(days(app).isEmpty());
    }
}
