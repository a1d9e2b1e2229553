/*
 * Read-only holder for an image-measurement result nested as data, info, then data: info carries
 * name, image URL and an int gender, and the innermost data holds three birthday strings plus
 * three scored sections. Each section pairs a double score with a result string; the three section
 * classes have identical shapes but stay separate types, so code handling them cannot share one
 * parameter type without conversion.
 */
package com.selsavia.www.bean;

// /Order/txcnlResult
public class PhotoMeasureResultBean {
    /**
     * Named DataBeanX since Java forbids the innermost DataBean from sharing a name with a class
     * enclosing it.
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
            private String name;
            private String imgurl;
            /**
             * Int gender here, while PhotoMeasurePayBean sends gender as a String.
             */
            private int gender;
            private DataBean data;

            public String getName() {
                return name;
            }

            public String getImgurl() {
                return imgurl;
            }

            public int getGender() {
                return gender;
            }

            public DataBean getData() {
                return data;
            }

            public static class DataBean {
                private String birthday;
                private String lunarBirthday;
                private String birthdayInfo;
                /**
                 * moneyLuck, feeling and cause are each null when their block is missing, so
                 * getMoneyLuck().getScore() needs a null check first.
                 */
                private MoneyLuckBean moneyLuck;
                private FeelingBean feeling;
                private CauseBean cause;

                public String getBirthday() {
                    return birthday;
                }

                public String getLunarBirthday() {
                    return lunarBirthday;
                }

                public String getBirthdayInfo() {
                    return birthdayInfo;
                }

                public MoneyLuckBean getMoneyLuck() {
                    return moneyLuck;
                }

                public FeelingBean getFeeling() {
                    return feeling;
                }

                public CauseBean getCause() {
                    return cause;
                }

                public static class MoneyLuckBean {
                    /**
                     * A double, so fractional scores survive; a missing score reads 0.0, the same
                     * as a real zero.
                     */
                    private double score;
                    private String result;

                    public double getScore() {
                        return score;
                    }

                    public String getResult() {
                        return result;
                    }
                }

                public static class FeelingBean {
                    private double score;
                    private String result;

                    public double getScore() {
                        return score;
                    }

                    public String getResult() {
                        return result;
                    }
                }

                public static class CauseBean {
                    /**
                     * Follows the same null and 0.0 rules as the other two sections.
                     */
                    private double score;
                    private String result;

                    public double getScore() {
                        return score;
                    }

                    public String getResult() {
                        return result;
                    }
                }
            }
        }
    }
}
