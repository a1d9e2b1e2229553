/*
 * Read-only holder for one settings object: three integer flags and an optional nested ad
 * description with id, type, image URL, link and name. Nothing here interprets the flags; ints
 * default to 0 and the nested object to null when absent, so callers must null-check getAd_info()
 * before reading it.
 */
package com.selsavia.www.bean;

// /Api/adSetting
public class PayBeans {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int is_frist;
        private int ad_pay_switch;
        private int share_pay_switch;
        /**
         * Null whenever the ad block is missing; the int fields above fall back to 0 in the same
         * case.
         */
        private AdInfoBean ad_info;

        public int getIs_frist() {
            return is_frist;
        }

        public int getAd_pay_switch() {
            return ad_pay_switch;
        }

        public int getShare_pay_switch() {
            return share_pay_switch;
        }

        public AdInfoBean getAd_info() {
            return ad_info;
        }

        public static class AdInfoBean {
            private int ad_id;
            private int type;
            private String url;
            private String link;
            private String name;

            public int getAd_id() {
                return ad_id;
            }

            public int getType() {
                return type;
            }

            public String getUrl() {
                return url;
            }

            public String getLink() {
                return link;
            }

            public String getName() {
                return name;
            }
        }
    }
}
