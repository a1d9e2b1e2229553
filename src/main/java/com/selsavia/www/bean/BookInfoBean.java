/*
 * Holds one article reply: its title and content, both strings under data.
 */
package com.selsavia.www.bean;

// /Article/articleinfo
public class BookInfoBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
