// Stand-in for Umeng share (com.umeng.umsdk:share-*, not served by the Maven registry): a web page to share.
package com.umeng.socialize.media;

public class UMWeb extends BaseMediaObject {
    public UMWeb(String url) {
        super(url);
    }
}
