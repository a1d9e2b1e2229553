/*
 * Holds the home page payload as one data object: an hldata block plus five lists (banners,
 * images, videos, audio, articles), with each list element in its own nested type. Every getter
 * returns the stored reference, so lists are shared with callers and may be null when not filled.
 * VideodataBean and AudiodataBean declare the same fields but are separate types, so code that
 * handles both needs two paths or a mapping between them.
 */
package com.selsavia.www.bean;

import java.util.List;

// /Api/index
public class HomeIndexBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private HldataBean hldata;
        /**
         * Each list may be null or empty, so a caller that indexes into one, e.g. banner.get(0),
         * needs a size check first.
         */
        private List<BannerBean> banner;
        private List<ImgdataBean> imgdata;
        private List<VideodataBean> videodata;
        private List<AudiodataBean> audiodata;
        private List<ArticledataBean> articledata;

        public HldataBean getHldata() {
            return hldata;
        }

        public List<BannerBean> getBanner() {
            return banner;
        }

        public List<ImgdataBean> getImgdata() {
            return imgdata;
        }

        public List<VideodataBean> getVideodata() {
            return videodata;
        }

        public List<AudiodataBean> getAudiodata() {
            return audiodata;
        }

        public List<ArticledataBean> getArticledata() {
            return articledata;
        }

        public static class HldataBean {
            private String week;
            private String nongli;
            /**
             * nongli and nongli2 are two separate strings; nothing here derives one from the
             * other.
             */
            private String nongli2;
            /**
             * yi and ji are separate string lists, and no length relation is enforced between
             * them.
             */
            private List<String> yi;
            private List<String> ji;

            public String getWeek() {
                return week;
            }

            public String getNongli() {
                return nongli;
            }

            public String getNongli2() {
                return nongli2;
            }

            public List<String> getYi() {
                return yi;
            }

            public List<String> getJi() {
                return ji;
            }
        }

        public static class BannerBean {
            private String imgurl;

            public String getImgurl() {
                return imgurl;
            }
        }

        public static class ImgdataBean {
            /**
             * birthday is kept as a String, with no format checked here.
             */
            private String birthday;
            private String url;

            public String getBirthday() {
                return birthday;
            }

            public String getUrl() {
                return url;
            }
        }

        public static class VideodataBean {
            /**
             * theme_id is the only numeric field. c_count, play_count and addtime are Strings, so
             * counts need parsing before arithmetic, and addtime needs parsing before any date
             * comparison.
             */
            private int theme_id;
            private String title;
            private String introduction;
            private String cover;
            private String c_count;
            private String play_count;
            private String addtime;

            public int getTheme_id() {
                return theme_id;
            }

            public String getTitle() {
                return title;
            }

            public String getIntroduction() {
                return introduction;
            }

            public String getCover() {
                return cover;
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

        public static class AudiodataBean {
            /**
             * Has the same fields as VideodataBean but is a distinct class, so a VideodataBean
             * can't be passed where an AudiodataBean is expected.
             */
            private int theme_id;
            private String title;
            private String introduction;
            private String cover;
            private String c_count;
            private String play_count;
            private String addtime;

            public int getTheme_id() {
                return theme_id;
            }

            public String getTitle() {
                return title;
            }

            public String getIntroduction() {
                return introduction;
            }

            public String getCover() {
                return cover;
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

        public static class ArticledataBean {
            /**
             * id is an int, so an unfilled article id reads as 0.
             */
            private int id;
            private String title;
            private String imgurl;
            /**
             * content is one String, with no length limit applied here.
             */
            private String content;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getImgurl() {
                return imgurl;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
