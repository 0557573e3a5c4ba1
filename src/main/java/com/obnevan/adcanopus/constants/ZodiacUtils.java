/*
 * Links English zodiac names to their drawable resources in two ways: a name lookup that returns
 * one drawable id, and a fixed list of twelve SessionInfo entries. Both use the same drawable for
 * each sign, so a resource change has to be made in both places.
 */
package com.obnevan.adcanopus.constants;

import android.content.Context;

import com.obnevan.adcanopus.R;
import com.obnevan.adcanopus.model.SessionInfo;

import java.util.Arrays;
import java.util.List;

public final class ZodiacUtils {

   /**
    * Matching is exact and case-sensitive on the English name, so "aries" falls through every
    * branch and returns 0. Passing null throws NullPointerException, because equals is called on
    * the argument.
    */
   public static int getZodiacDrawable(String zodiacName) {
      if (zodiacName.equals("Aries")) {
         return R.drawable.aries;
      } else if (zodiacName.equals("Taurus")) {
         return R.drawable.taurus;
      } else if (zodiacName.equals("Gemini")) {
         return R.drawable.gemini;
      } else if (zodiacName.equals("Cancer")) {
         return R.drawable.cancer;
      } else if (zodiacName.equals("Leo")) {
         return R.drawable.leo;
      } else if (zodiacName.equals("Virgo")) {
         return R.drawable.virgo;
      } else if (zodiacName.equals("Libra")) {
         return R.drawable.libra;
      } else if (zodiacName.equals("Scorpio")) {
         return R.drawable.scorpio;
      } else if (zodiacName.equals("Sagittarius")) {
         return R.drawable.sagittarius;
      } else if (zodiacName.equals("Capricorn")) {
         // The resource names capricon and acquarius are the real drawable names, so keep them as
         // they are here.
         return R.drawable.capricon;
      } else if (zodiacName.equals("Aquarius")) {
         return R.drawable.acquarius;
      } else {
         return zodiacName.equals("Pisces") ? R.drawable.pisces : 0;
      }
   }

   /**
    * Builds a new list on each call, running from Aries to Pisces. Each entry holds the localized
    * label from the context, the drawable, the English key that getZodiacDrawable accepts, and the
    * enum constant. The list comes from Arrays.asList, so it has a fixed size and add or remove
    * throws UnsupportedOperationException.
    */
   public static List<SessionInfo> getZodiacList(Context context) {
      return Arrays.asList(
          new SessionInfo(context.getString(R.string.Aries), R.drawable.aries, "Aries", ZodiacSign.ARIES),
          new SessionInfo(context.getString(R.string.Taurus), R.drawable.taurus, "Taurus", ZodiacSign.TAURUS),
          new SessionInfo(context.getString(R.string.Gemini), R.drawable.gemini, "Gemini", ZodiacSign.GEMINI),
          new SessionInfo(context.getString(R.string.Cancer), R.drawable.cancer, "Cancer", ZodiacSign.CANCER),
          new SessionInfo(context.getString(R.string.Leo), R.drawable.leo, "Leo", ZodiacSign.LEO),
          new SessionInfo(context.getString(R.string.Virgo), R.drawable.virgo, "Virgo", ZodiacSign.VIRGO),
          new SessionInfo(context.getString(R.string.Libra), R.drawable.libra, "Libra", ZodiacSign.LIBRA),
          new SessionInfo(context.getString(R.string.Scorpio), R.drawable.scorpio, "Scorpio", ZodiacSign.SCORPIO),
          new SessionInfo(context.getString(R.string.Sagittarius), R.drawable.sagittarius, "Sagittarius", ZodiacSign.SAGITTARIUS),
          new SessionInfo(context.getString(R.string.Capricorn), R.drawable.capricon, "Capricorn", ZodiacSign.CAPRICORN),
          new SessionInfo(context.getString(R.string.Aquarius), R.drawable.acquarius, "Aquarius", ZodiacSign.AQUARIUS),
          new SessionInfo(context.getString(R.string.Pisces), R.drawable.pisces, "Pisces", ZodiacSign.PISCES)
      );
   }
}
