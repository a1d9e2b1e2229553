/*
 * Read-only holder for a summary object: income and invite_vip_count strings plus a list of
 * records shaped like SharHolderBean's entries (content, addtime, amount) but declared as a
 * separate type.
 */
package com.selsavia.www.bean;

import java.util.List;

// /Api/recommendRecord, /Api/recommendRecordA
public class SharingCenterBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String income;
        private String invite_vip_count;
        /**
         * Null when the list is absent; an empty list and a missing one are different cases for
         * callers.
         */
        private List<ListBean> list;

        public String getIncome() {
            return income;
        }

        public String getInvite_vip_count() {
            return invite_vip_count;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String content;
            private String addtime;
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
}
