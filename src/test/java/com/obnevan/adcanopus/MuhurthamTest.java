package com.obnevan.adcanopus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.obnevan.adcanopus.adapters.MuhurthamAdapter;
import com.obnevan.adcanopus.backend.Backend;
import com.obnevan.adcanopus.model.panchang.Panchang;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class MuhurthamTest {
    private Backend other;

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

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

    private static List<Panchang> days(AppDriver app) {
        return ((MuhurthamAdapter) ((RecyclerView) app.view("murthamrecycler")).getAdapter()).items;
    }

    @Test
    public void vehicleBuyingStartsAtThisMonthAndListsEachMonthsDays() {
        String[] months = DateFormatSymbols.getInstance(Locale.ENGLISH).getMonths();
        int thisMonth = Calendar.getInstance().get(Calendar.MONTH);
        AppDriver app = ReportsTest.openYearReports().steps("tap:Vehicle buying,until:10:15 AM - 01:30 PM");
        assertEquals(months[thisMonth], ((Spinner) app.view("monthspinner")).getSelectedItem());
        assertEquals("Vehicle buying\n(" + Calendar.getInstance().get(Calendar.YEAR) + ")",
                ((TextView) app.view("muhurthamTitle")).getText().toString());
        assertTrue(days(app).get(0).date.endsWith(months[thisMonth].substring(0, 3)));
        assertFalse(days(app).get(0).nakshatra.isEmpty());

        String next = months[(thisMonth + 1) % 12].substring(0, 3);
        app.steps("pick:monthspinner=" + months[(thisMonth + 1) % 12]);
        for (int i = 0; i < 50 && !days(app).get(0).date.endsWith(next); i++) app.waitFor(200);
        assertTrue(days(app).get(0).date.endsWith(next));
        assertTrue(app.texts().contains(days(app).get(0).tithi));
    }

    @Test
    public void aMonthWithNoDaysShowsNoData() throws Exception {
        // The stand-in's data, with no weekday that suits a marriage
        Path data = folder.newFolder("data").toPath();
        for (File file : Paths.get("stubs/backend/data").toFile().listFiles()) {
            Files.copy(file.toPath(), data.resolve(file.getName()));
        }
        JsonObject muhurtham = new Gson().fromJson(new String(Files.readAllBytes(data.resolve("muhurtham.json")),
                StandardCharsets.UTF_8), JsonObject.class);
        muhurtham.getAsJsonObject("events").getAsJsonObject("marriage").add("weekdays", new JsonArray());
        Files.write(data.resolve("muhurtham.json"), muhurtham.toString().getBytes(StandardCharsets.UTF_8));
        other = Backend.start(0, data, null);
        System.setProperty(Backend.BASE_PROPERTY, other.baseUrl());

        AppDriver app = ReportsTest.openYearReports().steps("tap:Marriage,until:No data found");
        assertEquals(View.VISIBLE, app.view("wentwrongtext").getVisibility());
        assertEquals(View.GONE, app.view("murthamrecycler").getVisibility());
        assertTrue(days(app).isEmpty());
    }
}
