/*
 * Date helpers built on SimpleDateFormat: they produce the current time in a fixed or chosen
 * pattern, and reformat a date string from one pattern to another. The public methods accept only
 * a short list of output patterns and answer "N/A" for any other. The private helpers return null
 * instead of throwing when formatting or parsing fails.
 */
package com.welriza.hob.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    public static String getCurrentDateTime() {
        // Uses the device's default locale and time zone, unlike the other methods, which fix
        // Locale.ENGLISH.
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(cal.getTime());
    }

    public static String convertDateFormat(String returnDateFormat, String comingDateFormat, String dateToParse) {
        // Both formatters are built before the switch, so an invalid pattern throws
        // IllegalArgumentException even when the return pattern is then rejected as unsupported.
        SimpleDateFormat comingSdf = new SimpleDateFormat(comingDateFormat, Locale.ENGLISH);
        SimpleDateFormat returnSdf = new SimpleDateFormat(returnDateFormat, Locale.ENGLISH);

        // Every supported case does the same parse-and-format; the list only limits which output
        // patterns are allowed. A return pattern of "MM/dd" gives "N/A" without parsing the input.
        switch (returnDateFormat) {
            case "dd-MM-yy":
                return parseAndFormat(dateToParse, comingSdf, returnSdf);
            case "dd-MM-yyyy":
                return parseAndFormat(dateToParse, comingSdf, returnSdf);
            case "dd/MM/yyyy":
                return parseAndFormat(dateToParse, comingSdf, returnSdf);
            case "dd-MMM":
                return parseAndFormat(dateToParse, comingSdf, returnSdf);
            case "yyyy-MM-dd HH:mm:ss":
                return parseAndFormat(dateToParse, comingSdf, returnSdf);
            case "yyyy-MM-dd":
                return parseAndFormat(dateToParse, comingSdf, returnSdf);
            default:
                return "N/A";
        }
    }

    public static String getCurrentDate(String returnDateFormat) {
        SimpleDateFormat returnSdf = new SimpleDateFormat(returnDateFormat, Locale.ENGLISH);
        // Only these two patterns are served; "dd-MM-yyyy", for example, returns "N/A".
        switch (returnDateFormat) {
            case "yyyy-MM-dd HH:mm:ss":
            case "yyyy-MM-dd":
                return formatNow(returnSdf);
            default:
                return "N/A";
        }
    }

    private static String formatNow(SimpleDateFormat returnSdf) {
        Date dateToParse = new Date();
        String parsedDate = null;
        try {
            parsedDate = returnSdf.format(dateToParse);
        } catch (Exception e) {

        }
        return parsedDate;
    }

    private static String parseAndFormat(String dateToParse, SimpleDateFormat comingSdf, SimpleDateFormat returnSdf) {
        String parsedDate = null;
        try {
            // Parsing may stop before the end of the text and is lenient by default, so trailing
            // characters are ignored and out-of-range fields roll over. Text that cannot be parsed
            // leaves the result null, which callers must handle.
            parsedDate = returnSdf.format(comingSdf.parse(dateToParse));
        } catch (ParseException e) {

        }
        return parsedDate;
    }
}
