package com.selsavia.www;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.os.Looper;
import android.view.View;

import com.selsavia.www.utils.SpUitls;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import stubserver.Store;
import stubserver.StubServer;
import stubserver.Users;

/** What the tests share: the stand-in server and waiting for its answers. */
public final class TestSupport {

    public static final StubServer SERVER = StubServer.start();

    /** The four permissions the launcher asks for, in its order. */
    public static final String[] PERMISSIONS = {Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};

    private TestSupport() {
    }

    /** A new account, saved on the device as a login leaves it: user_id, user_vip and is_white. */
    public static Map<String, Object> signIn() {
        Map<String, Object> u = Users.create(SERVER.store, "138" + System.nanoTime() % 100000000, "123456", "测试用户");
        Context ctx = RuntimeEnvironment.getApplication();
        SpUitls.setString(ctx, "user_id", String.valueOf(u.get("user_id")));
        SpUitls.setString(ctx, "user_vip", "0");
        SpUitls.setString(ctx, "is_white", "0");
        return u;
    }

    /** A record (档案) of the user's, as the add screen leaves it. */
    public static Map<String, Object> record(Map<String, Object> user, String name, String relation, int gender,
                                             String year, String month, String day) {
        return SERVER.store.add("records", "data_id", Store.row("user_id", String.valueOf(user.get("user_id")),
                "name", name, "relation", relation, "gender", gender, "year", year, "month", month, "day", day,
                "hour", "08", "minute", "30", "birthday", year + "-" + month + "-" + day + "-08-30", "image_url", "",
                "phone", "", "birth_place", "北京市", "current_place", "北京市"));
    }

    /**
     * Robolectric's own shadow resolves any name here, so the OSS SDK takes "localhost" for an IP address and
     * then sends a null Host header; as on a device, only an address literal is numeric.
     */
    @Implements(className = "libcore.net.InetAddressUtils", isInAndroidSdk = false)
    public static class NumericAddressShadow {
        @Implementation
        protected static InetAddress parseNumericAddressNoThrow(String address) throws UnknownHostException {
            return address.matches("[0-9.]+|.*:.*") ? InetAddress.getByName(address) : null;
        }
    }

    /** Taps the view as a user does and lets the main looper run (ButterKnife takes the next tap only then). */
    public static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds: the server answers on other threads. */
    public static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
