/*
 * Read-only holder whose data object carries one string, pwd, which reads null when absent.
 */
package com.selsavia.www.bean;

// /Tool/getPwd
public class SmsCodeTokenBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String pwd;

        public String getPwd() {
            return pwd;
        }
    }
}
