/*
 * Keeps only buyed, title and url from an audio entry; keys absent from the source stay 0 or null.
 */
package com.selsavia.www.bean;

// 音频列表项, Gson 由 AudioInfoBean.DataBean.ListBean 列表转来 (AudioPlayActivity)
public class AudioBean {
    private int buyed;
    private String title;
    private String url;

    public int getBuyed() {
        return buyed;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
