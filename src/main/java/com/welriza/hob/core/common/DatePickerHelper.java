/*
 * Opens a DatePickerDialog and formats the chosen day as a string for the listener. The optional
 * lower bound is parsed with the same pattern, so a value this helper produced can be passed back
 * in as minDate.
 */
package com.welriza.hob.core.common;

import android.app.DatePickerDialog;
import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Shows the system date picker and hands back the chosen date as dd/MM/yyyy, the form in which
 * the profile keeps its dates. The picker opens on today.
 */
public final class DatePickerHelper {

    /**
     * One pattern is used both to format the result and to parse minDate, so the two stay
     * consistent.
     */
    private static final String DATE_FORMAT = "dd/MM/yyyy";

    private DatePickerHelper() {
    }

    public interface DateSelectListener {
        void onDateSelected(String date);
    }

    public static void showDatePicker(Context context, DateSelectListener listener) {
        // A null minDate takes the branch that leaves the picker with no lower bound.
        showDatePicker(context, listener, null);
    }

    /**
     * minDate (dd/MM/yyyy, may be null or empty) is the earliest date offered, e.g. the birthday
     * when the anniversary is picked.
     */
    public static void showDatePicker(Context context, DateSelectListener listener, String minDate) {
        Calendar today = Calendar.getInstance();
        // The callback runs only when the user confirms. Dismissing the dialog never reaches the
        // listener.
        DatePickerDialog dialog = new DatePickerDialog(context, (view, year, month, dayOfMonth) -> {
            Calendar chosen = Calendar.getInstance();
            // The picker's month is zero-based, as Calendar.set expects. Month index 2 is March
            // and formats as 03.
            chosen.set(year, month, dayOfMonth);
            // Locale.ENGLISH keeps the digits in the output independent of the device language.
            listener.onDateSelected(new SimpleDateFormat(DATE_FORMAT, Locale.ENGLISH).format(chosen.getTime()));
        }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        if (minDate != null && !minDate.isEmpty()) {
            try {
                // SimpleDateFormat is lenient by default, so an out-of-range day such as 32 rolls
                // into the next month instead of throwing.
                Date date = new SimpleDateFormat(DATE_FORMAT, Locale.ENGLISH).parse(minDate);
                if (date != null) {
                    dialog.getDatePicker().setMinDate(date.getTime());
                }
            } catch (ParseException e) {
                // an unreadable birthday leaves the range open
            }
        }
        dialog.show();
    }
}
