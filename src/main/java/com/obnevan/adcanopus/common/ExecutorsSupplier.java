package com.obnevan.adcanopus.common;

import a.b.d;

public final class ExecutorsSupplier implements d {
    private static final ExecutorsSupplier instance = new ExecutorsSupplier();

    public static ExecutorsSupplier getInstance() {
        return instance;
    }

    @Override
    public final Object b() {
        // Each call returns a new AppExecutors, with its own five-thread pool.
        return new AppExecutors();
    }
}
