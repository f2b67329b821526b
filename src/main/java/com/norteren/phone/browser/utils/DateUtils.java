/*
 * Formats dates and durations for display. Every call creates its own SimpleDateFormat and
 * Calendar, so no formatter is shared between threads. Date patterns use the device's default
 * locale and time zone, while durations use Locale.US so the digits stay ASCII. WEEKS turns
 * Calendar weekday numbers into names, and isHitTime reads its HH:mm bounds through toMinutes.
 */
package com.norteren.phone.browser.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date and duration formatting.
 */
public class DateUtils {

    /**
     * Indexed by Calendar.DAY_OF_WEEK minus one, because Calendar numbers Sunday as 1 through
     * Saturday as 7.
     */
    private static final String[] WEEKS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    public static Date getCurrentDate() {
        return new Date();
    }

    /**
     * Today as yyyy-MM-dd (the date parameter of the fortune api).
     */
    public static String getCurrentTime() {
        return format(new Date(), "yyyy-MM-dd");
    }

    /**
     * Today as yyyy-MM-dd.
     */
    public static String getCurrentTimeOnlyDay() {
        return format(new Date(), "yyyy-MM-dd");
    }

    /**
     * Today's weekday, e.g. 星期一.
     */
    public static String getWeek() {
        Calendar calendar = Calendar.getInstance();
        return WEEKS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * Month and weekday of a date, e.g. "2020年05月 星期一" (the day number is shown apart).
     */
    public static String dateString(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // The weekday and the formatted month both use the default time zone, so the two halves
        // always describe the same day.
        return format(date, "yyyy年MM月") + " " + WEEKS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * Day header of a history group, e.g. 2020年05月11日.
     */
    public static String dateToYYMM(Date date) {
        // A null date gives an empty header instead of an exception from the formatter.
        if (date == null) {
            return "";
        }
        return format(date, "yyyy年MM月dd日");
    }

    public static boolean isSameDay(Date date1, Date date2) {
        if (date1 == null || date2 == null) {
            return false;
        }
        Calendar c1 = Calendar.getInstance();
        c1.setTime(date1);
        Calendar c2 = Calendar.getInstance();
        c2.setTime(date2);
        // Compares year and day-of-year in the default time zone, so 23:59 and 00:01 the next day
        // count as different days even though they are two minutes apart.
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR)
                && c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Milliseconds since the epoch as yyyy-MM-dd HH:mm.
     */
    public static String formatDateTime(long millis) {
        return format(new Date(millis), "yyyy-MM-dd HH:mm");
    }

    /**
     * A duration in seconds as mm:ss, or HH:mm:ss from one hour on.
     */
    public static String getTime(int seconds) {
        // Negative input is clamped, so the result is 00:00 rather than showing a minus sign.
        if (seconds < 0) {
            seconds = 0;
        }
        // Example: 3725 seconds gives hour 1, minute 2, second 5, so 01:02:05; 125 seconds gives
        // 02:05. Hours are not capped, so 90000 seconds shows as 25:00:00.
        int hour = seconds / 3600;
        int minute = seconds % 3600 / 60;
        int second = seconds % 60;
        if (hour > 0) {
            return String.format(Locale.US, "%02d:%02d:%02d", hour, minute, second);
        }
        return String.format(Locale.US, "%02d:%02d", minute, second);
    }

    /**
     * Whether the current time of day lies between start and end, both "HH:mm". A window whose
     * end is before its start runs over midnight, e.g. 22:00 to 06:00.
     */
    public static boolean isHitTime(String start, String end) {
        int startMinutes = toMinutes(start);
        int endMinutes = toMinutes(end);
        Calendar calendar = Calendar.getInstance();
        int now = calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);
        // Both ends are inclusive to the minute. For 08:00 to 18:00 (480 to 1080), 12:30 (750)
        // hits. For 22:00 to 06:00 (1320 and 360) the window wraps, so 23:00 (1380) and 05:00
        // (300) hit but 12:00 (720) does not. Equal start and end match only that one minute.
        if (startMinutes <= endMinutes) {
            return now >= startMinutes && now <= endMinutes;
        }
        return now >= startMinutes || now <= endMinutes;
    }

    /**
     * Accepts "H:mm" or "HH:mm", with spaces allowed around each part. A string without a colon or
     * with non-digits throws ArrayIndexOutOfBoundsException or NumberFormatException, and
     * isHitTime does not catch either.
     */
    private static int toMinutes(String time) {
        String[] parts = time.trim().split(":");
        return Integer.parseInt(parts[0].trim()) * 60 + Integer.parseInt(parts[1].trim());
    }

    private static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }
}
