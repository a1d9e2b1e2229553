/*
 * Drives the sign-in, registration, password-reset and phone-binding screens through Robolectric
 * against the shared test server. Each test checks what the screens show or start, and what ends
 * up in the server's store and in the app's SharedPreferences. Tests build activities, fill fields
 * with type, press views with tap, and wait with TestSupport.until, waitFor or settle wherever a
 * server reply is involved, because those replies come back asynchronously. Phones and sign-in ids
 * are made unique from System.nanoTime because every test writes into the same store. Sign-in
 * results for the WEIXIN, QQ and SINA hosts come from system properties, which the @After method
 * clears.
 */
package com.selsavia.www;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.selsavia.www.activity.AdvertisingActivity;
import com.selsavia.www.activity.BindPhoneActivity;
import com.selsavia.www.activity.ForGetPwdActivity;
import com.selsavia.www.activity.ForGetPwdOneActivity;
import com.selsavia.www.activity.ForGetPwdTwoActivity;
import com.selsavia.www.activity.HomeActivity;
import com.selsavia.www.activity.LoginActivity;
import com.selsavia.www.activity.LoginsActivity;
import com.selsavia.www.activity.OtherLoginActivity;
import com.selsavia.www.activity.PhoneLoginActivity;
import com.selsavia.www.activity.RegisterActivity;
import com.selsavia.www.activity.RegistersActivity;
import com.selsavia.www.activity.WebViewActivity;
import com.selsavia.www.statice.UserInfo;
import com.selsavia.www.utils.SpUitls;
import com.selsavia.www.utils.TimeCount;
import com.lzy.okgo.OkGo;

import java.time.Duration;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubserver.Users;

/**
 * AppTestRunner starts the server in its constructor and keeps the stubserver package out of each
 * sandbox, so TestSupport.SERVER.store is the same store the app's requests change.
 */
@RunWith(AppTestRunner.class)
public class AccountTest {

    /**
     * Without this, a later test's sign-in tap would get the previous test's result.
     * registerWithSmsCodeThenBindWeChat relies on the WEIXIN property being absent at its first
     * register tap.
     */
    @After
    public void signOutOfHosts() {
        System.clearProperty("stub.auth.WEIXIN");
        System.clearProperty("stub.auth.QQ");
        System.clearProperty("stub.auth.SINA");
    }

    @Test
    public void savedUserLaunchesIntoHome() {
        // With a saved user, the splash goes to HomeActivity instead of the LoginsActivity seen in
        // the permission test below.
        TestSupport.signIn();
        // Everything is granted, so the splash asks for nothing and starts the next screen on its
        // own delay.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(TestSupport.PERMISSIONS);
        AdvertisingActivity splash = Robolectric.buildActivity(AdvertisingActivity.class).setup().get();
        // 3100 ms passes that delay: in the permission test, an already-granted splash has started
        // nothing at 2900 ms but has by 3100 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        waitFor(splash, HomeActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void launcherAsksOnlyWithoutPermissionsAndClosesWhenLocationDenied() {
        // Nothing is granted yet, so the splash requests permissions as it is created, with fine
        // location as the first entry.
        AdvertisingActivity denied = Robolectric.buildActivity(AdvertisingActivity.class).setup().get();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION,
                shadowOf(denied).getLastRequestedPermission().requestedPermissions[0]);
        // Denying only the first entry, fine location, finishes the splash even though the other
        // three are granted (0 is PERMISSION_GRANTED).
        denied.onRequestPermissionsResult(0, TestSupport.PERMISSIONS, new int[]{PackageManager.PERMISSION_DENIED, 0, 0, 0});
        assertTrue(denied.isFinishing());

        AdvertisingActivity granted = Robolectric.buildActivity(AdvertisingActivity.class).setup().get();
        // A grant that arrives through the callback is followed by the next screen within 300 ms,
        // with no long splash delay.
        granted.onRequestPermissionsResult(0, TestSupport.PERMISSIONS, new int[]{0, 0, 0, 0});
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(LoginsActivity.class.getName(), shadowOf(granted).getNextStartedActivity().getComponent().getClassName());

