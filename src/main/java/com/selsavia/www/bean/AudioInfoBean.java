/*
 * Holds one audio theme: data.info describes the theme, and data.list holds its audio items. The
 * info counts are strings, so they must be parsed before any arithmetic. Each list item carries
 * audio and theme ids, a buyed flag and a string price. Every value is read through getters only;
 * nothing here sets or derives data.
 */
package com.selsavia.www.bean;

import java.util.List;

// /Audio/audioList
public class AudioInfoBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private InfoBean info;
        private List<ListBean> list;

        public InfoBean getInfo() {
            return info;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Describes the theme as a whole: cover, title, sort, tags, author, introduction, and the
         * play and collect counts as strings.
         */
        public static class InfoBean {
            private String cover;
            private String title;
            private String sort;
            private String tags;
            private String author;
            private String introduction;
            private String play_count;
            private String collect_count;

            public String getCover() {
                return cover;
            }

            public String getTitle() {
                return title;
            }

            public String getSort() {
                return sort;
            }

            public String getTags() {
                return tags;
            }

            public String getAuthor() {
                return author;
            }

            public String getIntroduction() {
                return introduction;
            }

            public String getPlay_count() {
                return play_count;
            }

            public String getCollect_count() {
                return collect_count;
            }
        }

        /**
         * One audio item of the theme.
         */
        public static class ListBean {
            private int audio_id;
            private int theme_id;
            /**
             * buyed is an int, while price stays a String, so a numeric price must be parsed by
             * the reader.
             */
            private int buyed;
            private String price;
            private String title;
            /**
             * url is stored but has no getter in this class. AudioBean exposes the same key
             * through getUrl.
             */
            private String url;

            public int getAudio_id() {
                return audio_id;
            }

            public int getTheme_id() {
                return theme_id;
            }

            public int getBuyed() {
                return buyed;
            }

            public String getPrice() {
                return price;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
