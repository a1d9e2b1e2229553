/*
 * Holds one data object that mixes String fields with three double scores; nothing here sets or
 * checks them.
 */
package com.selsavia.www.bean;

// /Api/indexv4
public class HomeDataBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String today;
        private String tomorrow;
        private String month;
        private String color;
        private String cw;
        private String fw;
        /**
         * number is a String, not a numeric type.
         */
        private String number;
        /**
         * moneyLuck, feeling and cause are primitive doubles, so an unfilled score reads as 0.0
         * rather than null and can't be told apart from a real zero.
         */
        private double moneyLuck;
        private double feeling;
        private double cause;

        public String getToday() {
            return today;
        }

        public String getTomorrow() {
            return tomorrow;
        }

        public String getMonth() {
            return month;
        }

        public String getColor() {
            return color;
        }

        public String getCw() {
            return cw;
        }

        public String getFw() {
            return fw;
        }

        public String getNumber() {
            return number;
        }

        public double getMoneyLuck() {
            return moneyLuck;
        }

        public double getFeeling() {
            return feeling;
        }

        public double getCause() {
            return cause;
        }
    }
}
