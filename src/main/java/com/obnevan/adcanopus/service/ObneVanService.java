/*
 * IntentService that runs two jobs on request: syncing master data into the local database, and
 * registering the device to get an access token. The static start methods wrap the caller's
 * listener in a main-looper ResultCallbackReceiver, put it in the intent and start the service.
 * onHandleIntent picks the job by action, builds the API client and enqueues the request with
 * MasterDataCallback or AccessTokenCallback. Those callbacks use this service's database and
 * preferences fields, then report through the receiver.
 */
package com.obnevan.adcanopus.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.ResultReceiver;

import com.obnevan.adcanopus.constants.SharedPrefKeys;
import com.obnevan.adcanopus.db.DatabaseFactory;
import com.obnevan.adcanopus.db.DatingDatabase;
import com.obnevan.adcanopus.model.device.DeviceInfo;
import com.obnevan.adcanopus.network.ApiClient;
import com.obnevan.adcanopus.network.ApiService;
import com.obnevan.adcanopus.utils.DeviceUtils;
import com.obnevan.adcanopus.utils.SharedPrefs;

public class ObneVanService extends IntentService
{

    /**
     * Its name() is the extra key the receiver travels under, so the start methods and
     * onHandleIntent must agree on it.
     */
    enum ExtraKey
    {
        RESULT_RECEIVER
    }

    private ApiService apiComponent;
    /**
     * Package-private so the callbacks in this package can reach these fields. They stay null
     * until onHandleIntent sets them for the action being handled.
     */
    DatingDatabase database;
    SharedPrefs preferences;

    public ObneVanService()
    {
        super("ObneVanService");
    }

    public static void  startMasterDataSync(Context context, ResultCallbackReceiver.ResultListener listener)
    {
        // A Handler on the main looper makes the receiver deliver results on the main thread.
        // Unlike startAccessToken, exceptions here reach the caller.
        ResultCallbackReceiver licenseResultReceiver = new ResultCallbackReceiver(new Handler(context.getMainLooper()));
        licenseResultReceiver.listener = listener;
        Intent intent = new Intent(context, ObneVanService.class);
        intent.setAction("com.obnevan.adcanopus.service.action.DATEPROFILE");
        intent.putExtra("com.obnevan.adcanopus.service.extra.PARAM1", "getuserprofileextra");
        intent.putExtra(ExtraKey.RESULT_RECEIVER.name(), licenseResultReceiver);
        context.startService(intent);
    }

    /**
     * Any exception while building or starting the intent is caught, and the listener then
     * hears of it in onError.
     */
    public static void startAccessToken(Context context, ResultCallbackReceiver.ResultListener listener)
    {
        try
        {
            ResultCallbackReceiver licenseResultReceiver = new ResultCallbackReceiver(new Handler(context.getMainLooper()));
            licenseResultReceiver.listener = listener;
            Intent intent = new Intent(context, ObneVanService.class);
            intent.setAction("com.obnevan.adcanopus.service.action.ACCESSTOKEN");
            intent.putExtra(ExtraKey.RESULT_RECEIVER.name(), licenseResultReceiver);
            context.startService(intent);
        }catch (Exception ex)
        {
            listener.onError(ex.getMessage());
        }
    }

    @Override
    protected void onHandleIntent(Intent intent)
    {
        // IntentService can pass a null intent, which is ignored here.
        if (intent != null)
        {
            String action = intent.getAction();
            if ("com.obnevan.adcanopus.service.action.DATEPROFILE".equals(action))
            {
                ResultReceiver receiver = intent.getParcelableExtra(ExtraKey.RESULT_RECEIVER.name());
                apiComponent = ApiClient.createService();
                database = DatabaseFactory.getDatabase(getBaseContext());
                // preferences must be set before the call, because MasterDataCallback writes the flag
                // through outer.preferences.
                preferences = SharedPrefs.getInstance(getApplicationContext());
                // The request is sent only while the flag is false. Once MasterDataCallback sets
                // it true, later DATEPROFILE intents do nothing and the receiver gets no reply.
                Boolean idprofile = preferences.getBoolean(SharedPrefKeys.profileExtraDetailKey);
                if (!idprofile)
                {
                    apiComponent.getRegisterList().enqueue(new MasterDataCallback(ObneVanService.this, receiver));
                }
            }
            else if ("com.obnevan.adcanopus.service.action.ACCESSTOKEN".equals(action))
            {
                ResultReceiver receiver = intent.getParcelableExtra(ExtraKey.RESULT_RECEIVER.name());
                try
                {
                    apiComponent = ApiClient.createService();
                    // Set before enqueue because AccessTokenCallback stores the key through
                    // outer.preferences.
                    preferences = SharedPrefs.getInstance(getBaseContext());
                    DeviceInfo info = new DeviceInfo();
                    String deviceId = DeviceUtils.getAndroidId(getBaseContext());
                    info.deviceId = deviceId;
                    apiComponent.registerDevice(info)
                                .enqueue(new AccessTokenCallback(ObneVanService.this, receiver));
                }
                catch (Exception ex)
                {

                }
            }
        }
    }
}
