/*
 * Holds the update-check reply: a data object with four strings, namely update, constraint,
 * version and apk_url. There are no setters, so values come only from deserialization that matches
 * JSON keys to field names.
 */
package com.selsavia.www.bean;

// /Api/checkUpdate
public class AppUpDateBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String update;
        private String constraint;
        private String version;
        private String apk_url;

        public String getUpdate() {
            return update;
        }

        public String getConstraint() {
            return constraint;
        }

        public String getVersion() {
            return version;
        }

        public String getApk_url() {
            return apk_url;
        }
    }
}
