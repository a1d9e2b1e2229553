/*
 * Handles RongCloud push notification callbacks: an arriving notification is ignored, a tap only
 * writes a log line, and both return false.
 */
package com.selsavia.www.receiver;

import android.content.Context;

import com.selsavia.www.utils.LogUtils;

import io.rong.push.PushType;
import io.rong.push.notification.PushMessageReceiver;
import io.rong.push.notification.PushNotificationMessage;

public class DemoNotificationReceiver extends PushMessageReceiver {
    @Override
    public boolean onNotificationMessageArrived(Context context, PushType pushType, PushNotificationMessage pushNotificationMessage) {
        return false;
    }

    @Override
    public boolean onNotificationMessageClicked(Context context, PushType pushType, PushNotificationMessage pushNotificationMessage) {
        LogUtils.e("---------------点击了推送-->");
        return false;
    }
}
