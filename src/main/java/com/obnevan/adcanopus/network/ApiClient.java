/*
 * Builds the Retrofit implementation of ApiService on an OkHttp client with 10-second connect and
 * read timeouts, at most five requests running at once, and an interceptor that stamps headers on
 * each call. Request and response bodies go through a Gson converter, and a LiveData call adapter
 * factory is registered alongside Retrofit's defaults. Each createService call builds a new client
 * and service, so callers that want one shared connection pool and one request limit must keep the
 * returned instance.
 */
package com.obnevan.adcanopus.network;

import com.google.gson.Gson;
import com.obnevan.adcanopus.constants.SharedPrefKeys;
import com.obnevan.adcanopus.knowastroapp.ObnevanApp;
import com.obnevan.adcanopus.utils.LiveDataCallAdapterFactory;
import com.obnevan.adcanopus.utils.SharedPrefs;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Dispatcher;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiClient {
    public static ApiService createService() {
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.connectTimeout(10, TimeUnit.SECONDS);
        clientBuilder.readTimeout(10, TimeUnit.SECONDS);
        Dispatcher dispatcher = new Dispatcher();
        // The cap of 5 applies per dispatcher; requests beyond it wait in a queue until a running
        // one finishes.
        dispatcher.setMaxRequests(5);
        clientBuilder.dispatcher(dispatcher);
        clientBuilder.addInterceptor(headerInterceptor);
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        // Retrofit needs the base URL to end in "/", and the relative paths in ApiService resolve
        // under this api/ segment.
        // The system property adcanopus.api.base (a root URL ending in "/") replaces the default
        // server, e.g. with the test backend stand-in.
        retrofitBuilder.baseUrl(System.getProperty("adcanopus.api.base", "https://www.horoscope-app.example/") + "api/");
        retrofitBuilder.client(clientBuilder.build());
        retrofitBuilder.addCallAdapterFactory(new LiveDataCallAdapterFactory());
        Gson gson = new Gson();
        GsonConverterFactory factory = GsonConverterFactory.create(gson);
        retrofitBuilder.addConverterFactory(factory);
        return retrofitBuilder.build().create(ApiService.class);
    }

    // Adds the JSON and stored credential headers to every request.
    private static Interceptor headerInterceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            // Preferences are read on every request rather than when the client is built, so a
            // token or device id stored after login is sent from the next request on.
            SharedPrefs sharedPrefs = SharedPrefs.getInstance(ObnevanApp.getAppContext());
            // A missing preference becomes an empty header value because OkHttp's addHeader
            // rejects null values.
            request = request.newBuilder().addHeader("Accept", "application/json").
                    addHeader("Access-key", sharedPrefs.getString(SharedPrefKeys.accessToken) == null ? "" : sharedPrefs.getString(SharedPrefKeys.accessToken)).
                    addHeader("Device-id", sharedPrefs.getString(SharedPrefKeys.deviceId) == null ? "" : sharedPrefs.getString(SharedPrefKeys.deviceId)).
                    addHeader("Content-Type", "application/json").
                    build();
            return chain.proceed(request);
        }

    };

}
