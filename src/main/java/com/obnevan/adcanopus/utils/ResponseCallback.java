package com.obnevan.adcanopus.utils;

import com.obnevan.adcanopus.network.ApiResponse;

/**
 * Both success and failure reach liveDataCall.a as an ApiResponse, so observers receive errors as
 * values.
 */
final class ResponseCallback<T> implements c.d<T> {
    final LiveDataCall liveDataCall;

    ResponseCallback(LiveDataCall liveDataCall) {
        this.liveDataCall = liveDataCall;
    }

    @Override
    public void a(c.r<T> response) {
        liveDataCall.a(new ApiResponse<>(response));
    }

    @Override
    public void a(Throwable t) {
        t.printStackTrace();
        liveDataCall.a(new ApiResponse<>(t));
    }
}
