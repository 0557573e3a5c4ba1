/*
 * Retrofit call adapter that wraps each Call in a new LiveDataCall and reports the body type
 * chosen by LiveDataCallAdapterFactory, so Retrofit picks the matching converter.
 */
package com.obnevan.adcanopus.utils;

import java.lang.reflect.Type;

public final class LiveDataCallAdapter<R> implements retrofit2.CallAdapter<R, Object> {

    private final Type responseType;

    public LiveDataCallAdapter(Type responseType) {
        this.responseType = responseType;
    }

    @Override
    public Object adapt(retrofit2.Call<R> call) {
        return new LiveDataCall(this, call);
    }

    @Override
    public Type responseType() {
        return this.responseType;
    }
}
