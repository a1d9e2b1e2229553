/*
 * Read-only holder for a nested result: data, then info, then data, where InfoBean carries gender,
 * birthday and doorface and the inner DataBean carries more text fields plus a detailed list. No
 * constructor or setter assigns any field, so every value comes from reflective filling. An
 * unfilled level returns null from its getter, so callers walk the chain with null checks.
 */
package com.selsavia.www.bean;

import java.util.List;

// /Order/fscsResult
public class GeomancyMeasurResultBean {
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        private InfoBean info;

        public InfoBean getInfo() {
            return info;
        }

        public static class InfoBean {
            /**
             * gender is an int here, while LuckMeasureResultBean keeps gender as a String.
             */
            private int gender;
            private String birthday;
            /**
             * doorface appears at three levels (InfoBean, DataBean, DetailedBean); each is read on
             * its own and nothing keeps them in sync.
             */
            private String doorface;
            private DataBean data;

            public int getGender() {
                return gender;
            }

            public String getBirthday() {
                return birthday;
            }

            public String getDoorface() {
                return doorface;
            }

            public DataBean getData() {
                return data;
            }

            public static class DataBean {
                private String fy;
                private String sc;
                private String doorface;
                private String menwei;
                private String wenhe;
                private String fit;
                /**
                 * getDetailed() returns the stored list itself, so edits made through it change
                 * this bean; it is null until filled.
                 */
                private List<DetailedBean> detailed;

                public String getFy() {
                    return fy;
                }

                public String getSc() {
                    return sc;
                }

                public String getDoorface() {
                    return doorface;
                }

                public String getMenwei() {
                    return menwei;
                }

                public String getWenhe() {
                    return wenhe;
                }

                public String getFit() {
                    return fit;
                }

                public List<DetailedBean> getDetailed() {
                    return detailed;
                }

                public static class DetailedBean {
                    private String doorface;
                    private String content;
                    private String xj;

                    public String getDoorface() {
                        return doorface;
                    }

                    public String getContent() {
                        return content;
                    }

                    public String getXj() {
                        return xj;
                    }
                }
            }
        }
    }
}
