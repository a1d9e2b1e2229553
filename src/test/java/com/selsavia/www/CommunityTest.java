/*
 * Drives the online-matching and circle (post) screens against the shared test server. Tests
 * create other users and posts by writing rows into the store or by sending form POSTs through
 * call, as another user's app would. They then sign in their own user with me and check what the
 * screens list, show and start, and what the store holds afterwards. Robolectric does not lay out
 * RecyclerViews, so list and row measure and lay them out before rows are read. Filter screens and
 * pickers are answered by passing their result intent back with receiveResult, and upload screens
 * are awaited by reading their oss field through reflection.
 */
package com.selsavia.www;

import static com.selsavia.www.TestSupport.tap;
import static com.selsavia.www.TestSupport.SERVER;
import static com.selsavia.www.TestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.contrarywind.view.WheelView;
import com.luck.picture.lib.PictureSelectorActivity;
import com.selsavia.www.activity.CircleCommentInfoActivity;
import com.selsavia.www.activity.CircleTwoInfoActivity;
import com.selsavia.www.activity.DynamicActivity;
import com.selsavia.www.activity.DynamicDetailActivity;
import com.selsavia.www.activity.HomeActivity;
import com.selsavia.www.activity.MyCircleActivity;
import com.selsavia.www.activity.OnlineResultActivity;
import com.selsavia.www.activity.OnlineScreenActivity;
import com.selsavia.www.activity.PhotoViewActivity;
import com.selsavia.www.activity.PublishDynamicActivity;
import com.selsavia.www.activity.RecordActivity;
import com.selsavia.www.activity.ReportActivity;
import com.selsavia.www.activity.SendPostActivity;
import com.selsavia.www.activity.UserDataInfoActivity;
import com.selsavia.www.activity.VipActivity;
import com.selsavia.www.bean.DynamicBean;
import com.selsavia.www.bean.OnlieListBean;
import com.selsavia.www.fragment.CircleFragment;
import com.selsavia.www.fragment.OnlineFragment;
import com.selsavia.www.im.ChatActivity;
import com.selsavia.www.statice.UserInfo;
import com.selsavia.www.utils.SpUitls;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import stubserver.Store;
import stubserver.Users;

@RunWith(AppTestRunner.class)
@Config(shadows = TestSupport.NumericAddressShadow.class)
public class CommunityTest {

    /**
     * A city in the province, city and district form the picker produces, used for profiles where
     * the city does not matter.
     */
    static final String CITY = "北京市北京市东城区";

    /**
     * Without this, a later picker would return this test's files.
     */
    @After
    public void noPictures() {
        System.clearProperty("stub.picture.paths");
    }

    /** Another user with a completed profile (not the default avatar). */
    static Map<String, Object> member(String nickname, int gender, String birthday, String height, String city) {
        // The phone is 139 followed by the raw remainder of nanoTime, with no padding.
        Map<String, Object> u = Users.create(SERVER.store, "139" + System.nanoTime() % 100000000, "123456", nickname);
        return profile(u, nickname, gender, birthday, height, city);
    }

    static Map<String, Object> profile(Map<String, Object> u, String nickname, int gender, String birthday, String height, String city) {
        // image_url is keyed by user_id. Replacing it with img/icon/logo.png, as
        // filterRangesAndTheIncompleteProfile does, makes the online tab send the user to complete
        // the profile.
        u.putAll(Store.row("nickname", nickname, "gender", gender, "birthday", birthday, "height", height, "city", city,
                "image_url", "img/headimage/" + u.get("user_id") + ".jpg"));
        return u;
    }

    /** The signed-in user, with a completed profile and a record of their own. */
    static Map<String, Object> me(String nickname, int gender, String birthday) {
        Map<String, Object> u = TestSupport.signIn();
        // The record's date parts are cut from birthday: 1990-05-07-08-30 gives 1990, 05 and 07.
        // The hour and minute are not used.
        TestSupport.record(u, nickname, "自己", gender, birthday.substring(0, 4), birthday.substring(5, 7), birthday.substring(8, 10));
        // The signed-in user always gets height 175 and CITY.
        return profile(u, nickname, gender, birthday, "175", CITY);
    }

    static String id(Map<String, Object> u) {
        return String.valueOf(u.get("user_id"));
    }

    /** A form POST to the stand-in server, as another user's app sends it; returns the reply's msg. */
    static String call(String path, String... kv) {
        try {
            // kv holds keys and values in turn. Only the values are URL-encoded, joined as
            // a=1&b=2.
            StringBuilder body = new StringBuilder();
            for (int i = 0; i < kv.length; i += 2) {
                body.append(i == 0 ? "" : "&").append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
            }
            // Like every connection in these tests, this one reaches AppTestRunner's connect
            // check, which allows loopback hosts only.
            HttpURLConnection c = (HttpURLConnection) new URL(SERVER.base + path).openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            c.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
            try (InputStream in = c.getInputStream()) {
                String reply = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                // Only the msg value is kept: a reply {"code":1,"msg":"发布成功"} gives 发布成功. A reply
                // with no msg comes back whole. For the /Apppay/txcyf order request, the msg is
                // the order number that the result screen later opens.
                return reply.replaceAll(".*\"msg\":\"([^\"]*)\".*", "$1");
            }
        } catch (IOException e) {
            // An I/O failure fails the test, so callers need not declare it.
            throw new AssertionError(e);
        }
    }

    /**
     * Returns the highest id in the table, or 0 when the table is empty. Taken right after a
     * create, it is the new row's id as long as ids grow.
     */
    static int newest(String table, String idKey) {
        return SERVER.store.table(table).stream().mapToInt(r -> (int) r.get(idKey)).max().orElse(0);
    }

