// Stands in for the calculations of the app's REST backend: the sun sign of a date, the numerology numbers of a
// name and a date, and the moon's tithi and nakshatra of a day (for muhurtham days).
package com.obnevan.adcanopus.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;

final class Astro {

    private Astro() {
    }

    // A date in the app's request form yyyy-MM-dd, or null.
    static LocalDate date(String text) {
        try {
            return LocalDate.parse(text);
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    // The tropical sun sign of a date, from the "from"/"to" (MM-dd) ranges in signs.json.
    static JsonObject signOf(JsonArray signs, LocalDate date) {
        String day = String.format("%02d-%02d", date.getMonthValue(), date.getDayOfMonth());
        for (JsonElement e : signs) {
            JsonObject sign = e.getAsJsonObject();
            String from = sign.get("from").getAsString();
            String to = sign.get("to").getAsString();
            boolean inside = from.compareTo(to) <= 0
                    ? day.compareTo(from) >= 0 && day.compareTo(to) <= 0
                    : day.compareTo(from) >= 0 || day.compareTo(to) <= 0;
            if (inside) {
                return sign;
            }
        }
        return null;
    }

    // Sums the digits until one digit is left (0 stays 0).
    static int reduce(long number) {
        while (number > 9) {
            long sum = 0;
            for (long n = number; n > 0; n /= 10) {
                sum += n % 10;
            }
            number = sum;
        }
        return (int) number;
    }

    // The birth number: the day of the month, reduced.
    static int birthNumber(LocalDate date) {
        return reduce(date.getDayOfMonth());
    }

    // The fate number: all the digits of the date, reduced.
    static int fateNumber(LocalDate date) {
        return reduce(date.getYear() * 10000L + date.getMonthValue() * 100 + date.getDayOfMonth());
    }

    // The name number: Pythagorean letter values (a=1 .. i=9, j=1 ..), reduced; 0 if the name has no letters.
    static int nameNumber(String name) {
        long sum = 0;
        for (char c : name.toLowerCase().toCharArray()) {
            if (c >= 'a' && c <= 'z') {
                sum += (c - 'a') % 9 + 1;
            }
        }
        return reduce(sum);
    }

    // A stable choice of 0..size-1 from a seed text, so a given sign and day always get the same pick.
    static int pick(String seed, int size) {
        return Math.floorMod(seed.hashCode() * 31 + seed.length(), size);
    }

    // Days since J2000.0 at 06:00 IST of the date (about sunrise in India, when a day's tithi is taken).
    private static double days(LocalDate date) {
        return date.toEpochDay() - 10957 - 0.5 + 0.5 / 24;
    }

    // The moon's tropical longitude in degrees (mean longitude plus the main term of the equation of centre).
    private static double moon(double d) {
        return 218.316 + 13.176396 * d + 6.289 * Math.sin(Math.toRadians(134.963 + 13.064993 * d));
    }

    // The sun's tropical longitude in degrees.
    private static double sun(double d) {
        double g = Math.toRadians(357.528 + 0.9856003 * d);
        return 280.460 + 0.9856474 * d + 1.915 * Math.sin(g) + 0.020 * Math.sin(2 * g);
    }

    // The tithi (lunar day) 0..29: 0..14 the waxing half (14 = full moon), 15..29 the waning half (29 = new moon).
    static int tithi(LocalDate date) {
        double d = days(date);
        return (int) (Math.floorMod((long) Math.floor((moon(d) - sun(d)) * 1000), 360000L) / 12000);
    }

    // The nakshatra 0..26 (Ashwini .. Revati): the moon's sidereal (Lahiri) longitude in steps of 13°20'.
    static int nakshatra(LocalDate date) {
        double d = days(date);
        double sidereal = moon(d) - (23.853 + 0.013968 * d / 365.25);
        return (int) (Math.floorMod((long) Math.floor(sidereal * 1000), 360000L) * 27 / 360000);
    }
}
