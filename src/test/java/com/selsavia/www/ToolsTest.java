/*
 * Drives the app's tool screens end to end under Robolectric against a stub server reached through
 * TestSupport. The screens covered are the perpetual calendar and good-day search, the glossary,
 * the compass and its locked rooms, the home feng shui topics, master booking, photo and avatar
 * orders, and the two record-pairing flows. Each test builds real activities with start, follows
 * the intent one screen fires to build the next, and reads results through text and row. Payments
 * go through payWithBalance: a first attempt usually fails on too small a balance, then the test
 * raises the balance in the user map and pays again. signIn runs before every test, so each test
 * gets a fresh user map and click guard.
 */
package com.selsavia.www;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import com.contrarywind.view.WheelView;
import com.luck.picture.lib.PictureSelectorActivity;
import com.selsavia.www.activity.CompassDirectionActivity;
import com.selsavia.www.activity.DirectionExplainActivity;
import com.selsavia.www.activity.GoodDayActivity;
import com.selsavia.www.activity.GoodDayResultActivity;
import com.selsavia.www.activity.GeomanticOmenThingActivity;
import com.selsavia.www.activity.GreatMasteInfoActivity;
import com.selsavia.www.activity.HomeActivity;
import com.selsavia.www.activity.HomeGeomanticOmenActivity;
import com.selsavia.www.activity.LigatureClientActivity;
import com.selsavia.www.activity.LigatureClientResultActivity;
import com.selsavia.www.activity.LigatureStaffActivity;
import com.selsavia.www.activity.LigatureStaffResuktActivity;
import com.selsavia.www.activity.HomeGoMoveInfoActivity;
import com.selsavia.www.activity.IconCustomActivity;
import com.selsavia.www.activity.PhotoCustomActivity;
import com.selsavia.www.activity.RecordActivity;
import com.selsavia.www.activity.ResidentialFengShuiPatternActivity;
import com.selsavia.www.activity.greatMasteActivity;
import com.selsavia.www.activity.greatMasteListActivity;
import com.selsavia.www.fragment.HomeGOFragment;
import com.selsavia.www.fragment.PrivateCustomFragment;
import com.selsavia.www.fragment.SubscribeFragment;
import com.selsavia.www.activity.LayoutAnalysisActivity;
import com.selsavia.www.activity.MainCompassActivity;
import com.selsavia.www.activity.MoreToolActivity;
import com.selsavia.www.activity.PerpetualCalendarActivity;
import com.selsavia.www.activity.SelectPayTypeActivity;
import com.selsavia.www.activity.WordExplainActivity;
import com.selsavia.www.activity.WordExplainTypeActivity;
import com.selsavia.www.utils.SpUitls;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import java.util.ArrayList;
import java.util.Arrays;
import javax.imageio.ImageIO;
import java.util.List;
import java.util.Map;

import stubserver.Store;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(AppTestRunner.class)
@Config(shadows = TestSupport.NumericAddressShadow.class)
public class ToolsTest {

    /**
     * The account map from TestSupport.signIn. Tests write "balance" into it and the next payment
     * then succeeds, so the flows rely on this map being the live account and not a copy.
     */
    private Map<String, Object> user;

    @Before
    public void signIn() throws ReflectiveOperationException {
        // ButterKnife's click guard is static and re-armed on the looper of the test that tripped it
        java.lang.reflect.Field armed = DebouncingOnClickListener.class.getDeclaredField("enabled");
        armed.setAccessible(true);
        // Setting the static field to true lets this test's first tap through even if an earlier
        // test left the guard closed. setAccessible lets reflection reach the field whatever its
        // access.
        armed.set(null, true);
        // Sign-in comes after the guard is reset, and the returned map is kept for the balance
        // edits that later tests make.
        user = TestSupport.signIn();
    }

    @Test
    public void perpetualCalendarShowsTheAlmanacOfThePickedDate() {
        // The intent comes from tapping the calendar tile in the tool list, so the test also
        // checks that route. Waiting for the 宜 text means the first day's data has loaded before
        // the picker opens.
        PerpetualCalendarActivity a = start(PerpetualCalendarActivity.class, fromMoreTool(R.id.tool_wnl_ll));
        TestSupport.until(() -> !text(a, R.id.perpentual_ok_tv).isEmpty());
        click(a, R.id.perpentual_time_tv);
        pickDate(a, 2020, 1, 25);
        tap(a, "确定");
        // The test waits on the lunar day rather than the date line, because the assertions that
        // follow read the lunar fields.
        TestSupport.until(() -> text(a, R.id.perpentual_week_tv).startsWith("正月初一"));
        assertEquals("2020年01月25日", text(a, R.id.perpentual_time_tv));
        assertEquals("正月初一  星期六", text(a, R.id.perpentual_week_tv));
        assertTrue(text(a, R.id.perpentual_year_tv).endsWith("丁卯日"));
        assertEquals("丁卯属火", text(a, R.id.perpentual_wood_tv));
        assertEquals("冲鸡(酉)", text(a, R.id.perpentual_rush_tv));
        assertEquals("丁不剃头 卯不穿井", text(a, R.id.perpentual_two_ok_tv));
        // The picked day's 宜 text is kept so the next day's text can be compared with it.
        String yi = text(a, R.id.perpentual_ok_tv);

        // The right arrow moves one day forward, so the lunar day, the day's stem-branch and the 宜
        // text all change.
        click(a, R.id.perpentual_time_r_iv);
        TestSupport.until(() -> text(a, R.id.perpentual_week_tv).startsWith("正月初二"));
        assertTrue(text(a, R.id.perpentual_year_tv).endsWith("戊辰日"));
        assertFalse(yi.equals(text(a, R.id.perpentual_ok_tv)));
    }

