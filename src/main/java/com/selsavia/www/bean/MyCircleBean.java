/*
 * Holds a list of entries that pair an int blog_id with a title; an unfilled blog_id reads as 0.
 */
package com.selsavia.www.bean;

import java.util.List;

// /Blog/myBlogList
public class MyCircleBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int blog_id;
        private String title;

        public int getBlog_id() {
            return blog_id;
        }

        public String getTitle() {
            return title;
        }
    }
}
