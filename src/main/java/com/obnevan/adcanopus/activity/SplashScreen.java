package com.obnevan.adcanopus.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.obnevan.adcanopus.R;
import com.obnevan.adcanopus.constants.SharedPrefKeys;
import com.obnevan.adcanopus.databinding.SplashLayoutBinding;
import com.obnevan.adcanopus.services.ContactSyncService;
import com.obnevan.adcanopus.utils.AppUtils;
import com.obnevan.adcanopus.utils.SharedPrefs;

/**
 * Launch screen: shows the app version, spins the logo, starts app tracking when the install flag
 * is unset, then after a fixed delay opens the dashboard or the login screen.
 */
public class SplashScreen extends AppCompatActivity {

    SplashLayoutBinding binding;
    SharedPrefs sessionManager;// settings for session manager

    // animation for binding in this activity
    Animation slideUpAnimation;

    // the wait before the next screen; interrupted when the splash is destroyed
    Thread timer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash_screen);

        // initialised Object
        sessionManager = SharedPrefs.getInstance(getBaseContext());
        slideUpAnimation = AnimationUtils.loadAnimation(this, R.anim.downtoup);

        // setting animation
        binding.splashRoot.setAnimation(slideUpAnimation);

        binding.titleText.setText("App: v" + AppUtils.getAppVersionName(getBaseContext()));

        // Tracking starts only while this flag reads false. Nothing here sets it, so it repeats on
        // every launch until something else stores true.
        if (!sessionManager.getBoolean(SharedPrefKeys.appInstallStatusKey)) {
            ContactSyncService.startAppTrack(getBaseContext());
        }

        // 720 degrees over 3000 ms with a linear interpolator gives two full turns at a constant
        // 240 degrees per second, pivoting on the image centre.
        RotateAnimation rotateAnimation = new RotateAnimation(
                0f, 720f, // from 0 to 720 degrees rotation
                Animation.RELATIVE_TO_SELF, 0.5f, // pivot point X: center horizontally
                Animation.RELATIVE_TO_SELF, 0.5f   // pivot point Y: center vertically
        );
        rotateAnimation.setDuration(3000);            // duration of the whole rotation
        rotateAnimation.setInterpolator(new LinearInterpolator());

// Apply to title image
        binding.titleImage.startAnimation(rotateAnimation);

        // Thread that waits before opening the next screen
        Thread timerThread = new Thread() {

            public final void run() {
                try {


                    // The 4000 ms wait outlasts the 3000 ms rotation, so both turns finish before
                    // navigation. If interrupted (the splash was closed), no next screen is opened.
                    sleep(4000);  //Delay of 4 seconds

                    // A stored user id of 0 means nobody is logged in. Any other value goes to the
                    // dashboard.
                    if (sessionManager.getLong(SharedPrefKeys.userId) != 0) {
                        //If already logged in
                        Intent i = new Intent(getBaseContext(), DashBoardActivity.class);
                        startActivity(i);
                        // This must follow startActivity to apply to that transition. The finish
                        // below removes the splash so Back cannot return to it.
                        SplashScreen.this.overridePendingTransition(R.anim.slide_from_right,
                                R.anim.slide_to_left);
                        //Remove activity
                        finish();
                    } else {

                        //Not logged in yet
                        Intent i = new Intent(getBaseContext(), LoginActivity.class);
                        startActivity(i);
                        SplashScreen.this.overridePendingTransition(R.anim.slide_from_right,
                                R.anim.slide_to_left);
                        //Remove activity
                        finish();
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        };
        timer = timerThread;
        timerThread.start();

    }

    @Override
    protected void onDestroy() {
        // Back or a finish during the wait closes the splash, and it then opens nothing.
        timer.interrupt();
        super.onDestroy();
    }


}
