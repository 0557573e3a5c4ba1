/*
 * Retrofit callback for the master-data request. On an HTTP success whose body reports 200, it
 * inserts the states, professions and educations through studentDao and sets the profile-extra
 * flag to true. ObneVanService then skips the request on later syncs. Every other outcome sets the
 * flag to false so the next sync asks again. Results reach the optional ResultReceiver as 1100
 * with the body code, or as 666 with an exception message.
 */
package com.obnevan.adcanopus.service;

import android.os.Bundle;
import android.os.ResultReceiver;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.obnevan.adcanopus.constants.SharedPrefKeys;
import com.obnevan.adcanopus.db.DatabaseFactory;
import com.obnevan.adcanopus.model.master.MasterDataResponse;

final class MasterDataCallback implements Callback<MasterDataResponse>
{
    final ObneVanService outer;
    final ResultReceiver receiver;

    MasterDataCallback(ObneVanService service, ResultReceiver receiver)
    {
        this.outer = service;
        this.receiver = receiver;
    }

    @Override
    public final void onResponse(Call<MasterDataResponse> call, Response<MasterDataResponse> response)
    {
        if (response.isSuccessful())
        {
            if (response.body().responseCode == 200)
            {
                // save into local database
                Bundle bundle = new Bundle();
                // The three inserts run before the flag is written, so the flag becomes true only
                // after all of them return.
                outer.database = DatabaseFactory.getDatabase(outer.getBaseContext());
                outer.database.studentDao().insertStates(response.body().data.states);
                outer.database.studentDao().insertProfessions(response.body().data.professions);
                outer.database.studentDao().insertEducations(response.body().data.educations);
                outer.preferences.putBoolean(SharedPrefKeys.profileExtraDetailKey,true);
                if (receiver != null)
                {
                    bundle.putLong("response_code", response.body().responseCode);
                    bundle.putString("access_token", "");
                    receiver.send(1100, bundle);
                }
            }
            else
            {
                // A body code other than 200 is still sent as 1100. ResultCallbackReceiver
                // therefore calls onSuccess with that code, and the listener has to check it.
                Bundle bundle = new Bundle();
                outer.preferences.putBoolean(SharedPrefKeys.profileExtraDetailKey,false);
                if (receiver != null)
                {
                    bundle.putLong("response_code", response.body().responseCode);
                    bundle.putString("access_token", "");
                    receiver.send(1100, bundle);
                }
            }
        }
        else
        {
            outer.preferences.putBoolean(SharedPrefKeys.profileExtraDetailKey,false);
            Bundle bundle = new Bundle();
            // Here the exception text is the HTTP reason phrase from Retrofit's
            // Response.message().
            bundle.putString("exception", response.message());
            if (receiver != null)
            {
                receiver.send(666, bundle);
            }
        }
    }

    @Override
    public final void onFailure(Call<MasterDataResponse> call, Throwable throwable)
    {
        // Resetting the flag here makes the next DATEPROFILE intent send the request again.
        outer.preferences.putBoolean(SharedPrefKeys.profileExtraDetailKey,false);
        Bundle bundle = new Bundle();
        bundle.putString("exception", throwable.getMessage());
        if (receiver != null)
        {
            receiver.send(666, bundle);
        }
    }
}
