package com.obnevan.adcanopus.constants;

/**
 * Keys in the ObnevanShared preferences file. The strings are the stored names, so changing one,
 * spelling included, stops finding values already saved under it.
 */
public final class SharedPrefKeys {
   public static String tempZodiacNameKey = "tempzodiacname";
   public static String advertisementIdKey = "advertismentId";
   public static String prefsFileName = "ObnevanShared";
   public static String usernameKey = "username";
   public static String firebaseTokenKey = "firebasetoken";
   public static String userId = "userid";
   public static String storeDateKey = "storedate";
   public static String accessToken = "accesstoken";
   public static String zodiacNameKey = "zodiacname";
   public static String profileExtraDetailKey = "profileextradetail";
   public static String facebookId = "facebookid";
   public static String deviceId = "deviceid";
   public static String appShowcaseStatusKey = "appshowcasestatus";
   public static String appInstallStatusKey = "appinstallstatus";
}
