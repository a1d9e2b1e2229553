// Stand-in for Umeng share (com.umeng.umsdk:share-*, not served by the Maven registry): sign-in is a host here.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

/**
 * getPlatformInfo answers with the account named by the system property stub.auth.&lt;PLATFORM&gt;, key=value pairs
 * split by ';' (e.g. stub.auth.WEIXIN = "unionid=u1;name=张三;iconurl=http://...;gender=男"), else cancels.
 */
public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();
    /** The action code of a profile request. */
    private static final int ACTION_GET_PROFILE = 2;

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    /** onStart, then onComplete with the account's key=value pairs or onCancel, on the main looper. */
    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        final String account = System.getProperty("stub.auth." + platform.name());
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onStart(platform);
            if (account == null) {
                listener.onCancel(platform, ACTION_GET_PROFILE);
                return;
            }
            Map<String, String> data = new HashMap<>();
            for (String pair : account.split(";")) {
                int eq = pair.indexOf('=');
                if (eq > 0) data.put(pair.substring(0, eq).trim(), pair.substring(eq + 1).trim());
            }
            listener.onComplete(platform, ACTION_GET_PROFILE, data);
        });
    }

    /** Sign-in here answers without another activity, so there is no result to take. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
