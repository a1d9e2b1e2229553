/*
 * Read-only holder for a list of album images, each an int id with a url string; a missing id
 * reads 0.
 */
package com.selsavia.www.bean;

import java.util.List;

// /User/albumList
public class UserPhotoBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String url;

        public int getId() {
            return id;
        }

        public String getUrl() {
            return url;
        }
    }
}
