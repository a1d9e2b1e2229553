/*
 * Robolectric tests for the profile tab of the home screen, the profile and profile-edit screens,
 * the job, skill and love-view pickers, the friends, collections, orders and alliance-link
 * screens, all run against the stub server in TestSupport.SERVER. user signs in and gives the user
 * a record of their own, and each test then adjusts the returned user map; the screens read that
 * map through the server and write their saves back into it. The static helpers at the end run
 * screens that were started for a result and return their results (answer, choosePicture), and
 * they fill in dialogs and wheel pickers (type, pick). They also scroll list rows into view (row)
 * and wait for the edit screen's province loader (join). The class-level Config installs
 * TestSupport.NumericAddressShadow for every test.
 */
package com.selsavia.www;

import static com.selsavia.www.TestSupport.tap;
import static com.selsavia.www.TestSupport.SERVER;
import static com.selsavia.www.TestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.selsavia.www.activity.BlogrollActivity;
import com.selsavia.www.activity.FriendActivity;
import com.selsavia.www.activity.HomeActivity;
import com.selsavia.www.activity.LookLoveActivity;
import com.selsavia.www.activity.SelectJobActivity;
import com.selsavia.www.activity.SelectJobsActivity;
import com.selsavia.www.activity.UserDataInfoActivity;
import com.selsavia.www.activity.WebViewActivity;
import com.selsavia.www.activity.MessageActivity;
import com.selsavia.www.activity.MyCollectActivity;
import com.selsavia.www.activity.MyOrderActivity;
import com.selsavia.www.activity.SettingActivity;
import com.selsavia.www.activity.UserDataActivity;
import com.selsavia.www.fragment.friend.AttentionUserFragment;
import com.selsavia.www.utils.SpUitls;
import com.contrarywind.view.WheelView;
import com.luck.picture.lib.PictureSelectorActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;
import stubserver.Users;

