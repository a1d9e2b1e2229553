/*
 * Immutable pair set once by the constructor; with no setters, name and icon never change
 * afterwards.
 */
package com.selsavia.www.bean;

// 首页分类 (名称, 图标)
public class HomeTypeBean {
    private String name;
    private int icon;

    public HomeTypeBean(String name, int icon) {
        this.name = name;
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }
}
