/*
 * Read-only holder for a list of person records, each with an int data_id, a name and a relation.
 */
package com.selsavia.www.bean;

import java.util.List;

// /User/dataList
public class RecordListBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Missing ids read 0, so 0 cannot be told apart from an absent value.
         */
        private int data_id;
        private String name;
        private String relation;

        public int getData_id() {
            return data_id;
        }

        public String getName() {
            return name;
        }

        public String getRelation() {
            return relation;
        }
    }
}
