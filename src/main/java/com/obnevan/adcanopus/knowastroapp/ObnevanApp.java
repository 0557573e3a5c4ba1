/*
 * Application class that runs dependency injection at startup, saves the device id and starts the
 * access-token request. It also offers static helpers for error toasts and one shared progress
 * dialog. Every helper uses the static appContext, which screens replace with themselves through
 * attachContext or setAppContext. showProgress and hideProgress share one static ProgressDialog,
 * so a second showProgress dismisses the first dialog before opening a new one.
 */
package com.obnevan.adcanopus.knowastroapp;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.WindowManager;
import android.widget.Toast;

import com.obnevan.adcanopus.R;
import com.obnevan.adcanopus.constants.SharedPrefKeys;
import com.obnevan.adcanopus.di.DaggerAppComponent;
import com.obnevan.adcanopus.service.ObneVanService;
import com.obnevan.adcanopus.service.ResultCallbackReceiver;
import com.obnevan.adcanopus.utils.DeviceUtils;
import com.obnevan.adcanopus.utils.FancyToast;
import com.obnevan.adcanopus.utils.SharedPrefs;

import java.util.HashMap;

public class ObnevanApp extends Application implements HasActivityInjector {
    @SuppressLint("StaticFieldLeak")
    private static Context appContext = null;
    public HashMap<String, Boolean> settingsMap;
    public String selectedSignName;
    public int selectedSignIcon;
    public DispatchingAndroidInjector<Activity> activityInjector;

    public static Context getAppContext() {
        return appContext;
    }

    public static void setAppContext(Context context) {
        appContext = context;
    }

    public static void showToast(String str) {
        // A null message becomes an empty toast instead of an exception.
        FancyToast.makeText(appContext, str == null ? "" : str, Toast.LENGTH_SHORT, FancyToast.ERROR).show();
    }

    /**
     * With no context it returns an empty string, and with a context but a null message it returns
     * the generic text. Otherwise a message containing the failed_to_connect string gives "No
     * Internet", and any other message gives the generic text.
     */
    public static String getErrorText(String str) {
        String str2 = "";
        Context context = appContext;
        if (context == null || str == null) {
            return appContext != null ? "Something Went Wrong!" : str2;
        }
        return str.contains(context.getString(R.string.failed_to_connect)) ? "No Internet" : "Something Went Wrong!";
    }

    public static void attachContext(Context context) {
        appContext = context;
    }

    /**
     * One dialog shared by every screen; showProgress replaces it and hideProgress dismisses it.
     */
    private static ProgressDialog progressDialog;

    public static void showProgress() {
        try {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            // Built on appContext, which needs a window token, as an activity has. A
            // BadTokenException from the first show is ignored, and show is tried again after the
            // content view is set.
            progressDialog = new ProgressDialog(appContext, R.style.MyAlertDialogStyle);
            try {
                progressDialog.show();
            } catch (WindowManager.BadTokenException ignored) {
            }
            progressDialog.setCancelable(false);
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            progressDialog.setContentView(R.layout.prograss_bar_dialog);
            if (!progressDialog.isShowing()) {
                progressDialog.show();
            }
        } catch (Exception e) {
            Log.e("progressdial", e.getMessage());
        }
    }

    public static void hideProgress() {
        try {
            // Before any showProgress this field is null; the resulting exception is caught and
            // logged.
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            Log.e("hiding progress dialog", e.getMessage());
        }
    }

    @Override
    public final AndroidInjector<Activity> activityInjector() {
        return activityInjector;
    }

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate, so the activityInjector field is set before
        // activityInjector() can return it.
        DaggerAppComponent.builder().application(this).build().inject(this);
        super.onCreate();
        // The device id is written on every app start, before any screen runs.
        SharedPrefs.getInstance(getBaseContext()).putString(SharedPrefKeys.deviceId, DeviceUtils.getAndroidId(getApplicationContext()));
        // Both result callbacks are empty, so the token result is not acted on here.
        ObneVanService.startAccessToken(getBaseContext(), new ResultCallbackReceiver.ResultListener() {
            @Override
            public void onSuccess(long l) {

            }

            @Override
            public void onError(String str) {

            }
        });
        // Created at startup, so settingsMap starts empty rather than null.
        settingsMap = new HashMap<>();
    }
}
