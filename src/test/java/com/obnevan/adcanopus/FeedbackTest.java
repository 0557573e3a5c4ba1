/*
 * Robolectric tests for the feedback screen. Each builds the screen with AppDriver, fills mobile,
 * e-mail and feedback by steps or setText, presses submit, and reads the outcome from the latest
 * toast. A valid form goes to the backend over HTTP, so awaitReply polls until a toast appears.
 * AppDriver.against runs one test body with another base address: one where no server listens, or
 * a path the backend answers with 404. Refused forms toast at once and need no waiting.
 */
package com.obnevan.adcanopus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.obnevan.adcanopus.activity.FeedbackActivity;
import com.obnevan.adcanopus.backend.Backend;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    @BeforeClass
    public static void startBackend() {
        AppDriver.backend();
    }

    @After
    public void endProcess() {
        AppDriver.endProcess();
    }

    private static AppDriver feedback() {
        // The screen is started on its own from the application context, not reached through
        // another screen.
        return new AppDriver().start(new Intent(RuntimeEnvironment.getApplication(), FeedbackActivity.class));
    }

    /** Waits for the reply of the stand-in (a real HTTP round trip) to reach the screen. */
    private static AppDriver awaitReply(AppDriver app) {
        // Polls at most 50 times, 100 ms apart, so it waits about 5 seconds and stops at the first
        // toast. If no toast arrives it returns anyway, and the test's toast assertion then fails.
        for (int i = 0; i < 50 && ShadowToast.shownToastCount() == 0; i++) app.waitFor(100);
        return app;
    }

    @Test
    public void aValidFeedbackIsSentAndTheScreenCloses() {
        AppDriver app = feedback();
        // Clicking the loverelative smiley first fills the feedback with "Love it", so the only
        // things typed are the number and the address.
        awaitReply(app.steps("click:loverelative,type:mobile_feedback=9876543210,type:email_feedback=ann@example.com,"
                + "click:submit_feedback"));
        assertEquals("Thank you! We have received your feedback.", ShadowToast.getTextOfLatestToast());
        // After a successful send the screen finishes; the driver may then hold no activity at all
        // or the one beneath it.
        assertTrue(app.current() == null || !(app.current() instanceof FeedbackActivity));
    }

    @Test
    public void eachSmileyPutsItsWordInTheFeedbackAndLikeIsPreselected() {
        AppDriver app = feedback();
        // Holds the one EditText so every smiley is checked against the same field.
        EditText text = (EditText) app.view("feedback_text");
        assertEquals("Like", text.getText().toString());
        String[][] smileys = {{"sadrelative", "Sad"}, {"badrelative", "Bad"}, {"goodrelative", "Good"},
                {"loverelative", "Love it"}, {"likerelative", "Like"}};
        for (String[] smiley : smileys) {
            // Own words are typed before each click to show that a smiley replaces the text rather
            // than adding to it.
            app.step("type:feedback_text=my own words");
            app.step("click:" + smiley[0]);
            assertEquals(smiley[1], text.getText().toString());
        }
    }

    @Test
    public void aShortNumberABadEmailOrNoFeedbackIsRefusedWithItsMessage() {
        AppDriver app = feedback();
        // The feedback is checked untrimmed for its length, then trimmed for blankness.
        String[][] cases = {
                {"987654321", "ann@example.com", "Like", "Enter valid mobile number"},
                {"9876543210", "ann@example", "Like", "Enter valid email"},
                {"9876543210", "ann@example.com", "ok", "Please enter your feedback"},
                {"9876543210", "ann@example.com", "    ", "Please enter your feedback"}};
        for (String[] c : cases) {
            ((EditText) app.view("mobile_feedback")).setText(c[0]);
            ((EditText) app.view("email_feedback")).setText(c[1]);
            ((EditText) app.view("feedback_text")).setText(c[2]);
            app.step("click:submit_feedback");
            assertEquals(c[3], ShadowToast.getTextOfLatestToast());
            // A refused form must leave submit visible, so the user can correct it and press it
            // again.
            assertEquals(View.VISIBLE, app.view("submit_feedback").getVisibility());
        }
        assertTrue(app.current() instanceof FeedbackActivity);
    }

    @Test
    public void aFailedSendShowsTheErrorAndKeepsTheScreen() {
        // The whole body runs with no server at the base address, so the send fails at the
        // connection.
        AppDriver.against(AppDriver.NO_SERVER, () -> {
            AppDriver app = feedback();
            awaitReply(app.steps("type:mobile_feedback=9876543210,type:email_feedback=ann@example.com,"
                    + "click:submit_feedback"));
            // The toast text doubles as the failure message, so an unexpected error shows what was
            // displayed.
            assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("ConnectException"));
            assertTrue(app.current() instanceof FeedbackActivity);
            assertFalse(app.current().isFinishing());
            // After the failure the progress bar is hidden and submit is back, so the user can
            // retry.
            assertEquals(View.GONE, app.view("progressBar_feedback").getVisibility());
            assertEquals(View.VISIBLE, app.view("submit_feedback").getVisibility());
        });
    }

    @Test
    public void anHttpErrorShowsItsStatusAndBringsBackSubmit() {
        // The stand-in answers a path outside /api/ with 404 and no JSON body.
        AppDriver.against(System.getProperty(Backend.BASE_PROPERTY) + "missing/", () -> {
            AppDriver app = feedback();
            awaitReply(app.steps("type:mobile_feedback=9876543210,type:email_feedback=ann@example.com,"
                    + "click:submit_feedback"));
            // "Not Found" is the HTTP reason phrase for status 404, shown because the reply
            // carries no JSON message.
            assertEquals("Not Found", ShadowToast.getTextOfLatestToast());
            assertTrue(app.current() instanceof FeedbackActivity);
            assertEquals(View.GONE, app.view("progressBar_feedback").getVisibility());
            assertEquals(View.VISIBLE, app.view("submit_feedback").getVisibility());
        });
    }

    @Test
    public void anAddressWithASubdomainDigitsAHyphenAndCapitalsIsSent() {
        AppDriver app = feedback();
        // A capitalised address with a subdomain, a digit and a hyphen must pass the screen's
        // e-mail check and be sent.
        awaitReply(app.steps("type:mobile_feedback=9876543210,type:email_feedback=Ann@Mail.Example-1.in,"
                + "click:submit_feedback"));
        assertEquals("Thank you! We have received your feedback.", ShadowToast.getTextOfLatestToast());
    }
}
