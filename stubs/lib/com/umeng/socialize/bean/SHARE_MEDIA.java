// Stand-in for Umeng share (com.umeng.umsdk:share-*, not served by the Maven registry): the platforms the app names.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, QQ, QZONE, SINA
}
