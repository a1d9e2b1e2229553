/*
 * Read-only holder for one calendar day: seventeen string fields and two string lists named yi and
 * ji. No method transforms anything; each getter returns the stored value, so absent strings come
 * back null and absent lists come back null rather than empty.
 */
package com.selsavia.www.bean;

import java.util.List;

// /Api/huangli
public class PerpetualCalendarBean {
    /**
     * Null when the payload has no data object, so every caller must check it before reading the
     * day.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String day;
        private String nongli;
        private String week;
        private String nongli2;
        private String riwuxing;
        private String xiangchong;
        private String pengzubaiji;
        private String xishen;
        private String caishen;
        private String fushen;
        private String jishenyishi;
        private String jinritaishen;
        private String xiongshayiji;
        private String shiershen;
        private String zhishen;
        private String jieqi;
        private String liuyao;
        /**
         * yi and ji are independent lists; nothing ties their lengths together, and the getters
         * hand out the stored list itself, so changes made by one caller are seen by later
         * callers.
         */
        private List<String> yi;
        private List<String> ji;

        /**
         * Date text kept as given; week and the other strings are not derived from it here.
         */
        public String getDay() {
            return day;
        }

        public String getNongli() {
            return nongli;
        }

        public String getWeek() {
            return week;
        }

        public String getNongli2() {
            return nongli2;
        }

        public String getRiwuxing() {
            return riwuxing;
        }

        public String getXiangchong() {
            return xiangchong;
        }

        public String getPengzubaiji() {
            return pengzubaiji;
        }

        public String getXishen() {
            return xishen;
        }

        public String getCaishen() {
            return caishen;
        }

        public String getFushen() {
            return fushen;
        }

        public String getJishenyishi() {
            return jishenyishi;
        }

        public String getJinritaishen() {
            return jinritaishen;
        }

        public String getXiongshayiji() {
            return xiongshayiji;
        }

        public String getShiershen() {
            return shiershen;
        }

        public String getZhishen() {
            return zhishen;
        }

        public String getJieqi() {
            return jieqi;
        }

        public String getLiuyao() {
            return liuyao;
        }

        public List<String> getYi() {
            return yi;
        }

        public List<String> getJi() {
            return ji;
        }
    }
}
