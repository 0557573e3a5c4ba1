/*
 * Gathers app-wide helpers: phone-number parsing, fixed menu lists for the muhurtham and naming
 * screens, logout, fragment-switch broadcasts, the Android id and the app version name. Logout
 * clears SharedPrefs keys and the database before opening LoginActivity. The broadcasts reach only
 * receivers registered with LocalBroadcastManager for the "replace-fragment" action.
 */
package com.obnevan.adcanopus.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.obnevan.adcanopus.R;
import com.obnevan.adcanopus.activity.LoginActivity;
import com.obnevan.adcanopus.constants.SharedPrefKeys;
import com.obnevan.adcanopus.db.DatabaseFactory;
import com.obnevan.adcanopus.model.menu.MenuItem2;

import java.util.ArrayList;
import java.util.List;

public final class AppUtils {
    /**
     * Keeps only the last ten characters, so a leading country code is dropped; "+917000000001"
     * gives "7000000001". Every exception is caught, so null input, input shorter than ten
     * characters, non-digits or a value below 7000000000 all return null.
     */
    public static String parseMobileNumber(String phone) {
        try {
            String lastTenLetters = phone.substring(phone.length() - 10);
            long phoneNumber = Long.parseLong(lastTenLetters);
            return (phoneNumber >= Long.parseLong("7000000000") ? String.valueOf(phoneNumber) : null);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Builds a new list on each call, in a fixed order, with ids 101 to 104; getNamingItems
     * continues the numbering with 105 and 106. otherInfo stays empty.
     */
    public static List<MenuItem2> getMuhurthamItems() {
        List<MenuItem2> muhurthamItems = new ArrayList<>();

        MenuItem2 marriageItem = new MenuItem2();
        marriageItem.id = 101;
        marriageItem.title = "Marriage";
        marriageItem.icon = R.drawable.ic_marriage_muhurtham;
        marriageItem.otherInfo = "";

        MenuItem2 namkaranItem = new MenuItem2();
        namkaranItem.id = 102;
        namkaranItem.title = "Namkaran";
        namkaranItem.icon = R.drawable.ic_namkaraan_muhurtham;
        namkaranItem.otherInfo = "";

        MenuItem2 vehicleItem = new MenuItem2();
        vehicleItem.id = 103;
        vehicleItem.title = "Vehicle buying";
        vehicleItem.icon = R.drawable.ic_vehicle_muhurtham;
        vehicleItem.otherInfo = "";

        MenuItem2 grihaPraveshItem = new MenuItem2();
        grihaPraveshItem.id = 104;
        grihaPraveshItem.title = "Griha Pravesh";
        grihaPraveshItem.icon = R.drawable.ic_house_warming_muhurtham;
        grihaPraveshItem.otherInfo = "";

        muhurthamItems.add(marriageItem);
        muhurthamItems.add(namkaranItem);
        muhurthamItems.add(vehicleItem);
        muhurthamItems.add(grihaPraveshItem);

        return muhurthamItems;
    }

    /**
     * Removes nine session keys one by one, each with its own synchronous commit, then clears
     * every database table, and only then finishes the Activity and opens LoginActivity. The
     * context must be an Activity: otherwise the cast throws after the keys and tables are already
     * cleared, and login is never started.
     */
    public static void logout(Context context) {
        SharedPrefs prefs = SharedPrefs.getInstance(context);
        prefs.remove2(SharedPrefKeys.facebookId);
        prefs.remove2(SharedPrefKeys.userId);
        prefs.remove2(SharedPrefKeys.usernameKey);
        prefs.remove2(SharedPrefKeys.accessToken);
        prefs.remove2(SharedPrefKeys.deviceId);
        prefs.remove2(SharedPrefKeys.zodiacNameKey);
        prefs.remove2(SharedPrefKeys.profileExtraDetailKey);
        prefs.remove2(SharedPrefKeys.storeDateKey);
        prefs.remove2(SharedPrefKeys.appShowcaseStatusKey);
        DatabaseFactory.getDatabase(context).clearAllTables();
        ((Activity) context).finish();
        // startActivity still works after finish, because finish only schedules the Activity to
        // close.
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    /**
     * Sends the fragment code under the extra "code"; LocalBroadcastManager delivers it only
     * inside this process.
     */
    public static void sendReplaceFragment(Context context, int fragment) {
        Intent intent = new Intent("replace-fragment");
        intent.putExtra("code", fragment);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * Same as sendReplaceFragment, but also puts the Bundle under "bundle".
     */
    public static void sendReplaceFragmentWithBundle(Context context, int fragment, Bundle bundle) {
        Intent intent = new Intent("replace-fragment");
        intent.putExtra("code", fragment);
        intent.putExtra("bundle", bundle);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * Turns a missing Android id into an empty string, so callers never get null; DeviceUtils has
     * the same method.
     */
    public static String getAndroidId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return (androidId == null) ? "" : androidId;
    }

    public static List<MenuItem2> getNamingItems() {
        List<MenuItem2> namingItems = new ArrayList<>();

        MenuItem2 namingItem = new MenuItem2();
        namingItem.id = 105;
        namingItem.title = "Naming";
        namingItem.icon = R.drawable.ic_naming;
        namingItem.otherInfo = "";

        MenuItem2 numerologyItem = new MenuItem2();
        numerologyItem.id = 106;
        numerologyItem.title = "Numerology";
        numerologyItem.icon = R.drawable.ic_numerology;
        numerologyItem.otherInfo = "";

        namingItems.add(namingItem);
        namingItems.add(numerologyItem);
        return namingItems;
    }

    /**
     * Reads versionName from this app's own package info and returns an empty string if the lookup
     * throws NameNotFoundException.
     */
    public static String getAppVersionName(Context context) {
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e1) {
            e1.printStackTrace();
        }
        return "";
    }
}
