/*
 * Lists posts. Each entry carries int ids plus int attention and gender values, author and text
 * fields, an uporno string, a list of image URLs, and up and comment counts kept as strings. The
 * same class also holds the other replies the existing comment names. Every value is read through
 * getters only.
 */
package com.selsavia.www.bean;

import java.util.List;

// /Blog/blogList (也用于 blogUp, commentsUp, blogCommentsSend)
public class DynamicBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The post's id, next to the int id of its author.
         */
        private int blog_id;
        private int user_id;
        /**
         * An int here, while DynamicCommentBean.InfoBean keeps attention as a String.
         */
        private int attention;
        private int gender;
        private String nickname;
        private String image_url;
        private String constellation;
        private String address;
        private String title;
        private String content;
        private String topic;
        private String uporno;
        /**
         * A JSON array of image URL strings, which may be empty or, when the key is absent, null.
         */
        private List<String> imgurl;
        private String addtime;
        /**
         * The counts are strings and must be parsed before arithmetic.
         */
        private String up_count;
        private String comment_count;

        public int getBlog_id() {
            return blog_id;
        }

        public int getUser_id() {
            return user_id;
        }

        public int getAttention() {
            return attention;
        }

        public int getGender() {
            return gender;
        }

        public String getNickname() {
            return nickname;
        }

        public String getImage_url() {
            return image_url;
        }

        public String getConstellation() {
            return constellation;
        }

        public String getAddress() {
            return address;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getTopic() {
            return topic;
        }

        public String getUporno() {
            return uporno;
        }

        public List<String> getImgurl() {
            return imgurl;
        }

        public String getAddtime() {
            return addtime;
        }

        public String getUp_count() {
            return up_count;
        }

        public String getComment_count() {
            return comment_count;
        }
    }
}
