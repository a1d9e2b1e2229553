/*
 * Read-only holder for a list of price options, each with price and oldprice strings; list order
 * is the only thing telling the options apart.
 */
package com.selsavia.www.bean;

import java.util.List;

// /Apppay/getVipPrice
public class VipPriceBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String price;
        private String oldprice;

        public String getPrice() {
            return price;
        }

        public String getOldprice() {
            return oldprice;
        }
    }
}
