/*
 * Holder for a user profile: twenty string fields, three ints (gender, user_id, vip_level) and a
 * list of album image entries. Unlike the response-only beans, most profile fields have setters,
 * so a caller can edit a fetched profile in place; phone, email, user_qq, account, vip_exp_time,
 * user_id, vip_level and album have getters only.
 */
package com.selsavia.www.bean;

import java.util.List;

// /User/getPersonalInfo
public class UserDataBean {
    /**
     * Null if the profile object is absent, so getData() must be checked before any field is read.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String image_url;
        private String auth_image_url;
        private String birthday;
        private String nickname;
        private String signature;
        private String city;
        /**
         * height and weight are strings, so numeric checks need parsing first.
         */
        private String height;
        private String weight;
        private String feeling_status;
        private String feeling_view;
        private String job;
        private String revenue;
        private String goodat;
        private String wantlearn;
        /**
         * No setter: phone cannot be changed through this bean's methods, only by reflection.
         */
        private String phone;
        private String weixin;
        private String email;
        private String user_qq;
        private String account;
        /**
         * Expiry is kept as text; nothing here compares it with the current time.
         */
        private String vip_exp_time;
        /**
         * Ints read 0 when missing, so gender 0 and vip_level 0 cannot be told apart from absent
         * values.
         */
        private int gender;
        private int user_id;
        /**
         * vip_level is an int here but a String in PhoneLoginBean.
         */
        private int vip_level;
        /**
         * Null when absent; each entry holds only a url.
         */
        private List<AlbumBean> album;

        public String getImage_url() {
            return image_url;
        }

        /**
         * Setters replace a single field in place and trigger nothing else; the change is visible
         * to anyone holding the same DataBean.
         */
        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }

        public String getAuth_image_url() {
            return auth_image_url;
        }

        public void setAuth_image_url(String auth_image_url) {
            this.auth_image_url = auth_image_url;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getSignature() {
            return signature;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getHeight() {
            return height;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public String getFeeling_status() {
            return feeling_status;
        }

        public void setFeeling_status(String feeling_status) {
            this.feeling_status = feeling_status;
        }

        public String getFeeling_view() {
            return feeling_view;
        }

        public void setFeeling_view(String feeling_view) {
            this.feeling_view = feeling_view;
        }

        public String getJob() {
            return job;
        }

        public void setJob(String job) {
            this.job = job;
        }

        public String getRevenue() {
            return revenue;
        }

        public void setRevenue(String revenue) {
            this.revenue = revenue;
        }

        public String getGoodat() {
            return goodat;
        }

        public void setGoodat(String goodat) {
            this.goodat = goodat;
        }

        public String getWantlearn() {
            return wantlearn;
        }

        public void setWantlearn(String wantlearn) {
            this.wantlearn = wantlearn;
        }

        public String getPhone() {
            return phone;
        }

        public String getWeixin() {
            return weixin;
        }

        public void setWeixin(String weixin) {
            this.weixin = weixin;
        }

        public String getEmail() {
            return email;
        }

        public String getUser_qq() {
            return user_qq;
        }

        public String getAccount() {
            return account;
        }

        public String getVip_exp_time() {
            return vip_exp_time;
        }

        public int getGender() {
            return gender;
        }

        /**
         * Takes the raw int; no range check is made on the value.
         */
        public void setGender(int gender) {
            this.gender = gender;
        }

        public int getUser_id() {
            return user_id;
        }

        public int getVip_level() {
            return vip_level;
        }

        /**
         * Returns the stored list itself, so additions by a caller show up for every other holder
         * of this bean.
         */
        public List<AlbumBean> getAlbum() {
            return album;
        }

        public static class AlbumBean {
            /**
             * Null when an album entry has no url.
             */
            private String url;

            public String getUrl() {
                return url;
            }
        }
    }
}
