package com.obnevan.adcanopus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;

import com.obnevan.adcanopus.activity.DashBoardActivity;
import com.obnevan.adcanopus.activity.LoginActivity;
import com.obnevan.adcanopus.activity.SplashScreen;
import com.obnevan.adcanopus.network.ApiClient;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @BeforeClass
    public static void startBackend() {
        AppDriver.backend();
    }

    @After
    public void endProcess() {
        AppDriver.endProcess();
    }

    @Test
    public void launcherReachesLoginOnAFreshInstall() throws Exception {
        int before = AppDriver.backend().calls().size();
        AppDriver app = new AppDriver().launch(5000);
        assertEquals(LoginActivity.class, app.current().getClass());
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("ObnevanShared", 0);
        assertEquals(AppDriver.ANDROID_ID, prefs.getString("deviceid", null));
        // The app's own client sends the stored key; a call that checks it is answered, not refused with 401.
        assertEquals(200L, (long) ApiClient.createService().getRegisterList().execute().body().responseCode);
        assertTrue(prefs.getBoolean("appinstallstatus", false));

        // Launched again with a stored user: the splash shows the version, then the dashboard opens, and the install
        // is not recorded twice.
        prefs.edit().putLong("userid", 42L).commit();
        app = new AppDriver().launch(0);
        assertTrue(app.texts().contains("App: v1.0"));
        app.waitFor(5000);
        assertEquals(DashBoardActivity.class, app.current().getClass());
        assertEquals(1, Collections.frequency(AppDriver.backend().calls().subList(before,
                AppDriver.backend().calls().size()), "POST Userinfo/install_track"));
    }

    @Test
    public void backOnTheSplashOpensNoScreenAfterIt() throws Exception {
        ActivityController<SplashScreen> splash = Robolectric.buildActivity(SplashScreen.class).setup();
        splash.get().onBackPressed();
        splash.pause().stop().destroy();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        // the splash waits 4 s of real time before it opens the next screen
        Thread.sleep(5000);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
