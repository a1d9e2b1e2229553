/*
 * Holds a list of history entries, each with an order number and two image and name pairs, one set
 * unsuffixed and one suffixed with 1.
 */
package com.selsavia.www.bean;

import java.util.List;

// /Order/lineList
public class LineHistoryBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String ordernum;
        private String image_url;
        /**
         * image_url1 and name1 form the second set; nothing here checks that both sets are filled.
         */
        private String image_url1;
        private String name;
        private String name1;

        public String getOrdernum() {
            return ordernum;
        }

        public String getImage_url() {
            return image_url;
        }

        public String getImage_url1() {
            return image_url1;
        }

        public String getName() {
            return name;
        }

        public String getName1() {
            return name1;
        }
    }
}
