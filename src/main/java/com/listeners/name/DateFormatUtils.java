/*
 * Rearranges ten-character date strings by cutting the year, month and day out of fixed positions
 * and joining them with separator strings. isValidDate checks a string against a SimpleDateFormat
 * pattern using strict parsing. The three methods share no state and may be called in any order.
 */
package com.listeners.name;

import java.text.SimpleDateFormat;

public class DateFormatUtils {

    // Convert a date in one of the two known layouts
    // into year-first order
    public static String convertDateFormat(String deio, String inFormat) {
        // strReFormattedDate first holds only the year and is then replaced by the joined result;
        // if inFormat matches neither branch, all three parts stay empty and only the two
        // separators are returned.
        String strReFormattedDate = "", mm = "", dd = "";
        if (inFormat.equals(Strings.get(""))) {
            // Year-first layout: year at 0-3, month at 5-6, day at 8-9; input shorter than ten
            // characters throws StringIndexOutOfBoundsException.
            strReFormattedDate = deio.substring(0, 4);
            mm              = deio.substring(5, 7);
            dd              = deio.substring(8, 10);
        }
        else if (inFormat.equals(Strings.get(""))) {
            // Day-first layout: day at 0-1, month at 3-4, year at 6-9.
            strReFormattedDate = deio.substring(6, 10);
            mm              = deio.substring(3, 5);
            dd              = deio.substring(0, 2);
        }
        strReFormattedDate = new StringBuilder().insert(0, strReFormattedDate).append(Strings.get("")).append(mm).append(Strings.get("")).append(dd).toString();
        return strReFormattedDate;
    }
    // Re-format a year-first date
    // into year-first or day-first order
    public static String reformatDate(String deio, String inFormat){
        String strReFormattedDate = "";
        // The input is always sliced as year-first whatever inFormat says; input shorter than ten
        // characters throws here.
        String yyyy = deio.substring(0, 4);
        String mm   = deio.substring(5, 7);
        String dd   = deio.substring(8, 10);
        if (inFormat.equals(Strings.get(""))) {
            strReFormattedDate = new StringBuilder().insert(0, yyyy).append(Strings.get("")).append(mm).append(Strings.get("")).append(dd).toString();
        } else if (inFormat.equals(Strings.get(""))) {
            strReFormattedDate = new StringBuilder().insert(0, dd).append(Strings.get("")).append(mm).append(Strings.get("")).append(yyyy).toString();
        }
        // Returns an empty string when inFormat matches neither branch.
        return strReFormattedDate;
    }
    // check valid date format
    // using SimpleDateFormat::parse
    public static boolean isValidDate(String spec, String formatString){
        try{
            // throws for input shorter than a full date
            String temp = spec.substring(0, 10);
            SimpleDateFormat formatter = new SimpleDateFormat(formatString);
            // Strict parsing rejects out-of-range fields such as a thirteenth month instead of
            // rolling them over.
            formatter.setLenient(false);
            formatter.parse(spec);
            return true;
        }catch (Exception e){
            return  false;
        }
    }
}
