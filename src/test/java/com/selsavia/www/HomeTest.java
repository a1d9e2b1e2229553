/*
 * Drives the home tab, the weather screen, the course room and the audio, video, search and
 * article screens under Robolectric against the in-process stub server. Each test signs in through
 * TestSupport, often adds a birth record, builds an activity with setup() and waits with
 * TestSupport.until for the server's answers before asserting on texts, dialogs, toasts and
 * started intents. The helpers find the home tab among the activity's fragments, read a TextView,
 * tap and then run the main looper, wait out a fixed span, and lay out a RecyclerView so its rows
 * exist as views. Tests read and change the stub store directly, and the update check puts the
 * version row back in a finally block.
 */
package com.selsavia.www;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.jzvd.JZVideoPlayerStandard;

import android.webkit.WebView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selsavia.www.activity.AddMyRecordActivity;
import com.selsavia.www.activity.AudioInfoActivity;
import com.selsavia.www.activity.AudioPlayActivity;
import com.selsavia.www.activity.BookInfoActivity;
import com.selsavia.www.activity.MyCollectActivity;
import com.selsavia.www.activity.SearchActivity;
import com.selsavia.www.activity.SelectPayTypeActivity;
import com.selsavia.www.activity.VideoInfoActivity;
import com.selsavia.www.fragment.HomeFragment;
import com.selsavia.www.view.JzvdStdMp3;
import com.selsavia.www.activity.ClassRoomActivity;
import com.selsavia.www.activity.AddRecordActivity;
import com.selsavia.www.activity.HomeActivity;
import com.selsavia.www.activity.WeatherActivity;
import com.selsavia.www.fragment.HomeTwoFragment;
import com.selsavia.www.utils.SpUitls;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;

/**
 * Every test shares TestSupport.SERVER and its store, so any row a test edits stays edited for
 * later tests unless that test puts it back.
 */
@RunWith(AppTestRunner.class)
public class HomeTest {

