/*
 * Read-only holder for a logged-in user's record: numeric id, whitelist, gender and state flags
 * plus string fields for VIP level, nickname, image URL, phone and birthday.
 */
package com.selsavia.www.bean;

// /User/login, /User/binding
public class PhoneLoginBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int user_id;
        /**
         * vip_level is a String here while UserDataBean stores vip_level as an int, so values from
         * the two types need conversion before comparing.
         */
        private String vip_level;
        private String nickname;
        private String image_url;
        private String phone;
        private String birthday;
        /**
         * Integer flags read 0 when missing.
         */
        private int whitelist;
        private int gender;
        private int state;

        public int getUser_id() {
            return user_id;
        }

        public String getVip_level() {
            return vip_level;
        }

        public String getNickname() {
            return nickname;
        }

        public String getImage_url() {
            return image_url;
        }

        public String getPhone() {
            return phone;
        }

        public String getBirthday() {
            return birthday;
        }

        public int getWhitelist() {
            return whitelist;
        }

        public int getGender() {
            return gender;
        }

        public int getState() {
            return state;
        }
    }
}
