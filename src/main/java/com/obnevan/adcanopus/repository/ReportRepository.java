/*
 * Sends a numerology request and routes the reply to a `ReportListener`. `submit` stores the
 * listener, shows the app-wide progress indicator and enqueues the call with the shared
 * `callback`, which hides progress and notifies that listener. Because one listener field serves
 * every call, only the most recently submitted listener is reachable when any reply lands.
 */
package com.obnevan.adcanopus.repository;

import android.content.Context;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.obnevan.adcanopus.db.DatingDatabase;
import com.obnevan.adcanopus.common.AppExecutors;
import com.obnevan.adcanopus.knowastroapp.ObnevanApp;
import com.obnevan.adcanopus.model.numerology.NumerologyRequest;
import com.obnevan.adcanopus.model.numerology.NumerologyResponse;
import com.obnevan.adcanopus.network.ApiService;

public final class ReportRepository {
    private Context context;
    private final ApiService api;
    private final DatingDatabase database;
    private final AppExecutors settings;
    /**
     * Overwritten by every `submit`. If two requests are in flight, both replies go to the last
     * listener passed in.
     */
    ReportListener listener;

    public ReportRepository(Context ctx,
                            ApiService webservice,
                            DatingDatabase database,
                            AppExecutors settings) {
        this.context = ctx;
        this.api = webservice;
        this.database = database;
        this.settings = settings;
    }

    /**
     * The listener is stored before enqueueing so the callback can reach it. Retrofit delivers
     * `callback` later, off this call.
     */
    public final void submit(ReportListener listener, NumerologyRequest request) {
        this.listener = listener;
        ObnevanApp.showProgress();
        api.getNumerology(request).enqueue(callback);
    }

    /**
     * A successful body, which may be null, goes to `onSuccess`. An exception raised by the
     * listener is caught and reported as `onError`.
     */
    Callback<NumerologyResponse> callback = new Callback<NumerologyResponse>() {
        @Override
        public final void onResponse(Call<NumerologyResponse> call, Response<NumerologyResponse> response) {
            ObnevanApp.hideProgress();
            if (response.isSuccessful()) {
                try {
                    listener.onSuccess(response.body());
                } catch (Exception e) {
                    listener.onError();
                }
            } else {
                // A non-2xx reply only shows the server message as a toast. The listener is not
                // told, but progress has already been hidden above.
                ObnevanApp.showToast(response.message());
            }
        }

        @Override
        public final void onFailure(Call<NumerologyResponse> call, Throwable t) {
            t.printStackTrace();
            ObnevanApp.hideProgress();
            ObnevanApp.getErrorText(t.getMessage());
            // Transport or parse failures always reach `onError` after progress is hidden.
            listener.onError();
        }
    };

    public interface ReportListener {
        void onSuccess(NumerologyResponse results);

        void onError();
    }
}
