/*
 * Holds the follow and fan lists: a total count plus user entries with id, nickname and avatar
 * URL. All of them are read through getters only.
 */
package com.selsavia.www.bean;

import java.util.List;

// /Api/attentionList, /Api/fanList (FriendActivity)
public class AttentionListBean {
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
         * The user id is a String here, while BlackUserBean keeps its user id as an int.
         */
        private String a_user_id;
        private String nickname;
        private String image_url;

        public String getA_user_id() {
            return a_user_id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getImage_url() {
            return image_url;
        }
    }
}
