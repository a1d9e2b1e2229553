/*
 * Checks the settings, message, about, contact, address, push, blacklist, feedback and older
 * profile screens under Robolectric against TestSupport.SERVER. Each test creates a user with
 * ProfileTest.user, builds one screen at a time and taps through TestSupport.tap, which runs the
 * main looper after each click. It uses until wherever a server reply must arrive first. Results
 * are checked through toasts, the class name that opens reports for a tap, and the rows or user
 * map in the server's store. TestSupport's NumericAddressShadow is installed for the whole class,
 * which covers the picture upload in the profile test.
 */
package com.selsavia.www;

import static com.selsavia.www.ProfileTest.choosePicture;
import static com.selsavia.www.ProfileTest.link;
import static com.selsavia.www.ProfileTest.opens;
import static com.selsavia.www.ProfileTest.row;
import static com.selsavia.www.TestSupport.tap;
import static com.selsavia.www.ProfileTest.text;
import static com.selsavia.www.ProfileTest.user;
import static com.selsavia.www.TestSupport.SERVER;
import static com.selsavia.www.TestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.Switch;

import com.contrarywind.view.WheelView;
import com.selsavia.www.activity.AboutUsActivity;
import com.selsavia.www.activity.BlackUserActivity;
import com.selsavia.www.activity.FeedbackActivity;
import com.selsavia.www.activity.ForGetPwdActivity;
import com.selsavia.www.activity.LoginsActivity;
import com.selsavia.www.activity.MessageActivity;
import com.selsavia.www.activity.NotescontactActivity;
import com.selsavia.www.activity.PushSettingActivity;
import com.selsavia.www.activity.SettingActivity;
import com.selsavia.www.activity.SiteManageActivity;
import com.selsavia.www.activity.UserInfoActivity;
import com.selsavia.www.fragment.MyFragment;
import com.selsavia.www.utils.SpUitls;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;
import stubserver.Users;

@RunWith(AppTestRunner.class)
@Config(shadows = TestSupport.NumericAddressShadow.class)
public class SettingTest {

