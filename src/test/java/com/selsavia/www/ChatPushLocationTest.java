/*
 * Checks how the app hooks into the IM and push libraries, and which city it saves at launch. The
 * IM clear call and the tag calls are replaced by Robolectric shadows that only record their
 * arguments, and the tests compare those records. The launch tests set a position through the
 * stub.location property, then wait for the city the app saves under address. The properties and
 * recorded lists are static, so each test clears what it reads.
 */
package com.selsavia.www;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.selsavia.www.activity.AdvertisingActivity;
import com.selsavia.www.activity.LoginsActivity;
import com.selsavia.www.app.MyApplication;
import com.selsavia.www.im.ChatActivity;
import com.selsavia.www.receiver.DemoNotificationReceiver;
import com.selsavia.www.utils.SpUitls;
import com.umeng.message.tag.TagManager;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLog;

import stubserver.AccountRoutes;

@RunWith(AppTestRunner.class)
public class ChatPushLocationTest {

    /**
     * Records the app's tag calls. The served Umeng push registers through its own channel service and Umeng's
     * hosts, so under Robolectric no device token comes and the real TagManager answers every call with failure.
     */
    @Implements(value = TagManager.class, isInAndroidSdk = false)
    public static class TagCalls {
        /**
         * Static so that the shadow instances and the test share the list; each test clears it
         * first because it lives across tests.
         */
        static final List<String> CALLS = new ArrayList<>();

        @Implementation
        protected void addTags(TagManager.TCallBack callBack, String... tags) {
            // The callback is never called, so the app gets neither success nor failure.
            CALLS.add("add " + String.join(",", tags));
        }

        @Implementation
        protected void deleteTags(TagManager.TCallBack callBack, String... tags) {
            CALLS.add("delete " + String.join(",", tags));
        }
    }

    /** Records the conversations the app clears: the stand-in IM host keeps no messages to look at. */
    @Implements(value = RongIM.class, isInAndroidSdk = false)
    public static class ClearedChats {
        static final List<String> CLEARED = new ArrayList<>();

        @Implementation
        protected void clearMessages(Conversation.ConversationType type, String targetId, RongIMClient.ResultCallback<Boolean> callback) {
            // The entry reads like "PRIVATE txcs_7"; the callback is not called.
            CLEARED.add(type + " " + targetId);
        }
    }

    @After
    public void noPosition() {
        // Without this, a later launch would get this test's position.
        System.clearProperty("stub.location");
    }

    @Test
    public void privateChatOpensChatScreenWithTitle() {
        Activity from = Robolectric.buildActivity(LoginsActivity.class).setup().get();
        // startPrivateChat only starts an intent; resolving it through the manifest shows which
        // activity the app declares for it.
        RongIM.getInstance().startPrivateChat(from, "txcs_7", "张三");
        Intent chat = shadowOf(from).getNextStartedActivity();
        ResolveInfo target = app().getPackageManager().resolveActivity(chat, 0);
        assertEquals(ChatActivity.class.getName(), target.activityInfo.name);
        ChatActivity c = Robolectric.buildActivity(ChatActivity.class, chat).setup().get();
        assertEquals("张三", ((TextView) c.findViewById(R.id.title_tv)).getText().toString());
    }

    @Test
    @Config(shadows = ClearedChats.class)
    public void chatMenuClearsHistory() {
        ClearedChats.CLEARED.clear();
        // The target id and title travel in the URI's query.
        Intent chat = new Intent(Intent.ACTION_VIEW,
                android.net.Uri.parse("rong://com.selsavia.www/conversation/private?targetId=txcs_7&title=张三"));
        ChatActivity c = Robolectric.buildActivity(ChatActivity.class, chat).setup().get();
        c.findViewById(R.id.remve_iv).performClick();
        PopupWindow menu = shadowOf(app()).getLatestPopupWindow();
        assertTrue(menu.isShowing());
        // The clear entry reuses the jd_icon view of the popup layout.
        TextView clear = menu.getContentView().findViewById(R.id.jd_icon);
        assertEquals("清空聊天记录", clear.getText().toString());
        clear.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Clicking the entry closes the menu and clears one private conversation with txcs_7.
        assertFalse(menu.isShowing());
        assertEquals(List.of("PRIVATE txcs_7"), ClearedChats.CLEARED);
    }

