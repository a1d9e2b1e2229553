/*
 * Holds a list of master summaries; each entry's fields are only read here, and no setter or
 * constructor writes them.
 */
package com.selsavia.www.bean;

import java.util.List;

// /Master/masterList
public class GreatMasteListBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int master_id;
        private String headimg_url;
        private String name;
        /**
         * score, price and answer_count are Strings, so numeric sorting or comparison needs
         * parsing; master_id is the only numeric field.
         */
        private String score;
        private String service_content;
        /**
         * tags is one String, not a list; any splitting is left to the reader.
         */
        private String tags;
        private String price;
        private String answer_count;

        public int getMaster_id() {
            return master_id;
        }

        public String getHeadimg_url() {
            return headimg_url;
        }

        public String getName() {
            return name;
        }

        public String getScore() {
            return score;
        }

        public String getService_content() {
            return service_content;
        }

        public String getTags() {
            return tags;
        }

        public String getPrice() {
            return price;
        }

        public String getAnswer_count() {
            return answer_count;
        }
    }
}
