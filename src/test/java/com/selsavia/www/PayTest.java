/*
 * Robolectric tests that drive the app's payment screen against the in-process stub server in
 * TestSupport.SERVER and check what each payment route leaves behind. That covers the toast,
 * whether the screen finishes, the signed-in user map (balance, vip_level), the saved "user_vip"
 * and "order_number" preferences, and the server's order rows. TestSupport.signIn returns the user
 * map that the server works on, so the tests set balances by putting into it and read the server's
 * changes back from it. vipPayment reaches the screen the way a user does, through the VIP screen
 * and its plan dialog. The other routes build SelectPayTypeActivity directly from an Intent with
 * "type", "pay_data" and "pay_money" extras.
 */
package com.selsavia.www;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.selsavia.www.activity.SelectPayTypeActivity;
import com.selsavia.www.activity.VipActivity;
import com.selsavia.www.activity.WatchTheAdsActivity;
import com.selsavia.www.utils.SpUitls;
import com.selsavia.www.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.Pay;
import stubserver.Store;

@RunWith(AppTestRunner.class)
public class PayTest {

    /** The payment screen as VipActivity opens it for the one-month plan (vip1). */
    static SelectPayTypeActivity vipPayment() {
        VipActivity v = Robolectric.buildActivity(VipActivity.class, new Intent()).setup().get();
        v.findViewById(R.id.go_pay_vip_tv).performClick();
        // The plan dialog may come up after the click rather than during it, so wait until the
        // latest dialog exists and holds the one-month price option.
        TestSupport.until(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.dig_new_price_tv_four) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.dig_new_price_tv_four).performClick();
        // Builds the payment screen from the Intent that VipActivity started, so the screen gets
        // the extras VipActivity put on it.
        return Robolectric.buildActivity(SelectPayTypeActivity.class, shadowOf(v).getNextStartedActivity()).setup().get();
    }

    static void tap(SelectPayTypeActivity a, int id) {
        a.findViewById(id).performClick();
        // Idles the main looper so that work the click posted has run before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static List<Map<String, Object>> orders(Map<String, Object> user) {
        // Compares ids with Store.same rather than equals, and returns every order row of this
        // user in the server's orders table.
        return TestSupport.SERVER.store.where("orders", o -> Store.same(o.get("user_id"), user.get("user_id")));
    }

    static String sp(String key) {
        return SpUitls.getString(RuntimeEnvironment.getApplication(), key);
    }

    @Test
    public void chooseBalanceAndPayForVip() {
        Map<String, Object> me = TestSupport.signIn();
        me.put("balance", 100.0);
        SelectPayTypeActivity a = vipPayment();
        // The one-month plan costs 30.00, which sets the balance arithmetic below: 100.0 - 30.0 =
        // 70.0.
        assertEquals("￥30.00", ((TextView) a.findViewById(R.id.mTeamBattleMoney)).getText().toString());
        assertEquals("Vip购买", ((TextView) a.findViewById(R.id.mTeamBattlePayState)).getText().toString());
        assertEquals(View.GONE, a.findViewById(R.id.watchtheads).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.recommendfriend).getVisibility());
        // Paying before any method is chosen only shows a toast and creates no order.
        tap(a, R.id.mSurePay);
        assertTrue(ShadowToast.showedToast("请选择支付方式"));
        assertTrue(orders(me).isEmpty());

        tap(a, R.id.view_pay_consumptionpay);
        tap(a, R.id.mSurePay);
        // A balance payment ends by finishing the screen, so the assertions wait for that.
        TestSupport.until(a::isFinishing);
        assertTrue(ShadowToast.showedToast("开通会员成功!"));
        assertEquals("1", sp("user_vip"));
        assertEquals(1, me.get("vip_level"));
        assertEquals(70.0, me.get("balance"));
        assertNotNull(Pay.paidOrder(TestSupport.SERVER, sp("order_number")));
    }

    @Test
    public void balanceShortOrFreePriceStaysUnpaid() {
        Map<String, Object> me = TestSupport.signIn();
        // 29.0 is one short of the 30.00 price.
        me.put("balance", 29.0);
        SelectPayTypeActivity a = vipPayment();
        tap(a, R.id.view_pay_consumptionpay);
        tap(a, R.id.mSurePay);
        TestSupport.until(() -> ShadowToast.showedToast("余额不足,请选择其他支付方式"));
        assertFalse(a.isFinishing());
        // Even a refused balance payment leaves one order on the server, marked unpaid.
        assertEquals(1, orders(me).size());
        assertEquals(false, orders(me).get(0).get("paid"));
        assertEquals(29.0, me.get("balance"));
        assertEquals(0, me.get("vip_level"));
        assertEquals("0", sp("user_vip"));

        // A price of "0.00" makes the screen pay at once from the balance; the server still charges the plan.
        Robolectric.buildActivity(SelectPayTypeActivity.class, new Intent().putExtra("type", 16)
                .putExtra("pay_data", "vip12").putExtra("pay_money", "0.00")).setup();
        // The screen pays on creation here, so the test waits for the second order to reach the
        // server.
        TestSupport.until(() -> orders(me).size() == 2);
        assertEquals(false, orders(me).get(1).get("paid"));
        // The order carries the server's price of 298.0 for "vip12", not the 0.00 the screen was
        // given.
        assertEquals(298.0, orders(me).get(1).get("price"));
        assertEquals(0, me.get("vip_level"));
    }

    @Test
    public void alipayNeverPays() {
        Map<String, Object> me = TestSupport.signIn();
        SelectPayTypeActivity a = vipPayment();
        tap(a, R.id.view_pay_alipay);
        tap(a, R.id.mSurePay);
        // The Alipay route ends in the failure toast and leaves the screen open and the order
        // unpaid.
        TestSupport.until(() -> ShadowToast.showedToast("支付失败"));
        assertFalse(a.isFinishing());
        assertEquals(sp("order_number"), orders(me).get(0).get("ordernum"));
        assertNull(Pay.paidOrder(TestSupport.SERVER, sp("order_number")));
        assertEquals(0, me.get("vip_level"));
        assertEquals("0", sp("user_vip"));
    }

    @Test
    public void wechatPayNeverPays() {
        Map<String, Object> me = TestSupport.signIn();
        SelectPayTypeActivity a = vipPayment();
        tap(a, R.id.view_pay_weichat);
        tap(a, R.id.mSurePay);
        // Choosing WeChat finishes the screen once the order exists, although nothing is paid.
        TestSupport.until(a::isFinishing);
        assertEquals(sp("order_number"), orders(me).get(0).get("ordernum"));
        assertNull(Pay.paidOrder(TestSupport.SERVER, sp("order_number")));

        // WeChat is not installed, so its answer never comes; the callback screen answers a failed or cancelled one.
        int[] codes = {-1, -2};
        String[] toasts = {"支付失败", "支付已取消"};
        for (int i = 0; i < 2; i++) {
            WXPayEntryActivity w = Robolectric.buildActivity(WXPayEntryActivity.class, new Intent()).setup().get();
            PayResp resp = new PayResp();
            resp.errCode = codes[i];
            // The response is delivered by calling onResp directly, as the WeChat SDK would after
            // a payment.
            w.onResp(resp);
            assertTrue(ShadowToast.showedToast(toasts[i]));
            assertTrue(w.isFinishing());
        }
        assertEquals("0", sp("user_vip"));
        assertEquals(0, me.get("vip_level"));
    }

    @Test
    public void watchAnAdReturnsToPaymentThatStaysUnpaid() {
        Map<String, Object> me = TestSupport.signIn();
        // A type 10 payment of 19.90 for pay_data "3", the kind on which the watch-an-ad option is
        // shown.
        SelectPayTypeActivity a = Robolectric.buildActivity(SelectPayTypeActivity.class, new Intent()
                .putExtra("type", 10).putExtra("pay_data", "3").putExtra("pay_money", "19.90")
                .putExtra("pay_message", "方位解锁")).setup().get();
        View ad = a.findViewById(R.id.watchtheads);
        // The ad option and the pay button's spaced-out label both appear only after the screen's
        // startup work has finished.
        TestSupport.until(() -> ad.getVisibility() == View.VISIBLE
                && "支                付".equals(((TextView) a.findViewById(R.id.mSurePay)).getText().toString()));
        tap(a, R.id.watchtheads);
        Intent watch = shadowOf(a).getNextStartedActivity();
        assertEquals(WatchTheAdsActivity.class.getName(), watch.getComponent().getClassName());

        WatchTheAdsActivity w = Robolectric.buildActivity(WatchTheAdsActivity.class, watch).setup().get();
        // After 5 seconds the ad screen is still open; after 11 seconds in all it has finished
        // with result code 102.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertFalse(w.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertTrue(w.isFinishing());
        assertEquals(102, shadowOf(w).getResultCode());

        // Hands the ad screen's result back to the payment screen as if it had returned, which
        // starts the ad payment.
        shadowOf(a).receiveResult(watch, 102, null);
        TestSupport.until(() -> ShadowToast.showedToast("支付未完成"));
        Map<String, Object> order = orders(me).get(0);
        // An ad payment is recorded with pay_type "5" and ad_id "1", yet stays unpaid.
        assertEquals("5", order.get("pay_type"));
        assertEquals("1", order.get("ad_id"));
        assertEquals(false, order.get("paid"));
        assertFalse(a.isFinishing());
    }

    @Test
    public void freeCouponIsOfferedButDoesNotPay() {
        Map<String, Object> me = TestSupport.signIn();
        // With is_frist set to 1 the screen offers the free coupon in place of the normal pay
        // button.
        me.put("is_frist", 1);
        SelectPayTypeActivity a = Robolectric.buildActivity(SelectPayTypeActivity.class, new Intent()
                .putExtra("type", 10).putExtra("pay_data", "3").putExtra("pay_money", "19.90")).setup().get();
        TextView pay = a.findViewById(R.id.mSurePay);
        TestSupport.until(() -> pay.getText().toString().equals("使用免费测算劵"));
        tap(a, R.id.mSurePay);
        TestSupport.until(() -> ShadowToast.showedToast("支付未完成"));
        // A coupon payment is recorded with pay_type "6" and stays unpaid.
        assertEquals("6", orders(me).get(0).get("pay_type"));
        assertEquals(false, orders(me).get(0).get("paid"));
        assertFalse(a.isFinishing());
    }
}
