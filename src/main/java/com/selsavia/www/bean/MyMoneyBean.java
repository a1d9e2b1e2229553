/*
 * Holds one data object whose balance, income and reward are Strings, so any sum or comparison
 * needs parsing first.
 */
package com.selsavia.www.bean;

// /Api/myBalance
public class MyMoneyBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String balance;
        private String income;
        private String reward;

        public String getBalance() {
            return balance;
        }

        public String getIncome() {
            return income;
        }

        public String getReward() {
            return reward;
        }
    }
}
