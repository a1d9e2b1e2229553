/*
 * Pairs two list entries so one row of the home record list can show a left and a right item. Both
 * come in through the constructor, and either one can be replaced later by its own setter.
 */
package com.selsavia.www.bean;

//首页排盘记录左右两个相同的item
public class HomeMeasureListsBean {
    /**
     * The left-hand item, with dataBean2 on the right. Neither field is checked for null here.
     */
    HomeMeasureListBean.DataBean dataBean1;
    HomeMeasureListBean.DataBean dataBean2;

    public HomeMeasureListsBean(HomeMeasureListBean.DataBean dataBean1, HomeMeasureListBean.DataBean dataBean2) {

        this.dataBean1 = dataBean1;
        this.dataBean2 = dataBean2;
    }

    public HomeMeasureListBean.DataBean getDataBean1() {
        return dataBean1;
    }

    public void setDataBean1(HomeMeasureListBean.DataBean dataBean1) {
        this.dataBean1 = dataBean1;
    }

    public HomeMeasureListBean.DataBean getDataBean2() {
        return dataBean2;
    }

    public void setDataBean2(HomeMeasureListBean.DataBean dataBean2) {
        this.dataBean2 = dataBean2;
    }
}
