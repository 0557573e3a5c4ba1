package com.obnevan.adcanopus.constants;

/**
 * The screen codes run from 150 to 153: dashboard, horoscope, palm, lucky colour; 401 is HTTP
 * Unauthorized.
 */
public final class ApiConstants {
   public static String iconBaseUrl = System.getProperty("adcanopus.api.base", "https://www.horoscope-app.example/") + "cdn/site/app_img/icon/";
   public static int dashboardScreenCode = 150;
   public static String errorMessage = "Opps! Something Went Wrong!";
   public static int unauthorizedStatus = 401;
   public static int luckyColorScreenCode = 153;
   public static int palmScreenCode = 152;
   public static int horoscopeScreenCode = 151;
}
