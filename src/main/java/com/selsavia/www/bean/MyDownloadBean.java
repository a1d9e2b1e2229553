/*
 * Holds a list of download entries whose url, birthday and addtime are all Strings, so ordering by
 * date needs parsing.
 */
package com.selsavia.www.bean;

import java.util.List;

// /Order/imgList
public class MyDownloadBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String url;
        private String birthday;
        private String addtime;

        public String getUrl() {
            return url;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getAddtime() {
            return addtime;
        }
    }
}