    @Test
    public void calendarArrowsStepAcrossMonthAndYearEnds() {
        // Started with a null intent, since the calendar needs no extras here.
        PerpetualCalendarActivity a = start(PerpetualCalendarActivity.class, null);
        TestSupport.until(() -> !text(a, R.id.perpentual_ok_tv).isEmpty());
        click(a, R.id.perpentual_time_tv);
        pickDate(a, 2019, 12, 31);
        tap(a, "确定");
        // Waiting for the day field to read 31 makes the arrows act on the picked date and not the
        // default one.
        TestSupport.until(() -> text(a, R.id.perpentual_day_tv).equals("31"));
        // This run crosses the year boundary forward and back, then goes one more day back.
        step(a, R.id.perpentual_time_r_iv, "2020年01月01日");
        step(a, R.id.perpentual_time_l_iv, "2019年12月31日");
        step(a, R.id.perpentual_time_l_iv, "2019年12月30日");

        click(a, R.id.perpentual_time_tv);
        // 2020 is a leap year, so from 28 February the right arrow must reach the 29th before 1
        // March, and the left arrow from 1 March must return to the 29th.
        pickDate(a, 2020, 2, 28);
        tap(a, "确定");
        TestSupport.until(() -> text(a, R.id.perpentual_day_tv).equals("28"));
        step(a, R.id.perpentual_time_r_iv, "2020年02月29日");
        step(a, R.id.perpentual_time_r_iv, "2020年03月01日");
        step(a, R.id.perpentual_time_l_iv, "2020年02月29日");
    }

    @Test
    public void goodDaysListTheDaysWhoseYiHoldsTheKeyword() {
        PerpetualCalendarActivity cal = start(PerpetualCalendarActivity.class, null);
        click(cal, R.id.perpentual_good_time_tv);
        // The search screen is built from the intent the calendar's good-day link fired.
        GoodDayActivity a = start(GoodDayActivity.class, shadowOf(cal).getNextStartedActivity());
        // a lunar pick first; each new picker starts with the lunar box unticked, so the next pick is Gregorian
        for (int field : new int[]{R.id.good_day_from_tv, R.id.good_day_to_tv}) {
            click(a, field);
            click(a, R.id.cb_lunar);
            click(a, R.id.tv_finish);
        }
        // With the lunar box now clear, the range is picked in Gregorian dates, and each field
        // must then show its date in full.
        click(a, R.id.good_day_from_tv);
        pickDate(a, 2020, 1, 1);
        click(a, R.id.tv_finish);
        assertEquals("2020年01月01日", text(a, R.id.good_day_from_tv));
        click(a, R.id.good_day_to_tv);
        pickDate(a, 2020, 1, 31);
        click(a, R.id.tv_finish);
        assertEquals("2020年01月31日", text(a, R.id.good_day_to_tv));
        click(a, R.id.good_day_type_ll);
        // The keyword list opens in a dialog, so its rows are looked up in the latest dialog and
        // not the activity. The row at position 8 is expected to read 入宅.
        RecyclerView keys = (RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_good_rv);
        clickRow(keys, 8);
        assertEquals("入宅", text(a, R.id.good_day_type_tv));
        click(a, R.id.good_day_good_iv);

        // The result screen is built from the intent the search button fired, which carries the
        // range and the keyword.
        GoodDayResultActivity r = start(GoodDayResultActivity.class, shadowOf(a).getNextStartedActivity());
        TestSupport.until(() -> !text(r, R.id.good_day_result_time_tv).isEmpty());
        RecyclerView days = r.findViewById(R.id.good_day_result_rv);
        int n = days.getAdapter().getItemCount();
        // The count line must match the adapter's row count; for example, 5 rows shows 5天.
        assertEquals(n + "天", text(r, R.id.good_day_result_time_tv));
        // A January range holds 31 days, so a count from 1 to 30 shows that the keyword filtered
        // some days out without emptying the list.
        assertTrue(n > 0 && n < 31);
        // every day listed shows 入宅 among its 宜 in the calendar
        PerpetualCalendarActivity check = start(PerpetualCalendarActivity.class, null);
        TestSupport.until(() -> !text(check, R.id.perpentual_ok_tv).isEmpty());
        // Only the first listed day is cross-checked. Its name holds the date as yyyy年MM月dd日, so
        // characters 8 and 9 are the day of the month; 2020年01月05日 gives 05.
        String first = ((TextView) row(days, 0).findViewById(R.id.item_good_day_reasult_name_tv)).getText().toString();
        click(check, R.id.perpentual_time_tv);
        pickDate(check, 2020, 1, Integer.parseInt(first.substring(8, 10)));
        tap(check, "确定");
        // The date line and the 宜 text must match at the same time, so a stale 宜 left from the
        // calendar's default day cannot pass.
        TestSupport.until(() -> text(check, R.id.perpentual_time_tv).equals(first) && text(check, R.id.perpentual_ok_tv).contains("入宅"));
    }

    @Test
    public void glossaryListsTheTermsOfACategory() {
        PerpetualCalendarActivity cal = start(PerpetualCalendarActivity.class, null);
        // The glossary is opened from the calendar's term link.
        click(cal, R.id.perpentual_mc_tv);
        WordExplainActivity w = start(WordExplainActivity.class, shadowOf(cal).getNextStartedActivity());
        // Each category button fires a fresh intent, and a new type screen is built from it. The
        // two categories tested hold 12 and 24 terms.
        click(w, R.id.mMarriage);
        WordExplainTypeActivity t = start(WordExplainTypeActivity.class, shadowOf(w).getNextStartedActivity());
        RecyclerView list = t.findViewById(R.id.recycle_view);
        assertEquals(12, list.getAdapter().getItemCount());
        // Each term label ends with a full-width colon.
        assertTrue(((TextView) row(list, 0).findViewById(R.id.mWord)).getText().toString().endsWith("："));
        // The glossary screen stays usable after the first type screen starts, so a second
        // category is opened from it.
        click(w, R.id.mConstruction);
        t = start(WordExplainTypeActivity.class, shadowOf(w).getNextStartedActivity());
        assertEquals(24, ((RecyclerView) t.findViewById(R.id.recycle_view)).getAdapter().getItemCount());
    }


