/*
 * Read-only holder for a list of order records, each carrying four string fields: type, content,
 * divine_type and addtime.
 */
package com.selsavia.www.bean;

import java.util.List;

// /Order/orderList
public class OrderListBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String type;
        private String content;
        private String divine_type;
        /**
         * addtime is a plain String; no date parsing happens here, so callers must parse or format
         * it themselves.
         */
        private String addtime;

        public String getType() {
            return type;
        }

        public String getContent() {
            return content;
        }

        public String getDivine_type() {
            return divine_type;
        }

        public String getAddtime() {
            return addtime;
        }
    }
}
