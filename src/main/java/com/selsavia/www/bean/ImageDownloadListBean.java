/*
 * Holds a list of image entries, each pairing two int fields with eight String fields that cover
 * the url, prices, birthday, a count and three scores.
 */
package com.selsavia.www.bean;

import java.util.List;

// /Headimg/select
public class ImageDownloadListBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int img_id;
        private int bought;
        private String url;
        /**
         * price and oldprice are Strings, so comparing them, e.g. to show a discount, needs both
         * parsed first.
         */
        private String price;
        private String oldprice;
        private String birthday;
        private String download_count;
        /**
         * The three scores are Strings here, while HomeDataBean keeps similar scores as doubles,
         * so moving values between the two needs parsing.
         */
        private String money_score;
        private String feeling_score;
        private String cause_score;

        public int getImg_id() {
            return img_id;
        }

        public int getBought() {
            return bought;
        }

        public String getUrl() {
            return url;
        }

        public String getPrice() {
            return price;
        }

        public String getOldprice() {
            return oldprice;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getDownload_count() {
            return download_count;
        }

        public String getMoney_score() {
            return money_score;
        }

        public String getFeeling_score() {
            return feeling_score;
        }

        public String getCause_score() {
            return cause_score;
        }
    }
}
