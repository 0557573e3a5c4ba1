package com.obnevan.adcanopus.constants;

/**
 * Status codes run from 150 to 153, first to fourth; 401 is HTTP Unauthorized.
 */
public final class ApiConstants {
   public static String iconBaseUrl = System.getProperty("adcanopus.api.base", "https://www.horoscope-app.example/") + "cdn/site/app_img/icon/";
   public static int firstStatusCode = 150;
   public static String errorMessage = "Opps! Something Went Wrong!";
   public static int unauthorizedStatus = 401;
   public static int fourthStatusCode = 153;
   public static int thirdStatusCode = 152;
   public static int secondStatusCode = 151;
}
