/*
 * Holds a total count beside a list of user entries; nothing here ties total to data.size(), so
 * the two may differ.
 */
package com.selsavia.www.bean;

import java.util.List;

// /Api/fanList, /Api/reffList, /Api/reffLists
public class OneFansBean {
    private int total;
    private List<DataBean> data;

    public int getTotal() {
        return total;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * user_id is a String here, unlike the int ids in other beans.
         */
        private String user_id;
        private String nickname;
        private String image_url;

        public String getUser_id() {
            return user_id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getImage_url() {
            return image_url;
        }
    }
}
