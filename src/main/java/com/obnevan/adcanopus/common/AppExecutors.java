/*
 * Pairs a five-thread background pool with an executor that hands tasks to the main looper, so
 * callers can do work off the UI thread and deliver results back onto it. Both executors are fixed
 * at construction and exposed as public final fields.
 */
package com.obnevan.adcanopus.common;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class AppExecutors {
    public final Executor backgroundExecutor;
    public final Executor mainThreadExecutor;

    public AppExecutors() {
        // The byte argument only picks the package-visible MainThreadExecutor constructor; its
        // value is ignored.
        this(Executors.newFixedThreadPool(5), new MainThreadExecutor((byte) 0));
    }

    private AppExecutors(Executor paramExecutor1, Executor paramExecutor2) {
        backgroundExecutor = paramExecutor1;
        mainThreadExecutor = paramExecutor2;
    }

    // Runs tasks on the main (UI) thread.
    static final class MainThreadExecutor implements Executor {
        /**
         * Bound to the main looper whatever thread builds it, so tasks run on the UI thread even
         * when this executor is created elsewhere.
         */
        private Handler mainHandler = new Handler(Looper.getMainLooper());

        private MainThreadExecutor() {
        }

        MainThreadExecutor(byte paramByte) {
            this();
        }

        @Override
        public final void execute(Runnable paramRunnable) {
            // post only queues the task, so execute returns at once and the task runs later on the
            // main thread.
            mainHandler.post(paramRunnable);
        }
    }
}
