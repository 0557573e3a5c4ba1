/*
 * Two Retrofit callbacks: one for the alphabet summary and one for a name list. Each forwards its
 * body to its own public listener field. No method here starts a request, so a caller sets
 * `summaryListener` or `detailListener`, enqueues the matching callback, and has usually shown the
 * app-wide progress indicator that both callbacks hide. The two flows share nothing but that
 * indicator and the stored API service.
 */
package com.obnevan.adcanopus.repository;

import android.content.Context;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.obnevan.adcanopus.db.DatingDatabase;
import com.obnevan.adcanopus.common.AppExecutors;
import com.obnevan.adcanopus.knowastroapp.ObnevanApp;
import com.obnevan.adcanopus.model.names.AlphabetResponse;
import com.obnevan.adcanopus.model.names.NameList;
import com.obnevan.adcanopus.network.ApiService;

public final class SyncRepository {
    private Context context;
    public final ApiService api;
    private final DatingDatabase database;
    private final AppExecutors settings;
    /**
     * Read in every branch of `summaryCallback` except a non-2xx reply, so it must be set before
     * such a call completes.
     */
    public SummaryListener summaryListener;
    /**
     * Must be assigned before a call using `detailCallback` returns. It is overwritten by each new
     * assignment.
     */
    public DetailListener detailListener;

    public SyncRepository(Context ctx,
                          ApiService webservice,
                          DatingDatabase database,
                          AppExecutors settings) {
        this.context = ctx;
        this.api = webservice;
        this.database = database;
        this.settings = settings;
    }

    /**
     * A successful body, which may be null, goes to `onSuccess`. If that throws, `onError` is
     * called instead.
     */
    public Callback<AlphabetResponse> summaryCallback = new Callback<AlphabetResponse>() {
        @Override
        public final void onResponse(Call<AlphabetResponse> call, Response<AlphabetResponse> response) {
            ObnevanApp.hideProgress();
            if (response.isSuccessful()) {
                try {
                    summaryListener.onSuccess(response.body());
                } catch (Exception e) {
                    summaryListener.onError();
                }
            } else {
                // Non-2xx replies only toast the HTTP message, so `summaryListener` hears nothing
                // in this case.
                ObnevanApp.showToast(response.message());
            }
        }

        @Override
        public final void onFailure(Call<AlphabetResponse> call, Throwable t) {
            t.printStackTrace();
            ObnevanApp.hideProgress();
            ObnevanApp.getErrorText(t.getMessage());
            // Network or conversion failures always end in `onError` after progress is hidden.
            summaryListener.onError();
        }
    };

    /**
     * Same flow as `summaryCallback`, but for `NameList` bodies and the detail listener.
     */
    public Callback<NameList> detailCallback = new Callback<NameList>() {
        @Override
        public final void onResponse(Call<NameList> call, Response<NameList> response) {
            ObnevanApp.hideProgress();
            if (response.isSuccessful()) {
                try {
                    detailListener.onSuccess(response.body());
                } catch (Exception e) {
                    detailListener.onError();
                }
            } else {
                // Non-2xx replies show a toast and do not notify `detailListener`.
                ObnevanApp.showToast(response.message());
            }
        }

        @Override
        public final void onFailure(Call<NameList> call, Throwable t) {
            t.printStackTrace();
            ObnevanApp.hideProgress();
            ObnevanApp.getErrorText(t.getMessage());
            // Transport failures print the trace, hide progress and then call `onError`.
            detailListener.onError();
        }
    };

    public interface SummaryListener {
        void onSuccess(AlphabetResponse results);

        void onError();
    }

    public interface DetailListener {
        void onSuccess(NameList results);

        void onError();
    }

}
