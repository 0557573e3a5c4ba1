package com.obnevan.adcanopus.utils;

/**
 * Overrides c() to return false on every call.
 */
public final class NonCacheableRequest extends com.b.a.e.a_2 {
    @Override
    public final boolean c() {
        return false;
    }
}
