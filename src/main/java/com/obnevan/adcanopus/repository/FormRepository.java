/*
 * Holds one Retrofit callback that turns a panchang response into calls on whichever
 * `FormListener` sits in the public `listener` field. Nothing here starts a request, so a caller
 * assigns `listener`, enqueues its own call with `callback`, and has usually shown the app-wide
 * progress indicator that the callback hides. The context, database and executors are stored but
 * not read by this code.
 */
package com.obnevan.adcanopus.repository;

import android.content.Context;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.obnevan.adcanopus.db.DatingDatabase;
import com.obnevan.adcanopus.common.AppExecutors;
import com.obnevan.adcanopus.knowastroapp.ObnevanApp;
import com.obnevan.adcanopus.model.panchang.PanchangResponse;
import com.obnevan.adcanopus.network.ApiService;

public final class FormRepository {
    public final ApiService api;
    private final DatingDatabase database;
    private final AppExecutors settings;
    public FormListener listener;
    private Context context;

    public FormRepository(Context context,
                          ApiService webservice,
                          DatingDatabase database,
                          AppExecutors settings) {
        this.context = context;
        this.api = webservice;
        this.database = database;
        this.settings = settings;
    }

    /**
     * A successful response passes its body, which may be null, to `onSuccess`. Any exception
     * thrown inside `onSuccess` is caught and turned into `onError`. A non-2xx response only shows
     * the server message as a toast and never calls the listener. Progress is hidden first in
     * every branch.
     */
    public Callback<PanchangResponse> callback = new Callback<PanchangResponse>() {
        @Override
        public final void onResponse(Call<PanchangResponse> call, Response<PanchangResponse> response) {
            ObnevanApp.hideProgress();
            if (response.isSuccessful()) {
                try {
                    listener.onSuccess(response.body());
                } catch (Exception e) {
                    listener.onError();
                }
            } else {
                ObnevanApp.showToast(response.message());
            }
        }

        @Override
        public final void onFailure(Call<PanchangResponse> call, Throwable t) {
            t.printStackTrace();
            ObnevanApp.hideProgress();
            ObnevanApp.getErrorText(t.getMessage());
            listener.onError();
        }
    };

    public interface FormListener {
        void onSuccess(PanchangResponse results);

        void onError();
    }
}
