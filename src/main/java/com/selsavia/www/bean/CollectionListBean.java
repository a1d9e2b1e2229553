/*
 * Lists saved items. Each entry has string type and resource_type, a theme title, a divine type,
 * an order number, an int theme_id and an add time.
 */
package com.selsavia.www.bean;

import java.util.List;

// /Collection/collectionList
public class CollectionListBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String type;
        private String resource_type;
        private String theme_title;
        private String divine_type;
        /**
         * The order number is kept as a String.
         */
        private String ordernum;
        private int theme_id;
        private String addtime;

        public String getType() {
            return type;
        }

        public String getResource_type() {
            return resource_type;
        }

        public String getTheme_title() {
            return theme_title;
        }

        public String getDivine_type() {
            return divine_type;
        }

        public String getOrdernum() {
            return ordernum;
        }

        public int getTheme_id() {
            return theme_id;
        }

        public String getAddtime() {
            return addtime;
        }
    }
}
