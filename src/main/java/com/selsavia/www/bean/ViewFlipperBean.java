/*
 * Pair of title and content strings fixed at construction: nothing afterwards changes them, and
 * null arguments are stored as given.
 */
package com.selsavia.www.bean;

// 滚动评价 (标题, 内容)
public class ViewFlipperBean {
    private String title;
    private String content;

    public ViewFlipperBean(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
