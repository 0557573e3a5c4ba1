/*
 * Robolectric tests of LoginActivity against the backend. The register method creates a user
 * directly, tied to a device id. Logging in from AppDriver.ANDROID_ID reaches the dashboard,
 * logging in from another id brings up the OTP boxes, and an unknown address opens registration.
 * Results are read from the ObnevanShared preferences, the local database via DatabaseFactory, the
 * current activity and the latest toast. Facebook login is scripted through the static
 * LoginButton.nextResult and GraphRequest.nextResponse, set before the click; endProcess clears
 * them, so a queued result cannot reach the next test.
 */
package com.obnevan.adcanopus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.obnevan.adcanopus.activity.DashBoardActivity;
import com.obnevan.adcanopus.activity.LoginActivity;
import com.obnevan.adcanopus.activity.MyProfileActivity;
import com.obnevan.adcanopus.db.DatabaseFactory;

import org.json.JSONObject;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


/** The login screen's jobs: e-mail login (202, 203 with the OTP dialog, 204), skip, sign up and Facebook. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @BeforeClass
    public static void startBackend() {
        AppDriver.backend();
    }

    @After
    public void endProcess() {
        // Cleared first, so nothing left from this test can answer a later click on fb_login.
        LoginButton.nextResult = null;
        GraphRequest.nextResponse = null;
        AppDriver.endProcess();
    }

    /** Registers a user with the stand-in from the given device, which it then trusts. */
    private static void register(String email, String device) {
        // Sends the user straight to Register/add_user along with the device id. The fixed birth
        // date 1991-04-02 falls between 21 March and 19 April, which is why the tests below expect
        // Aries.
        DashboardTest.post("Register/add_user", "{\"email\":\"" + email + "\",\"name\":\"Asha\",\"surname\":\"Rao\","
                + "\"ph_num\":\"9876543210\",\"gender\":\"2\",\"dob\":\"1991-04-02\",\"birth_place\":\"Pune\","
                + "\"state_ajax\":\"1\",\"city_ajax\":\"1\",\"profession\":\"1\",\"education\":\"1\",\"app_os\":\"android\"}",
                device);
    }

    private static AppDriver loginScreen() {
        return new AppDriver().start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
    }

    private static SharedPreferences prefs() {
        // Mode 0 is Context.MODE_PRIVATE; these are the same preferences the app writes the user's
        // name, id and sign into.
        return RuntimeEnvironment.getApplication().getSharedPreferences("ObnevanShared", 0);
    }

    private static String focused(AppDriver app) {
        // Looks for focus from the root of ed1's window, which holds all four boxes. It returns
        // the focused view's resource name, such as "ed2", and fails with a NullPointerException
        // if nothing has focus.
        View focus = app.view("ed1").getRootView().findFocus();
        return app.current().getResources().getResourceEntryName(focus.getId());
    }

    @Test
    public void knownUserOnAKnownDeviceGoesToTheDashboard() throws Exception {
        register("usha@example.com", AppDriver.ANDROID_ID);
        AppDriver app = loginScreen().steps("type:emailInputEditText=usha@example.com,click:login");
        assertEquals(DashBoardActivity.class, app.current().getClass());
        assertEquals("Asha", prefs().getString("username", null));
        // A signed-in user gets the id the server assigned; 0 here would mean the guest state that
        // skip leaves.
        assertNotEquals(0L, prefs().getLong("userid", 0));
        // born 1991-04-02: the sign the screens start from
        assertEquals("Aries", prefs().getString("zodiacname", null));
        assertEquals("usha@example.com", DatabaseFactory.getDatabase(app.current()).studentDao().getDetail().email);
    }

    @Test
    public void knownUserOnANewDeviceEntersTheMailedOtp() throws Exception {
        register("ravi@example.com", "another-phone");
        // The user was registered from another device, so the login asks for the mailed code
        // instead of finishing.
        AppDriver app = loginScreen().steps("type:emailInputEditText=ravi@example.com,click:login");
        assertTrue(app.texts().contains("Enter the OTP"));
        // The otp step is given the user's address rather than digits; the code belongs to the
        // backend, as otpFor shows below.
        app.step("otp:ed1=ravi@example.com");
        assertEquals(DashBoardActivity.class, app.current().getClass());
        assertEquals("Asha", prefs().getString("username", null));
        assertEquals("Aries", prefs().getString("zodiacname", null));
        assertEquals("ravi@example.com", DatabaseFactory.getDatabase(app.current()).studentDao().getDetail().email);
    }

    @Test
    public void otpBoxesMoveOnAndAWrongCodeOrResendClearsThem() throws Exception {
        register("mira@example.com", "another-phone");
        AppDriver app = loginScreen().steps("type:emailInputEditText=mira@example.com,click:login");
        // Focus is put on the first box so the move to the next box after a digit can be seen.
        app.view("ed1").requestFocus();
        app.step("type:ed1=1");
        assertEquals("ed2", focused(app));
        // The fourth box with a blank before it sends nothing and shows the error line.
        app.step("type:ed4=1");
        assertEquals(View.VISIBLE, app.view("error_msg").getVisibility());

        String mailed = AppDriver.backend().otpFor("mira@example.com");
        // Adds one and wraps within four digits, so the code always differs from the mailed one
        // and keeps its length. For example, "0420" becomes "0421" and "9999" becomes "0000".
        String wrong = String.format("%04d", (Integer.parseInt(mailed) + 1) % 10000);
        app.steps("type:ed1=" + wrong.charAt(0) + ",type:ed2=" + wrong.charAt(1) + ",type:ed3=" + wrong.charAt(2)
                + ",type:ed4=" + wrong.charAt(3));
        assertEquals("Enter your valid OTP", ShadowToast.getTextOfLatestToast());
        // A wrong code empties the boxes and puts focus back on the first, ready for a new
        // attempt.
        assertEquals("", ((TextView) app.view("ed4")).getText().toString());
        assertEquals("ed1", focused(app));

        app.step("click:resend");
        assertEquals("Otp resend successfully", ShadowToast.getTextOfLatestToast());
        // Once resend is answered, the wait view is hidden again.
        assertEquals(View.GONE, app.view("wait").getVisibility());
        // Entered after the resend, so the code for the address as it stands now must be accepted.
        app.step("otp:ed1=mira@example.com");
        assertEquals(DashBoardActivity.class, app.current().getClass());
    }

    @Test
    public void unknownEmailOpensRegistrationWithIt() {
        // The address keeps its capitals when handed to registration.
        AppDriver app = loginScreen().steps("type:emailInputEditText=New.Comer@example.com,click:login");
        assertEquals(MyProfileActivity.class, app.current().getClass());
        assertEquals("New.Comer@example.com", ((TextView) app.view("emailInputEditText")).getText().toString());
    }

    @Test
    public void emptyOrMalformedEmailIsRefusedAndNothingIsSent() {
        AppDriver app = loginScreen();
        // Records the request count before the attempts; an equal count at the end shows that no
        // attempt reached the server.
        int calls = AppDriver.backend().calls().size();
        // Tries an empty address, one with no dot in its domain, and one whose last part is a
        // single letter.
        for (String email : new String[] {"", "ravi@example", "ravi@example.c"}) {
            app.steps("type:emailInputEditText=" + email + ",click:login");
            // The address serves as the message to show which case failed. reset clears the
            // toasts, so a case that shows none reads null rather than the previous case's text.
            assertEquals(email, "Please enter a valid email Id", ShadowToast.getTextOfLatestToast());
            ShadowToast.reset();
        }
        assertEquals(LoginActivity.class, app.current().getClass());
        assertEquals(calls, AppDriver.backend().calls().size());
    }

    @Test
    public void unreachableServerShowsTheGenericError() {
        AppDriver app = loginScreen();
        // Only the login step runs against the dead address; the screen itself was built normally.
        AppDriver.against(AppDriver.NO_SERVER, () -> app.steps("type:emailInputEditText=usha@example.com,click:login"));
        assertEquals("Opps! Something Went Wrong!", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class, app.current().getClass());
    }

    @Test
    public void skipOpensTheDashboardAsAGuestAndSignUpOpensRegistration() {
        // Skip enters as a guest, leaving userid at its default of 0.
        AppDriver app = loginScreen().step("click:skip");
        assertEquals(DashBoardActivity.class, app.current().getClass());
        assertEquals(0L, prefs().getLong("userid", 0));
        // Back returns to the login screen, and sign up there opens an empty registration form.
        app.steps("back,click:sign_up");
        assertEquals(MyProfileActivity.class, app.current().getClass());
        assertEquals("", ((TextView) app.view("emailInputEditText")).getText().toString());
    }

    @Test
    public void facebookProfileLogsInWithItsEmail() throws Exception {
        register("fb.user@example.com", AppDriver.ANDROID_ID);
        // The queued result is what the login button delivers; the graph response supplies the
        // profile that is read after it.
        LoginButton.nextResult = new LoginResult(null);
        GraphRequest.nextResponse = new GraphResponse(new JSONObject()
                .put("id", "1001").put("name", "Asha Rao").put("email", "fb.user@example.com"), null);
        AppDriver app = loginScreen().step("click:fb_login");
        assertEquals(DashBoardActivity.class, app.current().getClass());
        assertEquals("Asha", prefs().getString("username", null));
    }

    @Test
    public void facebookCancelKeepsTheScreenAndAProfileWithoutEmailGoesToSignUp() throws Exception {
        // With nothing queued, the click leaves the login screen in place, as a cancelled login
        // does.
        AppDriver app = loginScreen().step("click:fb_login");
        assertEquals(LoginActivity.class, app.current().getClass());
        app.step("click:skip");
        assertEquals(DashBoardActivity.class, app.current().getClass());

        app.step("back");
        LoginButton.nextResult = new LoginResult(null);
        // A profile with an id and a name but no e-mail.
        GraphRequest.nextResponse = new GraphResponse(new JSONObject().put("id", "1002").put("name", "No Mail"), null);
        app.step("click:fb_login");
        assertEquals("Please Sign Up!", ShadowToast.getTextOfLatestToast());
        assertEquals(MyProfileActivity.class, app.current().getClass());
    }

    @Test
    public void aLaterFacebookProfileWithoutEmailDoesNotSendTheEarlierOnes() throws Exception {
        LoginButton.nextResult = new LoginResult(null);
        GraphRequest.nextResponse = new GraphResponse(new JSONObject()
                .put("id", "1003").put("name", "New Face").put("email", "new.face@example.com"), null);
        AppDriver app = loginScreen().step("click:fb_login");
        // A new Facebook address that the backend does not know is carried into the registration
        // form.
        assertEquals("new.face@example.com", ((TextView) app.view("emailInputEditText")).getText().toString());

        app.step("back");
        // nextResult is still set from above, so only the profile changes for the second click.
        GraphRequest.nextResponse = new GraphResponse(new JSONObject().put("id", "1002").put("name", "No Mail"), null);
        app.step("click:fb_login");
        assertEquals("Please Sign Up!", ShadowToast.getTextOfLatestToast());
        // The earlier profile's address must not reach the new form, which opens empty.
        assertEquals("", ((TextView) app.view("emailInputEditText")).getText().toString());
    }
}
