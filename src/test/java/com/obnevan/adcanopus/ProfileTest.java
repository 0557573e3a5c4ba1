/*
 * Robolectric tests of registration and My Profile, which both run on MyProfileActivity. signUp
 * goes from the login screen through the whole form to the dashboard, and openRegistration stops
 * at the empty form. count, items and shown read the form's spinners. The lists load after the
 * form opens: the states and other master lists first, and the cities only after a state is
 * picked. Tests therefore wait with until on counts above 1, since the first entry is a
 * placeholder. Other tests check the saved prefs and database row, the order of Save's checks, a
 * city load after a key refresh, the no-connection message and master lists kept for a second
 * form.
 */
package com.obnevan.adcanopus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.obnevan.adcanopus.activity.DashBoardActivity;
import com.obnevan.adcanopus.activity.LoginActivity;
import com.obnevan.adcanopus.activity.MyProfileActivity;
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
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Registration and the signed-in user's profile (MyProfileActivity), against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    // Every message Save can show, in the order it checks the fields.
    private static final List<String> SAVE_ERRORS = Arrays.asList("Enter Your Name", "Enter Your Surname",
            "Select your gender", "Enter your valid Email Id", "Enter valid mobile number", "Enter Place of birth",
            "Select Date of birth", "Select your education", "Select your profession", "Select your state",
            "Select a city");

    @BeforeClass
    public static void startBackend() {
        AppDriver.backend();
    }

    @After
    public void endProcess() {
        AppDriver.endProcess();
    }

    static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    static SharedPrefs prefs() {
        return SharedPrefs.getInstance(context());
    }

    static int count(AppDriver app, String spinner) {
        // Returns 0 on any other screen, so an until condition on a count stays false until the
        // form is showing.
        return app.current() instanceof MyProfileActivity ? ((Spinner) app.view(spinner)).getCount() : 0;
    }

    /** Types a new e-mail on the login screen and fills in the registration it opens; ends on the dashboard. */
    static AppDriver signUp(String email) {
        AppDriver app = new AppDriver().start(new Intent(context(), LoginActivity.class));
        // A new e-mail on the login screen leads to the registration form rather than the
        // dashboard.
        app.steps("type:emailInputEditText=" + email + ",click:login");
        // The spinners are picked only after their lists have loaded.
        app.until("the master lists", () -> count(app, "statespinner") > 1);
        app.steps("type:nameInputEditText=Asha,type:surnameedittext=Rao,click:femaleRb,type:mobileInputEditText=9876543210,"
                + "type:birthplaceeditext=Mysuru,date:dobInputEditText=25-04-1990,pick:educationspinner=Graduate,"
                + "pick:professionspinner=Teacher,pick:statespinner=Karnataka");
        // Cities arrive only after a state is picked, so this second wait must come before the
        // city pick.
        app.until("the cities", () -> count(app, "cityspinner") > 1);
        app.steps("pick:cityspinner=Mysuru,click:saveBtn");
        // Save ends on the dashboard, and the returned driver is left there.
        return app.until("the dashboard", () -> app.current() instanceof DashBoardActivity);
    }

    /** The login screen's Sign up: an empty registration form with its master lists. */
    private static AppDriver openRegistration() {
        AppDriver app = new AppDriver().start(new Intent(context(), LoginActivity.class)).step("click:sign_up");
        return app.until("the master lists", () -> count(app, "statespinner") > 1);
    }

    private static List<String> items(Spinner spinner) {
        List<String> items = new ArrayList<>();
        // Every entry is read, placeholder included, as String.valueOf of the adapter item.
        for (int i = 0; i < spinner.getCount(); i++) items.add(String.valueOf(spinner.getItemAtPosition(i)));
        return items;
    }

    private static String shown(AppDriver app, String spinner) {
        // String.valueOf turns an empty selection into the text null instead of throwing.
        return String.valueOf(((Spinner) app.view(spinner)).getSelectedItem());
    }

    @Test
    public void registrationStoresTheUserAndOpensTheDashboard() {
        signUp("asha@example.com");
        long id = prefs().getLong(SharedPrefKeys.userId);
        // A stored user id of 0 means nothing was saved; the failing-save tests check for that
        // value too.
        assertNotEquals(0, id);
        assertEquals("Asha", prefs().getString(SharedPrefKeys.usernameKey));
        // The zodiac sign is stored from the birth date: 25 April gives Taurus.
        assertEquals("Taurus", prefs().getString(SharedPrefKeys.zodiacNameKey));
        UserData stored = DatabaseFactory.getDatabase(context()).studentDao().getDetail();
        // The database's detail row has the same id as the prefs and the e-mail used to sign up.
        assertEquals(id, (long) stored.id);
        assertEquals("asha@example.com", stored.email);
        // The login screen is finishing, so back from the dashboard doesn't return to it.
        assertTrue(LoginActivity.currentActivity.isFinishing());
    }

    @Test
    public void myProfileShowsTheSignedInUserAndSavesChanges() {
        signUp("profile@example.com");
        // as the dashboard drawer's My Profile does
        AppDriver app = new AppDriver().start(new Intent(context(), MyProfileActivity.class));
        // The city loads last, after the saved state's list, so waiting until Mysuru is selected
        // means every field has been filled.
        app.until("the saved city", () -> count(app, "cityspinner") > 1 && "Mysuru".equals(shown(app, "cityspinner")));
        assertEquals("My Profile", ((TextView) app.view("regtext")).getText().toString());
        assertEquals("Rao", ((TextView) app.view("surnameedittext")).getText().toString());
        assertEquals("25-04-1990", ((TextView) app.view("dobInputEditText")).getText().toString());
        assertTrue(((CompoundButton) app.view("femaleRb")).isChecked());
        assertEquals(Arrays.asList("Graduate", "Teacher", "Karnataka"),
                Arrays.asList(shown(app, "educationspinner"), shown(app, "professionspinner"), shown(app, "statespinner")));
        assertEquals("profile@example.com", ((TextView) app.view("emailInputEditText")).getText().toString());
        // In profile mode the e-mail is shown but can't take focus, so it can't be edited.
        assertFalse(app.view("emailInputEditText").isFocusable());

        app.steps("type:surnameedittext=Iyer,date:dobInputEditText=10-01-1991,click:saveBtn");
        app.until("the saved profile", () -> "The profile is saved successfully".equals(ShadowToast.getTextOfLatestToast()));
        // Changing the date to 10 January moves the stored sign to Capricorn, and the screen stays
        // on My Profile instead of going to the dashboard.
        assertEquals("Capricorn", prefs().getString(SharedPrefKeys.zodiacNameKey));
        assertTrue(app.current() instanceof MyProfileActivity);
    }

    @Test
    public void saveNamesOnlyTheFirstFailingFieldInOrder() {
        AppDriver app = openRegistration();
        // each row: what the user does, then the one message Save shows
        String[][] rows = {{"", "Enter Your Name"}, {"type:nameInputEditText=Asha", "Enter Your Surname"},
                {"type:surnameedittext=Rao", "Select your gender"}, {"click:maleRb", "Enter your valid Email Id"},
                {"type:emailInputEditText=asha@example", "Enter your valid Email Id"},
                {"type:emailInputEditText=asha@example.com,type:mobileInputEditText=98765", "Enter valid mobile number"},
                {"type:mobileInputEditText=9876543210", "Enter Place of birth"},
                {"type:birthplaceeditext=Mysuru", "Select Date of birth"},
                {"date:dobInputEditText=25-04-1990", "Select your education"},
                {"pick:educationspinner=Graduate", "Select your profession"},
                {"pick:professionspinner=Teacher", "Select your state"}, {"pick:statespinner=Karnataka", "Select a city"}};
        // Rows build on each other: the form keeps the input of earlier rows, so each row fixes
        // the failing field and uncovers the next one. asha@example still fails the e-mail check,
        // and a five-digit mobile number fails its check.
        for (String[] row : rows) {
            app.steps(row[0]);
            // Waits until the city section is hidden or its cities have loaded, so Save never runs
            // while a state's cities are still loading.
            app.until("the cities", () -> app.view("cityrl").getVisibility() == View.GONE || count(app, "cityspinner") > 1);
            app.step("click:saveBtn");
            List<String> shown = new ArrayList<>();
            // Only trimmed texts that are Save messages are gathered, so exactly one must show and
            // it must be the row's own.
            for (String text : app.texts()) if (SAVE_ERRORS.contains(text.trim())) shown.add(text.trim());
            assertEquals("after " + row[0], Arrays.asList(row[1]), shown);
        }
        // No row ever passed Save, so no user id was stored.
        assertEquals(0, prefs().getLong(SharedPrefKeys.userId));
    }

    @Test
    public void aStateLoadsItsCitiesAfterAKeyRefreshAndWithoutThemSaveAsksForAConnection() {
        AppDriver app = openRegistration();
        // The key is made stale just before the state pick, so the city request has to succeed
        // after a refresh.
        prefs().putString(SharedPrefKeys.accessToken, "expired");
        app.step("pick:statespinner=Karnataka");
        app.until("the cities", () -> count(app, "cityspinner") > 1);
        // The placeholder comes first, followed by the three cities.
        assertEquals(Arrays.asList("Select City", "Bengaluru", "Mysuru", "Mangaluru"), items((Spinner) app.view("cityspinner")));

        // Against NO_SERVER the cities for Tamil Nadu can't load, and the city section is hidden
        // rather than left empty.
        AppDriver.against(AppDriver.NO_SERVER, () -> app.step("pick:statespinner=Tamil Nadu")
                .until("the city section to hide", () -> app.view("cityrl").getVisibility() == View.GONE));
        app.steps("type:nameInputEditText=Asha,type:surnameedittext=Rao,click:femaleRb,type:emailInputEditText=asha@example.com,"
                + "type:mobileInputEditText=9876543210,type:birthplaceeditext=Mysuru,date:dobInputEditText=25-04-1990,"
                + "pick:educationspinner=Graduate,pick:professionspinner=Teacher,click:saveBtn");
        // Every field but the city is filled. With no cities, Save asks for a connection and
        // stores nothing.
        assertEquals("Check your internet connection.", ShadowToast.getTextOfLatestToast());
        assertEquals(0, prefs().getLong(SharedPrefKeys.userId));
    }

    @Test
    public void masterListsAreFetchedOnceAndKeptForTheNextForm() {
        // The first form fetched the master lists, and back leaves it.
        AppDriver app = openRegistration().step("back");
        AppDriver.against(AppDriver.NO_SERVER, () -> {
            // With no server, the second form still fills its states, so they come from what the
            // first fetch kept.
            app.step("click:sign_up").until("the kept lists", () -> count(app, "statespinner") > 1);
            assertEquals(Arrays.asList("Select State", "Karnataka", "Maharashtra", "Tamil Nadu"),
                    items((Spinner) app.view("statespinner")));
            // The form itself shows, not an error.
            assertEquals(View.VISIBLE, app.view("scrollview").getVisibility());
        });
    }
}
