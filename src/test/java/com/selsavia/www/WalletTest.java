/*
 * Robolectric tests for the wallet, withdrawal, earnings-list, fans, invite and VIP screens. Most
 * tests follow the same steps: sign in through TestSupport, then seed server state. Seeding means
 * adding rows to TestSupport.SERVER.store or changing the returned user map. The test then opens
 * the activity and waits with TestSupport.until for its asynchronous loads. Finally it checks view
 * texts, started intents, toasts, dialogs and what the store holds. The static helpers open, text,
 * next and row are shared by all the tests and by nothing else shown.
 */
package com.selsavia.www;

import static com.selsavia.www.TestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.selsavia.www.activity.FansActivity;
import com.selsavia.www.fragment.fans.OneFansFragment;
import com.selsavia.www.im.ChatActivity;
import com.selsavia.www.statice.ConstantUtils;
import com.selsavia.www.utils.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.selsavia.www.activity.MyWalletActivity;
import com.selsavia.www.activity.PerformanceActivity;
import com.selsavia.www.activity.ShareholderActivity;
import com.selsavia.www.activity.SharingCenterActivity;
import com.selsavia.www.activity.SelectPayTypeActivity;
import com.selsavia.www.activity.VipActivity;
import com.selsavia.www.activity.VipWalletActivity;
import com.selsavia.www.activity.WithDrawActivity;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;
import stubserver.Users;

/**
 * Every test here signs in anew and builds its own activities, so no test depends on another's
 * screens.
 */
@RunWith(AppTestRunner.class)
public class WalletTest {

    /**
     * setup() takes the activity through create, start and resume and makes it visible, so its
     * views exist when this returns.
     */
    static <T extends Activity> T open(Class<T> c, Intent intent) {
        return Robolectric.buildActivity(c, intent).setup().get();
    }

    /**
     * Throws ClassCastException if the id is not a TextView, and NullPointerException if the id is
     * absent from the layout.
     */
    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Each call takes one intent off the shadow's queue, so it returns the intent of the earliest
     * tap not yet checked, or null when nothing was started.
     */
    static String next(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        return i == null ? null : i.getComponent().getClassName();
    }

    /**
     * The user id is stored as a string. Every earning gets the same addtime, in seconds, which is
     * why the list test can assert one fixed date for its rows.
     */
    static void earning(Map<String, Object> user, String kind, String content, double amount) {
        TestSupport.SERVER.store.add("earnings", "id", Store.row("user_id", String.valueOf(user.get("user_id")),
                "kind", kind, "content", content, "amount", amount, "addtime", 1699963200L));
    }

    /** A user whose referrer is the given one. */
    static Map<String, Object> fan(Map<String, Object> referrer, String nickname) {
        // System.nanoTime() % 100000000 leaves at most eight digits after "139", so phone numbers
        // differ between calls without any counter.
        Map<String, Object> u = Users.create(TestSupport.SERVER.store, "139" + System.nanoTime() % 100000000, "123456", nickname);
        // The referrer is put on the returned map after creation, and the fans tests rely on the
        // server reading that change.
        u.put("referrer", referrer.get("user_id"));
        return u;
    }

    @Test
    public void walletOverviewShowsTheAmountsAndOpensEachList() {
        Map<String, Object> me = TestSupport.signIn();
        // The balance is set on the user map before the wallet opens, so the wallet's first load
        // reads it.
        me.put("balance", 150.5);
        earning(me, "recommend", "好友开通VIP", 12.5);
        MyWalletActivity w = open(MyWalletActivity.class, new Intent());
        // Waits for the asynchronous load to fill the balance before checking the other totals.
        TestSupport.until(() -> text(w, R.id.money_tv).equals("￥150.5元"));
        assertEquals("￥12.5元", text(w, R.id.tc_tv));
        // With only a recommend earning seeded, the other two totals show prompt texts instead of
        // amounts.
        assertEquals("开通VIP享受该权益", text(w, R.id.yj_tv));
        assertEquals("成为弟子享受该权益", text(w, R.id.gl_tv));

        // rows and screens are parallel arrays: tapping rows[i] must start screens[i]. Because
        // next() consumes each intent, a tap that starts nothing fails the check instead of
        // matching an earlier intent.
        int[] rows = {R.id.zj_rl, R.id.yj_rl, R.id.gl_rl, R.id.vip_one, R.id.head_right_tv};
        Class<?>[] screens = {SharingCenterActivity.class, PerformanceActivity.class, ShareholderActivity.class,
                VipActivity.class, FansActivity.class};
        for (int i = 0; i < rows.length; i++) {
            tap(w.findViewById(rows[i]));
            assertEquals(screens[i].getName(), next(w));
        }
        tap(w.findViewById(R.id.tx_tv));
        Intent withdraw = shadowOf(w).getNextStartedActivity();
        // The balance reaches the withdrawal screen as the string "150.5", not as a number.
        assertEquals("150.5", withdraw.getStringExtra(WithDrawActivity.USER_MONEY));
    }

