/*
 * Turns epoch milliseconds into display strings in the default locale and time zone. Each call
 * builds its own SimpleDateFormat, so no formatter is shared between threads.
 */
package app.util;

import android.content.Context;
import android.text.format.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateFormatUtil {

    /** Time of day, e.g. "14:05". */
    public static String formatTime(long millis) {
        return format("HH:mm", millis);
    }

    /** Month and day, e.g. "Mar 7". */
    public static String formatDate(long millis) {
        return format("MMM d", millis);
    }

    /** Date and time, e.g. "2024-03-07 14:05:09". */
    public static String formatDateTime(long millis) {
        return format("yyyy-MM-dd HH:mm:ss", millis);
    }

    /**
     * A week slot 1..7 as in the week arrays: 7 is today, 1 six days ago. The short form is the
     * abbreviated weekday, the long one the month and day.
     */
    public static String formatDay(Context context, int day, boolean shortForm) {
        Calendar cal = Calendar.getInstance();
        // Slot 7 moves back 0 days and slot 1 six days; the current time of day is kept.
        cal.add(Calendar.DAY_OF_YEAR, day - 7);
        int flags = shortForm ? DateUtils.FORMAT_SHOW_WEEKDAY | DateUtils.FORMAT_ABBREV_WEEKDAY
                : DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_NO_YEAR;
        return DateUtils.formatDateTime(context, cal.getTimeInMillis(), flags);
    }

    private static String format(String pattern, long millis) {
        // Locale.getDefault is read on every call, so a locale change shows in the next string.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }
}
