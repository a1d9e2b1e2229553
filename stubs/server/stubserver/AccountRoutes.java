// Part of the stand-in server: accounts (phone and third-party sign-in), SMS codes, password reset, phone binding,
// the phone-privacy setting, the IM token, and the geocoder.
package stubserver;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;

public class AccountRoutes {

    private static final String[] OPENIDS = {"wx_openid", "qq_openid", "wb_openid"};

    /** name, latitude, longitude: the geocoder answers the nearest within 2 degrees, else a blank city. */
    private static final Object[][] CITIES = {{"北京市", 39.90, 116.41}, {"上海市", 31.23, 121.47},
            {"广州市", 23.13, 113.26}, {"深圳市", 22.54, 114.06}, {"成都市", 30.57, 104.07},
            {"杭州市", 30.27, 120.16}, {"武汉市", 30.59, 114.31}, {"西安市", 34.34, 108.94}};

    public void register(StubServer s) {
        s.on("/User/login", req -> {
            Map<String, Object> u = s.store.find("users", "phone", req.get("phone"));
            return u == null || req.get("phone").isEmpty() || !Store.same(u.get("password"), req.get("password"))
                    ? StubServer.fail("账号或密码错误") : StubServer.ok(login(u));
        });
        s.on("/User/binding", req -> {
            String key = openidKey(req);
            Map<String, Object> u = key == null ? null : s.store.find("users", key, req.get(key));
            return u == null ? StubServer.reply(202, "未注册", null) : StubServer.ok(login(u));
        });
        s.on("/User/coRegister", req -> {
            String key = openidKey(req);
            if (key == null || s.store.find("users", key, req.get(key)) != null) {
                return StubServer.fail("注册失败");
            }
            Map<String, Object> u = Users.create(s.store, "", "", req.get("nickname"));
            u.put(key, req.get(key));
            return StubServer.ok(Store.row("user_id", String.valueOf(u.get("user_id"))));
        });
        s.on("/Tool/getPwd", req -> {
            String pwd = UUID.randomUUID().toString().substring(0, 8);
            s.store.table("sms_tokens").removeIf(r -> Store.same(r.get("phone"), req.get("str")));
            s.store.table("sms_tokens").add(Store.row("phone", req.get("str"), "pwd", pwd));
            return StubServer.ok(Store.row("pwd", pwd));
        });
        s.on("/User/sendRegisterSms", req -> sendCode(s, req));
        s.on("/User/bindingSms", req -> sendCode(s, req));
        s.on("/User/submitRegister", req -> {
            if (s.store.find("users", "phone", req.get("phone")) != null) {
                return StubServer.fail("该手机号已注册");
            }
            if (!useCode(s, req)) {
                return StubServer.fail("验证码错误");
            }
            Map<String, Object> u = Users.create(s.store, req.get("phone"), req.get("password"), req.get("phone"));
            return StubServer.ok(Store.row("user_id", String.valueOf(u.get("user_id"))));
        });
        s.on("/User/coBind", req -> {
            Map<String, Object> u = req.user();
            if (u == null || s.store.find("users", "wx_openid", req.get("wx_openid")) != null) {
                return StubServer.fail("绑定失败");
            }
            u.put("wx_openid", req.get("wx_openid"));
            u.put("nickname", req.get("nickname"));
            if (!req.get("image").isEmpty()) {
                u.put("image_url", req.get("image"));
            }
            return StubServer.reply(200, "绑定成功", null);
        });
        s.on("/User/bindingPhone", req -> {
            Map<String, Object> u = req.user();
            Map<String, Object> owner = s.store.find("users", "phone", req.get("phone"));
            if (u == null || owner != null && owner != u) {
                return StubServer.fail("该手机号已被绑定");
            }
            if (!useCode(s, req)) {
                return StubServer.fail("验证码错误");
            }
            u.put("phone", req.get("phone"));
            return StubServer.reply(200, "绑定成功", null);
        });
        s.on("/User/resetPwd", req -> {
            Map<String, Object> u = s.store.find("users", "phone", req.get("phone"));
            if (u == null) {
                return StubServer.fail("该手机号未注册");
            }
            if (!useCode(s, req)) {
                return StubServer.fail("验证码错误");
            }
            u.put("password", req.get("password"));
            return StubServer.reply(200, "修改成功", null);
        });
        s.on("/User/settingget", req -> {
            Map<String, Object> u = req.user();
            return u == null ? StubServer.fail("用户不存在") : StubServer.ok(Store.row("phone_secret", u.get("phone_secret")));
        });
        s.on("/User/settingset", req -> {
            Map<String, Object> u = req.user();
            if (u == null) {
                return StubServer.fail("用户不存在");
            }
            u.put("phone_secret", req.getInt("phone_secret", 2) == 1 ? 1 : 2);
            return StubServer.reply(200, "设置成功", null);
        });
        // The real IM service issues its own tokens. This one is built so that the RongIM stub's
        // connect, which takes the text before the first ':' as the user id, signs user 7 in as
        // txcs_7; the UUID makes each token differ.
        s.on("/User/getTokenR", req -> {
            Map<String, Object> u = req.user();
            return u == null ? StubServer.fail("用户不存在") : StubServer.ok(Store.row(
                    "token", "txcs_" + u.get("user_id") + ":" + UUID.randomUUID(),
                    "nickname", u.get("nickname"), "image_url", u.get("image_url")));
        });
        s.on("/geocoder", AccountRoutes::geocode);
    }

