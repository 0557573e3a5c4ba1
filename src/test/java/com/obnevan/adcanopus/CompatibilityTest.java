/*
 * Tests the compatibility screen, which is reached from the dashboard by tapping Horoscope and
 * then Compatibility. Each test builds its scenario from AppDriver step strings: it picks signs
 * from the grid, then reads the slot, prompt, title and details views. One backend is started once
 * for the class, and the process is ended after every test. Two tests change state outside the
 * screen: one writes a stale access token into shared preferences, and the other points the
 * base-URL system property at a second backend with a reduced sign table and restores it in a
 * finally block.
 */
package com.obnevan.adcanopus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.obnevan.adcanopus.activity.DashBoardActivity;
import com.obnevan.adcanopus.backend.Backend;
import com.obnevan.adcanopus.constants.SharedPrefKeys;
import com.obnevan.adcanopus.utils.SharedPrefs;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

/** Compatibility of two signs picked from the grid (issue 13, job 4). */
@RunWith(RobolectricTestRunner.class)
public class CompatibilityTest {
    /**
     * The prompt stays in the text view until both slots are filled.
     */
    private static final String PICK = "Please Select Your Sign";

    @BeforeClass
    public static void startBackend() {
        AppDriver.backend();
    }

    @After
    public void endProcess() {
        AppDriver.endProcess();
    }

    /**
     * Opens the dashboard directly rather than through the splash, then walks to the compatibility
     * screen by tapping its labels.
     */
    static AppDriver compatibility() {
        return new AppDriver().start(new Intent(RuntimeEnvironment.getApplication(), DashBoardActivity.class))
                .steps("tap:Horoscope,tap:Compatibility");
    }

    // Picks a sign from the grid and lets its icon fly to its slot.
    static AppDriver pick(AppDriver app, String sign) {
        // The 1500 ms wait lets the icon's flight finish, so the assertions that follow read the
        // slot after it has been filled.
        return app.steps("tapin:compatabiltyrecycler=" + sign + ",wait:1500");
    }

    /**
     * Throws ClassCastException if the id names a view that is not a TextView.
     */
    static String shown(AppDriver app, String idName) {
        return ((TextView) app.view(idName)).getText().toString();
    }

    @Test
    public void twoPicksFillTheSlotsAndShowThePairsReading() {
        // One pick fills only the first slot; the second keeps its placeholder and the prompt is
        // unchanged.
        AppDriver app = pick(compatibility(), "Aries");
        assertEquals("Aries", shown(app, "horoscopeName1"));
        assertEquals("Other sign", shown(app, "horoscopeName2"));
        assertEquals(PICK, shown(app, "text"));

        pick(app, "Leo");
        assertEquals("Leo", shown(app, "horoscopeName2"));
        // Once both signs are picked, the prompt shows them joined by a white heart.
        assertEquals("Aries \u2661 Leo", shown(app, "text"));
        assertTrue(shown(app, "title"), shown(app, "title").startsWith("Aries & Leo"));
        assertTrue(shown(app, "compatabilitydetails").contains("Leo is"));
        assertEquals(View.GONE, app.view("compatabiltyrecycler").getVisibility());
    }

    @Test
    public void cancelClearsBothPicks() {
        AppDriver app = pick(pick(compatibility(), "Aries"), "Leo").step("click:cancel");
        assertEquals("Your sign", shown(app, "horoscopeName1"));
        assertEquals("Other sign", shown(app, "horoscopeName2"));
        assertEquals(PICK, shown(app, "text"));
        assertEquals(View.VISIBLE, app.view("compatabiltyrecycler").getVisibility());
        assertEquals(View.GONE, app.view("compatabilitydetails").getVisibility());

        // After cancel, the next pick goes into the first slot again.
        pick(app, "Virgo");
        assertEquals("Virgo", shown(app, "horoscopeName1"));
    }

    @Test
    public void anExpiredKeyIsRenewedAndThePairSentAgain() {
        AppDriver app = compatibility();
        SharedPrefs prefs = SharedPrefs.getInstance(RuntimeEnvironment.getApplication());
        // The token is written before the picks, so the pair's request carries it; passing needs
        // both the reading and a token other than "expired".
        prefs.putString(SharedPrefKeys.accessToken, "expired");
        pick(pick(app, "Taurus"), "Virgo");
        assertTrue(shown(app, "title"), shown(app, "title").startsWith("Taurus & Virgo"));
        assertNotEquals("expired", prefs.getString(SharedPrefKeys.accessToken));
    }

    @Test
    public void aPairTheBackendHasNothingForShowsNoData() throws IOException {
        // A backend whose sign table lacks Gemini has nothing for a pair with Gemini.
        Backend other = AppDriver.backendWith("signs.json", table -> table.getAsJsonArray().remove(2));
        // The old base is kept so the finally block can restore it; later tests would otherwise
        // reach the stopped backend.
        String base = System.getProperty(Backend.BASE_PROPERTY);
        System.setProperty(Backend.BASE_PROPERTY, other.baseUrl());
        try {
            AppDriver app = pick(pick(compatibility(), "Aries"), "Gemini");
            assertEquals("No data found", shown(app, "wentwrongtext"));
            // The error text's parent is the container that is shown, not the text view itself.
            assertEquals(View.VISIBLE, ((View) app.view("wentwrongtext").getParent()).getVisibility());
            assertEquals(View.GONE, app.view("title").getVisibility());
        } finally {
            System.setProperty(Backend.BASE_PROPERTY, base);
            other.stop();
        }
    }
}
