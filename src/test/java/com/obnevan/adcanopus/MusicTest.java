/*
 * Robolectric tests for the Bhakti audio player: the category and song lists, streaming through
 * MediaPlayer, the on-screen controls, notification 5, media keys and headphone unplug. A create
 * listener records each ShadowMediaPlayer the app makes, so the last one recorded is the current
 * player. Signed-in cases register a user through ApiClient and store its id in SharedPrefs, which
 * brings out the favourite heart and the Favourite category. settle is called after anything that
 * queues work outside a step, such as broadcasts, touches and scrolling, so the queued work runs
 * before the assertions.
 */
package com.obnevan.adcanopus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obnevan.adcanopus.activity.DashBoardActivity;
import com.obnevan.adcanopus.audiostreamer.AudioPlayer;
import com.obnevan.adcanopus.audiostreamer.AudioStreamingReceiver;
import com.obnevan.adcanopus.audiostreamer.AudioStreamingService;
import com.obnevan.adcanopus.backend.Backend;
import com.obnevan.adcanopus.common.ApiConfig;
import com.obnevan.adcanopus.constants.SharedPrefKeys;
import com.obnevan.adcanopus.model.profile2.ProfileUpdate;
import com.obnevan.adcanopus.music.MusicActivity;
import com.obnevan.adcanopus.music.library.LibraryCategory;
import com.obnevan.adcanopus.network.ApiClient;
import com.obnevan.adcanopus.utils.SharedPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MusicTest {
    private final Context context = RuntimeEnvironment.getApplication();
    // the MediaPlayer shadows the app creates, newest last
    private final List<ShadowMediaPlayer> players = new ArrayList<>();

    @BeforeClass
    public static void startBackend() {
        AppDriver.backend();
    }

    @Before
    public void watchPlayers() {
        // JUnit makes a new test instance for each test, so every test gets a fresh players list;
        // setting the listener again points it at that list.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
    }

    @After
    public void endProcess() {
        AppDriver.endProcess();
    }

    @Test
    public void bhaktiAudioTileShowsTheCategoriesAndEachListsItsSongs() {
        AppDriver app = new AppDriver().start(new Intent(context, DashBoardActivity.class)).step("tap:Bhakti Audio");
        assertEquals(MusicActivity.class, app.current().getClass());
        // Before any tap, the screen shows the categories and the first category's songs.
        assertTrue(app.texts().containsAll(List.of("Meditation", "Mantras", "Morning Calm", "Deep Breath")));
        app.step("tap:Mantras");
        assertTrue(app.texts().containsAll(List.of("Gayatri Chant", "Om Namah")));
        assertFalse(app.texts().contains("Morning Calm"));
        // a guest has no Favourite category and no heart
        assertEquals(3, ((RecyclerView) app.view("recycler_view")).getAdapter().getItemCount());
        assertEquals(View.GONE, app.view("favroateImg").getVisibility());
    }

    @Test
    public void aPickedSongStreamsThroughThePlayerAndTheScreenFollowsIt() {
        AppDriver app = music().step("tap:Morning Calm");
        // The newest recorded player is the one streaming the tapped song.
        ShadowMediaPlayer player = players.get(players.size() - 1);
        // Morning Calm is media id 1, streamed from the backend's media path.
        assertEquals(DataSource.toDataSource(song(1)), player.getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
        assertEquals("Morning Calm", text(app, "txt_bottom_SongName"));
        assertEquals("Studio Om", text(app, "txt_bottom_SongAlb"));
        // The total time comes from the song's length in the list data, here six seconds.
        assertEquals("00:06", text(app, "slidepanel_time_total_bottom"));
        // The title in notification 5 follows the song now playing.
        assertEquals("Morning Calm", notification().extras.getString(Notification.EXTRA_TITLE));
    }

    @Test
    public void aSignedInUsersHeartTogglesAFavouriteThatTheFavouriteCategoryLists() throws Exception {
        signIn();
        AppDriver app = music().step("tap:Morning Calm");
        assertEquals(View.VISIBLE, app.view("favroateImg").getVisibility());
        // The heart shows only when signed in, and clicking it adds the song.
        app.step("click:favroateImg");
        assertEquals("added to favorite list", ShadowToast.getTextOfLatestToast());
        // another song played in between leaves the favourite's heart filled
        app.step("tap:Deep Breath").step("tap:Morning Calm");
        // Compares the resource the heart's drawable was created from, which tells the filled
        // heart from the empty one.
        assertEquals(R.drawable.fillfavorite,
                shadowOf(((ImageView) app.view("favroateImg")).getDrawable()).getCreatedFromResId());
        showCategory(app, 3).step("tap:Favourite");
        assertTrue(app.texts().contains("Morning Calm"));
        assertFalse(app.texts().contains("Deep Breath"));
        app.step("click:favroateImg");
        assertEquals("removed from favorite list", ShadowToast.getTextOfLatestToast());
        // Asks the server for the favourites directly, so the removal is checked where it is
        // stored, not only on screen.
        LibraryCategory favourites = new LibraryCategory();
        favourites.category = "favorite";
        favourites.userId = String.valueOf(SharedPrefs.getInstance(context).getLong(SharedPrefKeys.userId));
        // execute makes a blocking call, so the answer is there before the assertion.
        assertTrue(ApiClient.createService().getMusicList(favourites).execute().body().music.isEmpty());
    }

    @Test
    public void anEmptyCategorySaysSo() {
        signIn();
        AppDriver app = music();
        showCategory(app, 3).step("tap:Favourite");
        // An empty category is reported in a toast.
        assertEquals("No songs are available.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aCategoryThatCannotBeFetchedEndsItsProgressAndSaysSo() {
        AppDriver app = new AppDriver().start(new Intent(context, DashBoardActivity.class)).step("tap:Bhakti Audio");
        // Only the tap runs against the dead address, so the screen was built normally and the
        // category fetch alone fails.
        AppDriver.against(AppDriver.NO_SERVER, () -> app.step("tap:Mantras"));
        // A failed fetch must end the progress bar as well as report the error.
        assertEquals(View.GONE, app.view("progressbar").getVisibility());
        assertEquals("No Internet", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSongTheServerGivesZeroSecondsPlaysOn() throws Exception {
        // The stand-in's data with Morning Calm's length given as 0 seconds
        Backend other = AppDriver.backendWith("music.json", music -> music.getAsJsonObject()
                .getAsJsonArray("tracks").get(0).getAsJsonObject().addProperty("seconds", 0));
        // Keeps the shared address so finally can restore it and stop the second backend even if
        // an assertion fails.
        String base = System.getProperty(Backend.BASE_PROPERTY);
        System.setProperty(Backend.BASE_PROPERTY, other.baseUrl());
        try {
            AppDriver app = music();
            // yet the song plays for a minute
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(ApiConfig.BASE_URL + "media/audio/1.wav"),
                    new ShadowMediaPlayer.MediaInfo(60000, 0));
            // Waits 1.5 seconds so playback moves on past 00:00.
            app.step("tap:Morning Calm").waitFor(1500);
            // The total shows the server's 0 seconds, while the progress follows the player and
            // keeps advancing.
            assertEquals("00:00", text(app, "slidepanel_time_total_bottom"));
            assertFalse(text(app, "slidepanel_time_progress_bottom").startsWith("00:00"));
            assertEquals("Morning Calm", text(app, "txt_bottom_SongName"));
            assertTrue(AudioPlayer.isPlaying());
        } finally {
            System.setProperty(Backend.BASE_PROPERTY, base);
            other.stop();
        }
    }

    @Test
    public void playPauseNextPreviousAndSeekActOnThePlayerAndTheScreenFollows() {
        // btn_play1 toggles: the first click pauses the song started by the tap.
        AppDriver app = music().step("tap:Morning Calm").step("click:btn_play1");
        assertFalse(AudioPlayer.isPlaying());
        assertEquals(ShadowMediaPlayer.State.PAUSED, players.get(players.size() - 1).getState());
        app.step("click:btn_play1");
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(players.size() - 1).getState());
        app.step("click:img_next");
        // Next loads media id 2 into a new player.
        assertEquals(DataSource.toDataSource(song(2)), players.get(players.size() - 1).getDataSource());
        assertEquals("Deep Breath", text(app, "txt_bottom_SongName"));
        // Deep Breath is eight seconds long, the value the seek below relies on.
        assertEquals("00:08", text(app, "slidepanel_time_total_bottom"));
        app.step("click:img_prev");
        assertEquals("Morning Calm", text(app, "txt_bottom_SongName"));
        // previous before the first song goes round to the last
        app.step("click:img_prev");
        assertEquals("Deep Breath", text(app, "txt_bottom_SongName"));
        // a touch in the middle of the seek bar goes to the middle of the song
        View slider = app.view("audio_progress_control");
        // A single ACTION_UP at half the bar's width, one pixel down, stands for the release of
        // the seek bar's touch.
        slider.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, slider.getWidth() / 2f, 1, 0));
        app.settle();
        // Half of Deep Breath's 8 seconds is 4000 ms, so the player must be at or past that point.
        assertTrue(players.get(players.size() - 1).getCurrentPositionRaw() >= 4000);
        assertTrue(text(app, "slidepanel_time_progress_bottom").startsWith("00:04"));
    }

    @Test
    public void notificationFiveShowsTheSongAndItsButtonsActOnThePlayer() {
        AppDriver app = music().step("tap:Morning Calm");
        // Each call fires the notification button with that title and lets its work run.
        send(app, "Pause");
        assertFalse(AudioPlayer.isPlaying());
        assertEquals(ShadowMediaPlayer.State.PAUSED, players.get(players.size() - 1).getState());
        send(app, "Play");
        assertTrue(AudioPlayer.isPlaying());
        send(app, "Next");
        assertEquals("Deep Breath", notification().extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Deep Breath", text(app, "txt_bottom_SongName"));
        send(app, "Previous");
        assertEquals("Morning Calm", text(app, "txt_bottom_SongName"));
        // Close stops playback, removes notification 5 and ends the streaming service.
        send(app, "Close");
        assertFalse(AudioPlayer.isPlaying());
        assertNull(notification());
        assertNull(AudioStreamingService.instance);
    }

    @Test
    public void mediaKeysAndUnpluggedHeadphonesActOnThePlayer() {
        AppDriver app = music().step("tap:Morning Calm");
        // Pressing play-pause while the song plays pauses it.
        key(app, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE);
        assertFalse(AudioPlayer.isPlaying());
        // the key's release is not a second press
        key(app, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE);
        assertFalse(AudioPlayer.isPlaying());
        // The headset hook button also toggles, so this press resumes playback.
        key(app, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_HEADSETHOOK);
        assertTrue(AudioPlayer.isPlaying());
        key(app, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_NEXT);
        assertEquals("Deep Breath", text(app, "txt_bottom_SongName"));
        key(app, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PREVIOUS);
        assertEquals("Morning Calm", text(app, "txt_bottom_SongName"));
        // This broadcast is the one sent when headphones are unplugged, and playback must pause.
        context.sendBroadcast(new Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
        app.settle();
        assertFalse(AudioPlayer.isPlaying());
    }

    @Test
    public void leavingThePlayerEndsTheMusicAndNotificationFive() {
        AppDriver app = new AppDriver().start(new Intent(context, DashBoardActivity.class))
                .steps("tap:Bhakti Audio,tap:Morning Calm");
        assertTrue(AudioPlayer.isPlaying());
        // Back from the player returns to the dashboard and ends both the music and its service.
        app.step("back");
        assertEquals(DashBoardActivity.class, app.current().getClass());
        assertFalse(AudioPlayer.isPlaying());
        assertNull(notification());
        assertNull(AudioStreamingService.instance);
    }

    private AppDriver music() {
        return new AppDriver().start(new Intent(context, MusicActivity.class));
    }

    private static String song(int id) {
        // Built on the backend's address, so it matches what the app streams from.
        return AppDriver.backend().baseUrl() + "media/audio/" + id + ".wav";
    }

    private static String text(AppDriver app, String id) {
        return ((TextView) app.view(id)).getText().toString();
    }

    /** Registers a user with the stand-in, as the profile screen does, and keeps its id as a login does. */
    private void signIn() {
        ProfileUpdate profile = new ProfileUpdate();
        // The current time in nanoseconds makes each sign-in a new address on the shared backend,
        // so its favourites start empty.
        profile.email = "listener" + System.nanoTime() + "@example.com";
        profile.name = "Asha";
        profile.gender = "2";
        profile.dateOfBirth = "1990-05-15";
        try {
            // execute blocks until the user is created, so its id is stored before the test opens
            // a screen.
            long id = ApiClient.createService().addUser(profile).execute().body().userId;
            SharedPrefs.getInstance(context).putLong(SharedPrefKeys.userId, id);
        } catch (java.io.IOException e) {
            // Wraps the IOException so the tests calling signIn need not declare it.
            throw new IllegalStateException(e);
        }
    }

    /** Scrolls the category picker to a card so that it shows. */
    private static AppDriver showCategory(AppDriver app, int position) {
        ((RecyclerView) app.view("recycler_view")).scrollToPosition(position);
        // settle runs the layout after the scroll, so the card is on screen for the tap that
        // follows.
        return app.settle();
    }

    private Notification notification() {
        // Returns null once notification 5 has been cancelled, which the close and back tests rely
        // on.
        return shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(5);
    }

    /**
     * Presses a button of notification 5: its explicit broadcast reaches a new instance of the manifest's receiver,
     * as on a device (Robolectric's own delivery would also hand it to the service's unplug receiver, of that class).
     */
    private void send(AppDriver app, String title) {
        for (Notification.Action action : notification().actions) {
            // Titles are CharSequences, so contentEquals compares their text.
            if (title.contentEquals(action.title)) {
                assertTrue(shadowOf(action.actionIntent).isBroadcast());
                Intent intent = shadowOf(action.actionIntent).getSavedIntent();
                // The button must name the receiver class explicitly.
                assertEquals(AudioStreamingReceiver.class.getName(), intent.getComponent().getClassName());
                new AudioStreamingReceiver().onReceive(context, intent);
                app.settle();
                return;
            }
        }
        // Fails the test if the notification has no button with that title.
        throw new AssertionError("no button " + title);
    }

    private void key(AppDriver app, int action, int code) {
        // Sends the key as a media button broadcast carrying the KeyEvent, the form a device
        // delivers it in.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_BUTTON).putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(action, code)));
        app.settle();
    }
}
