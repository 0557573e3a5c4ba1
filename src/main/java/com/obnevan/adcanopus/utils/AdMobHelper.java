/*
 * Builds and loads ad requests through the Mobile Ads SDK. One method returns an interstitial that
 * starts loading at once; the other initializes the SDK with the app id and loads a banner into
 * the given AdView. Both requests mark the same test device, and the unit and app ids come from
 * string resources.
 */
package com.obnevan.adcanopus.utils;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.obnevan.adcanopus.R;

public final class AdMobHelper {

    private static String logTag = "adview";

    /**
     * Loading begins before the method returns, so the returned ad may still be loading when the
     * caller gets it.
     */
    public static InterstitialAd createInterstitialRequest(final Context context) {
        InterstitialAd interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(context.getString(R.string.YOUR_ADMOB_UNIT_ID));
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("2E0DC4F05683F279C87D4F0AC305225E")
                .build();
        interstitialAd.loadAd(adRequest);
        return interstitialAd;
    }

    public static void initializeAds(final Context context, final AdView adView) {
        String appId = context.getString(R.string.YOUR_ADMOB_APP_ID);
        // Mobile Ads SDK initialization
        MobileAds.initialize(context, appId);
        adView.loadAd(new AdRequest.Builder()
                .addTestDevice("2E0DC4F05683F279C87D4F0AC305225E")
                .build());

        // Every callback only writes a debug log under logTag; none retries the load or changes
        // the view.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                Log.d(logTag, "onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(int i) {
                // The int is the SDK error code appended to the text, so code 3 logs
                // "onAdFailedToLoad  3".
                Log.d(logTag, "onAdFailedToLoad  ".concat(String.valueOf(i)));
            }

            @Override
            public void onAdOpened() {
                Log.d(logTag, "onAdOpened");
            }

            @Override
            public void onAdClosed() {
                Log.d(logTag, "onAdClosed");
            }

            @Override
            public void onAdLeftApplication() {
                Log.d(logTag, "onAdLeftApplication");
            }
        });
    }
}
