/*
 * Immutable pair set once by the constructor; year is a String, so ordering by year needs parsing.
 */
package com.selsavia.www.bean;

// 大运 (干支, 年份)
public class HoroscopeBottomBean {
    private String name;
    private String year;

    public HoroscopeBottomBean(String name, String year) {
        this.name = name;
        this.year = year;
    }

    public String getName() {
        return name;
    }

    public String getYear() {
        return year;
    }
}
