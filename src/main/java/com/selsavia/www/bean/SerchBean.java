/*
 * Read-only holder for a list of search results, each with an int theme_id and strings for cover,
 * title, introduction, two counts and addtime.
 */
package com.selsavia.www.bean;

import java.util.List;

// /Api/search
public class SerchBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int theme_id;
        private String cover;
        private String title;
        private String introduction;
        /**
         * c_count and play_count are strings, so sorting or summing them needs parsing; comparing
         * as text orders "10" before "9".
         */
        private String c_count;
        private String play_count;
        private String addtime;

        public int getTheme_id() {
            return theme_id;
        }

        public String getCover() {
            return cover;
        }

        public String getTitle() {
            return title;
        }

        public String getIntroduction() {
            return introduction;
        }

        public String getC_count() {
            return c_count;
        }

        public String getPlay_count() {
            return play_count;
        }

        public String getAddtime() {
            return addtime;
        }
    }
}
