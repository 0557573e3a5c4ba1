package com.obnevan.adcanopus.services;

import android.content.Context;

import com.obnevan.adcanopus.constants.SharedPrefKeys;
import com.obnevan.adcanopus.model.status.StatusResponse;
import com.obnevan.adcanopus.network.ApiClient;
import com.obnevan.adcanopus.utils.DeviceUtils;
import com.obnevan.adcanopus.utils.SharedPrefs;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Reports the install once; the splash screen starts it while appInstallStatusKey reads false.
 */
public final class ContactSyncService {

    /**
     * The flag is stored only on a 200 reply with status true, so a failed report is sent again
     * on the next launch.
     */
    public static void startAppTrack(Context context) {
        final SharedPrefs preferences = SharedPrefs.getInstance(context);
        HashMap<String, String> offerInfo = new HashMap<>();
        offerInfo.put("device_id", DeviceUtils.getAndroidId(context));
        ApiClient.createService().trackInstall(offerInfo).enqueue(new Callback<StatusResponse>() {
            @Override
            public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
                if (response.isSuccessful() && response.body() != null
                        && response.body().responseCode == 200 && response.body().status) {
                    preferences.putBoolean(SharedPrefKeys.appInstallStatusKey, true);
                }
            }

            @Override
            public void onFailure(Call<StatusResponse> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }
}
