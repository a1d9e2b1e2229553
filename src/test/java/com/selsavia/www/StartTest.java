/*
 * Checks where the launcher leads and that the home screen's tabs fill in from the server. With no
 * saved user, the splash leads to LoginsActivity. With a signed-in user plus a seeded profile,
 * record, second user and blog post, HomeActivity is built directly and the test waits until texts
 * from several tabs appear. texts collects every TextView string under a view, hidden or not, so
 * one wait can see content from tabs that are not on screen.
 */
package com.selsavia.www;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selsavia.www.activity.AdvertisingActivity;
import com.selsavia.www.activity.HomeActivity;
import com.selsavia.www.activity.LoginsActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubserver.Store;
import stubserver.Users;

@RunWith(AppTestRunner.class)
public class StartTest {

    @Test
    public void newUserReachesLogin() {
        // Nothing is signed in, so there is no saved user_id. After 3100 ms of looper time, the
        // splash's next started screen must be LoginsActivity.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(TestSupport.PERMISSIONS);
        AdvertisingActivity splash = Robolectric.buildActivity(AdvertisingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginsActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void savedUserSeesTheFiveTabsFilledByTheServer() {
        Map<String, Object> me = TestSupport.signIn();
        // The profile fields are set straight on the map Users.create returned, and the test
        // expects the server to serve them with no save step.
        me.put("nickname", "张小明");
        me.put("image_url", "img/headimage/me.jpg");
        me.put("birthday", "1990-05-06-08-30");
        TestSupport.record(me, "张小明", "自己", 1, "1990", "05", "06");
        Map<String, Object> her = Users.create(TestSupport.SERVER.store, "13900001111", "123456", "李小红");
        her.put("gender", 2);
        her.put("image_url", "img/headimage/her.jpg");
        her.put("birthday", "1992-03-04-10-00");
        // The post's addtime is in seconds, and imgurl is a list holding one image path.
        TestSupport.SERVER.store.add("blogs", "blog_id", Store.row("user_id", her.get("user_id"), "title", "今日风水心得",
                "content", "", "topic", "", "type", "", "address", "", "imgurl", Arrays.asList("img/a.jpg"),
                "addtime", System.currentTimeMillis() / 1000));

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Searching the whole decor view takes in every tab at once. The wait also requires
        // home_result_tv to be non-empty, not just the three names to be present.
        View tabs = home.getWindow().getDecorView();
        // home: the record's name and its fortune; subscribe: a master; circle: the post
        TestSupport.until(() -> texts(tabs).containsAll(Arrays.asList("张小明", "李青云", "今日风水心得"))
                && ((TextView) home.findViewById(R.id.home_result_tv)).getText().length() > 0);
        // online and my load when shown: the other-gender user, and me
        home.findViewById(R.id.online_tab).performClick();
        // The online tab is searched through its own rv after the click.
        TestSupport.until(() -> texts(home.findViewById(R.id.rv)).contains("李小红"));
        home.findViewById(R.id.my_tab).performClick();
        // The my tab is done once my_name shows the nickname set on the user map above.
        TestSupport.until(() -> ((TextView) home.findViewById(R.id.my_name)).getText().toString().equals("张小明"));
    }

    /**
     * Collects the text of every TextView under view in depth-first order, empty strings and
     * hidden views included.
     */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }
}
