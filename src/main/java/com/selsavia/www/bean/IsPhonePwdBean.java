/*
 * Holds one data object with a single int, phone_secret, which reads as 0 whenever it is unfilled.
 */
package com.selsavia.www.bean;

// /User/settingget
public class IsPhonePwdBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int phone_secret;

        public int getPhone_secret() {
            return phone_secret;
        }
    }
}
