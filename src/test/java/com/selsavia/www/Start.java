/*
 * Runs the app's launch as a device would and prints where it ends up, without asserting anything.
 * It optionally saves a signed-in user and grants the launcher's permissions. It then runs the
 * AdvertisingActivity splash until that starts another screen, and builds that screen from the
 * same intent. After letting the main looper run for two seconds so server replies can land, it
 * prints the screen's class and every visible non-empty text. Setting the start.user system
 * property to any value selects the signed-in path.
 */
package com.selsavia.www;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selsavia.www.activity.AdvertisingActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The program's start (README): the stand-in server and the launcher under Robolectric. Prints the screen the
 * launcher reaches and the text that screen shows. -Dstart.user=1 starts with a saved, signed-in user.
 */
@RunWith(AppTestRunner.class)
public class Start {

    @Test
    public void start() {
        if (System.getProperty("start.user") != null) {
            TestSupport.signIn();
        }
        // Grants every permission in TestSupport.PERMISSIONS up front, so the launcher's requests
        // are already granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(TestSupport.PERMISSIONS);
        Activity splash = Robolectric.buildActivity(AdvertisingActivity.class).setup().get();
        // Advances the looper clock by 3100 ms so delayed work the splash posted can run, then
        // keeps idling until a started activity is recorded.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        TestSupport.until(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(activityClass(next), next).setup().get();
        // Waits a fixed two seconds of wall time rather than for a condition, since the printout
        // takes whatever the screen shows by then.
        long end = System.currentTimeMillis() + 2000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        StringBuilder text = new StringBuilder();
        collect(screen.getWindow().getDecorView(), text);
        System.out.println("Screen: " + screen.getClass().getSimpleName() + "\nText:" + text);
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            // Loads the class named in the intent's component; a missing class ends the run with
            // an AssertionError.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static void collect(View view, StringBuilder out) {
        // A view that is not VISIBLE is skipped along with all its children, so hidden tabs add no
        // text.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Any TextView subclass counts, buttons and edit fields included. Each text is preceded by
        // " | ", in depth-first order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" | ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
