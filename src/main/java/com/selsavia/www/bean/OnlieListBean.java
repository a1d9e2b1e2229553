/*
 * Read-only holder for a list of user entries (integer id, image URL, nickname); with no setters,
 * values arrive only through reflection-based mapping.
 */
package com.selsavia.www.bean;

import java.util.List;

// /Fate/matchList
public class OnlieListBean {
    /**
     * Null, not empty, when nothing fills it.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int user_id;
        private String image_url;
        private String nickname;

        public int getUser_id() {
            return user_id;
        }

        public String getImage_url() {
            return image_url;
        }

        public String getNickname() {
            return nickname;
        }
    }
}
