/*
 * Retrofit callback for one LiveDataCall: any HTTP response, error statuses included, and any
 * network or conversion failure is wrapped in an ApiResponse.
 */
package com.obnevan.adcanopus.utils;

import com.obnevan.adcanopus.network.ApiResponse;

final class ResponseCallback<T> implements retrofit2.Callback<T> {
    final LiveDataCall liveDataCall;

    ResponseCallback(LiveDataCall liveDataCall) {
        this.liveDataCall = liveDataCall;
    }

    @Override
    public void onResponse(retrofit2.Call<T> call, retrofit2.Response<T> response) {
        // postValue works from any thread, and observers receive the value on the main thread.
        liveDataCall.postValue(new ApiResponse<>(response));
    }

    @Override
    public void onFailure(retrofit2.Call<T> call, Throwable t) {
        t.printStackTrace();
        liveDataCall.postValue(new ApiResponse<>(t));
    }
}
