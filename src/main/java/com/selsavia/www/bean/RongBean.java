/*
 * Read-only holder for a token plus the nickname and image URL returned with it, all strings that
 * read null when absent.
 */
package com.selsavia.www.bean;

// /User/getTokenR
public class RongBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String token;
        private String nickname;
        private String image_url;

        public String getToken() {
            return token;
        }

        public String getNickname() {
            return nickname;
        }

        public String getImage_url() {
            return image_url;
        }
    }
}
