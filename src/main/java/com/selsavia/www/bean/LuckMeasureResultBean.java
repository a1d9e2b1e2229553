/*
 * Holds a result nested as data, then info, then data. InfoBean carries two matching sets of
 * image, name, birthday and gender, the second set suffixed with 1, and the inner DataBean carries
 * five text fields, score among them. Everything is read-only here, and each getter returns the
 * stored value.
 */
package com.selsavia.www.bean;

// /Order/txcyfResult
public class LuckMeasureResultBean {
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
            private String imgurl;
            /**
             * Each suffixed field pairs with its unsuffixed one, but no check ties the two sets
             * together, so either may be null on its own.
             */
            private String imgurl1;
            private String name;
            private String name1;
            private String birthday;
            private String birthday1;
            /**
             * gender and gender1 are Strings here, while MoneyMeasureResultBean and
             * GeomancyMeasurResultBean keep gender as an int.
             */
            private String gender;
            private String gender1;
            private DataBean data;

            public String getImgurl() {
                return imgurl;
            }

            public String getImgurl1() {
                return imgurl1;
            }

            public String getName() {
                return name;
            }

            public String getName1() {
                return name1;
            }

            public String getBirthday() {
                return birthday;
            }

            public String getBirthday1() {
                return birthday1;
            }

            public String getGender() {
                return gender;
            }

            public String getGender1() {
                return gender1;
            }

            public DataBean getData() {
                return data;
            }

            public static class DataBean {
                /**
                 * score is a String, so any numeric use needs parsing first.
                 */
                private String score;
                private String info;
                private String suitability;
                private String character;
                private String characteristic;

                public String getScore() {
                    return score;
                }

                public String getInfo() {
                    return info;
                }

                public String getSuitability() {
                    return suitability;
                }

                public String getCharacter() {
                    return character;
                }

                public String getCharacteristic() {
                    return characteristic;
                }
            }
        }
    }
}
