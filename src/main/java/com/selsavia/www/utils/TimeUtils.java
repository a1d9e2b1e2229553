package com.selsavia.www.utils;

/**
 * 时间转换
 */
public class TimeUtils {

    /**
     * 公历 "yyyyMMdd" 转农历 "yyyy-MM-dd"（见 CalendarUtil.getLunars）
     */
    public static String solarToLunar(String date) {
        return CalendarUtil.getLunars(date.substring(0, 4), date.substring(4, 6), date.substring(6, 8));
    }
}
