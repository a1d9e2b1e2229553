/*
 * Holds one data object with only an ordernum String; either level can be null when unfilled.
 */
package com.selsavia.www.bean;

// /Order/haveOrder
public class IsMeasureBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String ordernum;

        public String getOrdernum() {
            return ordernum;
        }
    }
}