    @Test
    public void settingsOpenTheirScreensSwitchPushShareAndLogOut() {
        user("阿设", "");
        SettingActivity a = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The version row shows "1.0", the same value the about screen shows as "版本号 1.0".
        assertEquals("1.0", text(a, R.id.user_app_code_tv));
        // Each of these rows is checked only by the class of the screen it starts; none of those
        // screens is built here.
        assertEquals(ForGetPwdActivity.class.getName(), opens(a, a.findViewById(R.id.user_pwd_rl)));
        assertEquals(SiteManageActivity.class.getName(), opens(a, a.findViewById(R.id.user_dz_rl)));
        assertEquals(BlackUserActivity.class.getName(), opens(a, a.findViewById(R.id.black_user_rl)));
        assertEquals(FeedbackActivity.class.getName(), opens(a, a.findViewById(R.id.user_wtfk_rl)));
        assertEquals(AboutUsActivity.class.getName(), opens(a, a.findViewById(R.id.about_us_rl)));
        // Clearing and sharing answer straight away with toasts. Sharing first opens a dialog,
        // found through ShadowDialog.getLatestDialog, and the test taps its weixin view.
        tap(a.findViewById(R.id.celar_rl));
        assertTrue(ShadowToast.showedToast("清除成功"));
        tap(a.findViewById(R.id.fx_rl));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.view_share_weixin));
        assertTrue(ShadowToast.showedToast("分享成功"));
        // The update check waits for its toast with until because the toast comes after a server
        // reply.
        tap(a.findViewById(R.id.update_app));
        until(() -> ShadowToast.showedToast("已是最新版本"));

        // The switch starts off for a new user, and one tap writes "1" under "is_push". A second
        // SettingActivity built afterwards reads that value back and shows the switch checked.
        Switch push = a.findViewById(R.id.push_switch);
        assertFalse(push.isChecked());
        tap(push);
        assertEquals("1", SpUitls.getString(a, "is_push"));
        SettingActivity again = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertTrue(((Switch) again.findViewById(R.id.push_switch)).isChecked());

        // Logging out starts LoginsActivity and clears the saved user_id to an empty string.
        assertEquals(LoginsActivity.class.getName(), opens(again, again.findViewById(R.id.exit_loge_bt)));
        assertEquals("", SpUitls.getString(again, "user_id"));
    }

    @Test
    public void messagesAboutContactAddressAndPushScreensShowTheirContent() {
        // Only checks that each screen builds and shows its own title, so a layout or onCreate
        // failure on any of them fails this test.
        user("阿看", "");
        MessageActivity message = Robolectric.buildActivity(MessageActivity.class).setup().get();
        assertEquals("消息中心", text(message, R.id.head_title_tv));
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        assertEquals("版本号 1.0", text(about, R.id.about_version_tv));
        NotescontactActivity contact = Robolectric.buildActivity(NotescontactActivity.class).setup().get();
        assertEquals("联系客服", text(contact, R.id.head_title_tv));
        SiteManageActivity address = Robolectric.buildActivity(SiteManageActivity.class).setup().get();
        assertEquals("地址管理", text(address, R.id.head_title_tv));
        PushSettingActivity pushSetting = Robolectric.buildActivity(PushSettingActivity.class).setup().get();
        assertEquals("推送设置", text(pushSetting, R.id.head_title_tv));
    }

    @Test
    public void blacklistShowsBlockedUsersAndCancelsOne() {
        Map<String, Object> me = user("阿黑", "");
        // Two other users are blocked in the order 赵六, then 钱七. The list keeps that order, so
        // removing row 0 leaves 钱七.
        Map<String, Object> zhao = Users.create(SERVER.store, "13900000011", "123456", "赵六");
        Map<String, Object> qian = Users.create(SERVER.store, "13900000012", "123456", "钱七");
        link("blacks", me, zhao);
        link("blacks", me, qian);
        BlackUserActivity a = Robolectric.buildActivity(BlackUserActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.rv);
        until(() -> list.getAdapter().getItemCount() == 2);
        // text finds the first item_name_tv left in the activity, which after the removal is the
        // single remaining row.
        tap(row(list, 0).findViewById(R.id.item_delete_tv));
        until(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(ShadowToast.showedToast("移除成功"));
        assertEquals("钱七", text(a, R.id.item_name_tv));
        // Exactly one blacks row is left for this user in the store, so the removal reached the
        // server and not just the adapter.
        assertEquals(1, SERVER.store.where("blacks", b -> Store.same(b.get("user_id"), me.get("user_id"))).size());
    }

    /** Feedback needs its content, then a phone number. */
    @Test
    public void feedbackNeedsContentAndPhoneThenIsSent() {
        Map<String, Object> u = user("阿反", "");
        FeedbackActivity a = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // getTextOfLatestToast reads only the newest toast, so each tap shows the first check that
        // failed: the content is checked first, then the phone.
        tap(a.findViewById(R.id.head_right_tv));
        assertEquals("请输入反馈信息", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.mInfoET)).setText("希望增加夜间模式");
        tap(a.findViewById(R.id.head_right_tv));
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.mFeedbackPhone)).setText("13812345678");
        tap(a.findViewById(R.id.head_right_tv));
        // The third tap passes both checks, and the screen finishes once the server has stored the
        // feedback. The stored row keeps the phone under "contact".
        until(a::isFinishing);
        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast());
        Map<String, Object> sent = SERVER.store.find("feedbacks", "user_id", u.get("user_id"));
        assertEquals("希望增加夜间模式", sent.get("content"));
        assertEquals("13812345678", sent.get("contact"));
    }

    /** The older profile tab and its editor (birthday as 年月日时, stored as the others read it). */
    @Test
    public void olderProfileTabAndEditorWork() throws Exception {
        Map<String, Object> u = user("老王", "");
        // MyFragment is hosted in a bare FragmentActivity. commitNow attaches it at once, so its
        // views can be found while until waits for the name from the server.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MyFragment()).commitNow();
        until(() -> "老王".equals(text(host, R.id.user_name_tv)));
        assertEquals(NotescontactActivity.class.getName(), opens(host, host.findViewById(R.id.user_kf_rl)));
        assertEquals(UserInfoActivity.class.getName(), opens(host, host.findViewById(R.id.user_icon)));

        // The editor loads the user's name and shows the user_id as text.
        UserInfoActivity a = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        until(() -> "老王".equals(text(a, R.id.muserdata_name_et)));
        assertEquals(String.valueOf(u.get("user_id")), text(a, R.id.muserdata_id_tv));
        ((EditText) a.findViewById(R.id.muserdata_name_et)).setText("王老师");
        tap(a.findViewById(R.id.radioButton_female));
        tap(a.findViewById(R.id.muserdata_time_rl));
        // Each pair is a wheel id and the item index to select. Year index 54 (1990 - 1936) gives
        // 1990, month index 2 gives 03, day index 20 gives 21 and hour index 14 gives 14, as the
        // text checked after tv_finish shows.
        int[][] wheels = {{R.id.year, 1990 - 1936}, {R.id.month, 2}, {R.id.day, 20}, {R.id.hour, 14}};
        for (int[] w : wheels) {
            ((WheelView) a.findViewById(w[0])).setCurrentItem(w[1]);
        }
        tap(a.findViewById(R.id.tv_finish));
        assertEquals("1990年03月21日14时", text(a, R.id.muserdata_time_tv));
        // The upload shows up as one more entry in SERVER.files. Waiting for it before saving lets
        // the last check find the saved image_url among the uploaded files.
        int uploads = SERVER.files.size();
        tap(a.findViewById(R.id.mUserIcon));
        choosePicture(a, ProfileTest.image());
        until(() -> SERVER.files.size() == uploads + 1);
        tap(a.findViewById(R.id.head_right_tv));
        until(a::isFinishing);
        // The saved user map holds the edits in the form the other tests read: female as gender 2,
        // and the birthday as year-month-day-hour-minute with minute 00.
        assertTrue(ShadowToast.showedToast("修改成功!"));
        assertEquals("王老师", u.get("nickname"));
        assertEquals(2, u.get("gender"));
        assertEquals("1990-03-21-14-00", u.get("birthday"));
        assertTrue(SERVER.files.containsKey((String) u.get("image_url")));
    }
}
