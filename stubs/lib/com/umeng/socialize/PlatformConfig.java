// Stand-in for Umeng share (com.umeng.umsdk:share-*, not served by the Maven registry): platform keys; the stand-in needs none.
package com.umeng.socialize;

public class PlatformConfig {
    public static void setWeixin(String appId, String appSecret) {
    }

    public static void setSinaWeibo(String appKey, String appSecret, String redirectUrl) {
    }

    public static void setQQZone(String appId, String appKey) {
    }
}
