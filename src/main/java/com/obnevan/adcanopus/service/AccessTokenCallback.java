/*
 * Retrofit callback for the device registration request enqueued by ObneVanService. On an HTTP
 * success whose body reports 200, it stores the returned access key in the service's preferences.
 * It then sends 1100 with the code and key to the optional ResultReceiver. An unsuccessful HTTP
 * status, any other body code, or a transport failure each send 666 with an exception message
 * instead.
 */
package com.obnevan.adcanopus.service;

import android.os.Bundle;
import android.os.ResultReceiver;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.obnevan.adcanopus.constants.SharedPrefKeys;
import com.obnevan.adcanopus.model.device.DeviceResponse;

final class AccessTokenCallback implements Callback<DeviceResponse>
{
    /**
     * Used only for its preferences field, which onHandleIntent sets before enqueuing this
     * callback.
     */
    final ObneVanService outer;
    final ResultReceiver receiver;

    AccessTokenCallback(ObneVanService service, ResultReceiver receiver)
    {
        this.outer = service;
        this.receiver = receiver;
    }

    @Override
    public final void onResponse(Call<DeviceResponse> call, Response<DeviceResponse> response)
    {
        if (response.isSuccessful())
        {
            // Both the HTTP status and the code inside the body must signal success. A 2xx reply
            // whose body carries another code is reported as 666.
            if (response.body().responseCode == 200)
            {
                // The key is saved even when no receiver was given, so later reads of the
                // preference see it.
                outer.preferences.putString(SharedPrefKeys.accessToken,response.body().data.accessKey);
                Bundle bundle = new Bundle();
                if (receiver != null)
                {
                    bundle.putLong("response_code", response.body().responseCode);
                    bundle.putString("access_token", response.body().data.accessKey);
                    receiver.send(1100, bundle);
                }
            }
            else
            {
                Bundle bundle = new Bundle();
                bundle.putString("exception", "Something Went Wrong!");
                if (receiver != null)
                {
                    receiver.send(666, bundle);
                }
            }
        }
        else
        {
            Bundle bundle = new Bundle();
            bundle.putString("exception", "Something Went Wrong!");
            if (receiver != null)
            {
                receiver.send(666, bundle);
            }
        }
    }

    @Override
    public final void onFailure(Call<DeviceResponse> call, Throwable throwable)
    {
        Bundle bundle = new Bundle();
        bundle.putString("exception", throwable.getMessage());
        if (receiver != null)
        {
            receiver.send(666, bundle);
        }
    }
}
