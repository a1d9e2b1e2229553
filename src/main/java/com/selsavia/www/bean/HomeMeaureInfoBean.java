/*
 * Holds one solution's detail record: texts, an image, a price and two int fields, plus a
 * goodsdata list whose entries each carry image, name, put and effect strings. Getters return
 * stored references, including the list itself.
 */
package com.selsavia.www.bean;

import java.util.List;

// /Solution/solutionInfo
public class HomeMeaureInfoBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * bought and solution_id are ints, so unfilled values read as 0 and can't be told apart
         * from a real 0.
         */
        private int bought;
        private int solution_id;
        private String title;
        private String content;
        private String solution;
        private String imgurl;
        /**
         * price is a String, unlike the int fields beside it.
         */
        private String price;
        /**
         * goodsdata may be null when not filled, so iterating it needs a null check.
         */
        private List<GoodsdataBean> goodsdata;

        public int getBought() {
            return bought;
        }

        public int getSolution_id() {
            return solution_id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getSolution() {
            return solution;
        }

        public String getImgurl() {
            return imgurl;
        }

        public String getPrice() {
            return price;
        }

        public List<GoodsdataBean> getGoodsdata() {
            return goodsdata;
        }

        public static class GoodsdataBean {
            private String imgurl;
            private String name;
            private String put;
            private String effect;

            public String getImgurl() {
                return imgurl;
            }

            public String getName() {
                return name;
            }

            public String getPut() {
                return put;
            }

            public String getEffect() {
                return effect;
            }
        }
    }
}
