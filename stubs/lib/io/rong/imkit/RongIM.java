// Stand-in for RongCloud IM (cn.rongcloud.sdk, not served by the Maven registry): the IM service is a host here.
package io.rong.imkit;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

import java.util.Locale;

/**
 * connect succeeds with the token's user id (the token up to its first ':', or all of it); a conversation opens
 * the app's own activity for rong://&lt;package&gt;/conversation/&lt;type&gt;?targetId=&amp;title=.
 */
public class RongIM {
    private static final RongIM INSTANCE = new RongIM();

    public static void init(Context context) {
    }

    public static RongIM getInstance() {
        return INSTANCE;
    }

    /** onSuccess(user id) on the main looper. */
    public static void connect(String token, final RongIMClient.ConnectCallback callback) {
        final String userId = token.indexOf(':') < 0 ? token : token.substring(0, token.indexOf(':'));
        new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(userId));
    }

    /** The host keeps no user profiles, so the next three have nothing to update. */
    public void setCurrentUserInfo(UserInfo userInfo) {
    }

    public void setMessageAttachedUserInfo(boolean attached) {
    }

    public void refreshUserInfoCache(UserInfo userInfo) {
    }

    public void startPrivateChat(Context context, String targetId, String title) {
        startConversation(context, Conversation.ConversationType.PRIVATE, targetId, title);
    }

    public void startConversation(Context context, Conversation.ConversationType type, String targetId, String title) {
        Uri uri = Uri.parse("rong://" + context.getPackageName()).buildUpon()
                .appendPath("conversation").appendPath(type.name().toLowerCase(Locale.ROOT))
                .appendQueryParameter("targetId", targetId).appendQueryParameter("title", title).build();
        context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    /** The host keeps no messages, so clearing always succeeds (on the main looper). */
    public void clearMessages(Conversation.ConversationType type, String targetId, final RongIMClient.ResultCallback<Boolean> callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(true));
    }
}
