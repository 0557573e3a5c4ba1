/*
 * Sends a zodiac compatibility request and reports the reply to a `SubmitListener`. Instead of the
 * app-wide progress indicator, busy state goes into the observable `loading` `LiveData`: true when
 * `submit` enqueues the call, false when the callback runs. The listener field is single-slot, so
 * a second `submit` before the first reply redirects both replies to the newer listener.
 */
package com.obnevan.adcanopus.repository;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.obnevan.adcanopus.db.DatingDatabase;
import com.obnevan.adcanopus.common.AppExecutors;
import com.obnevan.adcanopus.knowastroapp.ObnevanApp;
import com.obnevan.adcanopus.model.compatibility.SignPair;
import com.obnevan.adcanopus.model.compatibility.SignResponse;
import com.obnevan.adcanopus.network.ApiService;

public final class SubmitRepository {
    /**
     * Updated with `setValue`, which `LiveData` requires on the main thread. So `submit` must be
     * called from the main thread, and the callbacks rely on Retrofit delivering them there.
     */
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    private Context context;
    private final ApiService api;
    private final DatingDatabase database;
    private final AppExecutors settings;
    SubmitListener listener;

    public SubmitRepository(Context ctx,
                            ApiService webservice,
                            DatingDatabase database,
                            AppExecutors settings) {
        this.context = ctx;
        this.api = webservice;
        this.database = database;
        this.settings = settings;
    }

    /**
     * The listener is stored before `enqueue`, and `loading` turns true before the request leaves.
     */
    public final void submit(SubmitListener listener, SignPair request) {
        this.listener = listener;
        loading.setValue(Boolean.TRUE);
        api.getZodiacCompatibility(request).enqueue(submitCallback);
    }

    Callback<SignResponse> submitCallback = new Callback<SignResponse>() {
        @Override
        public final void onResponse(Call<SignResponse> call, Response<SignResponse> response) {
            // `loading` is cleared first, in every branch, so observers stop showing busy state
            // even if the listener then throws.
            loading.setValue(Boolean.FALSE);
            if (response.isSuccessful()) {
                try {
                    listener.onSuccess(response.body());
                } catch (Exception e) {
                    listener.onError();
                }
            } else {
                // A non-2xx reply shows the server message as a toast without calling the
                // listener.
                ObnevanApp.showToast(response.message());
            }
        }

        @Override
        public final void onFailure(Call<SignResponse> call, Throwable t) {
            t.printStackTrace();
            loading.setValue(Boolean.FALSE);
            ObnevanApp.getErrorText(t.getMessage());
            // Failures print the trace, clear `loading`, pass the message to `getErrorText` and
            // then call `onError`.
            listener.onError();
        }
    };

    public interface SubmitListener {
        void onSuccess(SignResponse results);

        void onError();
    }
}
