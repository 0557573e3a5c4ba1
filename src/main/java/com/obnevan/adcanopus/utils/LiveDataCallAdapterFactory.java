/*
 * Lets Retrofit interface methods return LiveData<ApiResponse<T>> by checking the declared return
 * type and handing back an adapter for T.
 */
package com.obnevan.adcanopus.utils;

import androidx.lifecycle.LiveData;

import com.obnevan.adcanopus.network.ApiResponse;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

public final class LiveDataCallAdapterFactory extends CallAdapter.Factory {
    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // Returning null tells Retrofit that this factory does not handle the type, so Retrofit
        // tries the other registered factories.
        if (getRawType(returnType) != LiveData.class)
            return null;
        Type observableType = getParameterUpperBound(0, (ParameterizedType) returnType);
        Type rawObservableType = getRawType(observableType);
        // Example: LiveData<ApiResponse<User>> passes both checks and gives body type User;
        // LiveData<User> throws here, and a raw LiveData<ApiResponse> throws at the next check.
        if (rawObservableType != ApiResponse.class)
            throw new IllegalArgumentException("type must be a resource");
        if (!(observableType instanceof ParameterizedType)) {
            throw new IllegalArgumentException("resource must be parameterized");
        }

        Type bodyType = getParameterUpperBound(0, (ParameterizedType) observableType);
        return new LiveDataCallAdapter<>(bodyType);
    }
}