    @Test
    public void rewardPromptOnlyForNoReward() {
        Map<String, Object> me = TestSupport.signIn();
        earning(me, "performance", "业绩奖励", 20);
        MyWalletActivity w = open(MyWalletActivity.class, new Intent());
        TestSupport.until(() -> text(w, R.id.yj_tv).equals("￥20元"));
        assertEquals("￥0元", text(w, R.id.money_tv));
    }

    @Test
    public void withdrawStoresTheRequest() {
        Map<String, Object> me = TestSupport.signIn();
        me.put("balance", 300.0);
        WithDrawActivity w = open(WithDrawActivity.class, new Intent().putExtra(WithDrawActivity.USER_MONEY, "300"));
        assertEquals("当前余额300元", text(w, R.id.with_user_money_tv));
        // Copies the whole balance of 300 into the amount field.
        tap(w.findViewById(R.id.with_allmoney_tv));
        tap(w.findViewById(R.id.view_pay_alipay));
        // Passing the amount and payment-method checks opens the account dialog; the test fills it
        // in on the next lines.
        tap(w.findViewById(R.id.withdraw_save_bt));
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.info)).setText("pay@example.com");
        tap(d.findViewById(R.id.btn_ok));
        // The screen finishes only after the server accepts the request, so this waits for that
        // reply.
        TestSupport.until(w::isFinishing);
        assertTrue(ShadowToast.showedToast("提现申请已提交,请等待后台确认打款!"));
        List<Map<String, Object>> stored = TestSupport.SERVER.store.where("withdrawals",
                r -> Store.same(r.get("user_id"), me.get("user_id")));
        assertEquals(1, stored.size());
        assertEquals(300.0, stored.get(0).get("amount"));
        // Alipay was the chosen method, and it is stored as type 1.
        assertEquals(1, stored.get(0).get("type"));
        assertEquals("pay@example.com", stored.get(0).get("account"));
        // The whole 300 was withdrawn, so the balance drops to 0.0.
        assertEquals(0.0, me.get("balance"));
    }

    /** The texts of a row's view, after the list has laid out its rows. */
    static String row(RecyclerView rv, int position, int id) {
        // RecyclerView binds no view holders until it is measured and laid out. The fixed
        // 1080x1920 size lets the first rows bind. A position that does not fit in that height has
        // no holder, and the call below then throws NullPointerException.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return ((TextView) rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void earningsListsShowTheirRows() {
        Map<String, Object> me = TestSupport.signIn();
        // Only the fan with vip_level 2 is counted in the header's "1人"; the plain fan is left
        // out.
        fan(me, "大师").put("vip_level", 2);
        fan(me, "普通");
        // Twelve recommend earnings of 1 to 12, totalling 1+2+…+12 = 78.
        for (int i = 1; i <= 12; i++) {
            earning(me, "recommend", "提成" + i, i);
        }
        earning(me, "performance", "业绩奖励一", 30);
        earning(me, "dividend", "管理奖励一", 8.5);

        SharingCenterActivity sc = open(SharingCenterActivity.class, new Intent());
        // ￥78 is the recommend earnings alone: the performance earning of 30 and the dividend of
        // 8.5 are not added to this screen's total.
        TestSupport.until(() -> text(sc, R.id.sharing_all_money_tv).equals("￥78"));
        assertEquals("我的ID:" + me.get("user_id") + "  直推大师VIP  1人", text(sc, R.id.sharing_yqm_tv));
        RecyclerView list = sc.findViewById(R.id.sharing_rv);
        // Only the first page of 10 rows is loaded out of the 12 recommend earnings.
        TestSupport.until(() -> list.getAdapter().getItemCount() == 10);
        assertEquals("提成1", row(list, 0, R.id.item_sharing_center_name_tv));
        // The amount is a double, so 1 shows as "+1.0".
        assertEquals("+1.0", row(list, 0, R.id.item_sharing_center_money_tv));
        assertEquals("2023-11-14", row(list, 0, R.id.item_sharing_center_time_tv));

        // Performance and dividend earnings each appear on their own screen as a single row. Both
        // screens use the list id shareholder_rv.
        PerformanceActivity pa = open(PerformanceActivity.class, new Intent());
        RecyclerView plist = pa.findViewById(R.id.shareholder_rv);
        TestSupport.until(() -> plist.getAdapter().getItemCount() == 1);
        assertEquals("业绩奖励一", row(plist, 0, R.id.item_sharing_center_name_tv));

        ShareholderActivity sh = open(ShareholderActivity.class, new Intent());
        RecyclerView hlist = sh.findViewById(R.id.shareholder_rv);
        TestSupport.until(() -> hlist.getAdapter().getItemCount() == 1);
        assertEquals("+8.5", row(hlist, 0, R.id.item_sharing_center_money_tv));
    }

    @Test
    public void referralFansTabsAndChat() {
        Map<String, Object> me = TestSupport.signIn();
        Map<String, Object> a = fan(me, "一级甲");
        fan(me, "一级乙");
        // a is one of my direct fans, so the fan made with a as referrer is a second-level fan of
        // mine.
        fan(a, "二级丙");
        ActivityController<FansActivity> fc = Robolectric.buildActivity(FansActivity.class, new Intent()).setup();
        FansActivity f = fc.get();
        TabLayout tabs = f.findViewById(R.id.tablayout);
        // Tab titles carry counts: 2 direct fans and 1 second-level fan.
        TestSupport.until(() -> tabs.getTabCount() == 2);
        assertEquals("专属粉丝(2)", tabs.getTabAt(0).getText().toString());
        assertEquals("普通粉丝(1)", tabs.getTabAt(1).getText().toString());

        // The fragment at index 1 lists the second-level fans and the one at index 0 the direct
        // fans, matching the tab order checked above.
        RecyclerView two = f.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.rc);
        TestSupport.until(() -> two.getAdapter().getItemCount() == 1);
        assertEquals("二级丙", row(two, 0, R.id.item_name_tv));
        RecyclerView one = f.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.rc);
        TestSupport.until(() -> one.getAdapter().getItemCount() == 2);
        assertEquals("一级甲", row(one, 0, R.id.item_name_tv));
        assertEquals("ID: " + a.get("user_id"), row(one, 0, R.id.item_id_tv));
        // Tapping a fan row opens a chat with that fan.
        tap(one.findViewHolderForAdapterPosition(0).itemView);
        Intent chat = shadowOf(f).getNextStartedActivity();
        // The chat target is "txcs_" plus the fan's user id.
        assertEquals("txcs_" + a.get("user_id"), chat.getData().getQueryParameter("targetId"));
        // The chat intent is matched by its data rather than by a class name, so it is resolved
        // through the package manager.
        assertEquals(ChatActivity.class.getName(),
                f.getPackageManager().resolveActivity(chat, 0).activityInfo.name);

        // 12 fans: refresh shows the first page, load-more adds the second, coming back shows the first page once
        for (int i = 0; i < 10; i++) {
            // Ten more direct fans make 12 in all, more than one page of 10.
            fan(me, "一级" + i);
        }
        OneFansFragment first = (OneFansFragment) f.getSupportFragmentManager().getFragments().get(0);
        SmartRefreshLayout pull = first.getView().findViewById(R.id.mSmartRefreshLayout);
        // A refresh reloads only the first page of 10.
        pull.autoRefresh();
        TestSupport.until(() -> one.getAdapter().getItemCount() == 10);
        // onLoadMore is called directly; it appends the second page, giving 12.
        first.onLoadMore(pull);
        TestSupport.until(() -> one.getAdapter().getItemCount() == 12);
        // Pausing and resuming reloads the list. The wait ends on any count other than 12, and the
        // list must then hold 10. That holds only if the reload replaces the list rather than
        // appending to it.
        fc.pause().resume();
        TestSupport.until(() -> one.getAdapter().getItemCount() != 12);
        assertEquals(10, one.getAdapter().getItemCount());
        Set<String> ids = new HashSet<>();
        for (int i = 0; i < 10; i++) {
            ids.add(row(one, i, R.id.item_id_tv));
        }
        // Ten distinct ids among ten rows show that no fan is listed twice after the reload.
        assertEquals(10, ids.size());
    }

    @Test
    public void inviteByShareAndQrCode() throws Exception {
        Map<String, Object> me = TestSupport.signIn();
        MyWalletActivity w = open(MyWalletActivity.class, new Intent());
        tap(w.findViewById(R.id.zf_friend_tv));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        // Sharing to WeChat reports success with a toast and closes the sheet.
        tap(sheet.findViewById(R.id.view_share_weixin));
        assertTrue(ShadowToast.showedToast("分享成功"));
        assertTrue(!sheet.isShowing());

        tap(w.findViewById(R.id.code_tv));
        Bitmap qr = ((BitmapDrawable) ((ImageView) w.findViewById(R.id.re_code_iv)).getDrawable()).getBitmap();
        assertEquals(800, qr.getWidth());
        // getPixels fills an ARGB int array, which RGBLuminanceSource takes as it is.
        // HybridBinarizer turns it into black and white, and QRCodeReader decodes the code's text.
        int[] px = new int[800 * 800];
        qr.getPixels(px, 0, 800, 0, 0, 800, 800);
        String url = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(800, 800, px)))).getText();
        // The code holds the share URL carrying the signed-in user's id.
        assertEquals(ConstantUtils.IP + "/Share/indexV4?user_id=" + me.get("user_id"), url);
    }

    static void redeem(VipActivity v, String code) {
        // Each call opens a new code dialog and fills in the dialog shown most recently.
        tap(v.findViewById(R.id.head_right_tv));
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.info)).setText(code);
        tap(d.findViewById(R.id.btn_ok));
    }

    @Test
    public void vipRedeemCodeAndPlanSheet() {
        Map<String, Object> me = TestSupport.signIn();
        TestSupport.SERVER.store.add("vip_codes", "id", Store.row("code", "VIP-2026-A"));
        VipActivity v = open(VipActivity.class, new Intent());
        assertEquals("ID  " + me.get("user_id"), text(v, R.id.id_tv));
        // These are the texts shown to a user without VIP.
        TestSupport.until(() -> text(v, R.id.vip_time_tv).equals("开通会员享特权"));
        assertEquals("立即开通会员", text(v, R.id.go_pay_vip_tv));

        redeem(v, "");
        // An empty code is rejected without waiting, so this check is made on the client.
        assertTrue(ShadowToast.showedToast("兑换码不能为空"));
        redeem(v, "NO-SUCH-CODE");
        // An unknown code is rejected by the server, so the test waits for the reply.
        TestSupport.until(() -> ShadowToast.showedToast("兑换码无效"));
        assertEquals(0, me.get("vip_level"));
        redeem(v, "VIP-2026-A");
        TestSupport.until(() -> ShadowToast.showedToast("兑换成功"));
        assertEquals(1, me.get("vip_level"));
        // The expiry is in seconds and must lie more than 350 days ahead, that is 350*24*3600 =
        // 30,240,000 seconds past now.
        assertTrue((long) me.get("vip_exp_time") > System.currentTimeMillis() / 1000 + 350L * 24 * 3600);
        TestSupport.until(() -> text(v, R.id.go_pay_vip_tv).equals("立即续费会员"));
        assertEquals("VIP将于  " + Utils.getStringToDate("" + me.get("vip_exp_time")) + "到期", text(v, R.id.vip_time_tv));
        // Clears earlier toasts. Otherwise the invalid-code toast shown earlier would satisfy the
        // wait below even if reusing the code succeeded.
        ShadowToast.reset();
        redeem(v, "VIP-2026-A");
        // The same code fails the second time, so each code can be redeemed once.
        TestSupport.until(() -> ShadowToast.showedToast("兑换码无效"));

        tap(v.findViewById(R.id.go_pay_vip_tv));
        TestSupport.until(() -> ShadowDialog.getLatestDialog().findViewById(R.id.dig_new_price_tv) != null);
        Dialog plans = ShadowDialog.getLatestDialog();
        assertEquals("￥298.00", ((TextView) plans.findViewById(R.id.dig_new_price_tv)).getText().toString());
        assertEquals("￥600.00", ((TextView) plans.findViewById(R.id.dig_old_price_tv)).getText().toString());
        // The first plan saves 600.00 - 298.00 = 302.00.
        assertEquals("立省302.00元", ((TextView) plans.findViewById(R.id.dig_jj_price_tv)).getText().toString());
        assertEquals("立省62.00元", ((TextView) plans.findViewById(R.id.dig_jj_price_tv_three)).getText().toString());
        assertEquals("立省20.00元", ((TextView) plans.findViewById(R.id.dig_jj_price_tv_four)).getText().toString());
        tap(plans.findViewById(R.id.dig_new_price_tv_four));
        Intent pay = shadowOf(v).getNextStartedActivity();
        assertEquals(SelectPayTypeActivity.class.getName(), pay.getComponent().getClassName());
        // Choosing the fourth plan passes pay type 16, plan key vip1 and the amount 30.00 to the
        // payment screen.
        assertEquals(16, pay.getIntExtra("type", 0));
        assertEquals("vip1", pay.getStringExtra("pay_data"));
        assertEquals("30.00", pay.getStringExtra("pay_money"));
    }

    @Test
    public void vipWalletShowsIncomeAndLinks() {
        Map<String, Object> me = TestSupport.signIn();
        me.put("balance", 120.0);
        earning(me, "recommend", "好友开通VIP", 40);
        VipWalletActivity w = open(VipWalletActivity.class, new Intent());
        TestSupport.until(() -> text(w, R.id.tcjl_tv).equals("推广收益￥  40元"));
        // A whole balance of 120.0 is shown without decimals.
        assertEquals("￥120元", text(w, R.id.money_tv));
        tap(w.findViewById(R.id.tcjl_ll));
        assertEquals(SharingCenterActivity.class.getName(), next(w));
        tap(w.findViewById(R.id.head_right_tv));
        assertEquals(FansActivity.class.getName(), next(w));
        tap(w.findViewById(R.id.tx_tv));
        assertEquals("120", shadowOf(w).getNextStartedActivity().getStringExtra(WithDrawActivity.USER_MONEY));
    }

    @Test
    public void withdrawLimits() throws Exception {
        Map<String, Object> me = TestSupport.signIn();
        me.put("balance", 150.0);
        WithDrawActivity w = open(WithDrawActivity.class, new Intent().putExtra(WithDrawActivity.USER_MONEY, "150"));
        EditText amount = w.findViewById(R.id.with_money_tv);
        View save = w.findViewById(R.id.withdraw_save_bt);
        // Each tap of save stops at the first check that fails: empty amount, an amount below 100,
        // then no payment method.
        tap(save);
        assertTrue(ShadowToast.showedToast("请输入提现金额"));
        amount.setText("99.9");
        tap(save);
        assertTrue(ShadowToast.showedToast("提现金额最低为100"));
        amount.setText("200");
        tap(save);
        assertTrue(ShadowToast.showedToast("请选择支付方式"));
        // The two payment methods exclude each other: choosing Alipay unchecks WeChat.
        tap(w.findViewById(R.id.view_pay_weichat));
        tap(w.findViewById(R.id.view_pay_alipay));
        assertTrue(((Checkable) w.findViewById(R.id.view_pay_alipay)).isChecked());
        assertTrue(!((Checkable) w.findViewById(R.id.view_pay_weichat)).isChecked());
        tap(save);
        Dialog d = ShadowDialog.getLatestDialog();
        tap(d.findViewById(R.id.btn_ok));
        // An empty account is refused and the dialog stays open for another try.
        assertTrue(ShadowToast.showedToast("请输入您的账户"));
        assertTrue(d.isShowing());
        ((EditText) d.findViewById(R.id.info)).setText("pay@example.com");
        tap(d.findViewById(R.id.btn_ok));
        // 200 is more than the balance of 150. The server refuses the request and the screen stays
        // open.
        TestSupport.until(() -> ShadowToast.showedToast("余额不足"));
        assertTrue(!w.isFinishing());

        String id = String.valueOf(me.get("user_id"));
        assertTrue(TestSupport.SERVER.store.where("withdrawals", r -> Store.same(r.get("user_id"), id)).isEmpty());
        // A refused withdrawal stores no row and leaves the balance unchanged.
        assertEquals(150.0, me.get("balance"));

        // opened before the wallet had the balance: 全部提现 has nothing to copy, and submitting only asks again
        WithDrawActivity unknown = open(WithDrawActivity.class, new Intent());
        tap(unknown.findViewById(R.id.with_allmoney_tv));
        // Clears the toasts from the first screen, so the check below must see a new toast rather
        // than the one from the first empty submit.
        ShadowToast.reset();
        tap(unknown.findViewById(R.id.withdraw_save_bt));
        assertTrue(ShadowToast.showedToast("请输入提现金额"));
        assertFalse(unknown.isFinishing());
    }
}
