/*
 * Read-only holder for a price reply: an int code, a message and a data object with the current
 * and old price as strings.
 */
package com.selsavia.www.bean;

// /Apppay/getPrice
public class PriceBean {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Prices are strings, so any arithmetic needs parsing first.
         */
        private String price;
        private String oldprice;

        public String getPrice() {
            return price;
        }

        public String getOldprice() {
            return oldprice;
        }
    }
}
