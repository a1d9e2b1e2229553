/*
 * Converts a Gregorian date to the lunar calendar by counting days from the 1900-01-31 base and
 * subtracting whole lunar years, then months, with month lengths taken from LUNAR_INFO bits.
 * toLunar does the counting; getLunar renders the result as a sexagenary year name from GAN and
 * ZHI plus month and day characters, and getLunars as zero-padded digits.
 */
package com.selsavia.www.utils;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 公历转农历，支持 1900-01-31（农历 1900 年正月初一）到 2100 年底
 */
public class CalendarUtil {

    /**
     * 农历 1900-2100 年的月份表：低 4 位是闰月月份（0 为无闰月），第 15 位到第 4 位依次表示
     * 正月到腊月是否为大月（30 天），第 16 位表示闰月是否为大月
     */
    private static final int[] LUNAR_INFO = {
            0x04bd8, 0x04ae0, 0x0a570, 0x054d5, 0x0d260, 0x0d950, 0x16554, 0x056a0, 0x09ad0, 0x055d2,
            0x04ae0, 0x0a5b6, 0x0a4d0, 0x0d250, 0x1d255, 0x0b540, 0x0d6a0, 0x0ada2, 0x095b0, 0x14977,
            0x04970, 0x0a4b0, 0x0b4b5, 0x06a50, 0x06d40, 0x1ab54, 0x02b60, 0x09570, 0x052f2, 0x04970,
            0x06566, 0x0d4a0, 0x0ea50, 0x16a95, 0x05ad0, 0x02b60, 0x186e3, 0x092e0, 0x1c8d7, 0x0c950,
            0x0d4a0, 0x1d8a6, 0x0b550, 0x056a0, 0x1a5b4, 0x025d0, 0x092d0, 0x0d2b2, 0x0a950, 0x0b557,
            0x06ca0, 0x0b550, 0x15355, 0x04da0, 0x0a5b0, 0x14573, 0x052b0, 0x0a9a8, 0x0e950, 0x06aa0,
            0x0aea6, 0x0ab50, 0x04b60, 0x0aae4, 0x0a570, 0x05260, 0x0f263, 0x0d950, 0x05b57, 0x056a0,
            0x096d0, 0x04dd5, 0x04ad0, 0x0a4d0, 0x0d4d4, 0x0d250, 0x0d558, 0x0b540, 0x0b6a0, 0x195a6,
            0x095b0, 0x049b0, 0x0a974, 0x0a4b0, 0x0b27a, 0x06a50, 0x06d40, 0x0af46, 0x0ab60, 0x09570,
            0x04af5, 0x04970, 0x064b0, 0x074a3, 0x0ea50, 0x06b58, 0x05ac0, 0x0ab60, 0x096d5, 0x092e0,
            0x0c960, 0x0d954, 0x0d4a0, 0x0da50, 0x07552, 0x056a0, 0x0abb7, 0x025d0, 0x092d0, 0x0cab5,
            0x0a950, 0x0b4a0, 0x0baa4, 0x0ad50, 0x055d9, 0x04ba0, 0x0a5b0, 0x15176, 0x052b0, 0x0a930,
            0x07954, 0x06aa0, 0x0ad50, 0x05b52, 0x04b60, 0x0a6e6, 0x0a4e0, 0x0d260, 0x0ea65, 0x0d530,
            0x05aa0, 0x076a3, 0x096d0, 0x04afb, 0x04ad0, 0x0a4d0, 0x1d0b6, 0x0d250, 0x0d520, 0x0dd45,
            0x0b5a0, 0x056d0, 0x055b2, 0x049b0, 0x0a577, 0x0a4b0, 0x0aa50, 0x1b255, 0x06d20, 0x0ada0,
            0x14b63, 0x09370, 0x049f8, 0x04970, 0x064b0, 0x168a6, 0x0ea50, 0x06b20, 0x1a6c4, 0x0aae0,
            0x092e0, 0x0d2e3, 0x0c960, 0x0d557, 0x0d4a0, 0x0da50, 0x05d55, 0x056a0, 0x0a6d0, 0x055d4,
            0x052d0, 0x0a9b8, 0x0a950, 0x0b4a0, 0x0b6a6, 0x0ad50, 0x055a0, 0x0aba4, 0x0a5b0, 0x052b0,
            0x0b273, 0x06930, 0x07337, 0x06aa0, 0x0ad50, 0x14b55, 0x04b60, 0x0a570, 0x054e4, 0x0d160,
            0x0e968, 0x0d520, 0x0daa0, 0x16aa6, 0x056d0, 0x04ae0, 0x0a9d4, 0x0a2d0, 0x0d150, 0x0f252,
            0x0d520};

