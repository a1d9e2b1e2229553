/*
 * Reduces a reply with four nesting levels to one color string, reached through
 * getData().getInfo().getData().getColor(). Each step is null when its key is missing.
 */
package com.selsavia.www.bean;

// /Order/clothesResult
public class DressResultBean {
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
                private String color;

                public String getColor() {
                    return color;
                }
            }
        }
    }
}
