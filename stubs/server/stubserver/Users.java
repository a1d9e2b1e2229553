// Part of the stand-in server: the one shape of a user row that every route reads and writes.
package stubserver;

import java.util.Map;

public class Users {

    /** A new account: no balance, no VIP, no whitelist, no free coupon, the default avatar (profile not filled in). */
    public static Map<String, Object> create(Store store, String phone, String password, String nickname) {
        Map<String, Object> u = Store.row("phone", phone, "password", password, "nickname", nickname,
                "image_url", "img/icon/logo.png", "gender", 1, "birthday", "", "city", "", "signature", "",
                "vip_level", 0, "vip_exp_time", 0, "whitelist", 0, "balance", 0.0, "is_frist", 0,
                "phone_secret", 2, "state", 1);
        store.add("users", "user_id", u);
        u.put("account", String.valueOf(u.get("user_id")));
        return u;
    }
}
