/*
 * Holds a result nested as data, then info, then data: InfoBean gives name, birthday and an int
 * gender, and the inner DataBean gives two strings, cw and mw. All fields are read-only here.
 */
package com.selsavia.www.bean;

// /Order/cwcsResult
public class MoneyMeasureResultBean {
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
            private String name;
            private String birthday;
            /**
             * gender is an int, so an unfilled value reads as 0 and can't be told apart from a
             * real 0.
             */
            private int gender;
            private DataBean data;

            public String getName() {
                return name;
            }

            public String getBirthday() {
                return birthday;
            }

            public int getGender() {
                return gender;
            }

            public DataBean getData() {
                return data;
            }

            public static class DataBean {
                private String cw;
                private String mw;

                public String getCw() {
                    return cw;
                }

                public String getMw() {
                    return mw;
                }
            }
        }
    }
}
