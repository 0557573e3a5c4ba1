/*
 * LiveData that runs one Retrofit call lazily: the call is enqueued when an observer first makes
 * it active, and ResponseCallback posts the wrapped result back into this object.
 */
package com.obnevan.adcanopus.utils;

import androidx.lifecycle.MutableLiveData;

import com.obnevan.adcanopus.network.ApiResponse;

import java.util.concurrent.atomic.AtomicBoolean;

final class LiveDataCall<T> extends MutableLiveData<ApiResponse<T>> {

    LiveDataCallAdapter adapter;
    final retrofit2.Call<T> call;
    AtomicBoolean requested = new AtomicBoolean(false);

    LiveDataCall(LiveDataCallAdapter adapter, retrofit2.Call<T> call) {
        this.adapter = adapter;
        this.call = call;
    }

    // Enqueues the call only the first time the LiveData becomes active
    @Override
    public void onActive() {
        super.onActive();
        // compareAndSet flips the flag atomically, so repeated or concurrent activations enqueue
        // only once; a Retrofit Call cannot be enqueued twice.
        if (this.requested.compareAndSet(false,true))
            this.call.enqueue(new ResponseCallback(this));
    }
}
