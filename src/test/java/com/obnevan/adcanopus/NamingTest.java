/*
 * Robolectric tests of the Naming screen, each starting from ReportsTest.openYearReports() and
 * driven by AppDriver step strings. Picking a nakshatra lists syllable chips, and tapping a
 * syllable once a gender is picked lists names with their meanings. AppDriver.backend() runs once
 * before the class and AppDriver.endProcess() after every test.
 */
package com.obnevan.adcanopus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.android.material.chip.Chip;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NamingTest {

    @BeforeClass
    public static void startBackend() {
        AppDriver.backend();
    }

    @After
    public void endProcess() {
        AppDriver.endProcess();
    }

    @Test
    public void aNakshatraGivesSyllablesAndASyllableWithAGenderGivesNames() {
        AppDriver app = ReportsTest.openYearReports().steps("tap:Naming,pick:nakshatraspinner=Ashwini,until:Chu");
        List<String> texts = app.texts();
        // indexOf finds the first Chu, and subList checks that the three chips after it come in
        // this order. If Chu is missing, indexOf gives -1 and subList throws instead of failing
        // the assertion.
        assertEquals(Arrays.asList("Chu", "Che", "Cho", "La"),
                texts.subList(texts.indexOf("Chu"), texts.indexOf("Chu") + 4));

        app.steps("pick:genderspinner=Boy,tap:Che,until:Chetan");
        texts = app.texts();
        assertTrue(texts.contains("Choose Your Baby Name"));
        // The header cells Name and Meaning must be followed at once by the first name and its
        // meaning.
        assertEquals(Arrays.asList("Name", "Meaning", "Chetan", "Consciousness"),
                texts.subList(texts.indexOf("Name"), texts.indexOf("Name") + 4));
    }

    @Test
    public void aSyllableNeedsAGenderAndOneWithNoNamesShowsTheStandInsMessage() {
        AppDriver app = ReportsTest.openYearReports().steps("tap:Naming,pick:nakshatraspinner=Ashwini,until:Chu");
        app.steps("tap:Che");
        // With no gender picked, tapping a syllable only shows a toast and leaves the chip
        // unchecked.
        assertEquals("Please select gender", ShadowToast.getTextOfLatestToast());
        assertFalse(((Chip) app.withText("Che")).isChecked());
        // no names asked for: the names sheet stays hidden
        assertEquals(View.GONE, ((View) app.view("txtLbl").getParent()).getVisibility());

        app.steps("pick:genderspinner=Girl,tap:Cho,until:No names found for Cho");
        // Girl with Cho yields no names, so the error layout shows and the names list is hidden.
        assertEquals(View.VISIBLE, app.view("errorLayout").getVisibility());
        assertEquals(View.GONE, app.view("numerrecylcer12").getVisibility());
    }
}
