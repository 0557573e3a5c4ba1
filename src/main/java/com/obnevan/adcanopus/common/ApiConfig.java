/*
 * Holds the API base URL, read from a JVM system property with a built-in fallback.
 */
package com.obnevan.adcanopus.common;

public final class ApiConfig {
    public static String BASE_URL = System.getProperty("adcanopus.api.base", "https://app-storage.example/");
}
