/*
 * Holds a list of solution entries; each carries two int fields and two String fields, which are
 * only read here.
 */
package com.selsavia.www.bean;

import java.util.List;

// /Solution/solutionList
public class HomeMeasureListBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int solution_id;
        /**
         * bought is an int, so an unfilled value reads as 0; price stays a String.
         */
        private int bought;
        private String title;
        private String price;

        public int getSolution_id() {
            return solution_id;
        }

        public int getBought() {
            return bought;
        }

        public String getTitle() {
            return title;
        }

        public String getPrice() {
            return price;
        }
    }
}