@RunWith(AppTestRunner.class)
@Config(shadows = TestSupport.NumericAddressShadow.class)
public class ProfileTest {

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Taps the view and returns the class name of the screen it started. */
    static String opens(Activity a, View v) {
        // Taps, then pops the next Intent the activity started, giving null when the tap started
        // nothing.
        tap(v);
        Intent next = shadowOf(a).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /** A signed-in user with a record of their own, so that the home screen stays put. */
    static Map<String, Object> user(String nickname, String birthday) {
        Map<String, Object> u = TestSupport.signIn();
        // Adds a record named after the user with the relation "自己" and a 1990-03-21 birth date,
        // then sets nickname and birthday on the user map itself.
        TestSupport.record(u, nickname, "自己", 1, "1990", "03", "21");
        u.put("nickname", nickname);
        u.put("birthday", birthday);
        return u;
    }

    @Test
    public void profileTabShowsTheHeaderAndOpensEachScreen() {
        // Birthdays are year-month-day-hour-minute; 03-21 gives 白羊座 on the tab.
        Map<String, Object> u = user("小明", "1990-03-21-08-30");
        u.put("vip_level", 2);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        tap(home.findViewById(R.id.my_tab));
        until(() -> "小明".equals(text(home, R.id.my_name)));
        assertEquals("ID  " + u.get("user_id"), text(home, R.id.my_id));
        assertEquals("白羊座", text(home, R.id.my_sex));
        // vip_level 2 shows 大师VIP and the my_qy view; level 0 (next test) shows 成为VIP and hides
        // my_qy.
        assertEquals("大师VIP", text(home, R.id.my_vip));
        assertEquals(View.VISIBLE, home.findViewById(R.id.my_qy).getVisibility());
        assertEquals("2", SpUitls.getString(home, "user_vip"));

        // Drops the screens started so far, so each opens call below sees only the screen its own
        // tap started.
        shadowOf(home).clearNextStartedActivities();
        assertEquals(UserDataActivity.class.getName(), opens(home, home.findViewById(R.id.my_icon)));
        assertEquals(UserDataActivity.class.getName(), opens(home, home.findViewById(R.id.my_info_iv)));
        assertEquals(SettingActivity.class.getName(), opens(home, home.findViewById(R.id.my_setting_iv)));
        assertEquals(MyOrderActivity.class.getName(), opens(home, home.findViewById(R.id.my_dd_rl)));
        assertEquals(MyCollectActivity.class.getName(), opens(home, home.findViewById(R.id.my_sc_rl)));
        assertEquals(FriendActivity.class.getName(), opens(home, home.findViewById(R.id.my_hy_rl)));
        assertEquals(MessageActivity.class.getName(), opens(home, home.findViewById(R.id.my_xx_rl)));
        assertEquals(BlogrollActivity.class.getName(), opens(home, home.findViewById(R.id.my_lm_rl)));
    }

    /** Star signs at the edges, on the profile tab and on the profile screen (each has its own table). */
    @Test
    public void starSignsChangeOnTheEdgeDays() {
        Map<String, Object> u = user("小红", "");
        u.put("vip_level", 0);
        // The controller is kept so the test can pause and resume the home screen after each
        // birthday change.
        ActivityController<HomeActivity> c = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = c.get();
        tap(home.findViewById(R.id.my_tab));
        until(() -> "成为VIP".equals(text(home, R.id.my_vip)));
        assertEquals(View.GONE, home.findViewById(R.id.my_qy).getVisibility());
        // Each pair is a day on one side of a sign boundary and the sign expected there, e.g.
        // 03-20 is still 双鱼座 and 03-21 is already 白羊座.
        String[][] edges = {{"03-20", "双鱼座"}, {"03-21", "白羊座"}, {"01-19", "摩羯座"}, {"01-20", "水瓶座"},
                {"12-21", "射手座"}, {"12-22", "摩羯座"}};
        for (String[] e : edges) {
            u.put("birthday", "1995-" + e[0] + "-10-00");
            // Pausing and resuming the home screen makes the tab show the new birthday, as the
            // wait below checks.
            c.pause().resume();
            until(() -> e[1].equals(text(home, R.id.my_sex)));
            // A fresh profile screen per birthday checks the profile screen's own sign table
            // against the same edges.
            UserDataActivity profile = Robolectric.buildActivity(UserDataActivity.class).setup().get();
            until(() -> e[1].equals(text(profile, R.id.xz_tv)));
        }
        // the profile reply coming after the screen is gone leaves the gone views alone
        c.pause().resume().pause().stop().destroy();
        AccountTest.settle();
    }

    @Test
    public void ownProfileShowsFieldsSkillsAndAlbum() {
        Map<String, Object> u = user("阿文", "1990-03-21-08-30");
        u.put("city", "广东省深圳市南山区");
        u.put("goodat", "游泳,钓鱼");
        u.put("wantlearn", "英语");
        // One album row for the user, which the phone_rc list shows as its single item.
        SERVER.store.add("albums", "id", Store.row("user_id", String.valueOf(u.get("user_id")), "url", "img/headimage/a.jpg"));
        UserDataActivity a = Robolectric.buildActivity(UserDataActivity.class).setup().get();
        until(() -> "广东省深圳市南山区".equals(text(a, R.id.wz_jl_tv)));
        // Age is the current year minus the birth year 1990.
        assertEquals(String.valueOf(Calendar.getInstance().get(Calendar.YEAR) - 1990), text(a, R.id.age_tv));
        assertEquals("白羊座", text(a, R.id.look_xz_tv));
        assertEquals(String.valueOf(u.get("user_id")), text(a, R.id.id_tv));
        // goodat "游泳,钓鱼" is split at the comma into two skill items; wantlearn "英语" gives one.
        assertEquals(2, ((RecyclerView) a.findViewById(R.id.forte_rc)).getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) a.findViewById(R.id.wanttolearn_rc)).getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) a.findViewById(R.id.phone_rc)).getAdapter().getItemCount());
        tap(a.findViewById(R.id.look_phone_tv));
        // Tapping look_phone_tv shows the user's phone number in a dialog.
        assertEquals(u.get("phone"), ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tosat_tv)).getText().toString());
        tap(a.findViewById(R.id.look_icon_tv));
        assertTrue(ShadowToast.showedToast("尚未认证头像"));
        // With no verified avatar, tapping look_icon_tv only raises a toast and opens nothing.
        assertNull(shadowOf(a).getNextStartedActivity());
        assertEquals(UserDataInfoActivity.class.getName(), opens(a, a.findViewById(R.id.head_right_iv)));
    }

    @Test
    public void editedProfileAndAlbumAreSavedAndComeBack() throws Exception {
        Map<String, Object> u = user("阿强", "");
        String uid = String.valueOf(u.get("user_id"));
        File photo = image();
        UserDataInfoActivity a = Robolectric.buildActivity(UserDataInfoActivity.class).setup().get();
        until(() -> u.get("phone").equals(text(a, R.id.user_phone_tv)));
        // The city picker uses the province list, so the test waits for the thread that loads it
        // before going on.
        join(a);

        tap(a.findViewById(R.id.user_name_rl));
        type(ShadowDialog.getLatestDialog(), "阿强哥");
        tap(a.findViewById(R.id.user_height_rl));
        type(ShadowDialog.getLatestDialog(), "175");
        tap(a.findViewById(R.id.user_time_rl));
        // Wheel indices are zero-based: year index 1990 - 1936 = 54 is 1990, month 2 is 03, day 20
        // is 21, hour 8 and minute 30 give 08-30.
        int[][] wheels = {{R.id.year, 1990 - 1936}, {R.id.month, 2}, {R.id.day, 20}, {R.id.hour, 8}, {R.id.min, 30}};
        for (int[] w : wheels) {
            ((WheelView) a.findViewById(w[0])).setCurrentItem(w[1]);
        }
        tap(a.findViewById(R.id.tv_finish));
        assertEquals("1990年03月21日", text(a, R.id.user_time_tv));
        assertEquals("白羊座", text(a, R.id.user_xz_tv));
        tap(a.findViewById(R.id.user_czd_rl));
        pick(a, "广东省", "深圳市", "南山区");
        assertEquals("广东省深圳市南山区", text(a, R.id.user_czd_tv));
        tap(a.findViewById(R.id.user_money_rl));
        pick(a, "5000-8000");

        // The upload count is taken before choosing an avatar, so the wait below can spot exactly
        // one new upload.
        int uploads = SERVER.files.size();
        tap(a.findViewById(R.id.user_icon_rl));
        choosePicture(a, photo);
        // the avatar is in when its upload has arrived and the loading dialog is gone
        until(() -> SERVER.files.size() == uploads + 1 && !ShadowDialog.getLatestDialog().isShowing());
        RecyclerView album = a.findViewById(R.id.photo_rv);
        tap(a.findViewById(R.id.add_iv));
        choosePicture(a, photo);
        until(() -> album.getAdapter().getItemCount() == 2);
        // The album row added for this user must point at a file that the server received.
        Map<String, Object> added = SERVER.store.find("albums", "user_id", uid);
        assertTrue(SERVER.files.containsKey((String) added.get("url")));
        assertTrue(ShadowToast.showedToast("上传成功"));
        // Deleting the first album row removes the user's album row from the server.
        tap(row(album, 0).findViewById(R.id.item_delete_iv));
        until(() -> album.getAdapter().getItemCount() == 1);
        assertEquals(null, SERVER.store.find("albums", "user_id", uid));
        // a failed upload closes its dialog and keeps the avatar that is in
        CommunityTest.failUploads(a);
        tap(a.findViewById(R.id.user_icon_rl));
        choosePicture(a, photo);
        until(() -> !ShadowDialog.getLatestDialog().isShowing());

        // Saving finishes the screen and writes the edits into the user map.
        tap(a.findViewById(R.id.head_right_tv));
        until(a::isFinishing);
        assertTrue(ShadowToast.showedToast("修改成功"));
        // The wheels' date and time are saved in the year-month-day-hour-minute form.
        assertEquals("1990-03-21-08-30", u.get("birthday"));
        // image_url still names an uploaded file after the failed upload, so the earlier avatar is
        // what was saved.
        assertTrue(SERVER.files.containsKey((String) u.get("image_url")));
        // A second edit screen checks that every edited field comes back from the server.
        UserDataInfoActivity again = Robolectric.buildActivity(UserDataInfoActivity.class).setup().get();
        until(() -> "阿强哥".equals(text(again, R.id.user_name_tv)));
        assertEquals("1990年03月21日", text(again, R.id.user_time_tv));
        assertEquals("175cm", text(again, R.id.user_height_tv));
        assertEquals("广东省深圳市南山区", text(again, R.id.user_czd_tv));
        assertEquals("5000-8000", text(again, R.id.user_money_tv));
    }

    @Test
    public void pickersReturnSkillsJobAndLoveView() {
        Map<String, Object> u = user("阿杰", "1992-06-01-10-00");
        u.put("city", "北京市北京市东城区");
        u.put("wantlearn", "英语");
        UserDataInfoActivity a = Robolectric.buildActivity(UserDataInfoActivity.class).setup().get();
        until(() -> "阿杰".equals(text(a, R.id.user_name_tv)));

        tap(a.findViewById(R.id.user_job_rl));
        // The job screen's answer is either typed text or a tapped row; the last answer wins, so
        // row 24 (程序员) replaces 调酒师.
        answer(a, SelectJobsActivity.class, job -> {
            ((EditText) job.findViewById(R.id.name_ed)).setText("调酒师");
            tap(job.findViewById(R.id.head_right_tv));
        });
        assertEquals("调酒师", text(a, R.id.user_job_tv));
        tap(a.findViewById(R.id.user_job_rl));
        answer(a, SelectJobsActivity.class, job -> {
            tap(row(job.findViewById(R.id.rv), 24));
            tap(job.findViewById(R.id.head_right_tv));
        });
        assertEquals("程序员", text(a, R.id.user_job_tv));
        tap(a.findViewById(R.id.user_sc_rl));
        answer(a, SelectJobActivity.class, skills -> {
            assertEquals("擅长技能", text(skills, R.id.head_title_tv));
            RecyclerView grid = skills.findViewById(R.id.rv);
            // The skill grid offers 31 entries.
            assertEquals(31, grid.getAdapter().getItemCount());
            // Two tapped rows and the typed 围棋 are saved, in that order, as the comma-joined
            // "游泳,钓鱼,围棋".
            tap(row(grid, 1));
            tap(row(grid, 19));
            ((EditText) skills.findViewById(R.id.name_ed)).setText("围棋");
            tap(skills.findViewById(R.id.head_right_tv));
        });
        tap(a.findViewById(R.id.user_xx_rl));
        answer(a, SelectJobActivity.class, learn -> {
            assertEquals("想学的技能", text(learn, R.id.head_title_tv));
            // The existing 英语 is kept and row 7 is added, giving "英语,日语".
            tap(row(learn.findViewById(R.id.rv), 7));
            tap(learn.findViewById(R.id.head_right_tv));
        });
        tap(a.findViewById(R.id.user_kf_rl));
        answer(a, LookLoveActivity.class, love -> {
            // Choosing item_two_rl saves its sentence as feeling_view and shows 已设置 on the edit
            // screen.
            tap(love.findViewById(R.id.item_two_rl));
            tap(love.findViewById(R.id.head_right_tv));
        });
        assertEquals("已设置", text(a, R.id.user_kf_tv));

        tap(a.findViewById(R.id.head_right_tv));
        until(a::isFinishing);
        assertEquals("程序员", u.get("job"));
        assertEquals("游泳,钓鱼,围棋", u.get("goodat"));
        assertEquals("英语,日语", u.get("wantlearn"));
        assertEquals("向往忠贞不渝的爱情,但现实太残酷", u.get("feeling_view"));
    }

    /**
     * Saving needs a birthday of year, month, day, hour and minute, a nickname, an avatar and a city; a nickname
     * is never empty; the real-person photo needs a face.
     */
    @Test
    public void savingChecksTheRequiredFields() throws IOException {
        Map<String, Object> u = user("阿丽", "");
        u.put("city", "北京市北京市东城区");
        // Each case names a field, the value to give it (null means remove it) and the toast that
        // the save should raise; a date without hour and minute is refused like an empty one.
        Object[][] cases = {{"birthday", "", "请选择出生日期"}, {"birthday", "1990-03-21", "请选择出生日期"},
                {"nickname", null, "请输入姓名"}, {"image_url", null, "请上传头像"}, {"city", null, "请选择常住地"}};
        for (Object[] c : cases) {
            // A snapshot of the user is taken, so the case's change can be undone after the case.
            Map<String, Object> saved = new java.util.HashMap<>(u);
            // Every case starts from a full birthday, so only the field under test is wrong; the
            // birthday cases then overwrite it.
            u.put("birthday", "1990-03-21-08-30");
            if (c[1] == null) {
                u.remove(c[0]);
            } else {
                u.put((String) c[0], c[1]);
            }
            UserDataInfoActivity a = Robolectric.buildActivity(UserDataInfoActivity.class).setup().get();
            until(() -> u.get("phone").equals(text(a, R.id.user_phone_tv)));
            // Toasts are cleared so that the latest toast is the one this save raised.
            ShadowToast.reset();
            tap(a.findViewById(R.id.head_right_tv));
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
            assertTrue(!a.isFinishing());
            // The user is restored in place rather than replaced, so the map the screens read from
            // gets the saved values back.
            u.clear();
            u.putAll(saved);
        }
        UserDataInfoActivity a = Robolectric.buildActivity(UserDataInfoActivity.class).setup().get();
        until(() -> u.get("phone").equals(text(a, R.id.user_phone_tv)));
        tap(a.findViewById(R.id.user_name_rl));
        // An empty nickname is refused with a toast and the stored nickname stays 阿丽.
        type(ShadowDialog.getLatestDialog(), "");
        assertTrue(ShadowToast.showedToast("昵称不能为空"));
        assertEquals("阿丽", u.get("nickname"));
        int uploads = SERVER.files.size();
        // The real-person photo is checked for a face; the plain-colour test image has none, so
        // nothing is uploaded.
        tap(a.findViewById(R.id.user_n_tv_s));
        choosePicture(a, image());
        assertTrue(ShadowToast.showedToast("请上传您的正面照片"));
        assertEquals(uploads, SERVER.files.size());
    }

    @Test
    public void friendsShowFollowingAndFollowersWithSearch() {
        Map<String, Object> me = user("我", "");
        Map<String, Object> zhang = Users.create(SERVER.store, "13900000001", "123456", "张三");
        Map<String, Object> li = Users.create(SERVER.store, "13900000002", "123456", "李四");
        Map<String, Object> wang = Users.create(SERVER.store, "13900000003", "123456", "王五");
        link("follows", me, zhang);
        link("follows", me, li);
        link("follows", wang, me);
        FriendActivity f = Robolectric.buildActivity(FriendActivity.class).setup().get();
        TabLayout tabs = f.findViewById(R.id.tablayout);
        until(() -> tabs.getTabCount() == 2);
        assertEquals("关注(2)", tabs.getTabAt(0).getText());
        assertEquals("粉丝(1)", tabs.getTabAt(1).getText());
        // The first fragment is the following list and the second is the followers list.
        List<Fragment> pages = f.getSupportFragmentManager().getFragments();
        View following = pages.get(0).getView();
        RecyclerView followingList = following.findViewById(R.id.rc);
        until(() -> followingList.getAdapter().getItemCount() == 2);
        ((EditText) following.findViewById(R.id.ss_et)).setText("李");
        tap(following.findViewById(R.id.ss_rl));
        until(() -> followingList.getAdapter().getItemCount() == 1);
        assertEquals("李四", ((TextView) row(followingList, 0).findViewById(R.id.item_name_tv)).getText().toString());
        // load-more after a search pages on with its key: the unfiltered page 2 (赵8) stays out
        for (int i = 0; i < 9; i++) link("follows", me, Users.create(SERVER.store, "1391000000" + i, "123456", "赵" + i));
        ((AttentionUserFragment) pages.get(0)).onLoadMore(following.findViewById(R.id.mSmartRefreshLayout));
        AccountTest.settle();
        assertEquals(1, followingList.getAdapter().getItemCount());
        ((EditText) following.findViewById(R.id.ss_et)).setText("  ");
        tap(following.findViewById(R.id.ss_rl));
        assertTrue(ShadowToast.showedToast("请输入搜索内容"));
        RecyclerView followers = pages.get(1).getView().findViewById(R.id.rc);
        until(() -> followers.getAdapter().getItemCount() == 1);
        assertEquals("ID: " + wang.get("user_id"), ((TextView) row(followers, 0).findViewById(R.id.item_id_tv)).getText().toString());
    }

    @Test
    public void collectionsOpenTheScreenOfEachKind() {
        Map<String, Object> u = user("阿收", "");
        // Each row gives the collection type, resource type, divine type, the simple name of the
        // screen a tap should open and the title shown.
        String[][] kinds = {{"resource", "audio", "", "AudioInfoActivity", "晨读"}, {"resource", "video", "", "VideoInfoActivity", "晚课"},
                {"divine", "", "txcnl", "PhotoMeasureResultActivity", "头像测算结果"},
                {"divine", "", "txcyf", "LuckMeasureResultsActivity", "缘分测算结果"},
                {"divine", "", "txchz", "CooperationMeasureResultActivity", "合作测算结果"},
                {"divine", "", "cwcs", "MoneyMeasureResultActivity", "财位测算结果"},
                {"divine", "", "fscs", "GeomancyMeasureResultActivity", "风水测算结果"}};
        for (String[] k : kinds) {
            SERVER.store.add("collections", "collection_id", Store.row("user_id", String.valueOf(u.get("user_id")),
                    "type", k[0], "resource_type", k[1], "theme_id", 7, "theme_title", k[4], "divine_type", k[2],
                    "ordernum", "N" + k[2], "addtime", 1577836800L));
        }
        MyCollectActivity a = Robolectric.buildActivity(MyCollectActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.my_collect_rv);
        until(() -> list.getAdapter().getItemCount() == kinds.length);
        for (int i = 0; i < kinds.length; i++) {
            // The list shows the collections in reverse of the order they were added, so row i
            // holds kinds[length - 1 - i].
            String[] k = kinds[kinds.length - 1 - i];
            View row = row(list, i);
            assertEquals(k[4], ((TextView) row.findViewById(R.id.item_my_collect_name_tv)).getText().toString());
            tap(row);
            Intent next = shadowOf(a).getNextStartedActivity();
            assertEquals("com.selsavia.www.activity." + k[3], next.getComponent().getClassName());
            // Only divine collections pass an "order" extra, their ordernum "N" plus divine type;
            // resource collections pass none.
            assertEquals("divine".equals(k[0]) ? "N" + k[2] : null, next.getStringExtra("order"));
        }
    }

    @Test
    public void ordersListThePaidOnesNewestFirst() {
        Map<String, Object> u = user("阿单", "");
        // Each order gives a kind and whether it is paid; the unpaid cwcs order is left off the
        // list, leaving three.
        String[][] orders = {{"txcnl", "true"}, {"resource", "true"}, {"cwcs", "false"}, {"fscs", "true"}};
        for (String[] o : orders) {
            SERVER.store.add("orders", "order_id", Store.row("user_id", String.valueOf(u.get("user_id")), "kind", o[0],
                    "paid", Boolean.parseBoolean(o[1]), "ordernum", "N" + o[0], "addtime", 1577836800L));
        }
        MyOrderActivity a = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.my_order_rv);
        until(() -> list.getAdapter().getItemCount() == 3);
        // Expected rows, newest first, are the paid orders in reverse: fscs, resource, then txcnl,
        // each shown by its display name.
        String[] shown = {"风水测算", "音视频课程", "头像测算"};
        for (int i = 0; i < shown.length; i++) {
            View row = row(list, i);
            assertEquals("订单类型 : " + shown[i], ((TextView) row.findViewById(R.id.item_my_order_type_tv)).getText().toString());
            assertEquals("订单备注: " + shown[i], ((TextView) row.findViewById(R.id.item_my_order_info_tv)).getText().toString());
            assertEquals("订单时间: 2020-01-01", ((TextView) row.findViewById(R.id.item_my_order_time_tv)).getText().toString());
        }
    }

    @Test
    public void allianceLinksOpenInTheWebPage() {
        user("阿盟", "");
        BlogrollActivity a = Robolectric.buildActivity(BlogrollActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.blogroll_rv);
        until(() -> list.getAdapter().getItemCount() == 2);
        // The second link's url extra is both what the web screen loads and the URL expected here.
        tap(row(list, 1));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals("https://www.example.org/", next.getStringExtra("url"));
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, next).setup().get();
        assertEquals("友情链接", text(web, R.id.head_title_tv));
        assertEquals("https://www.example.org/", shadowOf((WebView) web.findViewById(R.id.mWebView)).getLastLoadedUrl());
    }

    static void link(String table, Map<String, Object> from, Map<String, Object> to) {
        // A row in the given table saying that from's user_id points at to's user_id.
        SERVER.store.table(table).add(Store.row("user_id", from.get("user_id"), "to_user_id", to.get("user_id")));
    }

    static File image() throws IOException {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.jpg");
        // A plain 240x320 colour fill saved as JPEG, a valid photo with no face in it.
        Bitmap b = Bitmap.createBitmap(240, 320, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.rgb(200, 150, 120));
        try (OutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return f;
    }

    /** Runs the picture picker the screen started, choosing this file, and hands its answer back. */
    static void choosePicture(Activity a, File file) {
        // The chosen path goes through the stub.picture.paths system property before answer builds
        // the picker screen.
        System.setProperty("stub.picture.paths", file.getPath());
        answer(a, PictureSelectorActivity.class, picker -> { });
    }

    /** Opens the screen that a started for a result, lets use act on it, and hands its result back to a. */
    static <T extends Activity> void answer(Activity a, Class<T> screen, Consumer<T> use) {
        // Takes the next screen started for a result and fails if it is not the expected screen.
        ShadowActivity.IntentForResult asked = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(screen.getName(), asked.intent.getComponent().getClassName());
        T opened = Robolectric.buildActivity(screen, asked.intent).setup().get();
        use.accept(opened);
        // Returns the opened screen's result code and result Intent to a, as if that screen had
        // closed.
        shadowOf(a).receiveResult(asked.intent, shadowOf(opened).getResultCode(), shadowOf(opened).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types into the input dialog and confirms. */
    static void type(Dialog d, String value) {
        ((EditText) d.findViewById(R.id.info)).setText(value);
        tap(d.findViewById(R.id.btn_ok));
    }

    /** Turns the shown option picker's wheels to these texts and confirms. */
    static void pick(Activity a, String... choice) {
        // Flattens the whole content view tree, so that the wheels and the 确定 button are found
        // wherever the picker puts them.
        List<View> views = views(a.findViewById(android.R.id.content));
        int w = 0;
        for (View v : views) {
            // Wheels are matched to choices in tree order; wheels beyond the last choice are left
            // as they are.
            if (v instanceof WheelView && w < choice.length) {
                WheelView wheel = (WheelView) v;
                int i = 0;
                // Finds the index whose item text equals this choice.
                while (!wheel.getItemText(i).equals(choice[w])) {
                    i++;
                }
                wheel.setCurrentItem(i);
                w++;
            }
        }
        for (View v : views) {
            // Confirms by tapping each view labelled 确定.
            if (v instanceof TextView && "确定".contentEquals(((TextView) v).getText())) {
                tap(v);
            }
        }
    }

    static List<View> views(View root) {
        List<View> all = new ArrayList<>();
        all.add(root);
        // Depth first, each view before its children.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            all.addAll(views(((ViewGroup) root).getChildAt(i)));
        }
        return all;
    }

    /** The row at this position, scrolled into view. */
    static View row(RecyclerView rv, int position) {
        // Scrolls and idles first, since only a row that is laid out has a view holder.
        rv.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Waits for the screen's province list, read from assets on a thread of its own. */
    static void join(Activity a) throws Exception {
        // Reads the activity's private field named "thread" by reflection and joins that thread.
        java.lang.reflect.Field f = a.getClass().getDeclaredField("thread");
        f.setAccessible(true);
        ((Thread) f.get(a)).join();
    }
}
