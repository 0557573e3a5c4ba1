package com.obnevan.adcanopus.utils;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.internal.ads.dni;
import com.google.android.gms.internal.ads.dno;
import com.google.android.gms.internal.ads.dnu;
import com.google.android.gms.internal.ads.dpa;
import com.google.android.gms.internal.ads.dqd;
import com.google.android.gms.internal.ads.dqe;
import com.google.android.gms.internal.ads.dqt;
import com.google.android.gms.internal.ads.drf;
import com.google.android.gms.internal.ads.drq;
import com.google.android.gms.internal.ads.jn;
import com.google.android.gms.internal.ads.js;
import com.google.android.gms.internal.ads.wq;
import com.obnevan.adcanopus.R;

/**
 * Static helpers that request ads with a fixed test device and set up the banner passed in.
 */
public final class AdMobHelper {

    private static String logTag = "adview";

    /**
     * Loading starts here, so the returned ad may still be loading when it is handed back to the
     * caller.
     */
    public static InterstitialAd createInterstitialRequest(final Context context) {
        InterstitialAd interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(context.getString(R.string.YOUR_ADMOB_UNIT_ID));
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("2E4E1EF8C8763F0C7807B9B2A7158D5F")
                .build();
        interstitialAd.loadAd(adRequest);
        return interstitialAd;
    }

    public static void initializeAds(final Context context, final AdView adView) {
        String appId = context.getString(R.string.YOUR_ADMOB_APP_ID);
        // Mobile Ads SDK initialization, performed directly on the SDK's settings manager
        dqd settingManager = dqd.a();
        // Checking settingManager.b while holding the lock on dqd.a runs this setup at most once,
        // even across threads; later calls skip straight to loading the banner.
        synchronized (dqd.a) {
            if (settingManager.b == null) {
                if (context == null) {
                    throw new IllegalArgumentException("Context cannot be null.");
                }
                try {
                    jn.a().a(context, appId);
                    dni clientSource = dnu.b();
                    settingManager.b = (dpa) new dno(clientSource, context).a(context, false);
                    settingManager.b.a(new js());
                    settingManager.b.a();
                    settingManager.b.a(appId, com.google.android.gms.b.b_2.a((Runnable) () -> settingManager.a(context)));
                    // The configuration is sent only when at least one of its two fields is not
                    // -1.
                    if (settingManager.c.a != -1 || settingManager.c.b != -1) {
                        com.google.android.gms.ads.j requestConfiguration = settingManager.c;
                        try {
                            settingManager.b.a(new dqt(requestConfiguration));
                        } catch (RemoteException e) {
                            wq.c("Unable to set request configuration parcel.", e);
                        }
                    }
                    drq.a(context);
                    drf<Boolean> initFlag = drq.ck;
                    // When both checks are false, a warning is logged and settingManager.d is
                    // given a dqe; ad requests still go ahead.
                    if (!dnu.e().a(initFlag).booleanValue() && !settingManager.b()) {
                        wq.c("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        settingManager.d = new dqe(settingManager);
                    }
                } catch (RemoteException e) {
                    wq.d("MobileAdsSettingManager initialization failed", e);
                }
            }
        }
        // The banner request is sent whether or not the setup above succeeded.
        adView.loadAd(new AdRequest.Builder()
                .addTestDevice("2E4E1EF8C8763F0C7807B9B2A7158D5F")
                .build());

        // Every callback only logs. onAdFailedToLoad logs the numeric error code.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                Log.d(logTag, "onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(int i) {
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
