/*
 * Read-only holder for a list of records, each with content, addtime and an amount, all strings.
 */
package com.selsavia.www.bean;

import java.util.List;

// /Api/dividendRecord
public class SharHolderBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String content;
        private String addtime;
        /**
         * Amount stays text; convert it before adding records up.
         */
        private String amount;

        public String getContent() {
            return content;
        }

        public String getAddtime() {
            return addtime;
        }

        public String getAmount() {
            return amount;
        }
    }
}
