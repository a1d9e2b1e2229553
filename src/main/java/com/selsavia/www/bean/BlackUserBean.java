/*
 * Holds the blocked users: each entry has an int b_user_id, a nickname and an avatar URL.
 */
package com.selsavia.www.bean;

import java.util.List;

// /Api/blacklist
public class BlackUserBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int b_user_id;
        private String nickname;
        private String image_url;

        public int getB_user_id() {
            return b_user_id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getImage_url() {
            return image_url;
        }
    }
}
