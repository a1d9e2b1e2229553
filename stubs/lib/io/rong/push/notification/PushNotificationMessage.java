// Stand-in for RongCloud IM (cn.rongcloud.sdk, not served by the Maven registry): a push notification; the app reads nothing from it.
package io.rong.push.notification;

public class PushNotificationMessage {
}
