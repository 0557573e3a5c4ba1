/*
 * Tests the sign grid on the dashboard, the sign horoscope screen opened with a zodiac_sign extra,
 * the date-of-birth sign lookup and the all-signs screen, each driven through AppDriver against
 * the shared backend. Tests that mark the user's own sign write zodiacNameKey to SharedPrefs
 * before the dashboard starts.
 */
package com.obnevan.adcanopus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.obnevan.adcanopus.activity.DashBoardActivity;
import com.obnevan.adcanopus.activity.MyHoroscopeActivity;
import com.obnevan.adcanopus.activity.Signsdashboardactivity;
import com.obnevan.adcanopus.constants.SharedPrefKeys;
import com.obnevan.adcanopus.utils.SharedPrefs;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

/** Sign list, sign horoscope pages, sign from date of birth and the all-signs screen (issue 13). */
@RunWith(RobolectricTestRunner.class)
public class SignsTest {

    @BeforeClass
    public static void startBackend() {
        AppDriver.backend();
    }

    @After
    public void endProcess() {
        AppDriver.endProcess();
    }

    static SharedPrefs prefs() {
        return SharedPrefs.getInstance(RuntimeEnvironment.getApplication());
    }

    static AppDriver horoscope(String sign) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyHoroscopeActivity.class);
        // The screen reads its sign from the zodiac_sign extra; the backend answers an unknown
        // name such as Ophiuchus with an error code.
        return new AppDriver().start(intent.putExtra("zodiac_sign", sign));
    }

    static AppDriver dashboard() {
        return new AppDriver().start(new Intent(RuntimeEnvironment.getApplication(), DashBoardActivity.class));
    }

    static String shown(AppDriver app, String idName) {
        return ((TextView) app.view(idName)).getText().toString();
    }

    @Test
    public void signListMarksTheOwnSignAndOpensTheTappedOne() {
        prefs().putString(SharedPrefKeys.zodiacNameKey, "Leo");
        AppDriver app = dashboard().steps("tap:Horoscope");
        RecyclerView grid = (RecyclerView) app.view("recylerview");
        assertEquals(12, grid.getAdapter().getItemCount());
        for (int i = 0; i < grid.getChildCount(); i++) {
            View tile = grid.getChildAt(i);
            String name = ((TextView) tile.findViewById(R.id.horoscopeName)).getText().toString();
            // A tile with no background counts as 0; otherwise the shadow gives the drawable
            // resource it came from, so only Leo may carry yellowbackground.
            int background = tile.getBackground() == null ? 0 : shadowOf(tile.getBackground()).getCreatedFromResId();
            assertEquals(name, name.equals("Leo") ? R.drawable.yellowbackground : 0, background);
        }
        app.step("tap:Aries");
        assertEquals(MyHoroscopeActivity.class, app.current().getClass());
        assertEquals("Aries", shown(app, "signname"));
    }

    @Test
    public void aTileReusedForAnotherSignLosesTheOwnSignsMark() {
        prefs().putString(SharedPrefKeys.zodiacNameKey, "Leo");
        RecyclerView grid = (RecyclerView) dashboard().steps("tap:Horoscope").view("recylerview");
        // as a scrolled grid does: the holder that showed Leo is bound to Aries
        RecyclerView.ViewHolder leo = grid.findViewHolderForAdapterPosition(4);
        grid.getAdapter().bindViewHolder(leo, 0);
        assertEquals("Aries", ((TextView) leo.itemView.findViewById(R.id.horoscopeName)).getText().toString());
        assertNull(leo.itemView.getBackground());
    }

    @Test
    public void horoscopeShowsATabPerPeriodAndTheTappedSection() {
        AppDriver app = horoscope("Aries");
        List<String> texts = app.texts();
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Today", "Tomorrow", "Weekly", "Monthly", "Yearly")));
        // The backend formats the sign's from/to month-days as "MMM d - MMM d".
        assertEquals("Mar 21 - Apr 19", shown(app, "date"));
        String first = shown(app, "horoscopedetailstext");
        assertTrue(first, first.length() > 10);
        app.step("tap:Career");
        // Another section must replace the text shown for the first one.
        assertNotEquals(first, shown(app, "horoscopedetailstext"));
        // a quick second tap, before the chips are laid out again
        String career = shown(app, "horoscopedetailstext");
        View love = app.withText("Love");
        love.performClick();
        love.performClick();
        // After two clicks in a row, the text read once settle() has run must no longer be
        // Career's.
        assertNotEquals(career, shown(app.settle(), "horoscopedetailstext"));

        app.steps("tap:Other Sign,tap:Leo");
        assertEquals("Leo", shown(app, "signname"));
        assertEquals("Jul 23 - Aug 22", shown(app, "date"));
    }

    @Test
    public void anErrorReplyShowsTheErrorView() {
        AppDriver app = horoscope("Ophiuchus");
        // The error text's parent container is what turns visible.
        assertEquals(View.VISIBLE, ((View) app.view("wentwrongtext").getParent()).getVisibility());
        assertTrue(app.texts().contains("Something went wrong"));
    }

    @Test
    public void anExpiredKeyIsRenewedAndTheRequestSentAgain() {
        AppDriver app = dashboard().step("tap:Horoscope");
        // The key is overwritten after the dashboard has loaded, so the Virgo request carries a
        // key the backend rejects with 401; the app must fetch a new key from Token and send the
        // request again.
        prefs().putString(SharedPrefKeys.accessToken, "expired");
        app.step("tap:Virgo");
        assertEquals("Virgo", shown(app, "signname"));
        // A new key was stored in place of "expired".
        assertNotEquals("expired", prefs().getString(SharedPrefKeys.accessToken));
    }

    @Test
    public void dateOfBirthOpensTheSignTheBackendComputed() {
        AppDriver app = dashboard().steps("tap:Horoscope,click:checksign,click:checksign");
        // With no date picked, checking sets this error on the date field.
        assertEquals("Select date of birth", ((TextInputLayout) app.view("dobInputLayout")).getError().toString());

        app.step("click:dobInputEditText");
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).updateDate(1990, 7, 1);
        // DatePicker months count from 0, so 7 above is August: 1 August 1990 falls in Leo's Jul
        // 23 - Aug 22.
        app.steps("tap:OK,click:checksign");
        assertEquals(MyHoroscopeActivity.class, app.current().getClass());
        assertEquals("Leo", shown(app, "signname"));
    }

    @Test
    public void aDatePickedBeforeTheSheetIsRecreatedIsStillSent() {
        // The date is written day-month-year, so this is 1 August 1990, again a Leo date.
        AppDriver app = dashboard().steps("tap:Horoscope,click:checksign,date:dobInputEditText=01-08-1990");
        // recreate rebuilds the activity as a configuration change does; the date picked before it
        // must still be sent.
        app.recreate().step("click:checksign");
        assertEquals(MyHoroscopeActivity.class, app.current().getClass());
        assertEquals("Leo", shown(app, "signname"));
    }

    @Test
    public void allSignsScreenShowsTheTwelveSignsInAGrid() {
        AppDriver app = new AppDriver().start(new Intent(RuntimeEnvironment.getApplication(), Signsdashboardactivity.class));
        RecyclerView grid = (RecyclerView) app.view("recycler_view");
        // Three columns, so the twelve signs fill four rows.
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertTrue(app.texts().containsAll(Arrays.asList("Aries", "Leo", "Pisces")));
        assertEquals(12, grid.getAdapter().getItemCount());
    }
}
