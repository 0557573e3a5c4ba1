/*
 * Three Retrofit callbacks that forward a horoscope report, a raw JSON payload or a lucky-colour
 * reply to their matching listener interfaces. Only `submitReport` starts a request itself,
 * setting `resultListener` and showing progress first. For `jsonCallback` and `profileCallback`,
 * the caller assigns the public `jsonListener` or `profileListener` and enqueues its own call.
 * Each listener field is single-slot, so overlapping calls of one kind all report to the last
 * listener assigned.
 */
package com.obnevan.adcanopus.repository;

import android.content.Context;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.obnevan.adcanopus.db.DatingDatabase;
import com.obnevan.adcanopus.common.AppExecutors;
import com.obnevan.adcanopus.knowastroapp.ObnevanApp;
import com.obnevan.adcanopus.model.luckycolor.LuckyColorResponse;
import com.obnevan.adcanopus.model.report.ReportResponse;
import com.obnevan.adcanopus.model.report.ReportSign;
import com.obnevan.adcanopus.network.ApiService;

import org.json.JSONObject;

public final class RequestRepository {
    private final Context context;
    public final ApiService api;
    private final DatingDatabase database;
    private final AppExecutors settings;
    /**
     * Must be set before a call using `jsonCallback` completes, because every branch of that
     * callback dereferences it.
     */
    public JsonListener jsonListener;
    /**
     * Must be set before a call using `profileCallback` completes. It is read in every branch.
     */
    public ProfileListener profileListener;
    /**
     * Set only by `submitReport`, just before the request is enqueued.
     */
    ResultListener resultListener;

    public RequestRepository(Context ctx,
                             ApiService webservice,
                             DatingDatabase database,
                             AppExecutors settings) {
        this.context = ctx;
        this.api = webservice;
        this.database = database;
        this.settings = settings;
    }

    /**
     * The listener is stored before `enqueue` so `resultCallback` finds it. Progress is shown here
     * and hidden in whichever callback branch runs.
     */
    public final void submitReport(ReportSign request, ResultListener listener) {
        this.resultListener = listener;
        ObnevanApp.showProgress();
        api.getHoroscope(request).enqueue(resultCallback);
    }

    /**
     * On success the body goes to `onSuccess`. If that throws, `onError` is called instead.
     */
    Callback<ReportResponse> resultCallback = new Callback<ReportResponse>() {
        @Override
        public final void onResponse(Call<ReportResponse> call, Response<ReportResponse> response) {
            ObnevanApp.hideProgress();
            if (response.isSuccessful()) {
                try {
                    resultListener.onSuccess(response.body());
                } catch (Exception e) {
                    resultListener.onError();
                }
            } else {
                // Here a non-2xx reply does notify the listener, calling `onError` before the
                // toast. `FormRepository` and `ReportRepository` only toast in that case.
                resultListener.onError();
                ObnevanApp.showToast(response.message());
            }
        }

        @Override
        public final void onFailure(Call<ReportResponse> call, Throwable t) {
            t.printStackTrace();
            ObnevanApp.hideProgress();
            ObnevanApp.getErrorText(t.getMessage());
            resultListener.onError();
        }
    };

    /**
     * The untyped body is written back out with Gson and reparsed as an `org.json` `JSONObject`. A
     * body that is a JSON array, a bare value or null makes the `JSONObject` constructor throw
     * (Gson writes null as the text `null`), and the catch turns that into `onError`. An exception
     * from `onSuccess` itself ends the same way.
     */
    public Callback<Object> jsonCallback = new Callback<Object>() {
        @Override
        public final void onResponse(Call<Object> call, Response<Object> response) {
            ObnevanApp.hideProgress();
            if (response.isSuccessful()) {
                try {
                    jsonListener.onSuccess(new JSONObject(new com.google.gson.Gson().toJson(response.body())));
                } catch (Exception e) {
                    jsonListener.onError();
                }
            } else {
                // Non-2xx replies report `onError` before showing the server message.
                jsonListener.onError();
                ObnevanApp.showToast(response.message());
            }
        }

        // Failures hide progress and report `onError`, so `jsonListener` must not be null.
        @Override
        public final void onFailure(Call<Object> call, Throwable t) {
            t.printStackTrace();
            ObnevanApp.hideProgress();
            ObnevanApp.getErrorText(t.getMessage());
            jsonListener.onError();
        }
    };

    /**
     * Same flow for lucky-colour replies. The body, possibly null, goes to `onSuccess`, and any
     * exception there becomes `onError`.
     */
    public Callback<LuckyColorResponse> profileCallback = new Callback<LuckyColorResponse>() {
        @Override
        public final void onResponse(Call<LuckyColorResponse> call, Response<LuckyColorResponse> response) {
            ObnevanApp.hideProgress();
            if (response.isSuccessful()) {
                try {
                    profileListener.onSuccess(response.body());
                } catch (Exception e) {
                    profileListener.onError();
                }
            } else {
                // Non-2xx: `onError` first, then a toast with the HTTP message.
                profileListener.onError();
                ObnevanApp.showToast(response.message());
            }
        }

        @Override
        public final void onFailure(Call<LuckyColorResponse> call, Throwable t) {
            t.printStackTrace();
            ObnevanApp.hideProgress();
            ObnevanApp.getErrorText(t.getMessage());
            // Transport failures end in `onError` after the trace is printed and progress hidden.
            profileListener.onError();
        }
    };

    public interface JsonListener {
        void onSuccess(JSONObject results);

        void onError();
    }

    public interface ResultListener {
        void onSuccess(ReportResponse response);

        void onError();
    }

    public interface ProfileListener {
        void onSuccess(LuckyColorResponse response);

        void onError();
    }
}
