/*
 * Small device helpers: reading the Android id with an empty-string fallback, showing the shared
 * API error text as a short error-styled toast, and wrapping the id in a DeviceInfo.
 */
package com.obnevan.adcanopus.utils;

import android.content.Context;
import android.provider.Settings;
import android.widget.Toast;

import com.obnevan.adcanopus.constants.ApiConstants;
import com.obnevan.adcanopus.model.device.DeviceInfo;

public final class DeviceUtils {

    public static String getAndroidId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return (androidId == null) ? "" : androidId;
    }

    /**
     * Despite its name, this shows a FancyToast, not a dialog, and always with the fixed text
     * ApiConstants.errorMessage.
     */
    public static void showMessageDialog(Context context) {
        FancyToast.makeText(context, ApiConstants.errorMessage, Toast.LENGTH_SHORT, FancyToast.TYPE_ERROR).show();
    }

    /**
     * Only deviceId is set; if no Android id is available, it is an empty string.
     */
    public static DeviceInfo createDeviceInfo(Context context) {
        DeviceInfo deviceInfo = new DeviceInfo();
        deviceInfo.deviceId = DeviceUtils.getAndroidId(context);
        return deviceInfo;
    }
}
