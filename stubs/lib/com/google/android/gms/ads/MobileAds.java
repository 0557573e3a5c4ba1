package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for AdMob's MobileAds. There is no ad service to set up.
 */
public class MobileAds {

    public static void initialize(Context context, String applicationCode) {
    }
}