        while (shadowOf(granted).getNextStartedActivity() != null) ;
        // The loop above empties the queue of started intents, so later reads do not pick up
        // intents left by the activities before. With only fine location granted, the request
        // still lists all four entries, not just the missing ones.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        AdvertisingActivity partly = Robolectric.buildActivity(AdvertisingActivity.class).setup().get();
        assertEquals(4, shadowOf(partly).getLastRequestedPermission().requestedPermissions.length);
        while (shadowOf(partly).getNextStartedActivity() != null) ;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(TestSupport.PERMISSIONS);
        AdvertisingActivity asked = Robolectric.buildActivity(AdvertisingActivity.class).setup().get();
        // With every permission granted, no request is made at all.
        assertNull(shadowOf(asked).getLastRequestedPermission());
        // Nothing has started at 2900 ms, and LoginsActivity has started 200 ms later, so the
        // launch delay falls between the two.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(asked).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(LoginsActivity.class.getName(), shadowOf(asked).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void weChatOneTapRegistersNewAccountAndGoesHome() {
        // nanoTime makes the unionid new on each run, so the sign-in registers an account instead
        // of finding an earlier one.
        String unionid = "wx" + System.nanoTime();
        // The property is a list of key=value fields, separated by semicolons, that the WEIXIN
        // sign-in hands to the app.
        System.setProperty("stub.auth.WEIXIN", "unionid=" + unionid + ";name=微信用户;iconurl=http://wx.example/a132/132;gender=男");
        LoginsActivity a = Robolectric.buildActivity(LoginsActivity.class).setup().get();
        // For an unknown unionid, one tap both creates the account and starts HomeActivity.
        tap(a, R.id.wxlogin_rl);
        waitFor(a, HomeActivity.class);
        // The row is found by wx_openid, so the unionid is what the app stores in that column.
        Map<String, Object> u = TestSupport.SERVER.store.find("users", "wx_openid", unionid);
        assertEquals("微信用户", u.get("nickname"));
        assertEquals(String.valueOf(u.get("user_id")), sp("user_id"));
        // A new account starts with user_vip and is_white at 0, and login_type is saved as 1.
        assertEquals("0", sp("user_vip"));
        assertEquals("0", sp("is_white"));
        assertEquals("1", sp("login_type"));
        // The saved icon is the iconurl with its last path segment changed from 132 to 0; the a132
        // segment before it is kept.
        assertEquals("http://wx.example/a132/0", sp("wx_icon"));
        // Gender 男 is saved as wx_sex 1.
        assertEquals("1", sp("wx_sex"));
    }

    @Test
    public void qqAndWeiboSignInRegisterOnceThenLogIn() {
        String openid = "qq" + System.nanoTime();
        // No name is given, so the account gets an empty nickname.
        System.setProperty("stub.auth.QQ", "openid=" + openid + ";iconurl=http://qq.example/a.png");
        OtherLoginActivity qq = Robolectric.buildActivity(OtherLoginActivity.class).setup().get();
        tap(qq, R.id.login_qq_iv);
        waitFor(qq, HomeActivity.class);
        Map<String, Object> u = TestSupport.SERVER.store.find("users", "qq_openid", openid);
        assertEquals("", u.get("nickname"));
        assertEquals(String.valueOf(u.get("user_id")), sp("user_id"));

        // The row count taken here shows that the second QQ sign-in adds no account.
        int users = TestSupport.SERVER.store.table("users").size();
        // Blanking the saved user_id lets the check below show that the second sign-in saved the
        // same id again.
        SpUitls.setString(RuntimeEnvironment.getApplication(), "user_id", "");
        OtherLoginActivity again = Robolectric.buildActivity(OtherLoginActivity.class).setup().get();
        tap(again, R.id.login_qq_iv);
        waitFor(again, HomeActivity.class);
        assertEquals(users, TestSupport.SERVER.store.table("users").size());
        assertEquals(String.valueOf(u.get("user_id")), sp("user_id"));

        String wb = "wb" + System.nanoTime();
        // The SINA fields are id and screen_name, unlike the keys used by the other two hosts.
        System.setProperty("stub.auth.SINA", "id=" + wb + ";screen_name=微博用户");
        OtherLoginActivity weibo = Robolectric.buildActivity(OtherLoginActivity.class).setup().get();
        tap(weibo, R.id.login_wb_iv);
        waitFor(weibo, HomeActivity.class);
        Map<String, Object> w = TestSupport.SERVER.store.find("users", "wb_openid", wb);
        assertEquals("微博用户", w.get("nickname"));
        assertEquals(String.valueOf(w.get("user_id")), sp("user_id"));
    }

    @Test
    public void phoneLoginGoesHome() {
        Map<String, Object> u = newUser();
        // u is the stored row itself (bindPhoneAndSwitchPhonePrivacy shows the same), so these
        // puts change what the login reply carries. vip_level 2 and whitelist 1 come back saved as
        // user_vip "2" and is_white "1".
        u.put("vip_level", 2);
        u.put("whitelist", 1);
        PhoneLoginActivity a = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
        type(a, R.id.login_phone_et, (String) u.get("phone"));
        type(a, R.id.login_pwd_et, "123456");
        tap(a, R.id.login_rl);
        waitFor(a, HomeActivity.class);
        assertEquals(String.valueOf(u.get("user_id")), sp("user_id"));
        assertEquals("2", sp("user_vip"));
        assertEquals("1", sp("is_white"));
    }

    @Test
    public void phoneLoginNeedsBothFieldsAndTheRightPassword() {
        Map<String, Object> u = newUser();
        PhoneLoginActivity a = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
        // The empty-field checks are local: their toasts are asserted straight after the tap, with
        // no wait.
        tap(a, R.id.login_rl);
        assertTrue(ShadowToast.showedToast("请输入手机号码"));
        type(a, R.id.login_phone_et, (String) u.get("phone"));
        tap(a, R.id.login_rl);
        assertTrue(ShadowToast.showedToast("请输入密码"));
        // 654321 is not the 123456 that newUser set, so the refusal comes from the server and must
        // be waited for.
        type(a, R.id.login_pwd_et, "654321");
        tap(a, R.id.login_rl);
        TestSupport.until(() -> ShadowToast.showedToast("账号或密码错误"));
        assertNull(shadowOf(a).getNextStartedActivity());
        // A failed login leaves no user_id saved.
        assertEquals("", sp("user_id"));
    }

    @Test
    public void registerWithSmsCodeThenBindWeChat() {
        String phone = newPhone();
        String unionid = "wx" + System.nanoTime();
        // The controller is kept so the activity can be driven through stop and restart below.
        ActivityController<RegistersActivity> c = Robolectric.buildActivity(RegistersActivity.class).setup();
        RegistersActivity a = c.get();
        type(a, R.id.phone_et, phone);
        // The countdown starts on the tap itself: the label shows 60s and the button stops taking
        // taps before any reply arrives.
        tap(a, R.id.forget_send_tv);
        TextView send = a.findViewById(R.id.forget_send_tv);
        assertEquals("60s", send.getText().toString());
        assertFalse(send.isClickable());
        // the user leaves to read the SMS and comes back: the countdown goes on
        c.pause().stop().restart().start().resume();
        // code waits until the server has recorded an SMS for this phone, so the send request has
        // gone through by this point.
        String code = code(phone);
        TestSupport.until(() -> ShadowToast.showedToast("发送成功"));
        // idleFor moves the looper clock. At 30 s in, the label reads 30s; at 61 s the count is
        // over and the button takes taps again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals("30s", send.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertEquals("重新获取", send.getText().toString());
        assertTrue(send.isClickable());

        type(a, R.id.forget_code_et, code);
        type(a, R.id.pwd_et, "abcdef");
        // WeChat sign-in cancelled after the account was made: the next tap only binds
        tap(a, R.id.register_rl);
        // settle waits out the register request and its callbacks. The screen stays open because
        // the sign-in after registration gives no result.
        settle();
        assertFalse(a.isFinishing());
        // The account already exists after this first tap.
        assertNotNull(TestSupport.SERVER.store.find("users", "phone", phone));
        System.setProperty("stub.auth.WEIXIN", "unionid=" + unionid + ";screen_name=新用户;profile_image_url=http://wx.example/b.png");
        // The second tap, now with a WEIXIN result set, binds the sign-in to the account made
        // above and closes the screen.
        tap(a, R.id.register_rl);
        TestSupport.until(() -> ShadowToast.showedToast("注册成功"));
        assertTrue(a.isFinishing());
        Map<String, Object> u = TestSupport.SERVER.store.find("users", "phone", phone);
        // The row keeps the typed password; nickname and image_url come from the sign-in's
        // screen_name and profile_image_url.
        assertEquals("abcdef", u.get("password"));
        assertEquals(unionid, u.get("wx_openid"));
        assertEquals("新用户", u.get("nickname"));
        assertEquals("http://wx.example/b.png", u.get("image_url"));

        // a countdown with no view only counts, and still tells its listener when it ends
        boolean[] ended = {false};
        // 2000 ms counted in 1000 ms steps; 3 s of looper time is past its end.
        TimeCount bare = new TimeCount(2000, 1000);
        bare.setOnFinishListener(() -> ended[0] = true);
        bare.start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(ended[0]);
    }

    @Test
    public void registrationChecksFieldsAndRefusesWrongCode() {
        RegistersActivity a = Robolectric.buildActivity(RegistersActivity.class).setup().get();
        // The send button checks the phone before sending: first that it is filled, then its
        // format. The seven-digit 1380013 is refused.
        tap(a, R.id.forget_send_tv);
        assertTrue(ShadowToast.showedToast("请输入手机号码"));
        type(a, R.id.phone_et, "1380013");
        tap(a, R.id.forget_send_tv);
        assertTrue(ShadowToast.showedToast("请输入正确手机号码"));
        // After a refused number the countdown has not started, so the button still takes taps.
        assertTrue(((TextView) a.findViewById(R.id.forget_send_tv)).isClickable());
        String phone = newPhone();
        type(a, R.id.phone_et, phone);
        // Register checks the code, then the password, then the password length. Each toast comes
        // from the screen itself, with no request.
        tap(a, R.id.register_rl);
        assertTrue(ShadowToast.showedToast("请输入验证码"));
        type(a, R.id.forget_code_et, "000000");
        tap(a, R.id.register_rl);
        assertTrue(ShadowToast.showedToast("请输入密码"));
        // 12345 has five characters, one short of the six needed; 123456 passes.
        type(a, R.id.pwd_et, "12345");
        tap(a, R.id.register_rl);
        assertTrue(ShadowToast.showedToast("密码不能少于6位"));
        type(a, R.id.pwd_et, "123456");
        tap(a, R.id.register_rl);
        // 000000 was never sent to this phone, so the server refuses it and creates no user.
        TestSupport.until(() -> ShadowToast.showedToast("验证码错误"));
        assertNull(TestSupport.SERVER.store.find("users", "phone", phone));

        // look_xy_tv opens the agreement page in WebViewActivity, with the title passed as an
        // extra.
        tap(a, R.id.look_xy_tv);
        Intent web = shadowOf(a).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("用户协议", web.getStringExtra("title"));
    }

    @Test
    public void resetPasswordInTwoSteps() {
        Map<String, Object> u = newUser();
        String phone = (String) u.get("phone");
        ForGetPwdOneActivity one = Robolectric.buildActivity(ForGetPwdOneActivity.class).setup().get();
        // With nothing filled in, the first thing asked for is the code, not the phone.
        tap(one, R.id.next_rl);
        assertTrue(ShadowToast.showedToast("请输入验证码"));
        type(one, R.id.phone_et, phone);
        tap(one, R.id.forget_send_tv);
        // code(phone) waits for the send to land and returns the code the server stored.
        type(one, R.id.forget_code_et, code(phone));
        tap(one, R.id.next_rl);
        // The intent step one starts is handed to step two unchanged, so any extras it carries
        // reach ForGetPwdTwoActivity.
        Intent next = shadowOf(one).getNextStartedActivity();
        assertEquals(ForGetPwdTwoActivity.class.getName(), next.getComponent().getClassName());

        ForGetPwdTwoActivity two = Robolectric.buildActivity(ForGetPwdTwoActivity.class, next).setup().get();
        type(two, R.id.pwd_et, "newpass");
        type(two, R.id.pwd_two_et, "newpas");
        // newpass and newpas differ by one letter; the mismatch is caught before any request is
        // made.
        tap(two, R.id.ok_rl);
        assertTrue(ShadowToast.showedToast("请输入相同密码"));
        type(two, R.id.pwd_two_et, "newpass");
        tap(two, R.id.ok_rl);
        TestSupport.until(() -> ShadowToast.showedToast("修改成功"));
        assertTrue(two.isFinishing());

        // The old password now fails and the new one signs in, so the reset changed the stored
        // password.
        PhoneLoginActivity old = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
        type(old, R.id.login_phone_et, phone);
        type(old, R.id.login_pwd_et, "123456");
        tap(old, R.id.login_rl);
        TestSupport.until(() -> ShadowToast.showedToast("账号或密码错误"));
        PhoneLoginActivity fresh = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
        type(fresh, R.id.login_phone_et, phone);
        type(fresh, R.id.login_pwd_et, "newpass");
        tap(fresh, R.id.login_rl);
        waitFor(fresh, HomeActivity.class);
    }

    @Test
    public void bindPhoneAndSwitchPhonePrivacy() {
        // signIn returns the stored row, so phone_secret set here is what the screen reads when it
        // opens.
        Map<String, Object> u = TestSupport.signIn();
        u.put("phone_secret", 1);
        BindPhoneActivity a = Robolectric.buildActivity(BindPhoneActivity.class).setup().get();
        Switch privacy = a.findViewById(R.id.auth_switch);
        // settle lets the screen load the setting. Value 1 shows as checked; a click sends 2 and
        // unchecks the switch.
        settle();
        assertTrue(privacy.isChecked());
        privacy.performClick();
        settle();
        assertEquals(2, u.get("phone_secret"));
        assertFalse(privacy.isChecked());

        String phone = newPhone();
        type(a, R.id.phone_et, phone);
        // Binding needs a code even when the phone is filled in.
        tap(a, R.id.bind_rl);
        assertTrue(ShadowToast.showedToast("请输入验证码"));
        tap(a, R.id.forget_send_tv);
        type(a, R.id.forget_code_et, code(phone));
        tap(a, R.id.bind_rl);
        TestSupport.until(() -> ShadowToast.showedToast("绑定成功"));
        assertEquals(phone, u.get("phone"));
        // On success the screen returns result code 101, with the new phone under the data extra.
        assertEquals(101, shadowOf(a).getResultCode());
        assertEquals(phone, shadowOf(a).getResultIntent().getStringExtra("data"));
    }

    @Test
    public void olderLoginRegisterAndResetScreensDoTheirJobs() {
        String phone = newPhone();
        // LoginActivity stays open for the whole test; the register and reset screens are built
        // from the intents it starts.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(login, R.id.login_register_tv);
        Intent reg = shadowOf(login).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), reg.getComponent().getClassName());
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, reg).setup().get();
        type(register, R.id.register_phone_et, phone);
        // These older screens use their own view ids (regsiter_send_tv, regsiter_re_tv) for the
        // same send and register steps.
        tap(register, R.id.regsiter_send_tv);
        type(register, R.id.register_code_et, code(phone));
        type(register, R.id.register_pwd_et, "first1");
        tap(register, R.id.regsiter_re_tv);
        TestSupport.until(() -> ShadowToast.showedToast("注册成功"));
        assertTrue(register.isFinishing());

        tap(login, R.id.login_forget_tv);
        Intent fgt = shadowOf(login).getNextStartedActivity();
        assertEquals(ForGetPwdActivity.class.getName(), fgt.getComponent().getClassName());
        ForGetPwdActivity reset = Robolectric.buildActivity(ForGetPwdActivity.class, fgt).setup().get();
        type(reset, R.id.forget_phone_et, phone);
        tap(reset, R.id.forget_send_tv);
        type(reset, R.id.forget_code_et, code(phone));
        type(reset, R.id.register_pwd_et, "second2");
        tap(reset, R.id.forget_ok_tv);
        TestSupport.until(() -> ShadowToast.showedToast("修改成功"));

        // Signing in with second2 proves the reset replaced first1.
        type(login, R.id.login_phone_et, phone);
        type(login, R.id.login_pwd_et, "second2");
        tap(login, R.id.login_login_tv);
        waitFor(login, HomeActivity.class);
        Map<String, Object> u = TestSupport.SERVER.store.find("users", "phone", phone);
        // Besides SharedPreferences, this login sets the user's id on the UserInfo singleton, and
        // the saved login_info text contains the phone.
        assertEquals(((Number) u.get("user_id")).intValue(), UserInfo.getInstance().getUser_id());
        assertTrue(sp("login_info").contains(phone));
    }

    /**
     * Creates a new server account with a unique phone and the password 123456.
     */
    private static Map<String, Object> newUser() {
        return Users.create(TestSupport.SERVER.store, newPhone(), "123456", "测试用户");
    }

    private static String newPhone() {
        // This is 139 followed by the last eight digits of nanoTime, zero-padded: a remainder of
        // 4567 gives 13900004567.
        return "139" + String.format("%08d", System.nanoTime() % 100000000);
    }

    /** The code the server sends to this phone (its log stands in for the SMS gateway). */
    private static String code(String phone) {
        TestSupport.until(() -> TestSupport.SERVER.store.find("sms", "phone", phone) != null);
        return (String) TestSupport.SERVER.store.find("sms", "phone", phone).get("code");
    }

    private static String sp(String key) {
        // Reads the value the app saved through SpUitls, the same way the app reads it.
        return SpUitls.getString(RuntimeEnvironment.getApplication(), key);
    }

    /**
     * Sets the text directly, with no key events; the screens read their fields only when a button
     * is pressed.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static void tap(Activity a, int id) {
        // Idling the main looper after the click runs whatever the click posted, so local toasts
        // and started intents can be checked right away. Network replies still need a wait.
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Until no request is under way and the main looper has nothing left to run. */
    /** No request is running or queued and the main looper has run what they posted. */
    static void settle() {
        // Running and queued OkHttp calls are both counted, since a queued call has not started
        // yet. The looper check then covers the callbacks those calls posted back.
        TestSupport.until(() -> OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0
                && OkGo.getInstance().getOkHttpClient().dispatcher().queuedCallsCount() == 0
                && shadowOf(Looper.getMainLooper()).isIdle());
    }

    private static void waitFor(Activity a, Class<?> next) {
        // Only the head of the started-intent queue is checked, so an earlier unread intent must
        // be drained first. Peeking leaves the intent queued while waiting.
        TestSupport.until(() -> {
            Intent i = shadowOf(a).peekNextStartedActivity();
            return i != null && next.getName().equals(i.getComponent().getClassName());
        });
        // Taking the intent off the queue lets the next read see whatever comes after it.
        shadowOf(a).getNextStartedActivity();
    }
}
