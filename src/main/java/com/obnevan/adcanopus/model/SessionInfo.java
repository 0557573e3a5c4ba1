/*
 * Immutable record of a session's name, level, key and zodiac configuration, fixed at
 * construction.
 */
package com.obnevan.adcanopus.model;

import com.obnevan.adcanopus.constants.ZodiacSign;

public final class SessionInfo {

    private final ZodiacSign config;
    public final String name;
    public final int level;
    private final String key;

    /**
     * The key comes before config in the argument list.
     */
    public SessionInfo(String name, int level, String key, ZodiacSign config) {
        this.name = name;
        this.level = level;
        this.key = key;
        this.config = config;
    }
}
