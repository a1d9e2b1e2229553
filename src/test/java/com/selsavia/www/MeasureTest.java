package com.selsavia.www;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selsavia.www.activity.ContentActivity;
import com.selsavia.www.activity.MoreToolActivity;
import com.selsavia.www.activity.NameMeasureActivity;
import com.selsavia.www.activity.SelectPayTypeActivity;
import com.selsavia.www.fragment.content.DressMeasureFragment;
import com.selsavia.www.fragment.namemeasure.NameMeasureFragment;
import com.selsavia.www.fragment.namemeasure.PhoneMeasureFragment;
import com.selsavia.www.fragment.content.GeomancyMeasureFragment;
import com.selsavia.www.fragment.content.HoroscopeMeasureFragment;
import com.selsavia.www.fragment.content.MoneyMeasureFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(AppTestRunner.class)
public class MeasureTest {

    static final String UNPAID = "余额不足,请选择其他支付方式";

    static ActivityController<ContentActivity> content(int type) {
        return Robolectric.buildActivity(ContentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ContentActivity.class).putExtra(ContentActivity.TYPE, type)).setup();
    }

    static <T extends Fragment> T page(FragmentActivity a, Class<T> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type);
    }

    static String text(Fragment f, int id) {
        return ((TextView) f.getView().findViewById(id)).getText().toString();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The texts of a list's rows, in order. */
    static List<String> rows(View list) {
        List<String> out = new ArrayList<>();
        ViewGroup g = (ViewGroup) list;
        for (int i = 0; i < g.getChildCount(); i++) {
            out.add(firstText(g.getChildAt(i)));
        }
        return out;
    }

    static String firstText(View v) {
        if (v instanceof TextView) {
            return ((TextView) v).getText().toString();
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            String t = firstText(((ViewGroup) v).getChildAt(i));
            if (t != null) {
                return t;
            }
        }
        return null;
    }

    /** A tap, then the main looper runs (ButterKnife takes the next tap only after that). */
    static void tap(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A signed-in user with balance enough to pay, as only test code may set it. */
    static void fund(Map<String, Object> user) {
        user.put("balance", 100.0);
    }

    /** Goes back to the screen: the page measures again for its first record. */
    static void again(ActivityController<?> c) {
        c.pause().resume();
    }

    /** On the payment screen: pays from the balance and waits for the server's answer; returns the next screen or null. */
    static Intent payByBalance(Intent payScreen) {
        SelectPayTypeActivity p = Robolectric.buildActivity(SelectPayTypeActivity.class, payScreen).setup().get();
        tap(p.findViewById(R.id.view_pay_consumptionpay));
        TestSupport.until(() -> true);
        int toasts = ShadowToast.shownToastCount();
        tap(p.findViewById(R.id.mSurePay));
        Intent[] next = new Intent[1];
        TestSupport.until(() -> (next[0] = shadowOf(p).getNextStartedActivity()) != null || ShadowToast.shownToastCount() > toasts);
        return next[0];
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void phoneNumberScoredFromItsDigits() {
        Map<String, Object> user = TestSupport.signIn();
        TestSupport.record(user, "赵六", "自己", 1, "1990", "05", "17").put("phone", "13912345678");
        MoreToolActivity tools = Robolectric.buildActivity(MoreToolActivity.class).setup().get();
        tap(tools.findViewById(R.id.tool_phone_ll));
        ActivityController<NameMeasureActivity> c = Robolectric.buildActivity(NameMeasureActivity.class,
                shadowOf(tools).getNextStartedActivity()).setup();
        TestSupport.until(() -> ShadowToast.showedToast(UNPAID));

        fund(user);
        again(c);
        PhoneMeasureFragment f = page(c.get(), PhoneMeasureFragment.class);
        TestSupport.until(() -> text(f, R.id.phone_ys_tv).length() > 0);
        // pairs 13 | 39 67 | 91 34 78 | 12 | 23: 天医 1, 生气 2, 延年 3, 绝命 1, 祸害 1
        int[] expected = {1, 2, 3, 0, 1, 0, 0, 1};
        int[] ids = {R.id.phone_ty_ll, R.id.phone_sq_ll, R.id.phone_yn_ll, R.id.phone_fw_ll, R.id.phone_jm_ll,
                R.id.phone_wg_ll, R.id.phone_ls_ll, R.id.phone_hh_ll};
        for (int i = 0; i < 8; i++) {
            assertEquals(expected[i], ((ViewGroup) f.getView().findViewById(ids[i])).getChildCount());
        }
        assertEquals("13912345678：吉星6组，凶星2组", text(f, R.id.result_tv));
    }

    @Test
    public void nameAnalysisAfterPaymentAndFromAnEarlierOrder() {
        Map<String, Object> user = TestSupport.signIn();
        TestSupport.record(user, "张三", "自己", 1, "1990", "05", "17");
        NameMeasureActivity a = open(NameMeasureActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                NameMeasureActivity.class).putExtra(NameMeasureActivity.TYPE, 1));
        NameMeasureFragment f = page(a, NameMeasureFragment.class);
        TestSupport.until(() -> text(f, R.id.name_tv).equals("张三的名字解析"));
        tap(f.getView().findViewById(R.id.qe_luck_tv));
        Intent[] payScreen = new Intent[1];
        TestSupport.until(() -> (payScreen[0] = shadowOf(a).getNextStartedActivity()) != null);
        assertEquals(12, payScreen[0].getIntExtra("type", 0));
        assertEquals(null, payByBalance(payScreen[0]));
        assertTrue(ShadowToast.showedToast(UNPAID));

        fund(user);
        NameMeasureActivity result = open(NameMeasureActivity.class, payByBalance(payScreen[0]));
        NameMeasureFragment r = page(result, NameMeasureFragment.class);
        TestSupport.until(() -> text(r, R.id.xgjs_tv).length() > 0);
        String character = text(r, R.id.xgjs_tv);
        assertTrue(character, character.startsWith("张三日主属"));

        // the bought reading opens again without paying
        NameMeasureActivity later = open(NameMeasureActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                NameMeasureActivity.class).putExtra(NameMeasureActivity.TYPE, 1));
        NameMeasureFragment l = page(later, NameMeasureFragment.class);
        TestSupport.until(() -> text(l, R.id.xgjs_tv).equals(character));
    }

    @Test
    public void clothingColourAfterPayment() {
        Map<String, Object> user = TestSupport.signIn();
        TestSupport.record(user, "张三", "自己", 1, "1990", "05", "17");
        ContentActivity a = content(5).get();
        DressMeasureFragment f = page(a, DressMeasureFragment.class);
        TestSupport.until(() -> f.getView().findViewById(R.id.luck_tv).getVisibility() == View.VISIBLE);
        TestSupport.until(() -> true);
        tap(f.getView().findViewById(R.id.luck_tv));
        Intent payScreen = shadowOf(a).getNextStartedActivity();
        assertEquals(15, payScreen.getIntExtra("type", 0));
        assertTrue(a.isFinishing());
        assertEquals(null, payByBalance(payScreen));
        assertTrue(ShadowToast.showedToast(UNPAID));

        fund(user);
        ContentActivity result = open(ContentActivity.class, payByBalance(payScreen));
        DressMeasureFragment r = page(result, DressMeasureFragment.class);
        TestSupport.until(() -> text(r, R.id.result_tv).length() > 0);
        String today = new java.text.SimpleDateFormat("yyyy年MM月dd日").format(new java.util.Date());
        assertTrue(text(r, R.id.result_tv), text(r, R.id.result_tv).startsWith(today) && text(r, R.id.result_tv).contains("宜穿"));
    }

    @Test
    public void baziChartFromTheBirthDate() {
        Map<String, Object> user = TestSupport.signIn();
        TestSupport.record(user, "张三", "自己", 1, "1990", "05", "17");
        ActivityController<ContentActivity> c = content(3);
        TestSupport.until(() -> ShadowToast.showedToast(UNPAID));
        HoroscopeMeasureFragment f = page(c.get(), HoroscopeMeasureFragment.class);
        assertEquals("", text(f, R.id.sy_tv));

        fund(user);
        again(c);
        TestSupport.until(() -> text(f, R.id.sy_tv).length() > 0);
        assertEquals("马", text(f, R.id.sy_tv));
        TestSupport.until(() -> rows(f.getView().findViewById(R.id.tiangan_rv)).size() == 4);
        assertEquals("庚", rows(f.getView().findViewById(R.id.tiangan_rv)).get(0));
        assertEquals("辛", rows(f.getView().findViewById(R.id.tiangan_rv)).get(1));
        assertEquals("巳", rows(f.getView().findViewById(R.id.dizhi_rv)).get(1));
        assertEquals(8, rows(f.getView().findViewById(R.id.dayun_rv)).size());
    }

    @Test
    public void moneyPositionUsesTheLunarYear() {
        Map<String, Object> user = TestSupport.signIn();
        // born before the 1991 Spring Festival: lunar year 1990, a man of the 坎 trigram (solar 1991 would give 离)
        TestSupport.record(user, "李四", "自己", 1, "1991", "01", "20");
        ActivityController<ContentActivity> c = content(4);
        TestSupport.until(() -> ShadowToast.showedToast(UNPAID));
        fund(user);
        again(c);
        MoneyMeasureFragment f = page(c.get(), MoneyMeasureFragment.class);
        TestSupport.until(() -> text(f, R.id.result_item_two_tv).length() > 0);
        assertEquals("坎卦命", text(f, R.id.result_item_two_tv));
        assertTrue(text(f, R.id.result_item_one_tv).startsWith("财位在东南"));
        assertEquals("1990", TestSupport.SERVER.store.where("orders", o -> "cwcs".equals(o.get("kind"))
                && o.get("user_id").equals(String.valueOf(user.get("user_id")))).get(1).get("nl_year"));

        tap(f.getView().findViewById(R.id.result_eight_digit_tv));
        assertEquals("com.selsavia.www.activity.EightDigitExplainActivity",
                shadowOf(c.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void fengShuiFollowsTheDoorDirection() {
        Map<String, Object> user = TestSupport.signIn();
        fund(user);
        TestSupport.record(user, "王五", "自己", 1, "1990", "05", "17");
        ActivityController<ContentActivity> c = content(6);
        GeomancyMeasureFragment f = page(c.get(), GeomancyMeasureFragment.class);
        // 坎 trigram, default door 西北: 六煞
        TestSupport.until(() -> text(f, R.id.geomancy_two_two_tv).length() > 0);
        assertEquals("西北方", text(f, R.id.gm_loction_tv));
        assertEquals("六煞（凶）", text(f, R.id.geomancy_two_two_tv));
        assertEquals("坎卦", text(f, R.id.geomancy_one_one_tv));

        tap(f.getView().findViewById(R.id.gm_loction_tv));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.geomancy_dialog_seven_tv));
        assertEquals("正南方", text(f, R.id.gm_loction_tv));
        TestSupport.until(() -> text(f, R.id.geomancy_two_two_tv).equals("延年（吉）"));

        // cancelling the dialog keeps the chosen door for the next measure
        tap(f.getView().findViewById(R.id.gm_loction_tv));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.geomancy_dialog_no_tv));
        again(c);
        TestSupport.until(() -> TestSupport.SERVER.store.where("orders", o -> "fscs".equals(o.get("kind"))
                && o.get("user_id").equals(String.valueOf(user.get("user_id")))).size() == 3);
        List<Map<String, Object>> orders = TestSupport.SERVER.store.where("orders", o -> "fscs".equals(o.get("kind"))
                && o.get("user_id").equals(String.valueOf(user.get("user_id"))));
        assertEquals("正南方", orders.get(2).get("doorface"));
    }
}
