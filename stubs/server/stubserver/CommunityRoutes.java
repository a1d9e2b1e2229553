// Part of the stand-in server: online matching (match list, the pair's fate measure) and the circle (posts,
// comments, likes), follows, blocks and reports. Tables: blogs, blog_ups, comments, comment_ups, reports, and the
// ones ProfileRoutes lists: follows (user_id follows to_user_id) and blacks (user_id blocked to_user_id).
package stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public class CommunityRoutes {

    private static final String DEFAULT_AVATAR = "img/icon/logo.png";
    private static final String ANIMALS = "鼠牛虎兔龙蛇马羊猴鸡狗猪";
    private static final String[] SIGNS = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座",
            "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};
    private static final int[] SIGN_EDGE = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};

    public void register(StubServer s) {
        s.on("/Fate/matchList", req -> {
            String gender = req.get("gender"), city = req.get("city");
            int from = req.getInt("height_start", 0), to = req.getInt("height_end", Integer.MAX_VALUE);
            boolean byHeight = !req.get("height_start").isEmpty() || !req.get("height_end").isEmpty();
            // age is the first year of a decade ("1990" for 90后); anything else leaves age open
            String age = req.get("age");
            List<Map<String, Object>> users = s.store.where("users", u -> !DEFAULT_AVATAR.equals(u.get("image_url"))
                    && (!gender.matches("[12]") || Store.same(u.get("gender"), gender))
                    && (city.isEmpty() || city.equals(u.get("city")))
                    && (!byHeight || inRange((int) Pay.number(u.get("height")), from, to))
                    && (!age.matches("\\d{4}") || String.valueOf(u.get("birthday")).startsWith(age.substring(0, 3))));
            newestFirst(users, "user_id");
            return StubServer.ok(Store.page(users, req.getInt("page", 1), req.getInt("pageSize", 30)).stream()
                    .map(u -> Store.row("user_id", u.get("user_id"), "image_url", u.get("image_url"), "nickname", u.get("nickname")))
                    .collect(Collectors.toList()));
        });

        s.on("/Api/haveAttention", req -> StubServer.reply(200, follows(s, req.get("user_id"), req.get("a_user_id")) ? "已关注" : "未关注", null));
        s.on("/Api/attention", req -> {
            if (!follows(s, req.get("user_id"), req.get("a_user_id"))) {
                s.store.add("follows", "id", Store.row("user_id", req.get("user_id"), "to_user_id", req.get("a_user_id")));
            }
            return StubServer.reply(200, "关注成功", null);
        });
        s.on("/Api/attentionCancel", req -> {
            s.store.table("follows").removeIf(pair(req.get("user_id"), req.get("a_user_id")));
            return StubServer.reply(200, "已取消关注", null);
        });
        s.on("/Api/black", req -> {
            if (s.store.where("blacks", pair(req.get("user_id"), req.get("b_user_id"))).isEmpty()) {
                s.store.add("blacks", "id", Store.row("user_id", req.get("user_id"), "to_user_id", req.get("b_user_id")));
            }
            return StubServer.reply(200, "加入成功", null);
        });
        s.on("/Api/report", req -> {
            if (s.store.find("users", "user_id", req.get("r_user_id")) == null) {
                return StubServer.fail("被举报用户不存在");
            }
            s.store.add("reports", "id", Store.row("user_id", req.get("user_id"), "r_user_id", req.get("r_user_id"),
                    "type", req.get("type"), "content", req.get("content"), "url", keys(req.get("url"))));
            return StubServer.reply(200, "举报成功", null);
        });

        s.on("/Blog/blogList", req -> {
            List<Map<String, Object>> blogs = s.store.where("blogs", b -> req.get("type").isEmpty() || req.get("type").equals(b.get("type")));
            newestFirst(blogs, "blog_id");
            return StubServer.ok(Store.page(blogs, req.getInt("page", 1), 10).stream()
                    .map(b -> post(s, b, req.get("user_id"), follows(s, req.get("user_id"), b.get("user_id")) ? 1 : 0))
                    .collect(Collectors.toList()));
        });
        s.on("/Blog/myBlogList", req -> {
            List<Map<String, Object>> blogs = s.store.where("blogs", b -> Store.same(b.get("user_id"), req.get("user_id")));
            newestFirst(blogs, "blog_id");
            return StubServer.ok(Store.page(blogs, req.getInt("page", 1), 10).stream()
                    .map(b -> Store.row("blog_id", b.get("blog_id"), "title", b.get("title"))).collect(Collectors.toList()));
        });
        s.on("/Blog/releaseBlog", req -> {
            List<String> images = keys(req.get("imgurl"));
            if (req.user() == null) {
                return StubServer.fail("请先登录");
            } else if (req.get("title").trim().isEmpty()) {
                return StubServer.fail("请输入标题");
            } else if (images.isEmpty() || images.size() > 3) {
                return StubServer.fail("请选择1到3张动态图片");
            }
            s.store.add("blogs", "blog_id", Store.row("user_id", req.user().get("user_id"), "title", req.get("title"),
                    "content", req.get("content"), "topic", req.get("topic"), "type", req.get("type"),
                    "address", req.get("address"), "imgurl", images, "addtime", System.currentTimeMillis() / 1000));
            return StubServer.reply(200, "发布成功", null);
        });
        s.on("/Blog/deletBlog", req -> {
            Map<String, Object> b = s.store.find("blogs", "blog_id", req.get("blog_id"));
            if (b == null || !Store.same(b.get("user_id"), req.get("user_id"))) {
                return StubServer.fail("只能删除自己的帖子");
            }
            s.store.table("blogs").remove(b);
            s.store.table("blog_ups").removeIf(r -> Store.same(r.get("blog_id"), b.get("blog_id")));
            s.store.table("comments").removeIf(r -> Store.same(r.get("blog_id"), b.get("blog_id")));
            return StubServer.reply(200, "删除成功", null);
        });
        s.on("/Blog/blogUp", req -> like(s, req, "blog_ups", "blog_id", s.store.find("blogs", "blog_id", req.get("blog_id"))));
        s.on("/Blog/commentsUp", req -> like(s, req, "comment_ups", "comments_id", s.store.find("comments", "id", req.get("comments_id"))));
        s.on("/Blog/blogCommentsSend", req -> {
            Map<String, Object> parent = s.store.find("comments", "id", req.get("p_id"));
            if (s.store.find("blogs", "blog_id", req.get("blog_id")) == null || req.user() == null
                    || !req.get("p_id").isEmpty() && parent == null) {
                return StubServer.fail("帖子不存在");
            } else if (req.get("content").trim().isEmpty()) {
                return StubServer.fail("评论不能为空");
            }
            s.store.add("comments", "id", Store.row("blog_id", req.get("blog_id"), "user_id", req.get("user_id"),
                    "p_id", req.get("p_id"), "content", req.get("content"), "addtime", System.currentTimeMillis() / 1000));
            return StubServer.reply(200, "评论成功", null);
        });
        s.on("/Blog/blogCommentsList", req -> {
            Map<String, Object> b = s.store.find("blogs", "blog_id", req.get("blog_id"));
            if (b == null) {
                return StubServer.fail("帖子不存在");
            }
            String viewer = req.get("user_id");
            List<Map<String, Object>> top = new ArrayList<>();
            for (Map<String, Object> c : s.store.where("comments", c -> Store.same(c.get("blog_id"), b.get("blog_id")) && "".equals(c.get("p_id")))) {
                List<Map<String, Object>> replies = s.store.where("comments", r -> Store.same(r.get("p_id"), c.get("id")));
                Map<String, Object> author = s.store.find("users", "user_id", c.get("user_id"));
                Map<String, Object> row = author(author);
                row.putAll(Store.row("id", c.get("id"), "user_id", c.get("user_id"), "city", author.get("city"),
                        "addtime", c.get("addtime"), "content", c.get("content"),
                        "uporno", liked(s, "comment_ups", "comments_id", c.get("id"), viewer),
                        "up_count", s.store.where("comment_ups", u -> Store.same(u.get("comments_id"), c.get("id"))).size(),
                        "comment_count", replies.size(),
                        "comments", replies.stream().map(r -> Store.row("nickname",
                                s.store.find("users", "user_id", r.get("user_id")).get("nickname"), "content", r.get("content")))
                                .collect(Collectors.toList())));
                top.add(row);
            }
            return StubServer.ok(Store.row("info", post(s, b, viewer, follows(s, viewer, b.get("user_id")) ? "1" : "0"),
                    "commentsdata", top));
        });

        s.on("/Apppay/txcyf", req -> {
            if (req.params.containsKey("user_id1")) {
                Map<String, Object> other = s.store.find("users", "user_id", req.get("user_id1"));
                if (req.user() == null || other == null || birth(req.user().get("birthday")) == null || birth(other.get("birthday")) == null) {
                    return StubServer.fail("对方或您的资料不完整");
                }
                return Pay.order(s, req, "txcyf", Pay.PRICES.get("txcyf"));
            }
            return Pay.order(s, req, "txcyf", Pay.PRICES.get("txcyf"));
        });
        s.on("/Apppay/txcyfd", req -> {
            Map<String, Object> record = s.store.find("records", "data_id", req.get("data_id"));
            if (record == null || req.user() == null || !Store.same(record.get("user_id"), req.get("user_id"))) {
                return StubServer.fail("档案不存在");
            } else if (me(s, req.user()) == null) {
                return StubServer.fail("请先完善资料");
            }
            return Pay.order(s, req, "txcyf", Pay.PRICES.get("txcyf"));
        });
        s.on("/Order/txcyfResult", req -> {
            Map<String, Object> o = Pay.paidOrder(s, req.get("ordernum"));
            if (o == null || !"txcyf".equals(o.get("kind"))) {
                return StubServer.fail("订单未支付");
            }
            Map<String, Object> user = s.store.find("users", "user_id", o.get("user_id"));
            Map<String, Object> a, b;
            if (o.containsKey("user_id1")) {
                a = person(s, user.get("nickname"), user.get("gender"), birth(user.get("birthday")), user.get("image_url"));
                Map<String, Object> u1 = s.store.find("users", "user_id", o.get("user_id1"));
                b = person(s, u1.get("nickname"), u1.get("gender"), birth(u1.get("birthday")), u1.get("image_url"));
            } else if (o.containsKey("data_id")) {
                a = me(s, user);
                Map<String, Object> r = s.store.find("records", "data_id", o.get("data_id"));
                b = person(s, r.get("name"), r.get("gender"), new int[]{(int) Pay.number(r.get("year")),
                        (int) Pay.number(r.get("month")), (int) Pay.number(r.get("day"))}, r.get("image_url"));
            } else {
                a = person(s, o.get("name"), o.get("gender"), birth(o.get("birthday")), o.get("imgurl"));
                b = person(s, o.get("name1"), o.get("gender1"), birth(o.get("birthday1")), o.get("imgurl1"));
            }
            return StubServer.ok(Store.row("info", fate(a, b)));
        });
    }

    private static void newestFirst(List<Map<String, Object>> rows, String id) {
        rows.sort((x, y) -> Integer.compare((int) y.get(id), (int) x.get(id)));
    }

    private static boolean inRange(int height, int from, int to) {
        return height > 0 && height >= from && height <= to;
    }

    private static Predicate<Map<String, Object>> pair(String userId, Object other) {
        return r -> Store.same(r.get("user_id"), userId) && Store.same(r.get("to_user_id"), other);
    }

    private static boolean follows(StubServer s, String userId, Object target) {
        return !s.store.where("follows", pair(userId, target)).isEmpty();
    }

    /** OSS keys sent joined by "," (with or without a space). */
    private static List<String> keys(String joined) {
        List<String> keys = new ArrayList<>();
        for (String k : joined.split(",")) {
            if (!k.trim().isEmpty()) {
                keys.add(k.trim());
            }
        }
        return keys;
    }

    /** state 1 adds the viewer's like (once), state 2 takes it back. */
    private static Object like(StubServer s, Req req, String table, String key, Map<String, Object> target) {
        if (target == null) {
            return StubServer.fail("内容不存在");
        }
        Predicate<Map<String, Object>> mine = r -> Store.same(r.get(key), req.get(key)) && Store.same(r.get("user_id"), req.get("user_id"));
        s.store.table(table).removeIf(mine);
        if (req.getInt("state", 1) == 1) {
            s.store.add(table, "id", Store.row(key, req.get(key), "user_id", req.get("user_id")));
        }
        return StubServer.reply(200, req.getInt("state", 1) == 1 ? "点赞成功" : "已取消点赞", null);
    }

    private static String liked(StubServer s, String table, String key, Object id, String viewer) {
        return s.store.where(table, r -> Store.same(r.get(key), id) && Store.same(r.get("user_id"), viewer)).isEmpty() ? "0" : "1";
    }

    /** The author fields every post and comment shows. */
    private static Map<String, Object> author(Map<String, Object> u) {
        int[] d = birth(u.get("birthday"));
        return Store.row("nickname", u.get("nickname"), "image_url", u.get("image_url"), "gender", u.get("gender"),
                "constellation", d == null ? null : sign(d[1], d[2]));
    }

    private static Map<String, Object> post(StubServer s, Map<String, Object> b, String viewer, Object attention) {
        Map<String, Object> row = author(s.store.find("users", "user_id", b.get("user_id")));
        row.putAll(Store.row("blog_id", b.get("blog_id"), "user_id", b.get("user_id"), "attention", attention,
                "address", b.get("address"), "addtime", b.get("addtime"), "title", b.get("title"), "content", b.get("content"),
                "imgurl", b.get("imgurl"), "topic", b.get("topic"),
                "up_count", s.store.where("blog_ups", u -> Store.same(u.get("blog_id"), b.get("blog_id"))).size(),
                "uporno", liked(s, "blog_ups", "blog_id", b.get("blog_id"), viewer),
                "comment_count", s.store.where("comments", c -> Store.same(c.get("blog_id"), b.get("blog_id"))).size()));
        return row;
    }

    /** Year, month and day of "yyyy-MM-dd-HH-mm" or "yyyy年MM月dd日", or null. */
    private static int[] birth(Object text) {
        String[] p = String.valueOf(text).split("[-年月日]");
        try {
            return p.length < 3 ? null : new int[]{Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2])};
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String sign(int month, int day) {
        return SIGNS[day < SIGN_EDGE[month - 1] ? month - 1 : month];
    }

    /** The user's side of a pairing with a record: the profile, else the user's own record (自己). */
    private static Map<String, Object> me(StubServer s, Map<String, Object> u) {
        if (birth(u.get("birthday")) != null) {
            return person(s, u.get("nickname"), u.get("gender"), birth(u.get("birthday")), u.get("image_url"));
        }
        Map<String, Object> r = s.store.where("records", x -> Store.same(x.get("user_id"), u.get("user_id"))
                && "自己".equals(x.get("relation"))).stream().findFirst().orElse(null);
        return r == null ? null : person(s, r.get("name"), r.get("gender"), new int[]{(int) Pay.number(r.get("year")),
                (int) Pay.number(r.get("month")), (int) Pay.number(r.get("day"))}, r.get("image_url"));
    }

    private static Map<String, Object> person(StubServer s, Object name, Object gender, int[] d, Object image) {
        String img = String.valueOf(image == null ? "" : image);
        return Store.row("name", name, "gender", String.valueOf((int) Pay.number(gender)),
                "birthday", String.format("%04d年%02d月%02d日", d[0], d[1], d[2]), "y", d[0], "m", d[1], "d", d[2],
                "imgurl", img.startsWith("http") || img.isEmpty() ? img : s.base + "/" + img);
    }

    /** The pair's score and reading: the zodiac animals of the birth years (三合 / 六冲) and the birth days. */
    private static Map<String, Object> fate(Map<String, Object> a, Map<String, Object> b) {
        int y1 = (int) a.get("y"), y2 = (int) b.get("y");
        int an1 = Math.floorMod(y1 - 4, 12), an2 = Math.floorMod(y2 - 4, 12);
        boolean sanhe = an1 % 4 == an2 % 4, chong = Math.abs(an1 - an2) == 6;
        int score = 68 + (sanhe ? 20 : chong ? -12 : 6)
                + ((int) a.get("m") * (int) a.get("d") + (int) b.get("m") * (int) b.get("d")) % 10;
        String sign1 = sign((int) a.get("m"), (int) a.get("d")), sign2 = sign((int) b.get("m"), (int) b.get("d"));
        Map<String, Object> info = Store.row("imgurl", a.get("imgurl"), "name", a.get("name"), "birthday", a.get("birthday"),
                "gender", a.get("gender"), "imgurl1", b.get("imgurl"), "name1", b.get("name"), "birthday1", b.get("birthday"),
                "gender1", b.get("gender"));
        info.put("data", Store.row("score", String.valueOf(score),
                "suitability", score >= 85 ? "天作之合" : score >= 70 ? "比较合适" : "需要磨合",
                "info", a.get("name") + "属" + ANIMALS.charAt(an1) + "，" + b.get("name") + "属" + ANIMALS.charAt(an2) + "，"
                        + (sanhe ? "生肖三合，性情相投，彼此扶持。" : chong ? "生肖相冲，脾气易起摩擦，需多包容。" : "生肖平和，相处融洽，细水长流。"),
                "character", a.get("name") + "是" + sign1 + "，" + b.get("name") + "是" + sign2 + "。",
                "characteristic", sign1 + "与" + sign2 + "相遇，缘分指数" + score + "。"));
        return info;
    }
}
