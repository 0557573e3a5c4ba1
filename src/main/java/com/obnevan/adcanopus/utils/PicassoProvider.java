package com.obnevan.adcanopus.utils;

import android.content.Context;
import android.util.Log;

import com.squareup.picasso.aa;
import com.squareup.picasso.t;
import com.squareup.picasso.v;

import java.security.SecureRandom;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

/**
 * Holds one shared t, built lazily. The constructor stores the result in the static field rather
 * than keeping itself.
 */
public final class PicassoProvider {

    private static t instance = null;

    private PicassoProvider(Context context) {
        com.squareup.a.l client = new com.squareup.a.l();

        try {
            final SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, null, new SecureRandom());
            final SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();
            client.a = sslSocketFactory;
        } catch (Exception e) {
            e.printStackTrace();
        }

        t.a_2 builder = new t.a_2(context);
        t.c_2 listener = new t.c_2() {
            @Override
            public void a(Exception e) {
                e.printStackTrace();
                Log.e("PICASSO", e.getMessage());
            }
        };
        if (builder.e != null) {
            throw new IllegalStateException("Listener already set.");
        }
        builder.e = listener;

        // Fill in the builder defaults and create the Picasso instance
        Context appContext = builder.a;
        // Only unset builder parts get defaults. Values already on the builder are kept.
        if (builder.b == null) {
            builder.b = new com.squareup.picasso.s(appContext);
        }
        if (builder.d == null) {
            builder.d = new com.squareup.picasso.m(appContext);
        }
        if (builder.c == null) {
            builder.c = new v();
        }
        if (builder.f == null) {
            builder.f = t.f.a;
        }
        // The stats object, dispatcher and instance all share the same builder.d.
        aa stats = new aa(builder.d);
        com.squareup.picasso.i dispatcher = new com.squareup.picasso.i(appContext, builder.c, t.a, builder.b, builder.d,
                stats);
        instance = new t(appContext, dispatcher, builder.d, builder.e, builder.f, builder.g, stats, builder.h, builder.i, builder.j);
    }

    /**
     * Builds only on the first call. Later calls return the same instance and ignore the context
     * given.
     */
    public static t getInstance(Context context) {
        if (instance == null) {
            new PicassoProvider(context);
        }
        return instance;
    }

}