    private static Map<String, Object> login(Map<String, Object> u) {
        Map<String, Object> d = Store.row("vip_level", u.get("vip_level"), "whitelist", u.get("whitelist"));
        for (String k : new String[]{"user_id", "nickname", "image_url", "phone", "gender", "state", "birthday"}) {
            d.put(k, u.get(k));
        }
        return d;
    }

    private static String openidKey(Req req) {
        for (String k : OPENIDS) {
            if (!req.get(k).isEmpty()) {
                return k;
            }
        }
        return null;
    }

    /** Needs the token /Tool/getPwd gave for this phone; the code goes to the log, standing in for the SMS gateway. */
    private static Map<String, Object> sendCode(StubServer s, Req req) {
        String phone = req.get("phone");
        Map<String, Object> token = s.store.find("sms_tokens", "phone", phone);
        if (token == null || !Store.same(token.get("pwd"), req.get("pwd"))) {
            return StubServer.fail("发送失败");
        }
        String code = String.valueOf(ThreadLocalRandom.current().nextInt(100000, 1000000));
        s.store.table("sms").removeIf(r -> Store.same(r.get("phone"), phone));
        s.store.table("sms").add(Store.row("phone", phone, "code", code));
        StubServer.log("SMS to " + phone + ": 验证码 " + code);
        return StubServer.reply(200, "发送成功", null);
    }

    /** True when captcha is the code last sent to phone; the code is then used up. */
    private static boolean useCode(StubServer s, Req req) {
        return s.store.table("sms").removeIf(r -> Store.same(r.get("phone"), req.get("phone"))
                && Store.same(r.get("code"), req.get("captcha")));
    }

    /**
     * A real reverse geocoder names the place for any point. This one fills only the city in
     * addressComponent, and echoes back the parsed lat and lng unchanged.
     */
    private static Object geocode(Req req) {
        String[] p = req.get("location").split(",");
        double lat, lng;
        try {
            lat = Double.parseDouble(p[0]);
            lng = Double.parseDouble(p[1]);
        } catch (RuntimeException e) {
            lat = lng = Double.MIN_VALUE;
        }
        if (lat == Double.MIN_VALUE && lng == Double.MIN_VALUE) {
            return Store.row("status", "INVALID_PARAMETERS", "message", "no position");
        }
        String city = "";
        double best = 4;
        for (Object[] c : CITIES) {
            double d = Math.pow(lat - (double) c[1], 2) + Math.pow(lng - (double) c[2], 2);
            if (d < best) {
                best = d;
                city = (String) c[0];
            }
        }
        return Store.row("status", "OK", "result", Store.row("location", Store.row("lat", lat, "lng", lng),
                "addressComponent", Store.row("city", city)));
    }
}
