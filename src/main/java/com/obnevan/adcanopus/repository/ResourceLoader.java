/*
 * Loads horoscope data through a `NetworkBoundResource`. The database query feeds the returned
 * `LiveData`, the API call fetches fresh data, and `createCall` decides whether the reply replaces
 * the stored rows. Status outcomes, meaning an unauthorized code or any fetch failure, are pushed
 * to the `LongCallback` passed to `load` rather than through the resource.
 */
package com.obnevan.adcanopus.repository;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.LiveData;

import com.obnevan.adcanopus.callbacks.LongCallback;
import com.obnevan.adcanopus.constants.ApiConstants;
import com.obnevan.adcanopus.db.DatingDatabase;
import com.obnevan.adcanopus.common.AppExecutors;
import com.obnevan.adcanopus.model.horoscope.HoroscopeData;
import com.obnevan.adcanopus.model.horoscope.HoroscopeResponse;
import com.obnevan.adcanopus.model.horoscope.HoroscopeSign;
import com.obnevan.adcanopus.network.ApiResponse;
import com.obnevan.adcanopus.network.ApiService;
import com.obnevan.adcanopus.resource.NetworkBoundResource;
import com.obnevan.adcanopus.resource.Resource;

public final class ResourceLoader {
    private final Context context;
    final ApiService api;
    final
    DatingDatabase database;
    private final AppExecutors settings;
    private LongCallback callback;

    public ResourceLoader(Context context,
                          ApiService webservice,
                          DatingDatabase database,
                          AppExecutors settings) {
        this.context = context;
        this.api = webservice;
        this.database = database;
        this.settings = settings;
    }

    /**
     * Each call builds a new resource and returns its `result` `LiveData`. The anonymous overrides
     * capture `request` and `listener`, so they report to the listener given to this call.
     */
    public final LiveData<Resource<HoroscopeData>> load(final HoroscopeSign request, LongCallback listener) {
        callback = listener;
        return new NetworkBoundResource<HoroscopeData, HoroscopeResponse>(settings) {
            @Override
            public final LiveData<HoroscopeData> loadFromDb() {
                // Reads `getCurrentYear` from `horoscopeDao`.
                return database.horoscopeDao().getCurrentYear();
            }

            @Override
            public final void createCall(HoroscopeResponse response) {
                if (response != null) {
                    // A 401 goes to the caller; any other response with data replaces the stored one
                    if (response.data == null && response.responseCode != ApiConstants.unauthorizedStatus) {
                        // Example: code 200 with null data returns here and leaves the stored rows
                        // untouched.
                        return;
                    }
                    if (response.responseCode == ApiConstants.unauthorizedStatus) {
                        // The code is forwarded to the listener and nothing is written, whether or
                        // not data came back.
                        listener.onResult(response.responseCode);
                        return;
                    }
                    // Existing rows are deleted before the insert, so after a successful fetch
                    // only the newly received data is stored.
                    database.horoscopeDao().deleteAll();
                    database.horoscopeDao().insert(response.data);
                }
            }

            @Override
            public final void onFetchFailed(String message, int errorCode) {
                Log.d("networkresource", "onApiCallFailed " + message + "  " + errorCode);
                // Every fetch failure is reported as 500, whatever `errorCode` was passed in. The
                // original message and code only reach the debug log.
                listener.onResult(500L);
            }

            @Override
            public final LiveData<ApiResponse<HoroscopeResponse>> fetchFromNetwork() {
                // Queries the horoscope endpoint with the `HoroscopeSign` given to `load`.
                return api.getOtherHoroscope(request);
            }
        }.result;
    }
}
