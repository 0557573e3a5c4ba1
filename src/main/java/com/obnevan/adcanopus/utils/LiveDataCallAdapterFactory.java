package com.obnevan.adcanopus.utils;

import androidx.lifecycle.LiveData;

import com.obnevan.adcanopus.network.ApiResponse;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class LiveDataCallAdapterFactory extends c.c_2.a_2 {
    @Override
    public c.c_2<?, ?> a(Type returnType) {
        // Returns null to decline return types whose raw type is not LiveData.
        if (c.u.a(returnType) != LiveData.class)
            return null;
        Type observableType = c.u.a(0, (ParameterizedType) returnType);
        Type rawObservableType = c.u.a(observableType);
        // Only LiveData<ApiResponse<X>> is accepted. For example, LiveData<ApiResponse<User>>
        // yields the body type User, and a raw ApiResponse throws.
        if (rawObservableType != ApiResponse.class)
            throw new IllegalArgumentException("type must be a resource");
        if (!(observableType instanceof ParameterizedType)) {
            throw new IllegalArgumentException("resource must be parameterized");
        }

        Type bodyType = c.u.a(0, (ParameterizedType) observableType);
        return new LiveDataCallAdapter<>(bodyType);
    }
}