    /** A post by the user through the release route; returns its blog_id. */
    static int post(Map<String, Object> author, String title, String images) {
        // The reply must be 发布成功. images fills the imgurl field; the feed test shows that two
        // comma-separated paths give two pictures.
        assertEquals("发布成功", call("/Blog/releaseBlog", "user_id", id(author), "title", title, "content", title + "的内容",
                "topic", "聊聊", "address", "北京", "imgurl", images));
        return newest("blogs", "blog_id");
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    static RecyclerView list(Activity a, int id) {
        // A RecyclerView binds rows only during layout, and Robolectric runs no layout pass by
        // itself. Without this, findViewHolderForAdapterPosition finds nothing.
        RecyclerView rv = a.findViewById(id);
        // An exact 1080 by 4000 pixel size leaves room for the rows these tests read.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv;
    }

    static int count(Activity a, int id) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) a.findViewById(id)).getAdapter();
        // No adapter yet means the screen has not loaded. That counts as 0, so until keeps
        // waiting.
        return adapter == null ? 0 : adapter.getItemCount();
    }

    static View row(Activity a, int id, int position) {
        // A position that the layout did not bind gives a null holder here.
        return list(a, id).findViewHolderForAdapterPosition(position).itemView;
    }

    static <T> List<String> rows(Activity a, int id, Function<T, String> name) {
        // Reads the adapter's data, not its views, so rows outside the laid-out area count too.
        // The adapter must be a BaseQuickAdapter holding T.
        @SuppressWarnings("unchecked")
        List<T> data = ((BaseQuickAdapter<T, ?>) ((RecyclerView) a.findViewById(id)).getAdapter()).getData();
        return data.stream().map(name).collect(Collectors.toList());
    }

    static String started(Activity a) {
        // Takes the intent off the queue; returns null when nothing was started.
        Intent next = shadowOf(a).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    static String dialogText(int id) {
        return ((TextView) dialog().findViewById(id)).getText().toString();
    }

    /** Types into the comment dialog the screen just opened and confirms. */
    static void comment(String text) {
        // The latest dialog is the one the previous tap opened.
        Dialog d = dialog();
        ((EditText) d.findViewById(R.id.info)).setText(text);
        tap(d.findViewById(R.id.btn_ok));
    }

    /** The header's menu (OnlineWindow): 拉黑 (jd_icon) or 举报 (add_icon). */
    static void menu(Activity a, int item) {
        tap(a.findViewById(R.id.head_right_iv));
        // The popup is the latest one the application shows, opened by the header tap just before.
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(item));
    }

    static boolean stored(String table, Map<String, Object> user, String key, Object value) {
        // True when any row of the table matches, by Store.same, both the user's user_id and the
        // given key's value.
        return !SERVER.store.where(table, r -> Store.same(r.get("user_id"), user.get("user_id")) && Store.same(r.get(key), value)).isEmpty();
    }

    /** JPEG files for the picture picker stand-in to return. */
    static void pictures(int n) {
        List<String> paths = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            // Files go into the app's cache dir. Each is 60+i pixels wide, so pictures(2) makes
            // one 60×40 and one 61×40 JPEG.
            File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pick" + i + ".jpg");
            try (OutputStream out = new FileOutputStream(f)) {
                Bitmap.createBitmap(60 + i, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            } catch (IOException e) {
                throw new AssertionError(e);
            }
            paths.add(f.getPath());
        }
        // The picker reads its answer from this comma-separated property.
        System.setProperty("stub.picture.paths", String.join(",", paths));
    }

    /** Taps the grid's add cell, lets the picker stand-in answer and hands its result to the screen. */
    static void pick(Activity a) {
        // The add cell is the last one in the grid, after any pictures already picked.
        tap(row(a, R.id.publish_dy_rv, count(a, R.id.publish_dy_rv) - 1).findViewById(R.id.fiv));
        Intent request = shadowOf(a).getNextStartedActivityForResult().intent;
        // The picker is built from the request the screen made, and its result code and intent go
        // back to the screen as if it had closed.
        Activity picker = Robolectric.buildActivity(PictureSelectorActivity.class, request).setup().get();
        shadowOf(a).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();
    }

    /** The STS token has come back and the screen made its OSS client. */
    static void ossReady(Activity a) {
        until(() -> {
            // Reads the private oss field on the screen's own class each time it is polled; a
            // screen without the field fails the test at once.
            try {
                java.lang.reflect.Field f = a.getClass().getDeclaredField("oss");
                f.setAccessible(true);
                return f.get(a) != null;
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        });
    }

    /** Once the screen has its OSS client, swaps in one whose uploads fail (nothing listens); returns the real one. */
    static Object failUploads(Activity a) {
        ossReady(a);
        Object real = ReflectionHelpers.getField(a, "oss");
        ClientConfiguration noRetry = new ClientConfiguration();
        // With no retries, an upload to the closed port fails on its first attempt.
        noRetry.setMaxErrorRetry(0);
        ReflectionHelpers.setField(a, "oss", new OSSClient(a, "http://localhost:1", new OSSStsTokenCredentialProvider("id", "key", "token"), noRetry));
        return real;
    }

    // ---------------------------------------------------------------- D. online matching

    @Test
    public void onlineTabListsTheOtherGenderFiltersAndOpensTheMatch() {
        // The signed-in user is male, so the online tab lists women.
        Map<String, Object> me = me("阿明", 1, "1990-05-07-08-30");
        String chongqing = "重庆市重庆市渝中区";
        // fits every filter but the 90后 age
        member("小红", 2, "1985-04-04-10-00", "168", chongqing);
        // 小美 is the only woman here who fits every filter chosen below.
        Map<String, Object> mei = member("小美", 2, "1992-08-15-10-00", "168", chongqing);
        // Below, 小丽 is left out by her height of 160, 小芳 by her city and 小刚 by his gender.
        member("小丽", 2, "1993-01-02-10-00", "160", chongqing);
        member("小芳", 2, "1991-03-04-10-00", "168", "上海市上海市黄浦区");
        member("小刚", 1, "1990-06-06-10-00", "168", chongqing);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        tap(home.findViewById(R.id.online_tab));
        // Other tests' users may also be in the store, so only the first three rows are checked.
        // Newest come first, so the women made here appear in reverse order of creation.
        until(() -> count(home, R.id.rv) >= 3);
        List<String> names = rows(home, R.id.rv, (OnlieListBean.DataBean d) -> d.getNickname());
        assertEquals(List.of("小芳", "小丽", "小美"), names.subList(0, 3));
        assertFalse(names.contains("小刚"));
        assertEquals("小芳", text(row(home, R.id.rv, 0), R.id.item_online_name));

        // The filter screen is opened for a result, which is handed back to home below.
        tap(home.findViewById(R.id.search_tv));
        Intent request = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(OnlineScreenActivity.class.getName(), request.getComponent().getClassName());
        OnlineScreenActivity screen = Robolectric.buildActivity(OnlineScreenActivity.class, request).setup().get();
        // sex_two, age_four and hight_two give 女, 90 and 165-170 in the result, as asserted below.
        tap(screen.findViewById(R.id.sex_two_tv));
        tap(screen.findViewById(R.id.age_four_tv));
        tap(screen.findViewById(R.id.hight_two_tv));
        tap(screen.findViewById(R.id.user_cs_rl));
        // Index 3 of the first wheel gives 重庆市重庆市渝中区.
        wheels(screen).get(0).setCurrentItem(3);
        tap(pickerButton(screen, "确定"));
        assertEquals(chongqing, text(screen, R.id.user_cs_tv));
        tap(screen.findViewById(R.id.head_right_tv));
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals("女", result.getStringExtra("sex"));
        assertEquals("90", result.getStringExtra("age"));
        assertEquals("165-170", result.getStringExtra("hight"));
        // The screen's result goes to home as it would when the screen finishes. Started intents
        // are then cleared, so the match intent is the first one read below.
        shadowOf(home).receiveResult(request, Activity.RESULT_OK, result);
        shadowOf(home).clearNextStartedActivities();
        until(() -> count(home, R.id.rv) == 1);
        assertEquals("小美", text(row(home, R.id.rv, 0), R.id.item_online_name));

        // The first tap has no balance to pay from, so nothing starts.
        tap(row(home, R.id.rv, 0));
        until(() -> ShadowToast.showedToast("余额不足,请选择其他支付方式"));
        assertNull(shadowOf(home).peekNextStartedActivity());
        // me is the stored row, so this sets the balance on the server.
        me.put("balance", 100.0);
        tap(row(home, R.id.rv, 0));
        until(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent match = shadowOf(home).getNextStartedActivity();
        assertEquals(OnlineResultActivity.class.getName(), match.getComponent().getClassName());
        assertEquals(mei.get("user_id"), match.getIntExtra("yf_user_id", 0));
        Map<String, Object> order = SERVER.store.find("orders", "ordernum", match.getStringExtra("order_number"));
        assertEquals(id(mei), order.get("user_id1"));
        assertEquals(true, order.get("paid"));
        // The match costs 9.9: 100.0 less 9.9 leaves 90.1. The order is marked paid and names her
        // as user_id1, in string form.
        assertEquals(90.1, (double) me.get("balance"), 0.001);

        // pull-to-refresh repeats the filtered query: a new match shows, the others stay out
        OnlineFragment online = (OnlineFragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof OnlineFragment).findFirst().get();
        // 小雪 (1994, height 167, same city) fits all the filters; she is made after the list
        // loaded, so only the refresh can show her.
        member("小雪", 2, "1994-02-02-10-00", "167", chongqing);
        // The refreshed list is still newest first, so 小雪, made last, leads.
        online.onRefresh(online.getView().findViewById(R.id.mSmartRefreshLayout));
        until(() -> rows(home, R.id.rv, (OnlieListBean.DataBean d) -> d.getNickname()).contains("小雪"));
        assertEquals(List.of("小雪", "小美"), rows(home, R.id.rv, (OnlieListBean.DataBean d) -> d.getNickname()));
    }

    /** The filter's options become ranges on the server; a user with the default avatar is sent to the profile. */
    @Test
    public void filterRangesAndTheIncompleteProfile() {
        // Five women of the same age and city, differing only in height, plus one man, all in 天津.
        for (String h : new String[]{"150", "165", "168", "170", "185"}) {
            member("高" + h, 2, "1995-01-01-10-00", h, "天津市天津市和平区");
        }
        member("高男", 1, "1995-01-01-10-00", "172", "天津市天津市和平区");
        Map<String, Object> me = me("阿强", 1, "1988-02-02-08-30");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        tap(home.findViewById(R.id.online_tab));
        until(() -> count(home, R.id.rv) > 0);
        // Each pair is a sex option and a height option; the first city wheel is set to index 1
        // for all four.
        int[][] choice = {{R.id.sex_two_tv, R.id.hight_one_tv}, {R.id.sex_two_tv, R.id.hight_two_tv},
                {R.id.sex_three_tv, R.id.hight_three_tv}, {R.id.sex_one_tv, R.id.hight_three_tv}};
        // Names appear newest first. hight_one takes 150 and 165; hight_two takes 165 to 170;
        // hight_three takes 170 and up, here 170, 172 and 185. 165 and 170 each fall in two
        // ranges, so both ends are included. sex_three takes both genders and sex_one only men.
        String[] expected = {"高165,高150", "高170,高168,高165", "高男,高185,高170", "高男"};
        for (int i = 0; i < choice.length; i++) {
            tap(home.findViewById(R.id.search_tv));
            Intent request = shadowOf(home).getNextStartedActivityForResult().intent;
            OnlineScreenActivity screen = Robolectric.buildActivity(OnlineScreenActivity.class, request).setup().get();
            tap(screen.findViewById(choice[i][0]));
            tap(screen.findViewById(choice[i][1]));
            tap(screen.findViewById(R.id.user_cs_rl));
            wheels(screen).get(0).setCurrentItem(1);
            tap(pickerButton(screen, "确定"));
            tap(screen.findViewById(R.id.head_right_tv));
            shadowOf(home).receiveResult(request, Activity.RESULT_OK, shadowOf(screen).getResultIntent());
            String want = expected[i];
            // until compares the joined names, so the whole list must match, not only its first
            // rows.
            until(() -> want.equals(String.join(",", rows(home, R.id.rv, (OnlieListBean.DataBean d) -> d.getNickname()))));
        }

        // Setting this avatar on the stored row makes the profile count as incomplete.
        me.put("image_url", "img/icon/logo.png");
        HomeActivity again = Robolectric.buildActivity(HomeActivity.class).setup().get();
        tap(again.findViewById(R.id.online_tab));
        until(() -> count(again, R.id.rv) > 0);
        tap(row(again, R.id.rv, 0));
        // The tap is refused locally and opens UserDataInfoActivity instead of a match.
        assertTrue(ShadowToast.showedToast("请完善资料后查看"));
        assertEquals(UserDataInfoActivity.class.getName(), started(again));
    }

    /**
     * head_right_tv is left out, so only the picker's own button with that label is taken: the
     * first in depth-first order.
     */
    static View pickerButton(Activity a, String label) {
        return find(a.findViewById(android.R.id.content), v -> v instanceof TextView && label.equals(((TextView) v).getText().toString())
                && !(v.getId() == R.id.head_right_tv)).get(0);
    }

    static List<WheelView> wheels(Activity a) {
        return find(a.findViewById(android.R.id.content), v -> v instanceof WheelView).stream()
                .map(v -> (WheelView) v).collect(Collectors.toList());
    }

    /**
     * Depth-first, with each parent before its children, over the whole tree under root.
     */
    static List<View> find(View root, java.util.function.Predicate<View> test) {
        List<View> found = new ArrayList<>();
        if (test.test(root)) {
            found.add(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(find(((ViewGroup) root).getChildAt(i), test));
            }
        }
        return found;
    }

    @Test
    public void matchResultShowsThePairAndActsOnTheOtherUser() {
        Map<String, Object> me = me("阿明", 1, "1990-05-07-08-30");
        Map<String, Object> her = member("小美", 2, "1992-08-15-10-00", "160", CITY);
        // Stored directly on her row; only a VIP viewer sees it, as the end of the test shows.
        her.put("weixin", "xiaomei_wx");
        // One album picture, which is the single item counted in phone_rc below.
        call("/User/addAlbum", "user_id", id(her), "url", "img/album/" + id(her) + ".jpg");
        me.put("balance", 100.0);
        // pay_type 3 pays from the 100.0 balance; the reply's msg is the order number the screen
        // loads.
        String order = call("/Apppay/txcyf", "user_id", id(me), "user_id1", id(her), "pay_type", "3");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OnlineResultActivity.class)
                .putExtra("order_number", order).putExtra("yf_user_id", (int) her.get("user_id"));
        OnlineResultActivity result = Robolectric.buildActivity(OnlineResultActivity.class, intent).setup().get();
        until(() -> !text(result, R.id.number_tv).isEmpty() && !text(result, R.id.id_tv).isEmpty());
        // 1990 马 and 1992 猴: neither 三合 nor 六冲, 68 + 6 + (5*7 + 8*15) % 10
        assertEquals("79", text(result, R.id.number_tv));
        assertEquals("比较合适", text(result, R.id.numbertv_tv));
        assertEquals("阿明属马，小美属猴，生肖平和，相处融洽，细水长流。", text(result, R.id.result_tv));
        assertEquals(id(her), text(result, R.id.id_tv));
        assertEquals("160", text(result, R.id.look_hight_tv));
        // xz_tv shows her star sign, from her birthday of 08-15.
        assertEquals("狮子座", text(result, R.id.xz_tv));
        assertEquals(1, count(result, R.id.phone_rc));

        // The follow label is set once the follow state loads, so the test waits for it before
        // tapping.
        until(() -> "关注".equals(text(result, R.id.go_gz_tv)));
        tap(result.findViewById(R.id.go_gz_tv));
        until(() -> "已关注".equals(text(result, R.id.go_gz_tv)));
        assertTrue(stored("follows", me, "to_user_id", her.get("user_id")));
        tap(result.findViewById(R.id.go_gz_tv));
        until(() -> "关注".equals(text(result, R.id.go_gz_tv)));
        assertFalse(stored("follows", me, "to_user_id", her.get("user_id")));

        // For a non-VIP, look_wx_tv opens a dialog whose go_vip leads to VipActivity.
        tap(result.findViewById(R.id.look_wx_tv));
        tap(dialog().findViewById(R.id.go_vip));
        assertEquals(VipActivity.class.getName(), started(result));

        // jd_icon in the header menu adds her to blacks; add_icon opens ReportActivity with her
        // id.
        menu(result, R.id.jd_icon);
        until(() -> ShadowToast.showedToast("加入成功"));
        assertTrue(stored("blacks", me, "to_user_id", her.get("user_id")));
        menu(result, R.id.add_icon);
        Intent report = shadowOf(result).getNextStartedActivity();
        assertEquals(ReportActivity.class.getName(), report.getComponent().getClassName());
        assertEquals(her.get("user_id"), report.getIntExtra("user_ids", 0));

        // The chat intent carries a conversation URI whose targetId is txcs_ plus her user_id, and
        // it resolves to ChatActivity.
        tap(result.findViewById(R.id.statr_message_rl));
        Intent chat = shadowOf(result).getNextStartedActivity();
        assertEquals("txcs_" + id(her), chat.getData().getQueryParameter("targetId"));
        assertEquals(ChatActivity.class.getName(), result.getPackageManager().resolveActivity(chat, 0).activityInfo.name);

        // VIP is set in both places, the saved user_vip and vip_level on the server row; a fresh
        // screen then reads both.
        SpUitls.setString(result, "user_vip", "1");
        me.put("vip_level", 1);
        OnlineResultActivity vip = Robolectric.buildActivity(OnlineResultActivity.class, intent).setup().get();
        until(() -> !text(vip, R.id.id_tv).isEmpty() && !text(vip, R.id.number_tv).isEmpty());
        tap(vip.findViewById(R.id.look_wx_tv));
        assertEquals("xiaomei_wx", dialogText(R.id.tosat_tv));
        tap(vip.findViewById(R.id.look_xg_tv));
        // 金牛座 comes from 05-07 and 狮子座 from 08-15.
        assertEquals("阿明是金牛座，小美是狮子座。", dialogText(R.id.xg_tv));
    }

    @Test
    public void recordPairingFromTheRecordList() {
        Map<String, Object> me = me("阿明", 1, "1990-05-07-08-30");
        // A second record besides the one me made, so the list has two rows with the user's own
        // record first.
        TestSupport.record(me, "小王", "朋友", 2, "1994", "02", "11");
        me.put("balance", 100.0);
        RecordActivity records = Robolectric.buildActivity(RecordActivity.class, new Intent().putExtra("type", 2)).setup().get();
        until(() -> count(records, R.id.user_rc) == 2);
        tap(row(records, R.id.user_rc, 0).findViewById(R.id.item_rl));
        // The user's own record cannot be paired with itself.
        assertTrue(ShadowToast.showedToast("不能与自己测算"));
        tap(row(records, R.id.user_rc, 1).findViewById(R.id.item_rl));
        until(() -> shadowOf(records).peekNextStartedActivity() != null);
        Intent match = shadowOf(records).getNextStartedActivity();
        assertEquals(OnlineResultActivity.class.getName(), match.getComponent().getClassName());
        // The extra is present and 0, since a record has no user account behind it.
        assertEquals(0, match.getIntExtra("yf_user_id", -1));

        OnlineResultActivity result = Robolectric.buildActivity(OnlineResultActivity.class, match).setup().get();
        until(() -> !text(result, R.id.result_tv).isEmpty());
        // 1990 马 and 1994 狗: 三合, 68 + 20 + (5*7 + 2*11) % 10
        assertEquals("95", text(result, R.id.number_tv));
        assertEquals("阿明属马，小王属狗，生肖三合，性情相投，彼此扶持。", text(result, R.id.result_tv));
        // statr_message_two is shown for a record pairing, and following is refused with 不可操作.
        assertEquals(View.VISIBLE, result.findViewById(R.id.statr_message_two).getVisibility());
        tap(result.findViewById(R.id.go_gz_tv));
        assertTrue(ShadowToast.showedToast("不可操作"));
    }

    // ---------------------------------------------------------------- E. circle

    @Test
    public void feedShowsPostsAndFollowsTheAuthor() {
        Map<String, Object> author = member("圈主", 2, "1992-08-15-10-00", "160", CITY);
        // Two image paths, separated by a comma and a space; the row shows two pictures and hides
        // the third view.
        int blog = post(author, "今天运势不错", "img/a.jpg, img/b.jpg");
        Map<String, Object> me = me("阿明", 1, "1990-05-07-08-30");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        tap(home.findViewById(R.id.circle_tab));
        // Other tests' posts may be in the feed too, so the test waits until this one is the first
        // row.
        until(() -> count(home, R.id.circle_rv) > 0 && "今天运势不错".equals(text(row(home, R.id.circle_rv, 0), R.id.item_circle_title_tv)));
        View first = row(home, R.id.circle_rv, 0);
        assertEquals("圈主", text(first, R.id.item_circle_name_tv));
        // Under the name, the row shows her star sign, 狮子座, from 08-15.
        assertEquals("狮子座", text(first, R.id.item_circle_sex_tv));
        assertEquals(View.INVISIBLE, first.findViewById(R.id.item_clrcle_three_iv).getVisibility());
        assertEquals("关注", text(first, R.id.item_circle_gz_tv));

        // Following from the row changes both the label and the follows table; a second tap
        // unfollows.
        tap(first.findViewById(R.id.item_circle_gz_tv));
        until(() -> "已关注".equals(text(row(home, R.id.circle_rv, 0), R.id.item_circle_gz_tv)));
        assertTrue(ShadowToast.showedToast("关注成功"));
        assertTrue(stored("follows", me, "to_user_id", author.get("user_id")));
        tap(row(home, R.id.circle_rv, 0).findViewById(R.id.item_circle_gz_tv));
        until(() -> "关注".equals(text(row(home, R.id.circle_rv, 0), R.id.item_circle_gz_tv)));
        assertTrue(ShadowToast.showedToast("已取消关注"));

        // Clears the intents left by the follow taps, so the next read is the detail intent.
        shadowOf(home).clearNextStartedActivities();
        tap(row(home, R.id.circle_rv, 0));
        Intent detail = shadowOf(home).getNextStartedActivity();
        assertEquals(CircleTwoInfoActivity.class.getName(), detail.getComponent().getClassName());
        // type 1 opens someone else's post; blog_id travels as a string.
        assertEquals(1, detail.getIntExtra("type", 0));
        assertEquals(String.valueOf(blog), detail.getStringExtra("blog_id"));
        tap(home.findViewById(R.id.send_iv));
        assertEquals(SendPostActivity.class.getName(), started(home));
        tap(home.findViewById(R.id.about_my_iv));
        assertEquals(MyCircleActivity.class.getName(), started(home));
    }

    /**
     * type 1 is another user's post and type 2 the user's own. Waiting on the title means the post
     * has loaded.
     */
    static CircleTwoInfoActivity detail(int blog, int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CircleTwoInfoActivity.class)
                .putExtra("type", type).putExtra("blog_id", String.valueOf(blog));
        CircleTwoInfoActivity a = Robolectric.buildActivity(CircleTwoInfoActivity.class, intent).setup().get();
        until(() -> !text(a, R.id.circle_title_tv).isEmpty());
        return a;
    }

    @Test
    public void postDetailLikesCommentsRepliesAndActs() {
        Map<String, Object> author = member("圈主", 2, "1992-08-15-10-00", "160", CITY);
        int blog = post(author, "求测缘分", "img/c.jpg");
        Map<String, Object> me = me("阿明", 1, "1990-05-07-08-30");
        CircleTwoInfoActivity a = detail(blog, 1);
        assertEquals("求测缘分的内容", text(a, R.id.circle_user_content_tv));
        assertEquals("与TA缘分测算", text(a, R.id.measure_tv));
        // One imgurl entry gives one picture in phone_rc.
        assertEquals(1, count(a, R.id.phone_rc));

        tap(a.findViewById(R.id.bottom_like_ll));
        until(() -> "1".equals(text(a, R.id.bottom_like_tv)));
        // The same like, state 1, is sent again directly to the server. After the comment reloads
        // the page, like_tv still reads 点赞  1, so the like counts once.
        call("/Blog/blogUp", "blog_id", String.valueOf(blog), "user_id", id(me), "state", "1");
        tap(a.findViewById(R.id.bottom_pl_ll));
        // An empty comment is refused locally with 评论不能为空.
        comment("");
        assertTrue(ShadowToast.showedToast("评论不能为空"));
        comment("好帖");
        // Posting a comment reloads the detail, which also refreshes like_tv.
        until(() -> count(a, R.id.comment_rc) == 1);
        assertEquals("点赞  1", text(a, R.id.like_tv));
        // Tapping like again unlikes, bringing the count back to 0.
        tap(a.findViewById(R.id.bottom_like_ll));
        until(() -> "0".equals(text(a, R.id.bottom_like_tv)));

        View c = row(a, R.id.comment_rc, 0);
        assertEquals("好帖", text(c, R.id.item_comment_content_tv));
        // Tapping a comment's text opens the reply dialog for that comment. The reply shows nested
        // under it, and pl_tv counts both comment and reply as 2.
        tap(c.findViewById(R.id.item_comment_conmet_content));
        comment("同意");
        until(() -> "同意".equals(text(row(a, R.id.comment_rc, 0), R.id.item_comment_one_content)));
        assertEquals("评论  2", text(a, R.id.pl_tv));
        // Comment likes toggle the same way post likes do.
        tap(row(a, R.id.comment_rc, 0).findViewById(R.id.item_comment_like_tv));
        until(() -> "1".equals(text(row(a, R.id.comment_rc, 0), R.id.item_comment_like_tv)));
        tap(row(a, R.id.comment_rc, 0).findViewById(R.id.item_comment_like_tv));
        until(() -> "0".equals(text(row(a, R.id.comment_rc, 0), R.id.item_comment_like_tv)));
        // A comment's report icon opens ReportActivity on that comment's author, here me.
        tap(row(a, R.id.comment_rc, 0).findViewById(R.id.item_commet_jb_iv));
        assertEquals(me.get("user_id"), shadowOf(a).getNextStartedActivity().getIntExtra("user_ids", 0));

        tap(a.findViewById(R.id.item_circle_gz_tv));
        until(() -> "已关注".equals(text(a, R.id.item_circle_gz_tv)));
        // Blocking and reporting from the menu both target the post's author.
        menu(a, R.id.jd_icon);
        until(() -> ShadowToast.showedToast("加入成功"));
        assertTrue(stored("blacks", me, "to_user_id", author.get("user_id")));
        menu(a, R.id.add_icon);
        assertEquals(author.get("user_id"), shadowOf(a).getNextStartedActivity().getIntExtra("user_ids", 0));
        me.put("balance", 100.0);
        // On another user's post, measure_tv pays and opens the match on the author.
        tap(a.findViewById(R.id.measure_tv));
        until(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent match = shadowOf(a).getNextStartedActivity();
        assertEquals(OnlineResultActivity.class.getName(), match.getComponent().getClassName());
        assertEquals(author.get("user_id"), match.getIntExtra("yf_user_id", 0));

        int mine = post(me, "我的帖子", "img/d.jpg");
        // type 2 turns measure_tv into a delete button; afterwards the post's row is gone from the
        // store.
        CircleTwoInfoActivity own = detail(mine, 2);
        assertEquals("删除帖子", text(own, R.id.measure_tv));
        tap(own.findViewById(R.id.measure_tv));
        until(own::isFinishing);
        assertTrue(ShadowToast.showedToast("删除成功"));
        assertNull(SERVER.store.find("blogs", "blog_id", mine));
    }

    @Test
    public void commentThreadShowsRepliesAndTakesNewOnes() {
        Map<String, Object> author = member("圈主", 2, "1992-08-15-10-00", "160", CITY);
        Map<String, Object> other = member("路人", 1, "1985-11-30-10-00", "180", CITY);
        int blog = post(author, "聊聊风水", "img/e.jpg");
        // An empty p_id makes a top-level comment; the three calls below pass its id as p_id,
        // which makes them replies.
        call("/Blog/blogCommentsSend", "blog_id", String.valueOf(blog), "user_id", id(other), "content", "客厅朝南", "p_id", "");
        // The top-level comment just made has the highest comments id.
        String parent = String.valueOf(newest("comments", "id"));
        for (String reply : new String[]{"对", "不对", "看情况"}) {
            call("/Blog/blogCommentsSend", "blog_id", String.valueOf(blog), "user_id", id(author), "content", reply, "p_id", parent);
        }
        Map<String, Object> me = me("阿明", 1, "1990-05-07-08-30");
        CircleTwoInfoActivity a = detail(blog, 1);
        // Replies are not rows of their own: the list holds the one top-level comment, marked
        // 共3条评论 > for its three replies.
        until(() -> count(a, R.id.comment_rc) == 1);
        assertEquals("共3条评论 >", text(row(a, R.id.comment_rc, 0), R.id.item_comment_all_tv));
        tap(row(a, R.id.comment_rc, 0).findViewById(R.id.item_comment_all_tv));
        Intent thread = shadowOf(a).getNextStartedActivity();
        assertEquals(CircleCommentInfoActivity.class.getName(), thread.getComponent().getClassName());

        // a tap while the screen opens, before the comment has come, does nothing
        ActivityController<CircleCommentInfoActivity> opening = Robolectric.buildActivity(CircleCommentInfoActivity.class, thread).create();
        // The like count of 0 read below shows that this early tap sent nothing.
        tap(opening.get().findViewById(R.id.comment_info_like_ll));
        // The rest of the lifecycle runs on the same instance.
        CircleCommentInfoActivity t = opening.start().postCreate(null).resume().visible().get();
        until(() -> count(t, R.id.comment_info_rc) == 3);
        assertEquals("0", text(t, R.id.comment_info_like_tv));
        assertEquals("客厅朝南", text(t, R.id.comment_info_content_tv));
        // 射手座 is the comment author's sign, from 11-30.
        assertEquals("射手座", text(t, R.id.comment_info_sex_tv));
        // Replies are listed oldest first, so 看情况, sent last, is at index 2.
        assertEquals("看情况", text(row(t, R.id.comment_info_rc, 2), R.id.item_comment_one_content));
        tap(t.findViewById(R.id.comment_info_like_ll));
        until(() -> "1".equals(text(t, R.id.comment_info_like_tv)));
        tap(t.findViewById(R.id.comment_info_pl_ll));
        comment("");
        assertTrue(ShadowToast.showedToast("评论不能为空"));
        comment("学到了");
        // A reply sent from the thread screen is added at the end, under me's nickname.
        until(() -> count(t, R.id.comment_info_rc) == 4);
        assertEquals("阿明", text(row(t, R.id.comment_info_rc, 3), R.id.item_comment_one_name));
        tap(t.findViewById(R.id.comment_info_jb_iv));
        assertEquals(other.get("user_id"), shadowOf(t).getNextStartedActivity().getIntExtra("user_ids", 0));
        // The like tapped above is stored as a comment_ups row for me on the parent comment.
        assertTrue(stored("comment_ups", me, "comments_id", parent));
    }

    @Test
    public void publishPostUploadsItsImagesAndShowsInMyPosts() {
        Map<String, Object> me = me("阿明", 1, "1990-05-07-08-30");
        // The saved address becomes the post's address.
        SpUitls.setString(RuntimeEnvironment.getApplication(), "address", "北京市");
        SendPostActivity send = Robolectric.buildActivity(SendPostActivity.class).setup().get();
        ossReady(send);
        // Title is checked first, then pictures.
        tap(send.findViewById(R.id.send_tv));
        assertTrue(ShadowToast.showedToast("请输入标题"));
        ((EditText) send.findViewById(R.id.tietle_et)).setText("新年新气象");
        ((EditText) send.findViewById(R.id.publish_dy_et)).setText("晒晒新衣服");
        tap(send.findViewById(R.id.send_tv));
        assertTrue(ShadowToast.showedToast("请选择动态图片"));
        // Choosing the third topic option, position 2 of rc, is what stores the topic 运势.
        tap(row(send, R.id.rc, 2));
        pictures(2);
        pick(send);
        // Two picked pictures plus the add cell make three.
        assertEquals(3, count(send, R.id.publish_dy_rv));
        tap(send.findViewById(R.id.send_tv));
        // Sending uploads the pictures and posts; the screen closes on success.
        until(send::isFinishing);
        assertTrue(ShadowToast.showedToast("发布动态成功"));

        Map<String, Object> blog = SERVER.store.find("blogs", "blog_id", newest("blogs", "blog_id"));
        // Building both maps with Store.row compares only these five fields.
        assertEquals(Store.row("user_id", me.get("user_id"), "title", "新年新气象", "content", "晒晒新衣服", "topic", "运势", "address", "北京市"),
                Store.row("user_id", blog.get("user_id"), "title", blog.get("title"), "content", blog.get("content"),
                        "topic", blog.get("topic"), "address", blog.get("address")));
        @SuppressWarnings("unchecked")
        List<String> keys = (List<String>) blog.get("imgurl");
        assertEquals(2, keys.size());
        for (String k : keys) {
            // Each stored image key names a file the server received.
            assertNotNull(k, SERVER.files.get(k));
        }

        MyCircleActivity mine = Robolectric.buildActivity(MyCircleActivity.class).setup().get();
        until(() -> count(mine, R.id.rv) == 1);
        // In this list, item_sharing_center_time_tv shows the post's title.
        assertEquals("新年新气象", text(row(mine, R.id.rv, 0), R.id.item_sharing_center_time_tv));
    }

    /** Four pictures are more than a post takes: the server refuses and no post is made. */
    @Test
    public void aPostTakesOneToThreeImages() {
        Map<String, Object> me = me("阿明", 1, "1990-05-07-08-30");
        // The highest blog id now, to show below that no post was added.
        int before = newest("blogs", "blog_id");
        SendPostActivity send = Robolectric.buildActivity(SendPostActivity.class).setup().get();
        ossReady(send);
        ((EditText) send.findViewById(R.id.tietle_et)).setText("四张图");
        // Four pictures are picked. The refusal comes back as a toast and the screen stays open.
        pictures(4);
        pick(send);
        tap(send.findViewById(R.id.send_tv));
        until(() -> ShadowToast.showedToast("请选择1到3张动态图片"));
        assertFalse(send.isFinishing());
        assertEquals(before, newest("blogs", "blog_id"));
    }

    @Test
    public void myPostsOpenAsMineAndADeletedPostIsGone() {
        Map<String, Object> me = me("阿明", 1, "1990-05-07-08-30");
        int first = post(me, "第一帖", "img/f.jpg");
        post(me, "第二帖", "img/g.jpg");
        // A post by someone else, which this screen leaves out, as the count of 2 shows.
        post(member("别人", 2, "1992-08-15-10-00", "160", CITY), "别人的帖", "img/h.jpg");
        ActivityController<MyCircleActivity> screen = Robolectric.buildActivity(MyCircleActivity.class).setup();
        MyCircleActivity mine = screen.get();
        until(() -> count(mine, R.id.rv) == 2);
        // Newest first: 第二帖 leads and 第一帖 is row 1.
        assertEquals("第二帖", text(row(mine, R.id.rv, 0), R.id.item_sharing_center_time_tv));
        tap(row(mine, R.id.rv, 1));
        Intent open = shadowOf(mine).getNextStartedActivity();
        // Posts opened from this screen use type 2 (the user's own), so measure_tv deletes.
        assertEquals(2, open.getIntExtra("type", 0));
        CircleTwoInfoActivity detail = Robolectric.buildActivity(CircleTwoInfoActivity.class, open).setup().get();
        until(() -> "第一帖".equals(text(detail, R.id.circle_title_tv)));
        tap(detail.findViewById(R.id.measure_tv));
        until(detail::isFinishing);
        // Pausing and resuming the list screen makes it load again, which drops the deleted post.
        screen.pause().resume();
        until(() -> count(mine, R.id.rv) == 1);
        assertEquals("第二帖", text(row(mine, R.id.rv, 0), R.id.item_sharing_center_time_tv));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        until(() -> count(home, R.id.circle_rv) > 0);
        assertFalse(rows(home, R.id.circle_rv, (DynamicBean.DataBean d) -> d.getTitle()).contains("第一帖"));
        assertNull(SERVER.store.find("blogs", "blog_id", first));
    }

    @Test
    public void reportAUserWithATypeAndPictures() {
        Map<String, Object> me = me("阿明", 1, "1990-05-07-08-30");
        Map<String, Object> bad = member("骗子", 2, "1992-08-15-10-00", "160", CITY);
        // The report target is passed as the int extra user_ids.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReportActivity.class).putExtra("user_ids", (int) bad.get("user_id"));
        ReportActivity report = Robolectric.buildActivity(ReportActivity.class, intent).setup().get();
        ossReady(report);
        tap(report.findViewById(R.id.jb_rl));
        // Index 1 of the type wheel gives 广告.
        wheels(report).get(0).setCurrentItem(1);
        tap(pickerButton(report, "确定"));
        assertEquals("广告", text(report, R.id.jb_tv));
        ((EditText) report.findViewById(R.id.publish_dy_et)).setText("发广告");
        pictures(1);
        pick(report);
        tap(report.findViewById(R.id.save_tv));
        until(report::isFinishing);
        assertTrue(ShadowToast.showedToast("举报成功!"));
        Map<String, Object> row = SERVER.store.find("reports", "id", newest("reports", "id"));
        // user_id and r_user_id are stored as strings; type and content are stored as chosen and
        // typed.
        assertEquals(List.of(id(me), id(bad), "广告", "发广告"), List.of(row.get("user_id"), row.get("r_user_id"), row.get("type"), row.get("content")));
        @SuppressWarnings("unchecked")
        List<String> urls = (List<String>) row.get("url");
        assertNotNull(SERVER.files.get(urls.get(0)));

        // A second report with nothing chosen, typed or picked is still accepted, with type 其他.
        ReportActivity plain = Robolectric.buildActivity(ReportActivity.class, intent).setup().get();
        tap(plain.findViewById(R.id.save_tv));
        until(plain::isFinishing);
        assertEquals("其他", SERVER.store.find("reports", "id", newest("reports", "id")).get("type"));
    }

    /** The two-person form (LuckMeasureActivity) is paid: its reading shows only for a paid order. */
    @Test
    public void aTwoPersonFateReadingNeedsAPaidOrder() {
        Map<String, Object> me = me("阿明", 1, "1990-05-07-08-30");
        // Both people are given by name, gender and a birthday in 年月日 form, with empty image and
        // ad fields.
        String[] pair = {"name", "张三", "gender", "1", "birthday", "1988年03月05日", "imgurl", "", "name1", "李四",
                "gender1", "2", "birthday1", "1991年07月20日", "imgurl1", "", "ad_id", ""};
        // pay_type 2 leaves the order unpaid, and the result screen refuses to show it.
        String unpaid = call("/Apppay/txcyf", concat(pair, "user_id", id(me), "pay_type", "2"));
        OnlineResultActivity refused = Robolectric.buildActivity(OnlineResultActivity.class,
                new Intent().putExtra("order_number", unpaid)).setup().get();
        until(() -> ShadowToast.showedToast("订单未支付"));
        assertEquals("", text(refused, R.id.result_tv));

        me.put("balance", 100.0);
        // pay_type 3 takes 9.9 from the balance, as the online match does.
        String paid = call("/Apppay/txcyf", concat(pair, "user_id", id(me), "pay_type", "3"));
        OnlineResultActivity shown = Robolectric.buildActivity(OnlineResultActivity.class,
                new Intent().putExtra("order_number", paid)).setup().get();
        // 1988 龙 and 1991 羊: 68 + 6 + (3*5 + 7*20) % 10
        until(() -> "79".equals(text(shown, R.id.number_tv)));
        assertEquals("张三属龙，李四属羊，生肖平和，相处融洽，细水长流。", text(shown, R.id.result_tv));
        assertEquals(90.1, (double) me.get("balance"), 0.001);
    }

    /**
     * Returns a new array of a followed by b; neither input changes.
     */
    static String[] concat(String[] a, String... b) {
        String[] all = java.util.Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, all, a.length, b.length);
        return all;
    }

    /** The older circle screens: community tiles, publish (as LoginActivity leaves UserInfo), list, detail, photos. */
    @Test
    public void olderCircleScreensPublishListAndShowPosts() {
        Map<String, Object> me = me("阿明", 1, "1990-05-07-08-30");
        // These older screens take the user id from UserInfo, so it is set there.
        UserInfo.getInstance().setUser_id((int) me.get("user_id"));
        // CircleFragment runs inside a plain FragmentActivity; commitNow creates its views before
        // the tap.
        android.support.v4.app.FragmentActivity host = Robolectric.buildActivity(android.support.v4.app.FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new CircleFragment()).commitNow();
        tap(host.findViewById(R.id.circle_four_iv));
        Intent community = shadowOf(host).getNextStartedActivity();
        assertEquals(DynamicActivity.class.getName(), community.getComponent().getClassName());
        // circle_four_iv opens community type 4, passed as the string "4".
        assertEquals("4", community.getStringExtra("type"));

        // The publish screen is given the same intent, so the post is stored with type 4.
        PublishDynamicActivity publish = Robolectric.buildActivity(PublishDynamicActivity.class, community).setup().get();
        ossReady(publish);
        ((EditText) publish.findViewById(R.id.publish_dy_et)).setText("新家大门朝东");
        pictures(1);
        pick(publish);
        tap(publish.findViewById(R.id.head_right_tv));
        until(publish::isFinishing);
        assertTrue(ShadowToast.showedToast("发布动态成功"));
        assertEquals("4", SERVER.store.find("blogs", "blog_id", newest("blogs", "blog_id")).get("type"));

        DynamicActivity list = Robolectric.buildActivity(DynamicActivity.class, community).setup().get();
        until(() -> count(list, R.id.dynamic_rv) == 1);
        // Type 4's list is titled 风水社群.
        assertEquals("风水社群", text(list, R.id.head_title_tv));
        assertEquals("新家大门朝东", text(row(list, R.id.dynamic_rv, 0), R.id.item_dynamic_user_content_tv));
        tap(row(list, R.id.dynamic_rv, 0));
        DynamicDetailActivity detail = Robolectric.buildActivity(DynamicDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        until(() -> "新家大门朝东".equals(text(detail, R.id.item_dynamic_detail_user_content_tv)));
        tap(detail.findViewById(R.id.item_dynamic_detail_user_like_ll));
        until(() -> "1".equals(text(detail, R.id.item_dynamic_detail_user_like_tv)));
        tap(detail.findViewById(R.id.item_dynamic_detail_user_comment_iv));
        comment("好风水");
        until(() -> count(detail, R.id.item_dynamic_detail_user_comment_rv) == 1);
        // Deleting the user's own post from the detail screen closes it.
        tap(detail.findViewById(R.id.item_dynamic_detail_user_delete_tv));
        until(detail::isFinishing);
        assertTrue(ShadowToast.showedToast("删除成功"));

        ArrayList<String> photos = new ArrayList<>(List.of("img/p1.jpg", "img/p2.jpg"));
        // postion is a 0-based index, so position 1 of two photos reads 2/2.
        PhotoViewActivity viewer = Robolectric.buildActivity(PhotoViewActivity.class,
                new Intent().putExtra("data", photos).putExtra("postion", 1)).setup().get();
        assertEquals("2/2", text(viewer, R.id.tv));
    }
}