    private static final String GAN = "甲乙丙丁戊己庚辛壬癸";
    private static final String ZHI = "子丑寅卯辰巳午未申酉戌亥";
    private static final String[] MONTH = {"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};
    private static final String NUM = "一二三四五六七八九十";

    /**
     * 农历文字，例如公历 1990-05-07 得到 "庚午年四月十三"，闰月前加 "闰"
     */
    public static String getLunar(String year, String month, String day) {
        int[] l = toLunar(year, month, day);
        int d = l[2];
        String dayText;
        if (d == 10 || d == 20 || d == 30) {
            // 10, 20 and 30 are written with 十: 10 becomes 初十, 20 becomes 二十 from NUM.charAt(1),
            // and 30 becomes 三十.
            dayText = (d == 10 ? "初" : NUM.charAt(d / 10 - 1) + "") + "十";
        } else {
            // Other days take a prefix by tens and a digit by units: 5 gives 初五, 13 gives 十三, 21
            // gives 廿一.
            dayText = "初十廿".charAt(d / 10) + "" + NUM.charAt(d % 10 - 1);
        }
        // The year name cycles by 10 and by 12 from year minus 4: 1990 gives 1986 % 10 = 6 for 庚
        // and 1986 % 12 = 6 for 午.
        return GAN.charAt((l[0] - 4) % 10) + "" + ZHI.charAt((l[0] - 4) % 12) + "年"
                + (l[3] == 1 ? "闰" : "") + MONTH[l[1] - 1] + "月" + dayText;
    }

    /**
     * 农历数字 "yyyy-MM-dd"，例如公历 1990-05-07 得到 "1990-04-13"；前 4 位是农历年份
     */
    public static String getLunars(String year, String month, String day) {
        int[] l = toLunar(year, month, day);
        // Locale.US keeps the digits ASCII.
        return String.format(Locale.US, "%04d-%02d-%02d", l[0], l[1], l[2]);
    }

    /**
     * @return {农历年, 月, 日, 闰月为 1 否则 0}
     */
    private static int[] toLunar(String year, String month, String day) {
        // UTC has no daylight-saving shifts, so the difference between two midnights is an exact
        // multiple of 86400000 ms.
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        // clear zeroes the time fields, so both instants fall at midnight.
        c.clear();
        c.set(1900, 0, 31);
        long base = c.getTimeInMillis();
        // Calendar months are 0-based, hence month - 1; a non-numeric part throws
        // NumberFormatException.
        c.set(Integer.parseInt(year), Integer.parseInt(month) - 1, Integer.parseInt(day));
        // offset is the 0-based day count since lunar 1900-01-01; for example 1900-02-01 gives 1.
        int offset = (int) ((c.getTimeInMillis() - base) / 86400000L);

        int y = 1900;
        // Whole lunar years are removed until the remainder fits inside year y.
        while (offset >= yearDays(y)) {
            offset -= yearDays(y);
            y++;
        }
        // When leap is 0, m never equals it, so no leap month is counted.
        int leap = LUNAR_INFO[y - 1900] & 0xf;
        int m = 1;
        boolean isLeap = false;
        while (true) {
            int days = isLeap ? leapDays(y) : monthDays(y, m);
            if (offset < days) {
                break;
            }
            offset -= days;
            // After the regular month equal to leap, the next pass counts the leap month with m
            // unchanged; m advances only after it.
            if (!isLeap && m == leap) {
                isLeap = true;
            } else {
                isLeap = false;
                m++;
            }
        }
        // offset + 1 turns the 0-based remainder into the day of the month.
        return new int[]{y, m, offset + 1, isLeap ? 1 : 0};
    }

    private static int monthDays(int y, int m) {
        // 0x10000 >> m picks bit 16 - m: month 1 tests 0x8000 and month 12 tests 0x10.
        return (LUNAR_INFO[y - 1900] & (0x10000 >> m)) != 0 ? 30 : 29;
    }

    private static int leapDays(int y) {
        if ((LUNAR_INFO[y - 1900] & 0xf) == 0) {
            return 0;
        }
        return (LUNAR_INFO[y - 1900] & 0x10000) != 0 ? 30 : 29;
    }

    private static int yearDays(int y) {
        // The year length is the twelve regular months plus the leap month, which leapDays returns
        // as 0 when absent.
        int sum = leapDays(y);
        for (int m = 1; m <= 12; m++) {
            sum += monthDays(y, m);
        }
        return sum;
    }
}
