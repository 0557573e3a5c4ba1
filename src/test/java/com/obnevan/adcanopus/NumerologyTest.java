/*
 * Robolectric tests of the Numerology screen opened from ReportsTest.openYearReports(). A name,
 * gender and date of birth sent with calculate show the birth, fate and name numbers with a
 * reading, and a number tile shows that number's reading. Each missing input stops the send with
 * its own message. The private text helper reads a TextView's text by view id. AppDriver.backend()
 * runs once before the class and AppDriver.endProcess() after each test.
 */
package com.obnevan.adcanopus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NumerologyTest {

    @BeforeClass
    public static void startBackend() {
        AppDriver.backend();
    }

    @After
    public void endProcess() {
        AppDriver.endProcess();
    }

    private static String text(AppDriver app, String id) {
        return ((TextView) app.view(id)).getText().toString();
    }

    @Test
    public void nameGenderAndDateGiveTheNumbersAndATileGivesItsReading() {
        AppDriver app = ReportsTest.openYearReports().steps("tap:Numerology,type:nameInputEditText=Ravi Kumar,"
                + "pick:gender=Male,date:dobInputEditText=05-03-1990,click:calculate,until:Personality");
        // The date step leaves the field as day-month-year, here 05-03-1990.
        assertEquals("05-03-1990", text(app, "dobInputEditText"));
        // 5 March 1990: day 5; 5+3+1+9+9+0 = 27 -> 9
        assertEquals("5", text(app, "birthtxt"));
        assertEquals("9", text(app, "fatenumbertxt"));
        // The male reading for birth number 5 appears alongside the numbers.
        assertTrue(app.texts().contains("Ruled by Mercury, a man of number 5 is quick, clever and fond of change."));

        // Tapping tile 7 brings in the reading for 7 and sets the birth number to 7, while the
        // fate and name numbers fall back to "--".
        app.steps("tap:7").step("until:Ruled by Ketu, a man of number 7 is thoughtful, spiritual and private.");
        assertEquals("7", text(app, "birthtxt"));
        assertEquals("--", text(app, "fatenumbertxt"));
        assertEquals("--", text(app, "namenumbertxt"));
    }

    @Test
    public void aPickedDateIsStillSentAfterTheScreenIsRecreated() {
        AppDriver app = ReportsTest.openYearReports().steps("tap:Numerology,type:nameInputEditText=Ravi Kumar,"
                + "pick:gender=Male,date:dobInputEditText=05-03-1990");
        // recreate() comes between picking the date and calculate, so getting fate number 9 shows
        // that the picked date outlived the rebuilt screen.
        app.recreate().steps("click:calculate,until:Personality");
        assertEquals("9", text(app, "fatenumbertxt"));
    }

    @Test
    public void anEmptyNameGenderOrDateEachShowsItsMessage() {
        AppDriver app = ReportsTest.openYearReports().steps("tap:Numerology,click:calculate");
        // With every field empty, only the name is flagged, as error text on its layout.
        assertEquals("Type your name", ((TextInputLayout) app.view("nameinputlayout")).getError().toString());

        app.steps("type:nameInputEditText=Ravi Kumar,click:calculate");
        // Once a name is typed, its error clears and the gender check fails next, this time as a
        // toast.
        assertNull(((TextInputLayout) app.view("nameinputlayout")).getError());
        assertEquals("Please select the gender", ShadowToast.getTextOfLatestToast());

        app.steps("pick:gender=Female,click:calculate");
        // With the name and gender set, the missing date is flagged on its own layout.
        assertEquals("Select date of birth", ((TextInputLayout) app.view("dobInputLayout")).getError().toString());
        // nothing was sent: the readings sheet never opened
        assertEquals(View.GONE, ((View) app.view("toolbar_logo").getParent()).getVisibility());
    }
}
