/*
 * Robolectric tests that drive the family screens through AppDriver. Each test either signs a user
 * up and opens the family list, or opens the add-member screen directly. It then feeds
 * comma-separated steps such as click, pick, type and date, and waits with until for the expected
 * screen or text before asserting. The add-member forms hold their state in static fields, so
 * endProcess ends the driven process and then clears those fields after every test; without that,
 * a test could begin with the previous test's relation or name already chosen.
 */
package com.obnevan.adcanopus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.obnevan.adcanopus.activity.FamilyListActivity;
import com.obnevan.adcanopus.activity.FamilyMemberActivity;
import com.obnevan.adcanopus.activity.MyHoroscopeActivity;
import com.obnevan.adcanopus.horoscope.AddMemberFragment;
import com.obnevan.adcanopus.horoscope.AddUserFragment;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The signed-in user's family: the list (FamilyListActivity) and adding a member (FamilyMemberActivity). */
@RunWith(RobolectricTestRunner.class)
public class FamilyTest {
    // The add-member forms' error texts.
    private static final List<String> ERRORS = Arrays.asList("Select a member", "Enter a name", "Select a sign",
            "Select the date of birth");

    @BeforeClass
    public static void startBackend() {
        // Runs once, before any test in the class, so the backend is ready before the first screen
        // sends a request.
        AppDriver.backend();
    }

    @After
    public void endProcess() {
        // Ends the process first and then clears the statics, so nothing still running can write
        // them back before the next test.
        AppDriver.endProcess();
        // the add-member forms keep their state in statics, which a new process starts without
        AddUserFragment.selectedMemberPosition = 0;
        AddMemberFragment.memberName = null;
    }

    /** A signed-in user on the family list, as the dashboard drawer opens it. */
    private static AppDriver familyOf(String email) {
        // Each test signs up with its own address, which keeps its family apart from the other
        // tests' users on the backend shared by the class.
        return ProfileTest.signUp(email).start(new Intent(ProfileTest.context(), FamilyListActivity.class));
    }

    private static AppDriver untilListed(AppDriver app, String name) {
        // The screen check matters because the name was just typed into the form's editTextName.
        // The form's texts contain it too, so matching the text alone could pass before the list
        // is back.
        return app.until(name + " in the list", () -> app.current() instanceof FamilyListActivity && app.texts().contains(name));
    }

    private static List<String> errors(AppDriver app) {
        // Works on a copy because retainAll changes the list it is called on. What remains are the
        // shown error texts in screen order, duplicates kept. For example, the texts ["Father",
        // "Enter a name"] leave ["Enter a name"].
        List<String> shown = new ArrayList<>(app.texts());
        shown.retainAll(ERRORS);
        return shown;
    }

    @Test
    public void familyListShowsNoFamilyThenTheAddedMemberAndOpensItsSign() {
        AppDriver app = familyOf("family@example.com");
        app.until("the empty text", () -> app.texts().contains("No family members yet"));
        // Uses the sign form: it picks the relation, types the name, picks the sign and proceeds.
        app.steps("click:addUserRelative,pick:spFamily=Father,type:editTextName=Ravi,pick:spSign=Leo,click:proceed");
        untilListed(app, "Ravi");
        assertTrue(app.texts().containsAll(Arrays.asList("Father", "Leo")));
        assertFalse(app.texts().contains("No family members yet"));
        // Tapping the listed member opens the horoscope, which must receive the stored sign as its
        // zodiac_sign extra.
        app.step("tap:Ravi").until("the horoscope", () -> app.current() instanceof MyHoroscopeActivity);
        assertEquals("Leo", app.current().getIntent().getStringExtra("zodiac_sign"));
    }

    @Test
    public void addAMemberByDateOfBirth() {
        AppDriver app = familyOf("dob@example.com");
        // The click on zodicTxt switches the form to a date of birth. The date is written
        // day-month-year: 1 August 1965 falls under Leo, while 8 January would not.
        app.steps("click:addUserRelative,pick:spFamily=Mother,type:editTextName=Sita,click:zodicTxt,"
                + "date:editTextDob=01-08-1965,click:proceed");
        untilListed(app, "Sita");
        // the server works the sign out from the date
        assertTrue(app.texts().containsAll(Arrays.asList("Mother", "Leo")));
        // and the next add starts blank
        app.step("click:addUserRelative");
        // Within the same process, so the blank name and the "Select Member" placeholder come from
        // the app resetting the form after an add, not from endProcess.
        assertEquals("", ((TextView) app.view("editTextName")).getText().toString());
        assertTrue(app.texts().contains("Select Member"));
    }

    @Test
    public void addMemberFormsNameTheFirstMissingFieldAndBackReturnsToTheSignForm() {
        // as the family list's add row opens it
        AppDriver app = new AppDriver().start(new Intent(ProfileTest.context(), FamilyMemberActivity.class));
        // The rows act one after another on the same form, and each names the first field still
        // missing. The fourth row switches to the date form and puts the relation back to its
        // placeholder, giving "Select a member". The fifth picks Brother but empties the name. The
        // sixth restores the name, leaving only the date unset.
        String[][] rows = {{"click:proceed", "Select a member"}, {"pick:spFamily=Father,click:proceed", "Enter a name"},
                {"type:editTextName=Ravi,click:proceed", "Select a sign"},
                {"click:zodicTxt,pick:spFamily=Select Member,click:proceed", "Select a member"},
                {"pick:spFamily=Brother,type:editTextName=,click:proceed", "Enter a name"},
                {"type:editTextName=Ravi,click:proceed", "Select the date of birth"}};
        for (String[] row : rows) {
            app.steps(row[0]);
            // Comparing against a one-item list checks that exactly one error shows, so the
            // previous row's error must have gone.
            assertEquals("after " + row[0], Arrays.asList(row[1]), errors(app));
        }
        // On the date-of-birth form the sign spinner is hidden.
        assertFalse(app.view("spSign").isShown());
        // back leaves the date-of-birth form for the sign form, which keeps the relation and the name
        app.step("back");
        // The sign spinner shows again once back returns to the sign form.
        assertTrue(app.view("spSign").isShown());
        assertTrue(app.texts().containsAll(Arrays.asList("Brother", "Ravi")));
    }
}
