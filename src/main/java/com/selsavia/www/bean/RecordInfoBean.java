/*
 * Read-only holder for one stored person record: int id and gender, and strings for name, separate
 * year, month, day, hour and minute parts, a birthday, places, relation, phone and image URL. The
 * date parts and the birthday string are stored independently; nothing here checks that they
 * agree.
 */
package com.selsavia.www.bean;

// /User/dataInfo
public class RecordInfoBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * data_id is an int while user_id below is a String, so matching ids across the two needs
         * conversion.
         */
        private int data_id;
        private int gender;
        private String user_id;
        private String name;
        /**
         * Each time part is a String; a missing part reads null, not zero.
         */
        private String year;
        private String month;
        private String day;
        private String hour;
        private String minute;
        private String image_url;
        private String relation;
        private String birthday;
        private String birth_place;
        private String current_place;
        private String phone;

        public int getData_id() {
            return data_id;
        }

        public int getGender() {
            return gender;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getName() {
            return name;
        }

        public String getYear() {
            return year;
        }

        public String getMonth() {
            return month;
        }

        public String getDay() {
            return day;
        }

        public String getHour() {
            return hour;
        }

        public String getMinute() {
            return minute;
        }

        public String getImage_url() {
            return image_url;
        }

        public String getRelation() {
            return relation;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getBirth_place() {
            return birth_place;
        }

        public String getCurrent_place() {
            return current_place;
        }

        public String getPhone() {
            return phone;
        }
    }
}