    @Test
    public void compassSectorsAndRoomsLockedUntilPaid() {
        // The sensor is registered before the compass starts, so the activity can see it when it
        // starts.
        Sensor orientation = orientationSensor();
        MainCompassActivity c = start(MainCompassActivity.class, fromMoreTool(R.id.tool_lp_ll));
        // A heading of 160 degrees reads as south, with 坐壬向丙 as its mountain.
        turn(orientation, 160);
        assertTrue(text(c, R.id.compass_direction_tv).startsWith("南"));
        assertEquals("坐壬向丙", text(c, R.id.compass_lunar_tv));
        // Locking freezes the reading: after turning to 45 the mountain stays the same.
        click(c, R.id.compass_locking_tv);
        turn(orientation, 45);
        assertEquals("坐壬向丙", text(c, R.id.compass_lunar_tv));
        // Confirming fires the chart intent with the sector index and the locked heading. The
        // heading must still be 160, within one degree, and not 45.
        click(c, R.id.compass_sure_direction_tv);
        Intent chart = shadowOf(c).getNextStartedActivity();
        assertEquals(4, chart.getIntExtra("position", -1));
        assertEquals(160f, chart.getFloatExtra("direction", 0), 1f);

        CompassDirectionActivity d = start(CompassDirectionActivity.class, chart);
        // Each numbered button opens the explanation screen for one position, which is checked by
        // its title and percentage.
        click(d, R.id.compass_direction_button5);
        DirectionExplainActivity bad = start(DirectionExplainActivity.class, shadowOf(d).getNextStartedActivity());
        assertEquals("【 绝 命 位 】", text(bad, R.id.mPosition));
        assertEquals("-100%", text(bad, R.id.mPositionDegree));
        // the ominous 祸害 and 五鬼 positions show negative values too
        click(d, R.id.compass_direction_button3);
        DirectionExplainActivity harm = start(DirectionExplainActivity.class, shadowOf(d).getNextStartedActivity());
        assertEquals("【 祸 害 位 】", text(harm, R.id.mPosition));
        assertEquals("-25%", text(harm, R.id.mPositionDegree));
        click(d, R.id.compass_direction_button7);
        DirectionExplainActivity ghosts = start(DirectionExplainActivity.class, shadowOf(d).getNextStartedActivity());
        assertEquals("【 五 鬼 位 】", text(ghosts, R.id.mPosition));
        assertEquals("-75%", text(ghosts, R.id.mPositionDegree));
        click(d, R.id.compass_direction_button1);
        // Kept as a controller so the screen can be paused and resumed after payment to reload its
        // locks.
        ActivityController<DirectionExplainActivity> ec = Robolectric.buildActivity(DirectionExplainActivity.class, shadowOf(d).getNextStartedActivity()).setup();
        DirectionExplainActivity e = ec.get();
        assertEquals("25%", text(e, R.id.mPositionDegree));
        RecyclerView rooms = e.findViewById(R.id.compass_direction_explain_recycler);
        // Rooms arrive after the screen starts and fill eight rows. For an unpaid user row 0 is
        // open and row 1 is locked.
        TestSupport.until(() -> rooms.getAdapter().getItemCount() == 8);
        assertEquals(View.GONE, row(rooms, 0).findViewById(R.id.locking_iv).getVisibility());
        assertEquals(View.VISIBLE, row(rooms, 1).findViewById(R.id.locking_iv).getVisibility());

        // Tapping the open row goes straight to the layout analysis for that room.
        clickRow(rooms, 0);
        LayoutAnalysisActivity door = start(LayoutAnalysisActivity.class, shadowOf(e).getNextStartedActivity());
        TestSupport.until(() -> text(door, R.id.mLayoutExplainTitle).equals("大门在财位"));
        assertEquals("大门在伏位上", text(door, R.id.mLayoutExplainTip2));

        // clickRow, unlike click, does not run the main looper first, so the looper is run here
        // before the next row tap.
        TestSupport.until(() -> true);
        clickRow(rooms, 1);
        // Tapping the locked row opens payment instead, carrying the pay type and price the test
        // expects.
        Intent pay = shadowOf(e).getNextStartedActivity();
        assertEquals(SelectPayTypeActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(10, pay.getIntExtra("type", 0));
        assertEquals("19.90", pay.getStringExtra("pay_money"));
        // The first attempt has too small a balance, so a toast appears and the payment screen
        // stays open.
        SelectPayTypeActivity unpaid = payWithBalance(pay);
        TestSupport.until(() -> ShadowToast.showedToast("余额不足,请选择其他支付方式"));
        assertFalse(unpaid.isFinishing());

        // Raising the balance in the user map lets the same payment intent succeed, and success
        // shows as the screen finishing.
        user.put("balance", 100.0);
        SelectPayTypeActivity paid = payWithBalance(pay);
        TestSupport.until(paid::isFinishing);
        // Pausing and resuming the explanation screen makes it fetch the lock state again. Row 1
        // then loses its lock icon and opens the analysis.
        ec.pause().resume();
        TestSupport.until(() -> row(rooms, 1).findViewById(R.id.locking_iv).getVisibility() == View.GONE);
        clickRow(rooms, 1);
        assertEquals(LayoutAnalysisActivity.class.getName(), shadowOf(e).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void lockedRoomOpensForMasterVipOrWhitelist() {
        // Each case signs in again and sets one membership preference. In both cases row 7 still
        // shows the lock icon, yet it opens the analysis with no payment step.
        for (String[] member : new String[][]{{"user_vip", "2"}, {"is_white", "1"}}) {
            TestSupport.signIn();
            SpUitls.setString(RuntimeEnvironment.getApplication(), member[0], member[1]);
            // The screen is built directly with a position name as its extra, skipping the compass
            // and the chart.
            DirectionExplainActivity e = start(DirectionExplainActivity.class, new Intent().putExtra("position", "桃花位"));
            RecyclerView rooms = e.findViewById(R.id.compass_direction_explain_recycler);
            TestSupport.until(() -> rooms.getAdapter().getItemCount() == 8);
            assertEquals(View.VISIBLE, row(rooms, 7).findViewById(R.id.locking_iv).getVisibility());
            clickRow(rooms, 7);
            LayoutAnalysisActivity bed = start(LayoutAnalysisActivity.class, shadowOf(e).getNextStartedActivity());
            TestSupport.until(() -> text(bed, R.id.mLayoutExplainTitle).equals("卧室在桃花位"));
        }
    }

    @Test
    public void compassHeadingGivesSectorAndMountain() {
        Sensor orientation = orientationSensor();
        MainCompassActivity c = start(MainCompassActivity.class, null);
        // Each case lists a heading, a sector name, a mountain and the expected position index.
        // The heading is also the assertion message, so a failure names its case.
        String[][] cases = {{"160", "南", "坐壬向丙", "4"}, {"45", "东北", "坐坤向艮", "7"}, {"270", "西", "坐卯向酉", "2"},
                {"5", "北", "坐午向子", "0"}, {"100", "东", "坐辛向乙", "6"}};
        for (String[] k : cases) {
            turn(orientation, Float.parseFloat(k[0]));
            // Digits are stripped because the direction line puts a degree number after the sector
            // name.
            assertEquals(k[0], k[1], text(c, R.id.compass_direction_tv).replaceAll("\\d", ""));
            assertEquals(k[0], k[2], text(c, R.id.compass_lunar_tv));
            // Confirming fires a new intent in each case. It is taken here so that the next case
            // reads its own intent.
            click(c, R.id.compass_sure_direction_tv);
            assertEquals(k[0], Integer.parseInt(k[3]), shadowOf(c).getNextStartedActivity().getIntExtra("position", -1));
        }
        // heading 21.5 puts the dial at 338.5: the last 东北 band
        turn(orientation, 21.5f);
        // Here the whole line is compared, degree number included.
        assertEquals("东北22", text(c, R.id.compass_direction_tv));
    }


    @Test
    public void homeFengShuiFreeItemsOpenOthersGoToPayment() {
        // The home feng shui screen is opened through its tool tile.
        HomeGeomanticOmenActivity home = start(HomeGeomanticOmenActivity.class, fromMoreTool(R.id.tool_home_ll));
        // A priced solution is added to the stub store before the list is tapped. This gives the
        // room an odd number of topics, so the added topic sits alone in the last row.
        TestSupport.SERVER.store.add("solutions", "solution_id", Store.row("p_title", "客厅", "title", "客厅招财", "price", "9.90"));
        // Row 1 of the room list opens the pattern screen.
        clickRow(home.findViewById(R.id.home_go_home_rv), 1);
        ResidentialFengShuiPatternActivity pattern = start(ResidentialFengShuiPatternActivity.class, shadowOf(home).getNextStartedActivity());
        View page = null;
        // The pattern screen holds several page fragments, and the page under test is the one
        // whose ARG_PAGE is 1. page stays null if none matches.
        for (Fragment f : pattern.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeGOFragment && f.getArguments().getInt(HomeGOFragment.ARG_PAGE) == 1) {
                page = f.getView();
            }
        }
        RecyclerView items = page.findViewById(R.id.fragment_home_go_rv);
        TestSupport.until(() -> items.getAdapter().getItemCount() > 0);
        // an odd last topic gets a row of its own
        assertEquals(2, items.getAdapter().getItemCount());
        assertEquals("客厅招财", ((TextView) row(items, 1).findViewById(R.id.fragment_item_home_go_tv)).getText().toString());
        // The lone row's second slot is INVISIBLE rather than GONE, so the row keeps its two-slot
        // layout.
        assertEquals(View.INVISIBLE, row(items, 1).findViewById(R.id.mTitle2).getVisibility());
        View pair = row(items, 0);
        assertEquals("客厅宜忌", ((TextView) pair.findViewById(R.id.fragment_item_home_go_tv)).getText().toString());
        // In the paired row the first topic is free, with no lock, and the second is locked.
        assertEquals(View.GONE, pair.findViewById(R.id.mLock1).getVisibility());
        assertEquals(View.VISIBLE, pair.findViewById(R.id.mLock2).getVisibility());

        // The free topic opens its content screen straight away.
        pair.findViewById(R.id.mTitle1).performClick();
        GeomanticOmenThingActivity free = start(GeomanticOmenThingActivity.class, shadowOf(pattern).getNextStartedActivity());
        TestSupport.until(() -> text(free, R.id.geomantic_omenthing_title_tv).equals("客厅宜忌"));
        assertEquals("【铜葫芦】", text(free, R.id.geomantic_omenthing_name_tv));

        // The locked topic fires a payment intent instead. Its pay_data is the topic id, which is
        // used to open the topic after payment.
        pair.findViewById(R.id.mTitle2).performClick();
        Intent pay = shadowOf(pattern).getNextStartedActivity();
        assertEquals(SelectPayTypeActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(11, pay.getIntExtra("type", 0));
        String paid = pay.getStringExtra("pay_data");
        // The balance is raised before paying, so the single attempt succeeds.
        user.put("balance", 50.0);
        SelectPayTypeActivity p = payWithBalance(pay);
        TestSupport.until(p::isFinishing);
        // The bought topic is opened with that id and must now load its title.
        GeomanticOmenThingActivity bought = start(GeomanticOmenThingActivity.class, new Intent().putExtra("id", paid));
        TestSupport.until(() -> text(bought, R.id.geomantic_omenthing_title_tv).equals("客厅化煞"));

        // a priced topic opened directly sends the user to payment
        clickRow(home.findViewById(R.id.home_go_money_rv), 0);
        // Kept as a controller so the pause and resume below can act as returning from the payment
        // screen.
        ActivityController<GeomanticOmenThingActivity> lc = Robolectric.buildActivity(GeomanticOmenThingActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        GeomanticOmenThingActivity locked = lc.get();
        // The topic screen itself, not the list, fires the payment intent after it starts. The
        // test waits for an intent whose pay_data and type match.
        TestSupport.until(() -> {
            Intent next = shadowOf(locked).getNextStartedActivity();
            return next != null && "94".equals(next.getStringExtra("pay_data")) && next.getIntExtra("type", 0) == 11;
        });
        // Nothing is shown while the topic is unpaid, so the title stays empty.
        assertEquals("", text(locked, R.id.geomantic_omenthing_title_tv));
        // payment opens once, and coming back unpaid leaves the topic
        AccountTest.settle();
        assertNull(shadowOf(locked).getNextStartedActivity());
        lc.pause().resume();
        AccountTest.settle();
        assertTrue(locked.isFinishing());
        assertNull(shadowOf(locked).getNextStartedActivity());
    }

    @Test
    public void bookAMasterFromTheMastersTab() {
        // A single record is created so the booking form can list it as the person booking.
        TestSupport.record(user, "张三", "自己", 1, "1990", "05", "07");
        // These extras open the home screen on the masters tab, and its SubscribeFragment is then
        // found among the screen's fragments.
        HomeActivity home = start(HomeActivity.class, new Intent().putExtra("type", 2).putExtra("data", "2"));
        SubscribeFragment tab = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof SubscribeFragment) {
                tab = (SubscribeFragment) f;
            }
        }
        RecyclerView masters = tab.getView().findViewById(R.id.great_maste_list_rv);
        // The first tab lists one master. Selecting the second tab reloads the same list, which
        // then holds two.
        TestSupport.until(() -> masters.getAdapter().getItemCount() == 1);
        assertEquals("王明德", ((TextView) row(masters, 0).findViewById(R.id.item_name_tv)).getText().toString());
        ((TabLayout) tab.getView().findViewById(R.id.tablayout)).getTabAt(1).select();
        TestSupport.until(() -> masters.getAdapter().getItemCount() == 2);
        assertEquals("陈玄机", ((TextView) row(masters, 1).findViewById(R.id.item_name_tv)).getText().toString());
        // The second master's row opens that master's page.
        clickRow(masters, 1);

        // Kept as a controller so the page can reload its slots after the booking.
        ActivityController<greatMasteActivity> mc = Robolectric.buildActivity(greatMasteActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        greatMasteActivity master = mc.get();
        RecyclerView grid = master.findViewById(R.id.great_m_rv);
        // The schedule grid has five rows, and the slot read here is in row 1.
        TestSupport.until(() -> grid.getAdapter().getItemCount() == 5);
        assertEquals("收  费 : 599.00元", text(master, R.id.great_m_money_tv));
        TextView slot = row(grid, 1).findViewById(R.id.item_great_m_three);
        assertEquals("可预约", slot.getText().toString());
        // Tapping an open slot opens the booking form.
        slot.performClick();

        GreatMasteInfoActivity form = start(GreatMasteInfoActivity.class, shadowOf(master).getNextStartedActivity());
        // The test waits for the form's one record to load before submitting.
        TestSupport.until(() -> ((RecyclerView) form.findViewById(R.id.user_rc)).getAdapter().getItemCount() == 1);
        // Submitting checks the fields in order, phone first and then the question, with one toast
        // for each missing field.
        click(form, R.id.photo_custom_go_tv);
        assertTrue(ShadowToast.showedToast("请输入预约人电话"));
        ((EditText) form.findViewById(R.id.user_phone_et)).setText("13800001111");
        click(form, R.id.photo_custom_go_tv);
        assertTrue(ShadowToast.showedToast("请输入需要咨询的问题"));
        ((EditText) form.findViewById(R.id.wt_et)).setText("今年适合搬家吗");
        click(form, R.id.photo_custom_go_tv);
        // A complete form finishes and fires a payment intent with the fee shown on the master's
        // page.
        TestSupport.until(form::isFinishing);
        Intent pay = shadowOf(form).getNextStartedActivity();
        assertEquals(9, pay.getIntExtra("type", 0));
        assertEquals("599.00", pay.getStringExtra("pay_money"));
        payWithBalance(pay);
        TestSupport.until(() -> ShadowToast.showedToast("余额不足,请选择其他支付方式"));

        user.put("balance", 1000.0);
        payWithBalance(pay);
        TestSupport.until(() -> ShadowToast.showedToast("预约成功"));
        // The order is found by the question text, which is stored as its remarks. The phone comes
        // from the form and the name from the picked record.
        Map<String, Object> order = TestSupport.SERVER.store.find("orders", "remarks", "今年适合搬家吗");
        assertEquals("13800001111", order.get("user_phone"));
        assertEquals("张三", order.get("name"));

        // After pause and resume the slot reads as booked. Tapping it now only shows a toast and
        // starts nothing.
        mc.pause().resume();
        TestSupport.until(() -> ((TextView) row(grid, 1).findViewById(R.id.item_great_m_three)).getText().toString().equals("已预约"));
        row(grid, 1).findViewById(R.id.item_great_m_three).performClick();
        assertTrue(ShadowToast.showedToast("不可预约"));
        assertNull(shadowOf(master).getNextStartedActivity());
    }

    @Test
    public void privateCustomPageOpensItsScreens() throws Exception {
        // A bare FragmentActivity hosts the fragment, and commitNow attaches it at once so its
        // views can be clicked right away.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new PrivateCustomFragment()).commitNow();
        click(host, R.id.private_photo_yy_iv);
        greatMasteListActivity list = start(greatMasteListActivity.class, shadowOf(host).getNextStartedActivity());
        RecyclerView masters = list.findViewById(R.id.great_maste_list_rv);
        // This masters list holds four rows, and its first row opens a master's page.
        TestSupport.until(() -> masters.getAdapter().getItemCount() == 4);
        clickRow(masters, 0);
        assertEquals(greatMasteActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        click(host, R.id.private_photo_dz_iv);
        Intent custom = shadowOf(host).getNextStartedActivity();
        assertEquals(PhotoCustomActivity.class.getName(), custom.getComponent().getClassName());
        // a picked photo is uploaded; a failed upload closes its dialog
        File photo = File.createTempFile("face", ".jpg");
        // A real 32 by 32 JPEG is written so the upload carries actual image bytes.
        ImageIO.write(new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        // The temp file's path goes into this system property. The picker started below is
        // expected to return this file as the chosen picture.
        System.setProperty("stub.picture.paths", photo.getPath());
        PhotoCustomActivity a = start(PhotoCustomActivity.class, custom);
        CommunityTest.ossReady(a);
        // The stub server's file count before any upload, used to measure each upload.
        int files = TestSupport.SERVER.files.size();
        // The loop makes two passes. The first upload reaches the server and adds one file. After
        // failUploads the second upload fails: its dialog still closes, and the count stays one
        // above the start.
        for (int i = 0; i < 2; i++) {
            click(a, R.id.photo_custom_photo_one_tv);
            // The gallery intent comes from the for-result queue. The picker is built from it, and
            // its result is fed back as if the picker had returned.
            Intent gallery = shadowOf(a).getNextStartedActivityForResult().intent;
            PictureSelectorActivity picker = start(PictureSelectorActivity.class, gallery);
            shadowOf(a).receiveResult(gallery, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
            Dialog uploading = ShadowDialog.getLatestDialog();
            TestSupport.until(() -> !uploading.isShowing());
            assertEquals(files + 1, TestSupport.SERVER.files.size());
            CommunityTest.failUploads(a);
        }
    }


    @Test
    public void clientConnectionPicksTwoRecordsPaysAndKeepsHistory() {
        // The two pairing tests differ only in the tool tile, the two screens, the expected pay
        // type and the order kind looked up in the stub store.
        connection(R.id.tool_kh_ll, LigatureClientActivity.class, LigatureClientResultActivity.class, 13, "client");
    }

    @Test
    public void staffConnectionPicksTwoRecordsPaysAndKeepsHistory() {
        connection(R.id.tool_yg_ll, LigatureStaffActivity.class, LigatureStaffResuktActivity.class, 14, "staff");
    }

    /** Both records picked through RecordActivity, paid from the balance, the result, then history and delete. */
    private void connection(int tool, Class<? extends Activity> screen, Class<? extends Activity> resultScreen, int payType, String kind) {
        TestSupport.record(user, "张三", "自己", 1, "1990", "05", "07");
        // Two records exist so the record list shows exactly the two rows that pickRecord waits
        // for.
        TestSupport.record(user, "李四", "朋友", 2, "1985", "11", "21");
        Intent open = fromMoreTool(tool);
        // The tile must route to the expected pairing screen.
        assertEquals(screen.getName(), open.getComponent().getClassName());
        Activity a = start(screen, open);
        // Submitting with no one picked shows a toast.
        click(a, R.id.go_tv);
        assertTrue(ShadowToast.showedToast("请选择连线人"));
        pickRecord(a, R.id.item_icon_one, 0, R.id.user_name_tv, "张三");
        pickRecord(a, R.id.item_icon_two, 1, R.id.user_name_tv_two, "李四");
        click(a, R.id.go_tv);
        // peek waits for the pay intent without taking it off the queue; the next line then takes
        // it.
        TestSupport.until(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent pay = shadowOf(a).getNextStartedActivity();
        assertEquals(payType, pay.getIntExtra("type", 0));
        payWithBalance(pay);
        TestSupport.until(() -> ShadowToast.showedToast("余额不足,请选择其他支付方式"));
        // The unpaid order is matched by its kind and by the signed-in user's id, through
        // Store.same.
        Map<String, Object> unpaid = TestSupport.SERVER.store.where("orders", o -> kind.equals(o.get("kind"))
                && Store.same(o.get("user_id"), user.get("user_id"))).get(0);
        // Opening the result of an unpaid order shows the measuring dialog, then a toast, and
        // closes the dialog.
        start(resultScreen, new Intent().putExtra("order_number", (String) unpaid.get("ordernum")));
        Dialog measuring = ShadowDialog.getLatestDialog();
        assertEquals("正在测算", ((TextView) measuring.findViewById(R.id.loading_tv)).getText().toString());
        TestSupport.until(() -> ShadowToast.showedToast("订单未支付"));
        assertFalse(measuring.isShowing());

        user.put("balance", 100.0);
        // With enough balance the payment screen finishes and fires the intent for the result
        // screen.
        SelectPayTypeActivity p = payWithBalance(pay);
        TestSupport.until(p::isFinishing);
        Intent shown = shadowOf(p).getNextStartedActivity();
        Activity r = start(resultScreen, shown);
        TestSupport.until(() -> !text(r, R.id.hzd_tv).isEmpty());
        // The result shows both names, each person's day-master element and the verdict on the
        // pair.
        assertEquals("五行相生，相互成就，非常适合", text(r, R.id.hzd_tv));
        assertEquals("张三", text(r, R.id.user_name_tv));
        assertEquals("李四", text(r, R.id.user_name_tv_two));
        assertEquals("日元五行属性   水", text(r, R.id.one_content_one));
        assertEquals("日元五行属性   木", text(r, R.id.two_content_one));

        // Reopening the pairing screen with the same intent lists the paid order in its history.
        Activity again = start(screen, open);
        RecyclerView history = again.findViewById(R.id.rv);
        TestSupport.until(() -> history.getAdapter().getItemCount() == 1);
        clickRow(history, 0);
        // A history row reopens the result with the same order number.
        assertEquals(shown.getStringExtra("order_number"), shadowOf(again).getNextStartedActivity().getStringExtra("order_number"));
        // A long press opens a dialog whose title view acts as the confirm button. Deleting shows
        // a toast and empties the list.
        row(history, 0).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.mTipTitle).performClick();
        TestSupport.until(() -> ShadowToast.showedToast("删除成功") && history.getAdapter().getItemCount() == 0);
    }

    /** Taps the avatar, picks the record at this row in RecordActivity and hands its result back. */
    static void pickRecord(Activity a, int avatar, int position, int nameView, String name) {
        click(a, avatar);
        // The for-result intent is taken first. The plain started-activity queue records the same
        // launch, so the next call discards that copy and later getNextStartedActivity calls don't
        // see it.
        ShadowActivity.IntentForResult asked = shadowOf(a).getNextStartedActivityForResult();
        shadowOf(a).getNextStartedActivity();
        RecordActivity records = start(RecordActivity.class, asked.intent);
        RecyclerView list = records.findViewById(R.id.user_rc);
        // Waits for exactly two rows, so callers must create two records first.
        TestSupport.until(() -> list.getAdapter().getItemCount() == 2);
        row(list, position).findViewById(R.id.item_rl).performClick();
        // Tapping a row finishes the record screen with the picked record as its result, which is
        // then delivered to the caller.
        TestSupport.until(records::isFinishing);
        shadowOf(a).receiveResult(asked.intent, shadowOf(records).getResultCode(), shadowOf(records).getResultIntent());
        // The pick is complete once the caller shows the picked name.
        TestSupport.until(() -> text(a, nameView).equals(name));
    }


    @Test
    public void movingDayNeedsADateThenListsDaysToMoveIn() {
        HomeGeomanticOmenActivity home = start(HomeGeomanticOmenActivity.class, null);
        click(home, R.id.home_go_move_tv);
        HomeGoMoveInfoActivity m = start(HomeGoMoveInfoActivity.class, shadowOf(home).getNextStartedActivity());
        // Querying with no date shows a toast and starts nothing.
        click(m, R.id.home_go_info_cx_tv);
        assertTrue(ShadowToast.showedToast("请选择预期搬家时间"));
        assertNull(shadowOf(m).getNextStartedActivity());
        // A date 40 days ahead is picked. The query sends it as over_time in BASIC_ISO_DATE form,
        // eight digits with no separators, with 入宅 as the keyword.
        LocalDate until = LocalDate.now().plusDays(40);
        click(m, R.id.home_go_info_time_tv);
        pickDate(m, until.getYear(), until.getMonthValue(), until.getDayOfMonth());
        m.findViewById(R.id.tv_finish).performClick();
        click(m, R.id.home_go_info_cx_tv);
        Intent ask = shadowOf(m).getNextStartedActivity();
        assertEquals(until.format(DateTimeFormatter.BASIC_ISO_DATE), ask.getStringExtra("over_time"));
        assertEquals("入宅", ask.getStringExtra("key"));
        // The result screen built from that intent must list at least one day.
        GoodDayResultActivity r = start(GoodDayResultActivity.class, ask);
        TestSupport.until(() -> !text(r, R.id.good_day_result_time_tv).isEmpty());
        assertTrue(((RecyclerView) r.findViewById(R.id.good_day_result_rv)).getAdapter().getItemCount() > 0);
    }

    @Test
    public void customAvatarOrderChecksTheFormUploadsAndPays() throws Exception {
        // One record for the form's person list.
        TestSupport.record(user, "张三", "自己", 1, "1990", "05", "07");
        File photo = File.createTempFile("face", ".jpg");
        ImageIO.write(new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        // The picker below is expected to return this photo.
        System.setProperty("stub.picture.paths", photo.getPath());
        IconCustomActivity a = start(IconCustomActivity.class, null);
        // The test waits until the price is on the submit button and the record list holds its one
        // row.
        TestSupport.until(() -> text(a, R.id.photo_custom_go_tv).contains("99.00")
                && ((RecyclerView) a.findViewById(R.id.user_rc)).getAdapter().getItemCount() == 1);
        // Submitting checks, in order, the phone, a second contact field and at least two uploaded
        // pictures, with a toast for each failure.
        click(a, R.id.photo_custom_go_tv);
        assertTrue(ShadowToast.showedToast("请输入电话号码"));
        ((EditText) a.findViewById(R.id.user_phone_et)).setText("13900002222");
        click(a, R.id.photo_custom_go_tv);
        assertTrue(ShadowToast.showedToast("请填写一种联系方式"));
        ((EditText) a.findViewById(R.id.user_wx_et)).setText("zhangsan_wx");
        click(a, R.id.photo_custom_go_tv);
        assertTrue(ShadowToast.showedToast("请至少上传二张图片"));

        // a failed upload closes its dialog and frees its slot
        Object real = CommunityTest.failUploads(a);
        click(a, R.id.photo_custom_photo_one_tv);
        ShadowActivity.IntentForResult failed = shadowOf(a).getNextStartedActivityForResult();
        // Discards the copy of the same launch in the plain queue, as pickRecord does.
        shadowOf(a).getNextStartedActivity();
        PictureSelectorActivity first = start(PictureSelectorActivity.class, failed.intent);
        shadowOf(a).receiveResult(failed.intent, shadowOf(first).getResultCode(), shadowOf(first).getResultIntent());
        TestSupport.until(() -> !ShadowDialog.getLatestDialog().isShowing());
        // Clears earlier toasts so the check below sees only the toast from this submit.
        ShadowToast.reset();
        click(a, R.id.photo_custom_go_tv);
        assertTrue(ShadowToast.showedToast("请至少上传二张图片"));
        // No payment intent is fired while pictures are missing.
        assertNull(shadowOf(a).getNextStartedActivity());
        // Puts back into the oss field the object that failUploads returned and replaced, so the
        // next upload works.
        ReflectionHelpers.setField(a, "oss", real);

        click(a, R.id.photo_custom_photo_one_tv);
        ShadowActivity.IntentForResult gallery = shadowOf(a).getNextStartedActivityForResult();
        shadowOf(a).getNextStartedActivity();
        PictureSelectorActivity picker = start(PictureSelectorActivity.class, gallery.intent);
        shadowOf(a).receiveResult(gallery.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // Waits for a file under img/headimage/ whose bytes match the photo exactly. bytes is
        // called inside this lambda, which is why it throws no checked exception.
        TestSupport.until(() -> TestSupport.SERVER.files.keySet().stream().anyMatch(k -> k.startsWith("img/headimage/")
                && Arrays.equals(TestSupport.SERVER.files.get(k), bytes(photo))));
        click(a, R.id.photo_custom_go_tv);
        TestSupport.until(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent pay = shadowOf(a).getNextStartedActivity();
        assertEquals(6, pay.getIntExtra("type", 0));
        payWithBalance(pay);
        TestSupport.until(() -> ShadowToast.showedToast("余额不足,请选择其他支付方式"));
        user.put("balance", 200.0);
        payWithBalance(pay);
        TestSupport.until(() -> ShadowToast.showedToast("定制成功"));
        // The paid order is found by phone and paid flag. The first entry of its image URL list,
        // up to any comma, must be a file the server stored.
        Map<String, Object> order = TestSupport.SERVER.store.where("orders",
                o -> "13900002222".equals(o.get("user_phone")) && Boolean.TRUE.equals(o.get("paid"))).get(0);
        assertEquals("zhangsan_wx", order.get("user_wx"));
        assertEquals("1990年05月07日", order.get("birthday"));
        assertTrue(TestSupport.SERVER.files.containsKey(((String) order.get("user_imgurl")).split(",")[0]));
    }

    // ---- helpers

    static byte[] bytes(File f) {
        // An IOException is rethrown as AssertionError, which is unchecked, so callers inside
        // lambdas need no try block.
        try {
            return Files.readAllBytes(f.toPath());
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }


    /**
     * Creates an orientation sensor and registers it with the shadow SensorManager. It must be
     * called before the compass starts, and the sensor it returns is passed to turn.
     */
    static Sensor orientationSensor() {
        Sensor sensor = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
        shadowOf((SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE)).addSensor(sensor);
        return sensor;
    }

    /** The phone turns to this azimuth; the dial eases there. */
    static void turn(Sensor sensor, float azimuth) {
        // The event carries the azimuth as its first value, with the other two values zero, and
        // goes to the listeners registered for this sensor.
        shadowOf((SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE))
                .sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, new float[]{azimuth, 0, 0}).build());
        // Idling the main looper for four seconds of fake time lets the dial finish easing before
        // its readings are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
    }

    /** The payment screen for this order, paying from the balance. */
    static SelectPayTypeActivity payWithBalance(Intent pay) {
        // Each call builds a fresh payment screen from the same intent, so a failed attempt can be
        // retried after the balance changes.
        SelectPayTypeActivity p = start(SelectPayTypeActivity.class, pay);
        // Picks the balance option, then confirms.
        click(p, R.id.view_pay_consumptionpay);
        click(p, R.id.mSurePay);
        // Returned so callers can wait on isFinishing, which is how a successful payment shows.
        return p;
    }

    /**
     * Opens the tool list, taps the tile with this id and returns the intent it fired, or null if
     * the tap started nothing.
     */
    static Intent fromMoreTool(int id) {
        MoreToolActivity more = Robolectric.buildActivity(MoreToolActivity.class).setup().get();
        click(more, id);
        return shadowOf(more).getNextStartedActivity();
    }

    /**
     * setup moves the activity through create, start, resume and visible. Callers pass a null
     * intent when no extras are needed.
     */
    static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Taps the view once the main looper has run (ButterKnife ignores a tap until then). */
    static void click(Activity a, int id) {
        TestSupport.until(() -> true);
        a.findViewById(id).performClick();
    }

    /**
     * Throws ClassCastException if the view is not a TextView, and NullPointerException if no view
     * has this id.
     */
    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Taps an arrow and waits for the date line to show the expected text. It then checks that the
     * day field equals characters 8 and 9 of that text; 2020年03月01日 gives 01.
     */
    static void step(PerpetualCalendarActivity a, int arrow, String shown) {
        click(a, arrow);
        TestSupport.until(() -> text(a, R.id.perpentual_time_tv).equals(shown));
        assertEquals(shown.substring(8, 10), text(a, R.id.perpentual_day_tv));
    }

    /** Turns the open time picker's year, month and day wheels to the date. */
    static void pickDate(Activity a, int y, int m, int d) {
        // Relies on the first three WheelViews in layout order being the year, month and day
        // wheels.
        List<WheelView> wheels = views(a.getWindow().getDecorView(), WheelView.class);
        int[] value = {y, m, d};
        for (int i = 0; i < 3; i++) {
            WheelView w = wheels.get(i);
            // The index is the target minus the number on the wheel's first item, read with its
            // non-digits removed. If the month wheel starts at 01月, month 3 goes to index 2.
            w.setCurrentItem(value[i] - Integer.parseInt(w.getItemText(0).replaceAll("\\D", "")));
        }
    }

    /** Taps the visible view showing exactly this text. */
    static void tap(Activity a, String label) {
        // Searches depth first from the decor view and taps the first visible match in layout
        // order.
        for (TextView v : views(a.getWindow().getDecorView(), TextView.class)) {
            if (label.equals(v.getText().toString()) && v.isShown()) {
                v.performClick();
                return;
            }
        }
        // The test fails, naming the label, if no visible view matches.
        throw new AssertionError("no " + label);
    }

    /**
     * Collects every view of this type, the root included, in pre-order: each parent comes before
     * its children, and children come in index order.
     */
    static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(views(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return found;
    }

    /** The row at this adapter position, laid out. */
    static View row(RecyclerView list, int position) {
        // Measures the list at 1080 pixels wide and up to 20000 high, then lays it out, so holders
        // exist for the rows that fit. Without this layout the lookup below finds no holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        // A position with no laid-out holder gives null here, so the call throws
        // NullPointerException.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static void clickRow(RecyclerView list, int position) {
        // Taps the row's item view directly, without running the looper first as click does.
        row(list, position).performClick();
    }
}
