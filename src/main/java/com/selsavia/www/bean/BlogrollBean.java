/*
 * Holds the link list: each entry pairs an image URL with a target URL.
 */
package com.selsavia.www.bean;

import java.util.List;

// /Api/linksList
public class BlogrollBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String imgurl;
        private String url;

        public String getImgurl() {
            return imgurl;
        }

        public String getUrl() {
            return url;
        }
    }
}