    @Test
    @Config(shadows = TagCalls.class)
    public void pushTagFollowsSavedSetting() {
        TagCalls.CALLS.clear();
        // onCreate is called again by hand so the application reads the value just saved; is_push
        // 1 adds the txcs tag.
        SpUitls.setString(app(), "is_push", "1");
        ((MyApplication) app()).onCreate();
        assertEquals(List.of("add txcs"), TagCalls.CALLS);
    }

    @Test
    @Config(shadows = TagCalls.class)
    public void pushTagRemovedForOtherValuesAndMissingValueSavedAsOff() {
        TagCalls.CALLS.clear();
        SpUitls.setString(app(), "is_push", "2");
        ((MyApplication) app()).onCreate();
        assertEquals(List.of("delete txcs"), TagCalls.CALLS);

        TagCalls.CALLS.clear();
        // Removing the key, rather than blanking it, takes the missing-value path: no tag call is
        // made and 0 is written back.
        app().getSharedPreferences("selsavia", 0).edit().remove("is_push").commit();
        ((MyApplication) app()).onCreate();
        assertEquals(List.of(), TagCalls.CALLS);
        assertEquals("0", SpUitls.getString(app(), "is_push"));
    }

    @Test
    public void pushReceiverTakesRongPushBroadcasts() {
        Intent clicked = new Intent("io.rong.push.intent.MESSAGE_CLICKED").setPackage(app().getPackageName());
        List<ResolveInfo> receivers = app().getPackageManager().queryBroadcastReceivers(clicked, 0);
        // For MESSAGE_CLICKED, the first receiver the manifest gives is DemoNotificationReceiver.
        assertEquals(DemoNotificationReceiver.class.getName(), receivers.get(0).activityInfo.name);
        app().sendBroadcast(clicked);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains("点击了推送")));
    }

    @Test
    public void launcherSavesDetectedCity() {
        // stub.location holds latitude,longitude; for this point the saved city is 上海市.
        System.setProperty("stub.location", "31.25,121.45");
        launch();
        TestSupport.until(() -> "上海市".equals(SpUitls.getString(app(), "address")));
    }

    @Test
    public void cityFallsBackToBeijingWithoutPositionOrCity() {
        launch();
        TestSupport.until(() -> "北京".equals(SpUitls.getString(app(), "address")));

        // address is blanked so the second wait cannot pass on the first launch's value.
        SpUitls.setString(app(), "address", "");
        // A point for which no city comes back also ends in 北京.
        System.setProperty("stub.location", "10.0,150.0");
        launch();
        TestSupport.until(() -> "北京".equals(SpUitls.getString(app(), "address")));
    }

    @Test
    public void cityFallsBackToBeijingWhenTheGeocoderFails() {
        // Replaces the /geocoder route on the shared server with one that throws.
        TestSupport.SERVER.on("/geocoder", req -> {
            throw new IllegalStateException("geocoder down");
        });
        try {
            SpUitls.setString(app(), "address", "");
            System.setProperty("stub.location", "31.25,121.45");
            launch();
            TestSupport.until(() -> "北京".equals(SpUitls.getString(app(), "address")));
        } finally {
            // Registering AccountRoutes again restores the normal routes, /geocoder among them,
            // for later tests, even if the wait fails.
            new AccountRoutes().register(TestSupport.SERVER);
        }
    }

    private static void launch() {
        // With permissions granted, the splash goes on without asking.
        shadowOf(app()).grantPermissions(TestSupport.PERMISSIONS);
        Robolectric.buildActivity(AdvertisingActivity.class).setup();
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }
}
