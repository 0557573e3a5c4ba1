package com.obnevan.adcanopus;

import static org.junit.Assert.assertEquals;

import com.obnevan.adcanopus.activity.LoginActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
    public void launcherReachesLoginOnAFreshInstall() {
        AppDriver app = new AppDriver().launch(5000);
        assertEquals(LoginActivity.class, app.current().getClass());
    }
}
