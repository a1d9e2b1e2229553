/*
 * Holds one room type for the compass explanation: a display name, an icon resource id, the server
 * data item, and a lock flag worked out once in the constructor from that item's price and
 * purchase state. The setters change fields one at a time, so a later setDataBean does not
 * recompute the lock.
 */
package com.selsavia.www.bean;

//指南针解析房子单个类型
public class DirectionExplainRoomTypeBean {

    private String name;
    private int iconResoure;
    private boolean isLocking;//是否锁定
    private CompassDirectionBean.DataBean dataBean;

    public DirectionExplainRoomTypeBean(String name, int iconResoure, CompassDirectionBean.DataBean dataBean) {
        this.name = name;
        this.iconResoure = iconResoure;
        this.dataBean = dataBean;
        // The type is unlocked when the price, turned into a Float, equals zero or bought equals
        // 1. For example, price 0 with bought 0 gives false, and price 9.9 with bought 0 gives
        // true. A null dataBean throws here.
        if (Float.valueOf(dataBean.getPrice()) == 0f||dataBean.getBought()==1) {//如果价格为0或已购买
            isLocking = false;
        }else{
            isLocking = true;
        }
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIconResoure() {
        return iconResoure;
    }

    public void setIconResoure(int iconResoure) {
        this.iconResoure = iconResoure;
    }

    public boolean isLocking() {
        return isLocking;
    }

    public void setLocking(boolean locking) {
        isLocking = locking;
    }

    public CompassDirectionBean.DataBean getDataBean() {
        return dataBean;
    }

    public void setDataBean(CompassDirectionBean.DataBean dataBean) {
        this.dataBean = dataBean;
    }
}
