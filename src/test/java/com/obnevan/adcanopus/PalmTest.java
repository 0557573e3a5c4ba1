/*
 * Robolectric tests of palm reading. The dashboard tile or PalmActivity opens the PalmDetails
 * menu, a menu entry opens the PalmNewActivity quiz, and answering its questions ends on
 * PalmNewResultActivity with a numbered reading of each answer. Most tests skip the menu and start
 * the quiz through palmIntent. The menu id picks what loads: 6 the life-line questions, 3 the
 * head-line pictures, 1 the palm shape, and 9 an error reply. Tests also cover answers kept across
 * leaving the screen, the paging buttons, picture zoom and renewal of an expired access token.
 */
package com.obnevan.adcanopus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.github.chrisbanes.photoview.PhotoView;
import com.obnevan.adcanopus.activity.DashBoardActivity;
import com.obnevan.adcanopus.constants.SharedPrefKeys;
import com.obnevan.adcanopus.palmmodule.PalmActivity;
import com.obnevan.adcanopus.palmmodule.PalmDetails;
import com.obnevan.adcanopus.palmmodule.PalmNewActivity;
import com.obnevan.adcanopus.palmmodule.PalmNewResultActivity;
import com.obnevan.adcanopus.utils.SharedPrefs;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PalmTest {
    /**
     * These are the entries the menu must show. They are checked with containsAll, so order and
     * extra texts don't matter.
     */
    private static final List<String> MENU =
            List.of("Hand Type", "Finger Size", "Head Line", "Heart Line", "Fate Line", "Life Line");
    private final Context context = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startBackend() {
        AppDriver.backend();
    }

    @After
    public void endProcess() {
        AppDriver.endProcess();
    }

    @Test
    public void palmTileLeadsThroughTheMenuAndTheQuizToTheReading() {
        AppDriver app = new AppDriver().start(new Intent(context, DashBoardActivity.class))
                .steps("tap:Palm Reading,click:palm_details");
        assertEquals(PalmDetails.class, app.current().getClass());
        assertTrue(app.texts().containsAll(MENU));
        // fabPrev moves forward here: after Wide curve it shows the second life-line question.
        app.steps("tap:Life Line,tap:Wide curve,click:fabPrev");
        assertTrue(app.texts().containsAll(List.of("Is your life line broken anywhere?", "Unbroken", "Broken")));
        app.steps("tap:Broken,click:fabPrev");
        assertEquals(PalmNewResultActivity.class, app.current().getClass());
        // The reading numbers each answer from 1, giving the text for Wide curve and then for
        // Broken.
        assertTrue(app.texts().containsAll(List.of("What your Life Line Says?", "1",
                "A wide curve shows strong energy and love of life.", "2", "A break shows a great change of direction.")));
    }

    @Test
    public void answersGivenBeforeLeavingTheQuizStillShowOnTheReading() {
        AppDriver app = quiz(6).steps("tap:Wide curve,click:fabPrev");
        // leaveAndReturn() comes after the first answer, so a reading that still lists Wide curve
        // shows the answer survived the screen going away.
        app.leaveAndReturn().steps("tap:Broken,click:fabPrev");
        assertEquals(PalmNewResultActivity.class, app.current().getClass());
        assertTrue(app.texts().containsAll(List.of("A wide curve shows strong energy and love of life.",
                "A break shows a great change of direction.")));
    }

    @Test
    public void theQuizMovesOnOnlyOnceAnsweredAndBackIsHiddenOnTheFirstPage() {
        AppDriver app = quiz(6);
        // On the first question, fabNext, which goes back, is hidden.
        assertEquals(View.GONE, app.view("fabNext").getVisibility());
        app.step("click:fabPrev");
        // Clicking fabPrev with nothing picked shows a toast and stays on the same question.
        assertEquals("Select Palm Type", ShadowToast.getTextOfLatestToast());
        assertTrue(app.texts().contains("How does your life line curve?"));
        app.steps("tap:Close to the thumb,click:fabPrev");
        // After moving on, fabNext shows and returns to the first question.
        assertEquals(View.VISIBLE, app.view("fabNext").getVisibility());
        app.step("click:fabNext");
        assertTrue(app.texts().contains("How does your life line curve?"));
    }

    @Test
    public void tappingAPictureZoomsItInTheQuizAndOnTheReading() {
        // Quiz 3 shows head-line pictures, and clicking the option image zooms the head_straight
        // picture.
        AppDriver app = quiz(3).step("click:palmoptionimage");
        assertZoomed("/cdn/palm/head_straight.png");
        // back closes the zoom, and Curved is answered to reach the reading, where imagepalm zooms
        // the chosen answer's picture.
        app.steps("back,tap:Curved,click:fabPrev,click:imagepalm");
        assertEquals(PalmNewResultActivity.class, app.current().getClass());
        assertZoomed("/cdn/palm/head_curved.png");
    }

    @Test
    public void palmActivityButtonOpensThePalmMenu() {
        AppDriver app = new AppDriver().start(new Intent(context, PalmActivity.class)).step("click:palm_details");
        assertEquals(PalmDetails.class, app.current().getClass());
        assertTrue(app.texts().containsAll(MENU));
    }

    @Test
    public void anErrorReplyShowsTheErrorLayout() {
        AppDriver app = quiz(9);
        // The error reply hides the quiz body and shows the error text instead.
        assertEquals(View.GONE, app.view("topRelativeLayout").getVisibility());
        assertTrue(app.texts().contains("Something went wrong"));
    }

    @Test
    public void anExpiredKeyIsRenewedAndTheQuestionsAskedAgain() {
        // the key the app fetched when it started has expired
        AppDriver app = new AppDriver().settle();
        SharedPrefs prefs = SharedPrefs.getInstance(context);
        // The stored token is overwritten after settle(), so the quiz starts with an expired key.
        prefs.putString(SharedPrefKeys.accessToken, "expired");
        app.start(palmIntent(1));
        // A changed token shows a new key was stored. The palm-shape question, with no error text,
        // shows the request was repeated with that key.
        assertNotEquals("expired", prefs.getString(SharedPrefKeys.accessToken));
        assertTrue(app.texts().containsAll(List.of("Which shape is your palm closest to?", "Square")));
        assertFalse(app.texts().contains("Something went wrong"));
    }

    /** The quiz of a menu entry, as PalmDetails opens it. */
    private AppDriver quiz(int menuId) {
        return new AppDriver().start(palmIntent(menuId));
    }

    private Intent palmIntent(int menuId) {
        // The same image extra is passed for every menu id; only palm_menu_id varies.
        return new Intent(context, PalmNewActivity.class).putExtra("palm_type", "Palm")
                .putExtra("palm_image_type", R.drawable.ic_life_line).putExtra("palm_menu_id", menuId);
    }

    /** The zoom dialog shows, with its PhotoView given that picture of the stand-in. */
    private static void assertZoomed(String picture) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(dialog.findViewById(R.id.photoview) instanceof PhotoView);
        // The zoom logs its picture path under the imagePath tag. The last entry is read, so
        // earlier zooms in the same test don't count, and an empty log makes get throw.
        List<ShadowLog.LogItem> shown = ShadowLog.getLogsForTag("imagePath");
        // substring(1) drops the leading slash, so /cdn/palm/head_curved.png is compared as the
        // base URL followed by cdn/palm/head_curved.png.
        assertEquals(AppDriver.backend().baseUrl() + picture.substring(1), shown.get(shown.size() - 1).msg);
    }
}
