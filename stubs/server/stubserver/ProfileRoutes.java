// Part of the stand-in server: the user's profile, album, feedback, the people they follow, their followers and
// blacklist (rows written by the follow and block routes: "follows" and "blacks", {user_id, to_user_id}),
// alliance links and the list of their paid orders.
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ProfileRoutes {

    static final String[] FIELDS = {"nickname", "image_url", "auth_image_url", "email", "signature", "user_qq",
            "height", "weight", "weixin", "job", "revenue", "city", "feeling_view", "feeling_status", "goodat", "wantlearn"};
    /** The older editor sends "1990年05月07日14时"; every reader splits "yyyy-MM-dd-HH-mm" on "-". */
    static final Pattern OLD_BIRTHDAY = Pattern.compile("(\\d{4})年(\\d{2})月(\\d{2})日(\\d{2})时");
    static final List<String> DIVINE = List.of("txcnl", "txcyf", "txchz", "cwcs", "fscs", "phone", "bazi", "name");
    static final Map<String, String> TITLES = new LinkedHashMap<>();

    static {
        String[] t = {"txcnl", "头像测算", "txcyf", "缘分测算", "txchz", "合作测算", "cwcs", "财位测算", "fscs", "风水测算",
                "phone", "手机号测算", "bazi", "八字测算", "name", "姓名测算", "compass", "罗盘结果查看", "resource", "音视频课程",
                "custommade", "私人定制", "master", "大师预约", "headimg", "头像下载", "solution", "家居风水", "vip", "VIP会员",
                "clothes", "穿衣测算", "client", "客户测算", "staff", "员工测算"};
        for (int i = 0; i < t.length; i += 2) {
            TITLES.put(t[i], t[i + 1]);
        }
    }

    public void register(StubServer s) {
        s.store.add("links", "link_id", Store.row("imgurl", "img/links/1.png", "url", "https://www.example.com/"));
        s.store.add("links", "link_id", Store.row("imgurl", "img/links/2.png", "url", "https://www.example.org/"));

        s.on("/User/getPersonalInfo", req -> {
            Map<String, Object> u = req.user();
            if (u == null) {
                return StubServer.fail("用户不存在");
            }
            Map<String, Object> data = new LinkedHashMap<>(u);
            data.remove("password");
            data.put("album", albums(s, req));
            return StubServer.ok(data);
        });
        s.on("/User/personalInfo", req -> {
            Map<String, Object> u = req.user();
            if (u == null) {
                return StubServer.fail("用户不存在");
            }
            for (String f : FIELDS) {
                if (req.params.containsKey(f)) {
                    u.put(f, req.get(f));
                }
            }
            if (req.params.containsKey("gender")) {
                u.put("gender", req.getInt("gender", 1));
            }
            String birthday = req.get("birthday");
            Matcher old = OLD_BIRTHDAY.matcher(birthday);
            if (old.matches()) {
                u.put("birthday", old.group(1) + "-" + old.group(2) + "-" + old.group(3) + "-" + old.group(4) + "-00");
            } else if (birthday.matches("\\d{4}-\\d{2}-\\d{2}-\\d{2}-\\d{2}")) {
                u.put("birthday", birthday);
            }
            return StubServer.reply(200, "修改成功", null);
        });
        s.on("/User/albumList", req -> StubServer.ok(albums(s, req)));
        s.on("/User/addAlbum", req -> {
            if (req.user() == null || req.get("url").isEmpty()) {
                return StubServer.fail("上传失败");
            }
            s.store.add("albums", "id", Store.row("user_id", req.get("user_id"), "url", req.get("url")));
            return StubServer.reply(200, "上传成功", null);
        });
        s.on("/User/delAlbum", req -> {
            s.store.table("albums").removeIf(a -> Store.same(a.get("id"), req.get("id")) && Store.same(a.get("user_id"), req.get("user_id")));
            return StubServer.reply(200, "删除成功", null);
        });
        s.on("/User/feedbackSend", req -> {
            if (req.user() == null || req.get("content").isEmpty()) {
                return StubServer.fail("请输入反馈信息");
            }
            s.store.add("feedbacks", "feedback_id", Store.row("user_id", req.get("user_id"), "contact", req.get("contact"),
                    "content", req.get("content"), "addtime", System.currentTimeMillis() / 1000));
            return StubServer.reply(200, "反馈成功", null);
        });
        s.on("/Api/attentionList", req -> people(s, req, "follows", "user_id", "to_user_id", "a_user_id"));
        s.on("/Api/fanList", req -> people(s, req, "follows", "to_user_id", "user_id", "a_user_id"));
        s.on("/Api/blacklist", req -> people(s, req, "blacks", "user_id", "to_user_id", "b_user_id"));
        s.on("/Api/blackCancel", req -> {
            s.store.table("blacks").removeIf(b -> Store.same(b.get("user_id"), req.get("user_id")) && Store.same(b.get("to_user_id"), req.get("b_user_id")));
            return StubServer.reply(200, "移除成功", null);
        });
        s.on("/Api/linksList", req -> StubServer.ok(s.store.table("links")));
        s.on("/Order/orderList", req -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> o : s.store.where("orders", o -> Store.same(o.get("user_id"), req.get("user_id")) && Boolean.TRUE.equals(o.get("paid")))) {
                String kind = (String) o.get("kind");
                boolean divine = DIVINE.contains(kind);
                rows.add(0, Store.row("type", divine ? "divine" : "compass".equals(kind) ? "compass" : "resource",
                        "divine_type", divine ? kind : "", "content", TITLES.getOrDefault(kind, kind),
                        "ordernum", o.get("ordernum"), "addtime", o.get("addtime")));
            }
            return StubServer.ok(Store.page(rows, req.getInt("page", 1), req.getInt("pageSize", 10)));
        });
    }

    private static List<Map<String, Object>> albums(StubServer s, Req req) {
        return s.store.where("albums", a -> Store.same(a.get("user_id"), req.get("user_id")));
    }

    /**
     * The users linked to the requester in a table of {user_id, to_user_id} rows (mine names the requester's
     * column, theirs the other's), filtered by the nickname search key, paged when asked, with the total; each
     * row carries the other's id under user_id and under idKey.
     */
    private static Map<String, Object> people(StubServer s, Req req, String table, String mine, String theirs, String idKey) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> link : s.store.where(table, l -> Store.same(l.get(mine), req.get("user_id")))) {
            Map<String, Object> u = s.store.find("users", "user_id", link.get(theirs));
            if (u != null && String.valueOf(u.get("nickname")).contains(req.get("key"))) {
                rows.add(Store.row("user_id", u.get("user_id"), idKey, u.get("user_id"), "nickname", u.get("nickname"),
                        "image_url", u.get("image_url")));
            }
        }
        Map<String, Object> reply = StubServer.ok(Store.page(rows, req.getInt("page", 1), req.getInt("pageSize", rows.size() + 1)));
        reply.put("total", rows.size());
        return reply;
    }
}
