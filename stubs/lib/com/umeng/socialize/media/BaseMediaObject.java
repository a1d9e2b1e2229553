// Stand-in for Umeng share (com.umeng.umsdk:share-*, not served by the Maven registry): what a share carries.
package com.umeng.socialize.media;

public abstract class BaseMediaObject {
    protected final String url;
    protected String title, description;
    protected UMImage thumb;

    BaseMediaObject(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }
}
