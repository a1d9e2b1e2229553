/*
 * Holds a list of entries that each carry only a day string; getData() returns the stored list
 * itself.
 */
package com.selsavia.www.bean;

import java.util.List;

// /Api/jiri
public class GoodDayResultBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String day;

        public String getDay() {
            return day;
        }
    }
}
