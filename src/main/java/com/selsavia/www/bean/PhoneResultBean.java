/*
 * Read-only holder for a result nested four levels deep: data, then info, then data again, then
 * three strings and a count object of eight ints. Every level may be null when absent, so a read
 * such as getData().getInfo().getData().getCount().getTy() throws NullPointerException unless each
 * link is checked.
 */
package com.selsavia.www.bean;

// /Order/phoneResult
public class PhoneResultBean {
    /**
     * The outer type cannot also be named DataBean, because Java forbids a nested class sharing a
     * name with any class enclosing it.
     */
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
             * Second data level; distinct from the outer data field and typed by the innermost
             * DataBean.
             */
            private DataBean data;

            public DataBean getData() {
                return data;
            }

            public static class DataBean {
                private String fortune;
                private String py;
                private String extra;
                /**
                 * Null if no count object is present; its int members read 0 when their keys are
                 * absent, which cannot be told apart from a real zero.
                 */
                private CountBean count;

                public String getFortune() {
                    return fortune;
                }

                public String getPy() {
                    return py;
                }

                public String getExtra() {
                    return extra;
                }

                public CountBean getCount() {
                    return count;
                }

                public static class CountBean {
                    private int ty;
                    private int sq;
                    private int yn;
                    private int fw;
                    private int jm;
                    private int wg;
                    private int ls;
                    private int hh;

                    public int getTy() {
                        return ty;
                    }

                    public int getSq() {
                        return sq;
                    }

                    public int getYn() {
                        return yn;
                    }

                    public int getFw() {
                        return fw;
                    }

                    public int getJm() {
                        return jm;
                    }

                    public int getWg() {
                        return wg;
                    }

                    public int getLs() {
                        return ls;
                    }

                    public int getHh() {
                        return hh;
                    }
                }
            }
        }
    }
}