    /**
     * Scans every fragment attached to the support fragment manager and returns the view of the
     * first HomeTwoFragment. When there is none the test fails with an AssertionError here rather
     * than with a null view at the first lookup.
     */
    private static View homeTab(HomeActivity home) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeTwoFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no home tab");
    }

    /**
     * Casts the found view to TextView, so an id of a non-text view fails with ClassCastException
     * and an id absent from the tree fails with NullPointerException.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** A tap, then the main looper runs (ButterKnife takes the next tap only after that). */
    static void click(View view) {
        // performClick returns false when the view has no click listener, so a tap on an unwired
        // view fails the test here instead of changing nothing.
        assertTrue(view.performClick());
        // idle runs every task already queued on the main looper, including any the click posted,
        // before the next tap or assertion.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Lets the server's answers, if any, arrive: for checks that nothing changed. */
    private static void settle(long millis) {
        // Waits a fixed wall-clock span rather than for a condition, because the checks that
        // follow expect nothing to change and so have no event to wait for.
        long end = System.currentTimeMillis() + millis;
        TestSupport.until(() -> System.currentTimeMillis() > end);
    }

    /** The list's row views, laid out as a tall screen would show them. */
    static View row(RecyclerView rv, int position) {
        // Both specs are EXACTLY 1080 by 20000 pixels, so the list binds far more rows than a
        // phone screen would. findViewHolderForAdapterPosition returns null for a position that
        // was not bound, and reading itemView from it would then throw.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void dailyFortuneOfTheFirstRecord() {
        Map<String, Object> user = TestSupport.signIn();
        TestSupport.record(user, "张三", "自己", 1, "1990", "05", "12");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View tab = homeTab(home);
        // setup() only sends the requests, so the test waits until both the name and the fortune
        // text are filled before checking anything.
        TestSupport.until(() -> !text(tab, R.id.user_name_tv).isEmpty() && !text(tab, R.id.home_result_tv).isEmpty());
        // Today is taken in GMT+8, so near midnight UTC the expected day can differ from the JVM's
        // local date; e.g. 20:00 UTC on the 1st is already 04:00 on the 2nd in GMT+8.
        LocalDate today = LocalDate.now(ZoneId.of("GMT+8"));
        assertEquals("张三", text(tab, R.id.user_name_tv));
        // The birthday keeps the record's zero-padded 05 and 12, while the date checks below build
        // unpadded numbers from getMonthValue and getDayOfMonth, such as 5月12日.
        assertEquals("公历生日05月12日", text(tab, R.id.user_time_tv));
        assertTrue(text(tab, R.id.todaytime_tv).startsWith(today.getYear() + "年" + today.getMonthValue() + "月" + today.getDayOfMonth() + "日"));
        String todayText = text(tab, R.id.home_result_tv);
        assertTrue(todayText, todayText.startsWith(today.getMonthValue() + "月" + today.getDayOfMonth() + "日，张三："));
        assertEquals("点击前往查看", text(tab, R.id.clothing_tv));
        assertFalse(text(tab, R.id.orientation_tv).isEmpty());

        // plusDays(1) rolls over month and year ends, so on the last day of December the expected
        // prefix becomes 1月1日.
        click(tab.findViewById(R.id.home_tomorrow_ll));
        LocalDate tomorrow = today.plusDays(1);
        assertTrue(text(tab, R.id.home_result_tv).startsWith(tomorrow.getMonthValue() + "月" + tomorrow.getDayOfMonth() + "日，张三："));
        click(tab.findViewById(R.id.home_month_ll));
        // The month button replaces the daily text with the current month's fortune, whose prefix
        // carries the month number only.
        assertTrue(text(tab, R.id.home_result_tv).startsWith(today.getMonthValue() + "月运势："));
    }

    @Test
    public void noRecordPromptAndTheVipColour() {
        TestSupport.signIn();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View tab = homeTab(home);
        // With no record the tab shows the prompt layout, hides the record layout and also starts
        // AddMyRecordActivity by itself. The wait covers all three before the started screen is
        // checked.
        TestSupport.until(() -> tab.findViewById(R.id.no_user_rl).getVisibility() == View.VISIBLE
                && tab.findViewById(R.id.have_user_ll).getVisibility() == View.GONE
                && shadowOf(home).peekNextStartedActivity() != null);
        // getNextStartedActivity removes the intent it returns, so the check after the tap below
        // sees the intent that tap started and not this automatic one.
        assertEquals(AddMyRecordActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertEquals(View.GONE, tab.findViewById(R.id.have_user_ll).getVisibility());
        assertEquals(View.VISIBLE, tab.findViewById(R.id.user_time_bt).getVisibility());
        click(tab.findViewById(R.id.go_adduser_tv));
        assertEquals(AddMyRecordActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // with no record there is no fortune: 今日/明日/本月 change nothing (and do not crash)
        click(tab.findViewById(R.id.home_today_ll));
        click(tab.findViewById(R.id.home_tomorrow_ll));
        click(tab.findViewById(R.id.home_month_ll));
        // The fortune text stays empty after all three buttons, since there is no record to
        // compute it from.
        assertEquals("", text(tab, R.id.home_result_tv));

        // A second sign-in inside the same test. The VIP flag is written to shared preferences
        // before the next activity is built, so that activity's setup reads it.
        Map<String, Object> vip = TestSupport.signIn();
        SpUitls.setString(RuntimeEnvironment.getApplication(), "user_vip", "1");
        TestSupport.record(vip, "李四", "自己", 2, "1985", "11", "03");
        View vipTab = homeTab(Robolectric.buildActivity(HomeActivity.class).setup().get());
        TestSupport.until(() -> text(vipTab, R.id.user_name_tv).equals("李四"));
        // For the VIP user the clothing line names a colour ending in 色, instead of the prompt
        // text the first test expects for a plain user.
        assertTrue(text(vipTab, R.id.clothing_tv).endsWith("色"));
    }

    @Test
    public void updateCheckShowsADialogOnlyForANewerVersion() {
        Map<String, Object> user = TestSupport.signIn();
        TestSupport.record(user, "王五", "自己", 1, "1992", "02", "20");
        Robolectric.buildActivity(HomeActivity.class).setup();
        // 1500 ms gives the version answer time to arrive; with the stored version unchanged no
        // dialog may have appeared by then.
        settle(1500);
        assertNull(ShadowDialog.getLatestDialog());

        // Edits the first app_version row in place. Because the store is shared by every test, the
        // finally block puts 1.0 back even when an assertion fails.
        Map<String, Object> version = TestSupport.SERVER.store.table("app_version").get(0);
        version.put("version", "1.1");
        try {
            Robolectric.buildActivity(HomeActivity.class).setup();
            TestSupport.until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
            // The dialog's title quotes the newer version taken from the row, here 1.1.
            assertEquals("是否升级到1.1版本？", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getTitle().toString());
        } finally {
            version.put("version", "1.0");
        }
    }

    @Test
    public void weatherOfTheSavedCity() {
        Map<String, Object> user = TestSupport.signIn();
        TestSupport.record(user, "赵六", "自己", 1, "1988", "08", "08");
        HomeActivity noCity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Without an address in preferences this home screen toasts that the region is empty; the
        // activity is built only to cause that toast.
        TestSupport.until(() -> ShadowToast.showedToast("地区不能为空"));

        // The city is saved before the next activity is built, so its setup reads it and the tab
        // shows the weather for it.
        SpUitls.setString(RuntimeEnvironment.getApplication(), "address", "杭州市");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View tab = homeTab(home);
        TestSupport.until(() -> text(tab, R.id.home_weather_city_tv).equals("杭州市"));
        String range = text(tab, R.id.home_weather_temperature_tv);
        // A low~high range in Celsius where either end may be negative, e.g. 3~12℃ or -5~-1℃.
        assertTrue(range, range.matches("-?\\d+~-?\\d+℃"));

        click(tab.findViewById(R.id.home_weather_ll));
        // The weather tap's intent is handed to a new WeatherActivity, so that screen gets
        // whatever extras the home tab put on it.
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(WeatherActivity.class.getName(), opened.getComponent().getClassName());
        WeatherActivity weather = Robolectric.buildActivity(WeatherActivity.class, opened).setup().get();
        assertEquals("杭州市", text(weather.getWindow().getDecorView(), R.id.mTitle));
        TestSupport.until(() -> !text(weather.getWindow().getDecorView(), R.id.mTomorrowWeatherTxt).isEmpty());
        View w = weather.getWindow().getDecorView();
        // After dropping ℃, the split is made only at a tilde followed by a digit or minus, so
        // -5~-1℃ gives [-5, -1]. Index 1 is the high and index 0 the low, which the weather screen
        // must show with a degree sign.
        String[] high = range.replace("℃", "").split("~(?=-?\\d)");
        assertEquals(high[1] + "°", text(w, R.id.mTodayMaxTemperature));
        assertEquals(high[0] + "°", text(w, R.id.mTodayMinTemperature));
        // The date is today in GMT+8 as yyyy-MM-dd with the dashes removed, giving yyyyMMdd.
        assertEquals(LocalDate.now(ZoneId.of("GMT+8")).toString().replace("-", ""), text(w, R.id.mDate));
        assertTrue(text(w, R.id.mCurrentTemperature).endsWith("°"));
        click(w.findViewById(R.id.mBack));
        // The back button finishes the weather screen rather than starting another one.
        assertTrue(weather.isFinishing());
    }

    @Test
    public void shareAndInviteFromHome() {
        Map<String, Object> user = TestSupport.signIn();
        TestSupport.record(user, "钱七", "自己", 2, "1995", "03", "15");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View tab = homeTab(home);
        click(tab.findViewById(R.id.user_fx_tv));
        Dialog share = ShadowDialog.getLatestDialog();
        click(share.findViewById(R.id.view_share_weixin));
        // Tapping a platform in the share dialog closes the dialog and toasts success.
        assertFalse(share.isShowing());
        assertTrue(ShadowToast.showedToast("分享成功"));

        click(tab.findViewById(R.id.home_add_iv));
        // The plus icon shows a popup window rather than a dialog, so its content is taken from
        // the application's latest popup.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        click(popup.findViewById(R.id.add_icon));
        assertEquals(AddRecordActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // Clears the recorded toasts so the second success check can pass only on a toast from the
        // invite share.
        ShadowToast.reset();
        click(tab.findViewById(R.id.home_add_iv));
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.yhy_icon));
        Dialog invite = ShadowDialog.getLatestDialog();
        // The invite opens its own dialog, a different object from the earlier share dialog.
        assertTrue(invite != share && invite.isShowing());
        click(invite.findViewById(R.id.view_share_QQ));
        assertTrue(ShadowToast.showedToast("分享成功"));
    }

    /**
     * Looks a theme up by title in the stub store, so tests need no fixed ids. The cast to int
     * requires theme_id to be stored as an Integer.
     */
    private static int themeId(String title) {
        return (int) TestSupport.SERVER.store.find("themes", "title", title).get("theme_id");
    }

    private static String rowText(RecyclerView rv, int position, int id) {
        return text(row(rv, position), id);
    }

    @Test
    public void courseRoomListsWithPaging() {
        TestSupport.signIn();
        // Adds nine audio themes to those already in the store so the audio list has more than one
        // page of ten.
        for (int i = 1; i <= 9; i++) {
            TestSupport.SERVER.store.add("themes", "theme_id", Store.row("kind", "audio", "cover", "img/audio/cover.jpg",
                    "title", "八卦小讲" + i, "introduction", "第" + i + "讲", "sort", "国学", "tags", "八卦", "author", "周老师",
                    "play_count", "1", "collect_count", "0", "c_count", "0", "addtime", 1700000000L));
        }
        // Counts audio themes after the additions. The second page brings the list to at most
        // twenty, so the expected count is the smaller of twenty and this total, e.g. 13 themes
        // give 13 and 25 give 20.
        int audioThemes = TestSupport.SERVER.store.where("themes", t -> "audio".equals(t.get("kind"))).size();
        ClassRoomActivity room = Robolectric.buildActivity(ClassRoomActivity.class).setup().get();
        RecyclerView audio = room.findViewById(R.id.mAudioRecyclerView);
        RecyclerView video = room.findViewById(R.id.mVideoRecyclerView);
        RecyclerView books = room.findViewById(R.id.mPictureRecyclerView);
        // The first load shows ten audio rows and three each of video and books; ten is also the
        // count the later refresh must return to.
        TestSupport.until(() -> audio.getAdapter().getItemCount() == 10 && video.getAdapter().getItemCount() == 3
                && books.getAdapter().getItemCount() == 3);
        assertEquals("易经入门", rowText(audio, 0, R.id.item_home_music_name_tv));
        assertEquals("共3集", rowText(audio, 0, R.id.item_music_number_tv));
        SmartRefreshLayout refresh = room.findViewById(R.id.mSmartRefreshLayout);
        // Calls the refresh callbacks directly instead of swiping: load-more appends the next
        // page, and refresh reloads from the first page.
        room.onLoadMore(refresh);
        TestSupport.until(() -> audio.getAdapter().getItemCount() == Math.min(20, audioThemes));
        room.onRefresh(refresh);
        TestSupport.until(() -> audio.getAdapter().getItemCount() == 10);

        // Each tab text shows its own list and hides the others.
        click(room.findViewById(R.id.mVideoText));
        assertEquals(View.VISIBLE, video.getVisibility());
        assertEquals(View.GONE, audio.getVisibility());
        assertEquals("看懂八字", rowText(video, 0, R.id.item_home_video_name_tv));
        click(row(video, 0));
        // Tapping the row's itemView opens the video theme, and its theme_id extra must equal the
        // stored id of that title.
        assertEquals(themeId("看懂八字"), shadowOf(room).getNextStartedActivity().getIntExtra("theme_id", 0));

        click(room.findViewById(R.id.mPictureText));
        assertEquals(View.VISIBLE, books.getVisibility());
        assertEquals("古宅里的罗盘", rowText(books, 0, R.id.item_home_book_name_tv));
        assertTrue(rowText(books, 0, R.id.item_home_book_content_tv).contains("一座百年老宅"));
        click(row(books, 0));
        Intent read = shadowOf(room).getNextStartedActivity();
        assertEquals(BookInfoActivity.class.getName(), read.getComponent().getClassName());

        // find gives the stored id object and the int extra is boxed to Integer, so equals holds
        // only when the store keeps the id as an Integer.
        assertEquals(TestSupport.SERVER.store.find("articles", "title", "古宅里的罗盘").get("id"), read.getIntExtra("id", 0));

        click(room.findViewById(R.id.mAudioText));
        // After the refresh the audio list is back on its first page, so position 1 is the same
        // row as on the first load.
        click(row(audio, 1));
        Intent listen = shadowOf(room).getNextStartedActivity();
        assertEquals(AudioInfoActivity.class.getName(), listen.getComponent().getClassName());
        assertEquals(themeId("风水常识"), listen.getIntExtra("theme_id", 0));
    }

    @Test
    public void audioPlayBuyAndCollect() {
        Map<String, Object> user = TestSupport.signIn();
        int theme = themeId("易经入门");
        ActivityController<AudioInfoActivity> controller = Robolectric.buildActivity(AudioInfoActivity.class,
                new Intent().putExtra(AudioInfoActivity.THEME_ID, theme)).setup();
        AudioInfoActivity info = controller.get();
        RecyclerView episodes = info.findViewById(R.id.video_info_rv);
        TestSupport.until(() -> episodes.getAdapter().getItemCount() == 3);
        assertEquals("易经入门", text(info.getWindow().getDecorView(), R.id.video_info_name_tv));
        // Episode one shows as bought and episode two by its price per episode; the trailing space
        // belongs to that label.
        assertEquals("已购买", rowText(episodes, 0, R.id.item_video_info_ispay_tv));
        assertEquals("1.00/集 ", rowText(episodes, 1, R.id.item_video_info_ispay_tv));

        click(info.findViewById(R.id.video_info_start_tv));
        Intent play = shadowOf(info).getNextStartedActivity();
        assertEquals(AudioPlayActivity.class.getName(), play.getComponent().getClassName());
        AudioPlayActivity player = Robolectric.buildActivity(AudioPlayActivity.class, play).setup().get();
        assertFalse(player.isFinishing());
        JzvdStdMp3 audio = player.findViewById(R.id.jz_aududio);
        // The start button plays the first episode, whose URL ends in -1.mp3.
        assertTrue(String.valueOf(audio.getCurrentUrl()).endsWith("-1.mp3"));
        // The same intent with position 1 points at an unbought episode, so that player finishes
        // at once with result code 102.
        AudioPlayActivity unbought = Robolectric.buildActivity(AudioPlayActivity.class,
                new Intent(play).putExtra(AudioPlayActivity.POSTION, 1)).setup().get();
        assertTrue(unbought.isFinishing());
        assertEquals(102, shadowOf(unbought).getResultCode());

        click(row(episodes, 1));
        Intent pay = shadowOf(info).getNextStartedActivity();
        assertEquals(SelectPayTypeActivity.class.getName(), pay.getComponent().getClassName());
        // The price goes to the cashier as the string 1.00.
        assertEquals("1.00", pay.getStringExtra("pay_money"));
        SelectPayTypeActivity cashier = Robolectric.buildActivity(SelectPayTypeActivity.class, pay).setup().get();
        click(cashier.findViewById(R.id.view_pay_consumptionpay));
        click(cashier.findViewById(R.id.mSurePay));
        // Paying from the balance with too little money ends in the insufficient-balance toast.
        TestSupport.until(() -> ShadowToast.showedToast("余额不足,请选择其他支付方式"));
        // pause and resume make the info screen reload its episodes. The fixed wait then lets a
        // reload land, and the price must still be shown.
        controller.pause().resume();
        settle(500);
        assertEquals("1.00/集 ", rowText(episodes, 1, R.id.item_video_info_ispay_tv));

        // The map is the stub server's own user row, so the next payment sees the new balance. The
        // same cashier screen pays again, and 5.0 minus the 1.00 price leaves the 4.0 checked
        // below.
        user.put("balance", 5.0);
        click(cashier.findViewById(R.id.mSurePay));
        TestSupport.until(cashier::isFinishing);
        assertTrue(ShadowToast.showedToast("购买成功"));
        controller.pause().resume();
        TestSupport.until(() -> rowText(episodes, 1, R.id.item_video_info_ispay_tv).equals("已购买"));
        assertEquals(4.0, (double) user.get("balance"), 0.001);
        // Only the bought episode changes; episode three keeps its price.
        assertEquals("1.00/集 ", rowText(episodes, 2, R.id.item_video_info_ispay_tv));

        click(info.findViewById(R.id.video_info_collect_tv));
        TestSupport.until(() -> ShadowToast.showedToast("收藏成功"));
        // A second tap follows the first collect; the collection screen afterwards still lists the
        // theme exactly once.
        click(info.findViewById(R.id.video_info_collect_tv));
        MyCollectActivity mine = Robolectric.buildActivity(MyCollectActivity.class).setup().get();
        RecyclerView collected = mine.findViewById(R.id.my_collect_rv);
        TestSupport.until(() -> collected.getAdapter().getItemCount() == 1);
        assertEquals("易经入门", rowText(collected, 0, R.id.item_my_collect_name_tv));
        click(row(collected, 0));
        // Opening the collected row passes the same theme id as the info screen was opened with.
        assertEquals(theme, shadowOf(mine).getNextStartedActivity().getIntExtra("theme_id", 0));
    }

    @Test
    public void videoThemePlayPayAndCollect() {
        TestSupport.signIn();
        int theme = themeId("看懂八字");
        VideoInfoActivity info = Robolectric.buildActivity(VideoInfoActivity.class,
                new Intent().putExtra(VideoInfoActivity.THEME_ID, theme)).setup().get();
        RecyclerView episodes = info.findViewById(R.id.video_info_rv);
        TestSupport.until(() -> episodes.getAdapter().getItemCount() == 3);
        assertEquals("第1集 天干地支", rowText(episodes, 0, R.id.item_video_info_name_tv));
        assertEquals("已购买", rowText(episodes, 0, R.id.item_video_info_ispay_tv));
        assertEquals("标签: 八字,命理", text(info.getWindow().getDecorView(), R.id.video_info_bq_tv));

        click(info.findViewById(R.id.video_info_start_tv));
        // Unlike audio, the video start button plays in place and starts no activity; the player
        // loads the first episode's mp4, named after the theme id.
        assertNull(shadowOf(info).getNextStartedActivity());
        JZVideoPlayerStandard player = info.findViewById(R.id.video_info_jz);
        assertTrue(String.valueOf(player.getCurrentUrl()).endsWith(theme + "-1.mp4"));

        click(row(episodes, 2));
        Intent pay = shadowOf(info).getNextStartedActivity();
        assertEquals(SelectPayTypeActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("视频购买", pay.getStringExtra("pay_message"));
        // pay_data is JSON that marks the resource as video.
        assertTrue(pay.getStringExtra("pay_data").contains("\"resource_type\":\"video\""));

        click(info.findViewById(R.id.mJSText));
        // The introduction tab shows the text view and hides the episode list.
        assertEquals(View.VISIBLE, info.findViewById(R.id.video_info_info_tv).getVisibility());
        assertEquals(View.GONE, info.findViewById(R.id.video_list_ll).getVisibility());
        click(info.findViewById(R.id.video_info_collect_tv));
        TestSupport.until(() -> ShadowToast.showedToast("收藏成功"));
        // collect_count goes from 0 to the string 1, the same string type as the rows this class
        // adds.
        assertEquals("1", TestSupport.SERVER.store.find("themes", "theme_id", theme).get("collect_count"));
    }

    @Test
    public void searchAudioAndVideo() {
        TestSupport.record(TestSupport.signIn(), "钱七", "自己", 1, "1991", "03", "03");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(homeTab(home).findViewById(R.id.home_ss_iv));
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), opened.getComponent().getClassName());
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, opened).setup().get();
        RecyclerView found = search.findViewById(R.id.Audio_info_rv);
        EditText key = search.findViewById(R.id.mSearchContent);
        key.setText("风水");
        // mCancel sends the search with the field's keyword.
        click(search.findViewById(R.id.mCancel));
        TestSupport.until(() -> found.getAdapter().getItemCount() == 1);
        assertEquals("风水常识", rowText(found, 0, R.id.item_home_music_name_tv));
        click(row(found, 0));
        Intent open = shadowOf(search).getNextStartedActivity();
        assertEquals(AudioInfoActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(themeId("风水常识"), open.getIntExtra("theme_id", 0));

        click(search.findViewById(R.id.mJJText));
        // Switching to video empties the results and sets the field's text to the video prompt, so
        // the keyword is typed again.
        assertEquals(0, found.getAdapter().getItemCount());
        assertEquals("请输入视频名称", key.getText().toString());
        key.setText("风水");
        click(search.findViewById(R.id.mCancel));
        TestSupport.until(() -> found.getAdapter().getItemCount() == 1);
        assertEquals("居家风水实拍", rowText(found, 0, R.id.item_home_music_name_tv));
        click(row(found, 0));
        open = shadowOf(search).getNextStartedActivity();
        assertEquals(VideoInfoActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(themeId("居家风水实拍"), open.getIntExtra("theme_id", 0));

        // An empty keyword lists all three video themes. Load-more then adds none, so after the
        // fixed wait the count is still three.
        key.setText("");
        click(search.findViewById(R.id.mCancel));
        TestSupport.until(() -> found.getAdapter().getItemCount() == 3);
        search.onLoadMore(search.findViewById(R.id.mSmartRefreshLayout));
        settle(500);
        assertEquals(3, found.getAdapter().getItemCount());
        // a new keyword after a load-more starts again from its first page
        key.setText("风水");
        click(search.findViewById(R.id.mCancel));
        // Waits for any change from three, then requires exactly one: only the first page of the
        // new keyword, with no rows left over from the earlier load-more.
        TestSupport.until(() -> found.getAdapter().getItemCount() != 3);
        assertEquals(1, found.getAdapter().getItemCount());
        assertEquals("居家风水实拍", rowText(found, 0, R.id.item_home_music_name_tv));
    }

    @Test
    public void olderHomePageOpensWithData() {
        TestSupport.signIn();
        HomeActivity host = Robolectric.buildActivity(HomeActivity.class).setup().get();
        HomeFragment old = new HomeFragment();
        // commitNow attaches the fragment synchronously, so its view exists on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, old).commitNow();
        View page = old.getView();
        RecyclerView music = page.findViewById(R.id.home_music_rv);
        TestSupport.until(() -> music.getAdapter().getItemCount() > 0);
        assertTrue(text(page, R.id.home_time_week_tv).startsWith("星期"));
        // This date uses the JVM's default zone, unlike the GMT+8 dates above.
        assertEquals(LocalDate.now().toString(), text(page, R.id.home_time_year_tv));
        assertEquals("易经入门", rowText(music, 0, R.id.item_home_music_name_tv));
        RecyclerView books = page.findViewById(R.id.home_book_rv);
        assertEquals("古宅里的罗盘", rowText(books, 0, R.id.item_home_book_name_tv));
        click(page.findViewById(R.id.home_ss_iv));
        assertEquals(SearchActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        click(page.findViewById(R.id.home_weather_ll));
        assertEquals(WeatherActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void readAnArticle() {
        TestSupport.signIn();
        Object id = TestSupport.SERVER.store.find("articles", "title", "名字里的五行").get("id");
        BookInfoActivity book = Robolectric.buildActivity(BookInfoActivity.class,
                new Intent().putExtra(BookInfoActivity.ID, (int) id)).setup().get();
        WebView page = book.findViewById(R.id.bool_info_tv);
        // The article is loaded through loadDataWithBaseURL; the shadow's last record of that call
        // stays null until the answer arrives.
        TestSupport.until(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        assertEquals("<h3>名字里的五行</h3><p>古人取名讲究五行相生，缺水者名中常带水旁。</p>",
                shadowOf(page).getLastLoadDataWithBaseURL().data);
        // The header title repeats the article's title, found inside the top_header view.
        assertEquals("名字里的五行", text(book.findViewById(R.id.top_header), R.id.head_title_tv));
    }
}
