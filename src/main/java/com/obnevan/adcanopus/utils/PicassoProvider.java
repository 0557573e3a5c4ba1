/*
 * Lazily builds one app-wide Picasso whose listener logs every failed image load under the PICASSO
 * tag; PhotoDialog gets its loader from getInstance. Before building, the constructor prepares an
 * OkHttp builder with a TLS socket factory and only prints any exception from that setup.
 */
package com.obnevan.adcanopus.utils;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.squareup.picasso.Picasso;

import okhttp3.OkHttpClient;

import java.security.SecureRandom;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

/**
 * Holds one shared Picasso, built lazily. The constructor stores the result in the static field rather
 * than keeping itself.
 */
public final class PicassoProvider {

    private static Picasso instance = null;

    private PicassoProvider(Context context) {
        OkHttpClient.Builder client = new OkHttpClient.Builder();

        try {
            // Passing null key and trust managers makes SSLContext use the platform defaults.
            final SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, null, new SecureRandom());
            final SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();
            client.sslSocketFactory(sslSocketFactory);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Picasso.Builder builder = new Picasso.Builder(context);
        Picasso.Listener listener = new Picasso.Listener() {
            @Override
            public void onImageLoadFailed(Picasso picasso, Uri uri, Exception e) {
                e.printStackTrace();
                // String.valueOf turns a null exception message into the text "null", so Log.e
                // always receives a message.
                Log.e("PICASSO", String.valueOf(e.getMessage()));
            }
        };
        builder.listener(listener);

        // Fill in the builder defaults and create the Picasso instance
        instance = builder.build();
    }

    /**
     * Only the context from the first call is used; once the instance exists, later contexts are
     * ignored.
     */
    public static Picasso getInstance(Context context) {
        if (instance == null) {
            new PicassoProvider(context);
        }
        return instance;
    }

}
