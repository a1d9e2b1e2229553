package com.selsavia.www;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.selsavia.www.activity.FansActivity;
import com.selsavia.www.im.ChatActivity;
import com.selsavia.www.activity.MyWalletActivity;
import com.selsavia.www.activity.PerformanceActivity;
import com.selsavia.www.activity.ShareholderActivity;
import com.selsavia.www.activity.SharingCenterActivity;
import com.selsavia.www.activity.VipActivity;
import com.selsavia.www.activity.WithDrawActivity;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;
import stubserver.Users;

@RunWith(AppTestRunner.class)
public class WalletTest {

    static <T extends Activity> T open(Class<T> c, Intent intent) {
        return Robolectric.buildActivity(c, intent).setup().get();
    }

    static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String next(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        return i == null ? null : i.getComponent().getClassName();
    }

    static void earning(Map<String, Object> user, String kind, String content, double amount) {
        TestSupport.SERVER.store.add("earnings", "id", Store.row("user_id", String.valueOf(user.get("user_id")),
                "kind", kind, "content", content, "amount", amount, "addtime", 1699963200L));
    }

    /** A user whose referrer is the given one. */
    static Map<String, Object> fan(Map<String, Object> referrer, String nickname) {
        Map<String, Object> u = Users.create(TestSupport.SERVER.store, "139" + System.nanoTime() % 100000000, "123456", nickname);
        u.put("referrer", referrer.get("user_id"));
        return u;
    }

    @Test
    public void walletOverviewShowsTheAmountsAndOpensEachList() {
        Map<String, Object> me = TestSupport.signIn();
        me.put("balance", 150.5);
        earning(me, "recommend", "好友开通VIP", 12.5);
        MyWalletActivity w = open(MyWalletActivity.class, new Intent());
        TestSupport.until(() -> text(w, R.id.money_tv).equals("￥150.5元"));
        assertEquals("￥12.5元", text(w, R.id.tc_tv));
        assertEquals("开通VIP享受该权益", text(w, R.id.yj_tv));
        assertEquals("成为弟子享受该权益", text(w, R.id.gl_tv));

        int[] rows = {R.id.zj_rl, R.id.yj_rl, R.id.gl_rl, R.id.vip_one, R.id.head_right_tv};
        Class<?>[] screens = {SharingCenterActivity.class, PerformanceActivity.class, ShareholderActivity.class,
                VipActivity.class, FansActivity.class};
        for (int i = 0; i < rows.length; i++) {
            click(w.findViewById(rows[i]));
            assertEquals(screens[i].getName(), next(w));
        }
        click(w.findViewById(R.id.tx_tv));
        Intent withdraw = shadowOf(w).getNextStartedActivity();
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
        click(w.findViewById(R.id.with_allmoney_tv));
        click(w.findViewById(R.id.view_pay_alipay));
        click(w.findViewById(R.id.withdraw_save_bt));
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.info)).setText("pay@example.com");
        click(d.findViewById(R.id.btn_ok));
        TestSupport.until(w::isFinishing);
        assertTrue(ShadowToast.showedToast("提现申请已提交,请等待后台确认打款!"));
        List<Map<String, Object>> stored = TestSupport.SERVER.store.where("withdrawals",
                r -> Store.same(r.get("user_id"), me.get("user_id")));
        assertEquals(1, stored.size());
        assertEquals(300.0, stored.get(0).get("amount"));
        assertEquals(1, stored.get(0).get("type"));
        assertEquals("pay@example.com", stored.get(0).get("account"));
    }

    /** The texts of a row's view, after the list has laid out its rows. */
    static String row(RecyclerView rv, int position, int id) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return ((TextView) rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void earningsListsShowTheirRows() {
        Map<String, Object> me = TestSupport.signIn();
        fan(me, "大师").put("vip_level", 2);
        fan(me, "普通");
        for (int i = 1; i <= 12; i++) {
            earning(me, "recommend", "提成" + i, i);
        }
        earning(me, "performance", "业绩奖励一", 30);
        earning(me, "dividend", "管理奖励一", 8.5);

        SharingCenterActivity sc = open(SharingCenterActivity.class, new Intent());
        TestSupport.until(() -> text(sc, R.id.sharing_all_money_tv).equals("￥78"));
        assertEquals("我的ID:" + me.get("user_id") + "  直推大师VIP  1人", text(sc, R.id.sharing_yqm_tv));
        RecyclerView list = sc.findViewById(R.id.sharing_rv);
        TestSupport.until(() -> list.getAdapter().getItemCount() == 10);
        assertEquals("提成1", row(list, 0, R.id.item_sharing_center_name_tv));
        assertEquals("+1.0", row(list, 0, R.id.item_sharing_center_money_tv));
        assertEquals("2023-11-14", row(list, 0, R.id.item_sharing_center_time_tv));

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
        fan(a, "二级丙");
        FansActivity f = open(FansActivity.class, new Intent());
        TabLayout tabs = f.findViewById(R.id.tablayout);
        TestSupport.until(() -> tabs.getTabCount() == 2);
        assertEquals("专属粉丝(2)", tabs.getTabAt(0).getText().toString());
        assertEquals("普通粉丝(1)", tabs.getTabAt(1).getText().toString());

        RecyclerView two = f.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.rc);
        TestSupport.until(() -> two.getAdapter().getItemCount() == 1);
        assertEquals("二级丙", row(two, 0, R.id.item_name_tv));
        RecyclerView one = f.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.rc);
        TestSupport.until(() -> one.getAdapter().getItemCount() == 2);
        assertEquals("一级甲", row(one, 0, R.id.item_name_tv));
        assertEquals("ID: " + a.get("user_id"), row(one, 0, R.id.item_id_tv));
        click(one.findViewHolderForAdapterPosition(0).itemView);
        Intent chat = shadowOf(f).getNextStartedActivity();
        assertEquals("txcs_" + a.get("user_id"), chat.getData().getQueryParameter("targetId"));
        assertEquals(ChatActivity.class.getName(),
                f.getPackageManager().resolveActivity(chat, 0).activityInfo.name);
    }
}
