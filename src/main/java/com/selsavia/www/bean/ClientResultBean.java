/*
 * Holds a two-person result. data.info carries one unsuffixed field and one "1"-suffixed field for
 * each person: image_url and image_url1, name and name1, sex and sex1. Its inner data object holds
 * result strings, paired the same way for wx and the two fractions, plus single suitability,
 * characteristic and character values. Reading a result means walking
 * getData().getInfo().getData(). Values are exposed through getters only.
 */
package com.selsavia.www.bean;

// /Order/clientResult, /Order/staffResult
public class ClientResultBean {
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    /**
     * Named DataBeanX so it does not clash with the inner DataBean; both map a "data" key, but at
     * different depths.
     */
    public static class DataBeanX {
        private InfoBean info;

        public InfoBean getInfo() {
            return info;
        }

        public static class InfoBean {
            /**
             * Keys without a suffix describe one person, and the matching keys ending in "1"
             * describe the other.
             */
            private String image_url;
            private String image_url1;
            private String name;
            private String name1;
            private String sex;
            private String sex1;
            private DataBean data;

            public String getImage_url() {
                return image_url;
            }

            public String getImage_url1() {
                return image_url1;
            }

            public String getName() {
                return name;
            }

            public String getName1() {
                return name1;
            }

            public String getSex() {
                return sex;
            }

            public String getSex1() {
                return sex1;
            }

            public DataBean getData() {
                return data;
            }

            /**
             * The result strings, nested one level below the two people's details.
             */
            public static class DataBean {
                private String suitability;
                private String characteristic;
                private String character;
                private String wx;
                private String wx1;
                /**
                 * The fractions are strings and must be parsed before comparing today with
                 * tomorrow.
                 */
                private String todayfraction;
                private String todayfraction1;
                private String tomorrowfraction;
                private String tomorrowfraction1;

                public String getSuitability() {
                    return suitability;
                }

                public String getCharacteristic() {
                    return characteristic;
                }

                public String getCharacter() {
                    return character;
                }

                public String getWx() {
                    return wx;
                }

                public String getWx1() {
                    return wx1;
                }

                public String getTodayfraction() {
                    return todayfraction;
                }

                public String getTodayfraction1() {
                    return todayfraction1;
                }

                public String getTomorrowfraction() {
                    return tomorrowfraction;
                }

                public String getTomorrowfraction1() {
                    return tomorrowfraction1;
                }
            }
        }
    }
}
