/*
 * Reads a card expiry date from a region of a camera frame and keeps it only if it is plausible.
 * from() runs digit recognition over the rectangle and accepts only a four-digit MMYY result. It
 * returns null for a month outside 1 to 12 or for a date that has passed or lies ten or more years
 * ahead. format() renders the stored digits as MM/YY.
 */
package com.beldalio.cardscan.base;

import android.graphics.Bitmap;

import java.util.Calendar;

public class Expiry  {
    public int month;
    public int year;

    public String string;

    public static Expiry from(RecognizedDigitsModel digitRecognizer, Bitmap cameraFrame, CGRect digitsRect) {
        String string = RecognizedDigits.from(digitRecognizer, cameraFrame, digitsRect).stringResult();
        if (string.length() != 4) {
            return null;
        }

        String monthString = string.substring(0, 2);
        String yearString = string.substring(2);

        int month;
        int year;
        try {
            month = Integer.parseInt(monthString);
            year = Integer.parseInt(yearString);
        } catch (NumberFormatException e) {
            return null;
        }

        if (month <= 0 || month > 12) {
            return null;
        }

        Calendar currentTime = Calendar.getInstance();
        int currentYear = currentTime.get(Calendar.YEAR);
        // Calendar months are zero-based, so 1 is added to compare with the parsed month.
        int currentMonth = currentTime.get(Calendar.MONTH) + 1;
        // Two-digit years become 20YY, so "0827" becomes month 8 of year 2027. The checks below
        // then accept the current year through nine years ahead, and in the current year only
        // months not yet passed.
        year += 2000;

        if (year < currentYear || year >= currentYear + 10) {
            return null;
        }

        if (year == currentYear && month < currentMonth) {
            return null;
        }

        Expiry expiry = new Expiry();
        expiry.month = month;
        expiry.year = year;
        expiry.string = string;

        return expiry;
    }

    public String format() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < string.length(); i++) {
            if (i == 2) { sb.append("/"); }
            sb.append(string.charAt(i));
        }
        return sb.toString();
    }
}
