package com.selsavia.www.bean;

import java.util.List;

// /Video/videoList
public class VideoInfoBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String title;
            private int buyed;
            private String price;

            public String getTitle() {
                return title;
            }

            public int getBuyed() {
                return buyed;
            }

            public String getPrice() {
                return price;
            }
        }
    }
}
