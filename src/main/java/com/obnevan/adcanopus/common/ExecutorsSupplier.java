/*
 * Dagger factory whose get builds a fresh AppExecutors, and with it a new five-thread pool, on
 * every call rather than reusing one.
 */
package com.obnevan.adcanopus.common;

import dagger.internal.Factory;

public final class ExecutorsSupplier implements Factory<AppExecutors> {
    private static final ExecutorsSupplier instance = new ExecutorsSupplier();

    public static ExecutorsSupplier getInstance() {
        return instance;
    }

    @Override
    public final AppExecutors get() {
        return new AppExecutors();
    }
}
