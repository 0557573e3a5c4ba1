package com.obnevan.adcanopus.utils;

import java.lang.reflect.Type;

/**
 * Each call is wrapped in a LiveDataCall, and a() reports responseType.
 */
public final class LiveDataCallAdapter<R> implements c.c_2<R, Object> {

    private final Type responseType;

    public LiveDataCallAdapter(Type responseType) {
        this.responseType = responseType;
    }

    @Override
    public Object a(c.b_2<R> call) {
        return new LiveDataCall(this, call);
    }

    @Override
    public Type a() {
        return this.responseType;
    }
}
