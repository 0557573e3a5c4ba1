/*
 * Process-wide wrapper over one private preferences file named by SharedPrefKeys. Getters return
 * defaults when a key is absent, each put writes one key and commits synchronously, and remove2
 * deletes a key; AppUtils.logout uses remove2 to clear session keys.
 */
package com.obnevan.adcanopus.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.obnevan.adcanopus.constants.SharedPrefKeys;

public final class SharedPrefs {
    private static SharedPrefs instance = null;
    private SharedPreferences preferences;

    private SharedPrefs(Context context) {
        this.preferences = context.getSharedPreferences(SharedPrefKeys.prefsFileName, Context.MODE_PRIVATE);
    }

    /**
     * Lazy and unsynchronized: the first caller's context opens the file, and later contexts are
     * ignored.
     */
    public static SharedPrefs getInstance(Context context) {
        if (instance == null) {
            instance = new SharedPrefs(context);
        }
        return instance;
    }

    /**
     * A missing key gives null here, false from getBoolean and 0 from getLong, so a stored false
     * or 0 cannot be told apart from an absent key.
     */
    public String getString(String key) {
        if (this.preferences != null) {
            return this.preferences.getString(key, null);
        }
        return null;
    }

    /**
     * commit blocks until the value is written to disk, and its success result is discarded;
     * putString and putBoolean work the same way.
     */
    public void putLong(String key, long value) {
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putLong(key, value);
        editor.commit();
    }

    public void putString(String key, String value) {
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putString(key, value);
        editor.commit();
    }

    public void putBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    public boolean getBoolean(String key) {
        if (this.preferences != null) {
            return this.preferences.getBoolean(key, false);
        }
        return false;
    }

    public long getLong(String key) {
        if (this.preferences != null) {
            return this.preferences.getLong(key, 0);
        }
        return 0;
    }

    /**
     * Returns "deleted" whenever preferences exist, even if the key was absent or the commit
     * failed.
     */
    public String remove2(String key) {
        if (this.preferences != null) {
            this.preferences.edit().remove(key).commit();
            return "deleted";
        }
        return "not deleted";
    }
}
