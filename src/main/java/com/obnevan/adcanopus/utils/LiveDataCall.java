package com.obnevan.adcanopus.utils;

import androidx.lifecycle.LiveData;

import com.obnevan.adcanopus.network.ApiResponse;

import java.util.concurrent.atomic.AtomicBoolean;

final class LiveDataCall<T> extends LiveData<ApiResponse<T>> {

    LiveDataCallAdapter adapter;
    final c.b_2<T> call;
    /**
     * Set to true on first activation and never reset, so each instance sends its call once.
     */
    AtomicBoolean requested = new AtomicBoolean(false);

    LiveDataCall(LiveDataCallAdapter adapter, c.b_2<T> call) {
        this.adapter = adapter;
        this.call = call;
    }

    // Enqueues the call only the first time the LiveData becomes active
    @Override
    public void b() {
        super.b();
        if (this.requested.compareAndSet(false,true))
            this.call.a(new ResponseCallback(this));
    }
}
