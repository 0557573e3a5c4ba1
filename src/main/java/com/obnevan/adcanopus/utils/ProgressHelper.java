package com.obnevan.adcanopus.utils;

import android.content.Context;

import com.obnevan.adcanopus.knowastroapp.ObnevanApp;

/**
 * One shared progress dialog, the one ObnevanApp shows.
 */
public final class ProgressHelper {
    private static ProgressHelper instance;

    public static ProgressHelper getInstance() {
        if (instance == null) {
            instance = new ProgressHelper();
        }
        return instance;
    }

    /**
     * The dialog needs a context that can host a window, so the caller's activity becomes the app context.
     */
    public void show(Context context) {
        ObnevanApp.setAppContext(context);
        ObnevanApp.showProgress();
    }

    public void dismiss() {
        ObnevanApp.hideProgress();
    }
}
