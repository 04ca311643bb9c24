package com.zenlavel.yunjiwan.helper;

import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Date text in the QWeather formats: dates "yyyy-MM-dd", times ISO "yyyy-MM-dd'T'HH:mm+08:00". The
 * offset is not applied (SimpleDateFormat stops before it): times are shown as the place's clock time.
 */
public class DateUtils {

    private static final String DATE = "yyyy-MM-dd";
    private static final String ISO_TIME = "yyyy-MM-dd'T'HH:mm";
    private static final String[] WEEK_DAYS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    /** "2021-02-16T15:00+08:00" -> "15:00". */
    public static String updateTime(String time) {
        // Read and written in UTC so that no daylight-saving shift of the device's zone changes it
        SimpleDateFormat reader = new SimpleDateFormat(ISO_TIME, Locale.CHINA);
        reader.setTimeZone(TimeZone.getTimeZone("UTC"));
        SimpleDateFormat writer = new SimpleDateFormat("HH:mm", Locale.CHINA);
        writer.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            // parse stops at the minutes, so "+08:00" is ignored. Text without a "T" time throws
            // IllegalArgumentException.
            return writer.format(reader.parse(time));
        } catch (ParseException e) {
            throw new IllegalArgumentException("Unparseable time: " + time, e);
        }
    }

    /** The time of an ISO string as "HH:mm", or, for null, the current time as "H:mm". */
    public static String getCurrentTime(String time) {
        if (time == null) {
            // For null the hour has no leading zero ("9:05"), unlike the "HH:mm" of a given time.
            return format(new Date(), "H:mm");
        }
        return updateTime(time);
    }

    /** "今天", "明天", or the weekday ("周一" …) of a "yyyy-MM-dd" date. */
    public static String Week(Context context, String date) {
        // Calendar.getInstance uses the device's zone and clock, so "today" follows the device,
        // not the forecast place.
        Calendar day = Calendar.getInstance();
        day.setTime(parse(date, DATE));
        Calendar today = Calendar.getInstance();
        if (sameDay(day, today)) {
            return "今天";
        }
        // Adding a day through Calendar rolls over month and year ends, e.g. 12-31 to 01-01.
        today.add(Calendar.DAY_OF_MONTH, 1);
        if (sameDay(day, today)) {
            return "明天";
        }
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday). Hence the -1 into WEEK_DAYS, which
        // starts with Sunday.
        return WEEK_DAYS[day.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /** "2021-02-16" -> "02/16". */
    public static String dateSplit(String date) {
        return format(parse(date, DATE), "MM/dd");
    }

    /** "2021-02-16" -> "2月16日". */
    public static String dateSplitPlus(Context context, String date) {
        return format(parse(date, DATE), "M月d日");
    }

    /** Today as "yyyy-MM-dd". */
    public static String getNowDate() {
        return format(new Date(), DATE);
    }

    /** Today as "yyyyMMdd". */
    public static String getNowDateNoLimiter() {
        return format(new Date(), "yyyyMMdd");
    }

    private static boolean sameDay(Calendar a, Calendar b) {
        // Comparing year and day of year ignores the time within the day.
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
                && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    /** Reads the leading part of text that matches the pattern. */
    private static Date parse(String text, String pattern) {
        try {
            // A new SimpleDateFormat is made per call, because the class is not thread-safe. Text
            // that does not start with the pattern throws IllegalArgumentException.
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(text);
        } catch (ParseException e) {
            throw new IllegalArgumentException("Unparseable date: " + text, e);
        }
    }

    private static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }
}
