// Stand-in for Umeng share (com.umeng.umsdk:share-*, not served by the Maven registry): a WeChat mini program page to share (url is the fallback web page).
package com.umeng.socialize.media;

public class UMMin extends BaseMediaObject {
    private String path, userName;

    public UMMin(String url) {
        super(url);
    }

    public void setPath(String path) {
        this.path = path;
    }

    /** The mini program's original id. */
    public void setUserName(String userName) {
        this.userName = userName;
    }
}
