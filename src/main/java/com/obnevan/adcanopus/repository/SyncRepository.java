package com.obnevan.adcanopus.repository;

import android.content.Context;

import c.r;

import com.obnevan.adcanopus.db.DatingDatabase;
import com.obnevan.adcanopus.common.AppExecutors;
import com.obnevan.adcanopus.knowastroapp.ObnevanApp;
import com.obnevan.adcanopus.model.names.AlphabetResponse;
import com.obnevan.adcanopus.model.names.NameList;
import com.obnevan.adcanopus.network.ApiService;

/**
 * Two reply handlers, each tied to a public listener the caller must set before starting its
 * request.
 */
public final class SyncRepository {
    private Context context;
    public final ApiService api;
    private final DatingDatabase database;
    private final AppExecutors settings;
    public SummaryListener summaryListener;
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

    public c.d<AlphabetResponse> summaryCallback = new c.d<AlphabetResponse>() {
        @Override
        public final void a(r<AlphabetResponse> response) {
            ObnevanApp.hideProgress();
            // A non-success reply only shows a toast; summaryListener is not called, though
            // progress is hidden.
            if (response.a.a()) {
                try {
                    // An exception thrown by onSuccess is handed to onError.
                    summaryListener.onSuccess(response.b);
                } catch (Exception e) {
                    summaryListener.onError();
                }
            } else {
                ObnevanApp.showToast(response.a.d_3);
            }
        }

        @Override
        public final void a(Throwable t) {
            t.printStackTrace();
            ObnevanApp.hideProgress();
            ObnevanApp.getErrorText(t.getMessage());
            summaryListener.onError();
        }
    };

    public c.d<NameList> detailCallback = new c.d<NameList>() {
        @Override
        public final void a(r<NameList> response) {
            ObnevanApp.hideProgress();
            // Same rule as summaryCallback: a toast only, no detailListener call.
            if (response.a.a()) {
                try {
                    detailListener.onSuccess(response.b);
                } catch (Exception e) {
                    detailListener.onError();
                }
            } else {
                ObnevanApp.showToast(response.a.d_3);
            }
        }

        @Override
        public final void a(Throwable t) {
            t.printStackTrace();
            ObnevanApp.hideProgress();
            ObnevanApp.getErrorText(t.getMessage());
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
