package com.selsavia.www;

import static com.selsavia.www.TestSupport.SERVER;
import static com.selsavia.www.TestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.selsavia.www.activity.BlogrollActivity;
import com.selsavia.www.activity.FriendActivity;
import com.selsavia.www.activity.HomeActivity;
import com.selsavia.www.activity.MessageActivity;
import com.selsavia.www.activity.MyCollectActivity;
import com.selsavia.www.activity.MyOrderActivity;
import com.selsavia.www.activity.SettingActivity;
import com.selsavia.www.activity.UserDataActivity;
import com.selsavia.www.utils.SpUitls;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(AppTestRunner.class)
public class ProfileTest {

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void tap(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view and returns the class name of the screen it started. */
    static String opens(Activity a, View v) {
        tap(v);
        Intent next = shadowOf(a).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /** A signed-in user with a record of their own, so that the home screen stays put. */
    static Map<String, Object> user(String nickname, String birthday) {
        Map<String, Object> u = TestSupport.signIn();
        TestSupport.record(u, nickname, "自己", 1, "1990", "03", "21");
        u.put("nickname", nickname);
        u.put("birthday", birthday);
        return u;
    }

    @Test
    public void profileTabShowsTheHeaderAndOpensEachScreen() {
        Map<String, Object> u = user("小明", "1990-03-21-08-30");
        u.put("vip_level", 2);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        tap(home.findViewById(R.id.my_tab));
        until(() -> "小明".equals(text(home, R.id.my_name)));
        assertEquals("ID  " + u.get("user_id"), text(home, R.id.my_id));
        assertEquals("白羊座", text(home, R.id.my_sex));
        assertEquals("大师VIP", text(home, R.id.my_vip));
        assertEquals(View.VISIBLE, home.findViewById(R.id.my_qy).getVisibility());
        assertEquals("2", SpUitls.getString(home, "user_vip"));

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
        ActivityController<HomeActivity> c = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = c.get();
        tap(home.findViewById(R.id.my_tab));
        until(() -> "成为VIP".equals(text(home, R.id.my_vip)));
        String[][] edges = {{"03-20", "双鱼座"}, {"03-21", "白羊座"}, {"01-19", "摩羯座"}, {"01-20", "水瓶座"},
                {"12-21", "射手座"}, {"12-22", "摩羯座"}};
        for (String[] e : edges) {
            u.put("birthday", "1995-" + e[0] + "-10-00");
            c.pause().resume();
            until(() -> e[1].equals(text(home, R.id.my_sex)));
            UserDataActivity profile = Robolectric.buildActivity(UserDataActivity.class).setup().get();
            until(() -> e[1].equals(text(profile, R.id.xz_tv)));
        }
    }
}
