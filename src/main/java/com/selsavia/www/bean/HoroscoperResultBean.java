/*
 * Holds a result nested as data, then info, then data. The innermost DataBean carries three
 * strings, three string lists, two lists of string lists, and a dayun object holding year and
 * ganzhi lists. All values are only read here, and getters return stored references.
 */
package com.selsavia.www.bean;

import java.util.List;

// /Order/baziResult
public class HoroscoperResultBean {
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
                private String minggong;
                private String taiyuan;
                private String animal;
                /**
                 * bazi, xunkong and nayin are plain string lists with no fixed size enforced.
                 */
                private List<String> bazi;
                private List<String> xunkong;
                private List<String> nayin;
                /**
                 * shensha and liunian are lists of lists; inner lists may differ in length, and
                 * neither level is checked here.
                 */
                private List<List<String>> shensha;
                private List<List<String>> liunian;
                private DayunBean dayun;

                public String getMinggong() {
                    return minggong;
                }

                public String getTaiyuan() {
                    return taiyuan;
                }

                public String getAnimal() {
                    return animal;
                }

                public List<String> getBazi() {
                    return bazi;
                }

                public List<String> getXunkong() {
                    return xunkong;
                }

                public List<String> getNayin() {
                    return nayin;
                }

                public List<List<String>> getShensha() {
                    return shensha;
                }

                public List<List<String>> getLiunian() {
                    return liunian;
                }

                public DayunBean getDayun() {
                    return dayun;
                }

                public static class DayunBean {
                    /**
                     * year and ganzhi are two separate lists, and nothing here enforces equal
                     * length, so code pairing them by index must bound its loop by the shorter
                     * size.
                     */
                    private List<String> year;
                    private List<String> ganzhi;

                    public List<String> getYear() {
                        return year;
                    }

                    public List<String> getGanzhi() {
                        return ganzhi;
                    }
                }
            }
        }
    }
}
