/*
 * Lists the twelve zodiac signs, each holding the text of the date range it covers, which the
 * private constructor sets once.
 */
package com.obnevan.adcanopus.constants;

public enum ZodiacSign {
   AQUARIUS("JAN 20 - FEB 18"),
   ARIES("MAR 21 - APR 19"),
   CANCER("JUN 21 - JUL 22"),
   /**
    * This range crosses the end of the year, running from December into January.
    */
   CAPRICORN("DEC 22 - JAN 19"),
   GEMINI("MAY 21 - JUN 20"),
   LEO("JUL 23 - AUG 22"),
   LIBRA("SEPT 23 - OCT 22"),
   PISCES("FEB 19 - MAR 20"),
   SAGITTARIUS("NOV 22 - DEC 21"),
   SCORPIO("OCT 23 - NOV 21"),
   TAURUS("APR 20 - MAY 20"),
   VIRGO("AUG 23 - SEPT 22");

   private String dateRange;

   private ZodiacSign(String dateRange) {
      this.dateRange = dateRange;
   }
}
