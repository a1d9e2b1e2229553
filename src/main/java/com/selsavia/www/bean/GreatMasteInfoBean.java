/*
 * Holds one master's details next to a schedule: masterdata gives price, service text, cover and
 * id, and timelist gives days that each hold a list of periods with a state and a time string.
 * Fields are only read here, and the getters return stored references, so callers share the lists.
 */
package com.selsavia.www.bean;

import java.util.List;

// /Master/masterInfo
public class GreatMasteInfoBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private MasterdataBean masterdata;
        private List<TimelistBean> timelist;

        public MasterdataBean getMasterdata() {
            return masterdata;
        }

        public List<TimelistBean> getTimelist() {
            return timelist;
        }

        public static class MasterdataBean {
            /**
             * price is a String, so any arithmetic needs parsing first.
             */
            private String price;
            private String service_content;
            private String cover_url;
            private int master_id;

            public String getPrice() {
                return price;
            }

            public String getService_content() {
                return service_content;
            }

            public String getCover_url() {
                return cover_url;
            }

            public int getMaster_id() {
                return master_id;
            }
        }

        public static class TimelistBean {
            private String day;
            private List<PeriodBean> period;

            public String getDay() {
                return day;
            }

            public List<PeriodBean> getPeriod() {
                return period;
            }

            public static class PeriodBean {
                /**
                 * state is kept as free text; no values are defined or checked here.
                 */
                private String state;
                private String time;

                public String getState() {
                    return state;
                }

                public String getTime() {
                    return time;
                }
            }
        }
    }
}
