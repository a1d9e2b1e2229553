/*
 * Formats Unix-second strings as date text with fixed patterns, and scores with two decimals.
 */
package com.selsavia.www.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间戳和分数的显示格式
 */
public class Utils {

    /**
     * Unix 秒 → "yyyy-MM-dd HH:mm"
     */
    public static String getStringToDate(String time) {
        return format(time, "yyyy-MM-dd HH:mm");
    }

    /**
     * Unix 秒 → "yyyy-MM-dd"
     */
    public static String timeDateStyle(String time) {
        return format(time, "yyyy-MM-dd");
    }

    /**
     * Unix 秒 → "yyyy年MM月dd日"
     */
    public static String timeTodate(String time) {
        return format(time, "yyyy年MM月dd日");
    }

    /**
     * 分数保留两位小数，例如 86.5 → "86.50"
     */
    public static String setMoney(double score) {
        // Locale.US keeps the decimal point a dot; for example 3.14159 becomes "3.14".
        return String.format(Locale.US, "%.2f", score);
    }

    /**
     * 不是数字（例如 "null"）时返回 ""
     */
    private static String format(String time, String pattern) {
        long seconds;
        try {
            // Inputs such as "" or "12.5" fail to parse here and yield "".
            seconds = Long.parseLong(time);
        } catch (NumberFormatException e) {
            return "";
        }
        // Seconds are multiplied by 1000 because Date takes milliseconds; the text uses the
        // device's default time zone.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(seconds * 1000));
    }
}
