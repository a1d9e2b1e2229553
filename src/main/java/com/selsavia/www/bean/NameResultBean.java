/*
 * Holds a result nested as data, then info, then data, with the innermost level carrying four text
 * fields. Each level may be null when unfilled, so reading character takes getData(), getInfo()
 * and getData(), each checked before the next.
 */
package com.selsavia.www.bean;

// /Order/nameResult
public class NameResultBean {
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
            private DataBean data;

            public DataBean getData() {
                return data;
            }

            public static class DataBean {
                /**
                 * All four fields are plain Strings, with no length or format rules applied here.
                 */
                private String character;
                private String advantage;
                private String disadvantage;
                private String job;

                public String getCharacter() {
                    return character;
                }

                public String getAdvantage() {
                    return advantage;
                }

                public String getDisadvantage() {
                    return disadvantage;
                }

                public String getJob() {
                    return job;
                }
            }
        }
    }
}
