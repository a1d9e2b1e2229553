/*
 * Holds a single data object whose only field is a url String, which is null until filled.
 */
package com.selsavia.www.bean;

// /Video/recommendVideo
public class HotVideoBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
