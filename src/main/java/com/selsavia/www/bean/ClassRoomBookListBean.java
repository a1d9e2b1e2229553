/*
 * Lists articles. Each entry has an int id plus title, image URL and content text; BookInfoBean
 * holds only title and content for one article.
 */
package com.selsavia.www.bean;

import java.util.List;

// /Article/articleList
public class ClassRoomBookListBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String title;
        private String imgurl;
        private String content;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getImgurl() {
            return imgurl;
        }

        public String getContent() {
            return content;
        }
    }
}
