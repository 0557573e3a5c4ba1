/*
 * Robolectric tests for the lucky colour screen, opened by tapping its dashboard tile. Each test
 * fills in a name and a date of birth, typed with the date step or chosen in the DatePickerDialog,
 * then presses getluckycolorbtn. A complete form swaps the form layout for the wheel, and playing
 * the wheel shows the colour the backend chose. Further tests cover recreating the screen, a
 * locale with other digits, filling the form from a stored profile, and the TextInputLayout error
 * messages.
 */
package com.obnevan.adcanopus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.obnevan.adcanopus.activity.DashBoardActivity;
import com.obnevan.adcanopus.constants.SharedPrefKeys;
import com.obnevan.adcanopus.db.DatabaseFactory;
import com.obnevan.adcanopus.model.user.UserData;
import com.obnevan.adcanopus.utils.SharedPrefs;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Locale;

/** The lucky colour wheel (issue 15). */
@RunWith(RobolectricTestRunner.class)
public class LuckyColorTest {

    @BeforeClass
    public static void startBackend() {
        AppDriver.backend();
    }

    @After
    public void endProcess() {
        AppDriver.endProcess();
    }

    static AppDriver luckyColor() {
        // The screen is reached as a user reaches it, from the dashboard through the Lucky Color
        // tile.
        return new AppDriver().start(new Intent(RuntimeEnvironment.getApplication(), DashBoardActivity.class))
                .steps("tap:Lucky Color");
    }

    static String shown(AppDriver app, String idName) {
        return ((TextView) app.view(idName)).getText().toString();
    }

    static CharSequence error(AppDriver app, String idName) {
        // The error sits on the TextInputLayout, not on the EditText inside it, and reads null
        // once cleared.
        return ((TextInputLayout) app.view(idName)).getError();
    }

    @Test
    public void theWheelStopsOnTheColourTheBackendChoseAndShowsItInCapitals() {
        AppDriver app = luckyColor().steps("type:nameInputEditText=Asha,click:dobInputEditText");
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).updateDate(1990, 2, 7);
        // OK confirms the picked date into the field before the colour is asked for.
        app.steps("tap:OK,click:getluckycolorbtn");
        // The form layout hides while the wheel shows.
        assertEquals(View.GONE, app.view("dataayout").getVisibility());
        assertEquals(View.VISIBLE, app.view("wheellayout").getVisibility());

        // Waiting 4500 ms lets the spin end before the result is read.
        app.steps("click:play,wait:4500");
        // The stand-in's colour: name number 2 (Asha) + fate number 2 (1990-03-07) = 4, Grey.
        assertEquals("GREY", shown(app, "luckytextcolor"));
        assertEquals(View.GONE, app.view("play").getVisibility());
        // No ad loads: the banner stays empty and no interstitial covers the result.
        assertEquals(0, ((ViewGroup) app.view("adview")).getChildCount());
        assertEquals(DashBoardActivity.class, app.current().getClass());
    }

    @Test
    public void aPickedDateIsStillSentAfterTheScreenIsRecreated() {
        AppDriver app = luckyColor().steps("type:nameInputEditText=Asha,date:dobInputEditText=07-03-1990");
        // recreate rebuilds the activity as a configuration change would, and the date chosen
        // before it must still be the one sent.
        app.recreate().step("click:getluckycolorbtn");
        assertEquals(View.VISIBLE, app.view("wheellayout").getVisibility());
    }

    @Test
    public void aDeviceWithOtherDigitsStillSendsADateTheServerReads() {
        Locale device = Locale.getDefault();
        // The Persian locale formats numbers with its own digits rather than ASCII ones. The
        // default is restored in finally so later tests keep the device locale.
        Locale.setDefault(Locale.forLanguageTag("fa"));
        try {
            AppDriver app = luckyColor().steps("type:nameInputEditText=Asha,date:dobInputEditText=07-03-1990");
            app.step("click:getluckycolorbtn");
            assertEquals(View.VISIBLE, app.view("wheellayout").getVisibility());
        } finally {
            Locale.setDefault(device);
        }
    }

    @Test
    public void aSignedInUsersFormIsFilledFromTheStoredProfile() {
        // The stored id 7 matches the user row below, which is how the screen finds the signed-in
        // user's profile.
        SharedPrefs.getInstance(RuntimeEnvironment.getApplication()).putLong(SharedPrefKeys.userId, 7);
        UserData user = new UserData();
        user.id = 7L;
        user.name = "Asha";
        // Stored as year-month-day but shown as day-month-year, as the assertion below expects.
        user.dateOfBirth = "1990-03-07";
        DatabaseFactory.getDatabase(RuntimeEnvironment.getApplication()).studentDao().insert(user);
        AppDriver app = luckyColor();
        assertEquals("Asha", shown(app, "nameInputEditText"));
        assertEquals("07-03-1990", shown(app, "dobInputEditText"));
    }

    @Test
    public void emptyFieldsShowTheirMessagesUntilFilled() {
        AppDriver app = luckyColor().step("click:getluckycolorbtn");
        // With both fields empty, only the name's error is checked at first.
        assertEquals("Type your name", error(app, "nameinputlayout").toString());
        app.step("type:nameInputEditText=A");
        // Typing one letter clears the name error without another press of the button.
        assertNull(error(app, "nameinputlayout"));

        app.step("click:getluckycolorbtn");
        assertEquals("Select date of birth", error(app, "dobInputLayout").toString());
        // With the date still missing the form stays, and the wheel does not appear.
        assertEquals(View.VISIBLE, app.view("dataayout").getVisibility());
    }
}
