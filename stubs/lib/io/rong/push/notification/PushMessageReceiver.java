// Stand-in for RongCloud IM push (cn.rongcloud.sdk, not served by the Maven registry): hands push broadcasts to the app's receiver.
package io.rong.push.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import io.rong.push.PushType;

/** Takes the broadcasts io.rong.push.intent.MESSAGE_ARRIVED and io.rong.push.intent.MESSAGE_CLICKED. */
public abstract class PushMessageReceiver extends BroadcastReceiver {
    private static final String ARRIVED = "io.rong.push.intent.MESSAGE_ARRIVED";
    private static final String CLICKED = "io.rong.push.intent.MESSAGE_CLICKED";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (ARRIVED.equals(intent.getAction())) {
            onNotificationMessageArrived(context, PushType.RONG, new PushNotificationMessage());
        } else if (CLICKED.equals(intent.getAction())) {
            onNotificationMessageClicked(context, PushType.RONG, new PushNotificationMessage());
        }
    }

    /** True when the app has handled it itself. */
    public abstract boolean onNotificationMessageArrived(Context context, PushType pushType, PushNotificationMessage message);

    public abstract boolean onNotificationMessageClicked(Context context, PushType pushType, PushNotificationMessage message);
}
