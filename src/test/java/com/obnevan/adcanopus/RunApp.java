package com.obnevan.adcanopus;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * Runs the app with Robolectric as its host, as a launcher would: starts the manifest's launcher activity, follows
 * the activities the app starts (against the backend stand-in), plays the steps given in -Dapp.steps (see AppDriver), prints the screen it ends on
 * and writes target/app-run/screen.png. Not matched by surefire's default includes; run it with
 *   mvn -q test -Dtest=RunApp [-Dapp.steps="click:skip"]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RunApp {

    @BeforeClass
    public static void startBackend() {
        AppDriver.backend();
    }

    @Test
    public void run() throws Exception {
        AppDriver app = new AppDriver().launch(Long.getLong("app.startMs", 5000L));
        for (String step : System.getProperty("app.steps", "").split(",")) {
            if (step.trim().isEmpty()) continue;
            app.step(step.trim());
            System.out.println("[app] did " + step.trim());
        }
        app.dump();
        File png = app.screenshot(new File(System.getProperty("app.out", "target/app-run"), "screen.png"));
        System.out.println("[app] screenshot " + png.getPath());
    }
}
