/*
 * Lists video themes, with the same shape as the audio theme list except for the key name
 * collect_count. All values except the int theme_id are strings.
 */
package com.selsavia.www.bean;

import java.util.List;

// /Video/videoThemeList
public class ClassRoomVideoListBean {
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
         * Named collect_count here, where the audio theme list uses c_count.
         */
        private String collect_count;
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

        public String getCollect_count() {
            return collect_count;
        }

        public String getPlay_count() {
            return play_count;
        }

        public String getAddtime() {
            return addtime;
        }
    }
}
