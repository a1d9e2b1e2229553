/*
 * Lists compass entries, each with an int compass_id, a price as a String and an int bought flag.
 */
package com.selsavia.www.bean;

import java.util.List;

// /Compass/index
public class CompassDirectionBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int compass_id;
        private String price;
        private int bought;

        public int getCompass_id() {
            return compass_id;
        }

        public String getPrice() {
            return price;
        }

        public int getBought() {
            return bought;
        }
    }
}
