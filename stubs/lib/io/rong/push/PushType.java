// Stand-in for RongCloud IM (cn.rongcloud.sdk, not served by the Maven registry): which push channel delivered a notification.
package io.rong.push;

public enum PushType {
    RONG
}
