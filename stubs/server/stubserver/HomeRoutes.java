// Part of the stand-in server: the home tab (daily fortune, weather, update check), the course room's catalogue
// of audio/video themes, episodes and articles, search, collections and buying an episode.
package stubserver;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

public class HomeRoutes {

    static final String[] COLORS = {"红色", "黄色", "绿色", "蓝色", "白色", "紫色", "黑色", "金色"};
    static final String[] DIRECTIONS = {"正东", "东南", "正南", "西南", "正西", "西北", "正北", "东北"};
    static final String[] FOODS = {"米饭", "面条", "鱼", "豆腐", "青菜", "水果", "坚果", "鸡蛋"};
    static final String[] LUCK = {"诸事顺遂，宜主动出击", "平稳之日，宜守不宜攻", "贵人相助，合作有成", "心绪起伏，宜静心独处",
            "财气渐旺，宜把握机会", "小有波折，凡事多留余地"};
    static final String[] WEATHERS = {"晴", "多云", "阴", "小雨", "阵雨", "小雪"};

    public void register(StubServer s) {
        seed(s);
        s.on("/Api/indexv4", req -> {
            Map<String, Object> r = s.store.find("records", "data_id", req.get("data_id"));
            return r == null ? StubServer.fail("档案不存在") : StubServer.ok(fortune(r, LocalDate.now(ZoneId.of("GMT+8"))));
        });
        s.on("/area-to-weather", req -> weather(s, req.get("area")));
        s.on("/Api/checkUpdate", req -> {
            Map<String, Object> v = s.store.table("app_version").get(0);
            boolean newer = compare(String.valueOf(v.get("version")), req.get("version")) > 0;
            return StubServer.ok(newer ? Store.row("update", "yes", "constraint", v.get("constraint"),
                    "version", v.get("version"), "apk_url", v.get("apk_url"))
                    : Store.row("update", "no", "constraint", "no", "version", req.get("version"), "apk_url", ""));
        });
        s.on("/Video/recommendVideo", req -> StubServer.ok(Store.row("url",
                s.store.where("episodes", e -> "video".equals(e.get("kind"))).get(0).get("url"))));
        s.on("/Video/videoThemeList", req -> StubServer.ok(pageOf(req, themes(s, "video", ""))));
        s.on("/Audio/audioThemeList", req -> StubServer.ok(pageOf(req, themes(s, "audio", ""))));
        s.on("/Video/videoList", req -> episodes(s, req, "video"));
        s.on("/Audio/audioList", req -> episodes(s, req, "audio"));
        s.on("/Article/articleList", req -> StubServer.ok(pageOf(req, s.store.table("articles"))));
        s.on("/Article/articleinfo", req -> {
            Map<String, Object> a = s.store.find("articles", "id", req.get("id"));
            return a == null ? StubServer.fail("文章不存在") : StubServer.ok(Store.row("title", a.get("title"), "content", a.get("content")));
        });
        s.on("/Api/search", req -> StubServer.ok(pageOf(req, themes(s, req.get("type"), req.get("key")))));
        s.on("/Api/index", req -> StubServer.ok(index(s)));
        s.on("/Collection/addCollection", req -> {
            if (req.user() == null) {
                return StubServer.fail("请先登录");
            }
            boolean resource = "resource".equals(req.get("type"));
            String key = resource ? req.get("resource_type") + req.get("theme_id") : req.get("divine_type") + req.get("ordernum");
            if (s.store.where("collections", c -> Store.same(c.get("user_id"), req.get("user_id")) && key.equals(c.get("key"))).isEmpty()) {
                Map<String, Object> theme = resource ? s.store.find("themes", "theme_id", req.get("theme_id")) : null;
                s.store.add("collections", "collection_id", Store.row("user_id", req.get("user_id"), "key", key,
                        "type", req.get("type"), "resource_type", req.get("resource_type"),
                        "theme_id", req.getInt("theme_id", 0), "theme_title", theme == null ? "" : theme.get("title"),
                        "divine_type", req.get("divine_type"), "ordernum", req.get("ordernum"),
                        "addtime", System.currentTimeMillis() / 1000));
                if (theme != null) {
                    theme.put("collect_count", String.valueOf(Integer.parseInt((String) theme.get("collect_count")) + 1));
                }
            }
            return StubServer.reply(200, "收藏成功", null);
        });
        s.on("/Collection/collectionList", req -> {
            List<Map<String, Object>> mine = s.store.where("collections", c -> Store.same(c.get("user_id"), req.get("user_id")));
            java.util.Collections.reverse(mine);
            return StubServer.ok(pageOf(req, mine));
        });
        s.on("/Apppay/buyResource", req -> {
            Map<String, Object> e = episode(s, req.get("resource_type"), req.get("resource_id"));
            return e == null ? StubServer.fail("资源不存在") : Pay.order(s, req, "resource", Double.parseDouble((String) e.get("price")));
        });
    }

    /** The catalogue: audio and video themes with their episodes (the first of each free), and articles. */
    private static void seed(StubServer s) {
        s.store.add("app_version", "id", Store.row("version", "1.0", "constraint", "no", "apk_url",
                s.base.substring(5) + "/apk/selsavia.apk"));
        theme(s, "audio", "易经入门", "国学", "易经,入门", "周老师", new String[]{"乾坤两卦", "八卦的由来", "六十四卦概说"});
        theme(s, "audio", "风水常识", "风水", "风水,家居", "陈老师", new String[]{"大门的朝向", "客厅与财位"});
        theme(s, "audio", "生肖运程", "运势", "生肖,运程", "李老师", new String[]{"鼠牛虎兔", "龙蛇马羊", "猴鸡狗猪"});
        theme(s, "video", "看懂八字", "命理", "八字,命理", "王老师", new String[]{"天干地支", "五行生克", "十神简介"});
        theme(s, "video", "居家风水实拍", "风水", "风水,实拍", "赵老师", new String[]{"卧室布置", "厨房与灶位"});
        theme(s, "video", "面相浅谈", "相学", "面相", "孙老师", new String[]{"五官总论", "眉眼之间"});
        article(s, "古宅里的罗盘", "<h3>古宅里的罗盘</h3><p>一座百年老宅，主人每逢搬动家具都要先看罗盘。</p>", "");
        article(s, "节气与养生", "<h3>节气与养生</h3><p>冬至一阳生，宜早睡晚起，饮食以温补为主。</p>",
                s.base + "/img/article/1.jpg");
        article(s, "名字里的五行", "<h3>名字里的五行</h3><p>古人取名讲究五行相生，缺水者名中常带水旁。</p>", "");
    }

    private static void theme(StubServer s, String kind, String title, String sort, String tags, String author, String[] parts) {
        Map<String, Object> t = s.store.add("themes", "theme_id", Store.row("kind", kind, "cover", "img/" + kind + "/cover.jpg",
                "title", title, "introduction", title + "，共" + parts.length + "集，" + author + "主讲。", "sort", sort, "tags", tags,
                "author", author, "play_count", String.valueOf(100 * parts.length), "collect_count", "0",
                "c_count", String.valueOf(parts.length), "addtime", 1700000000L));
        for (int i = 0; i < parts.length; i++) {
            Map<String, Object> e = Store.row("kind", kind, "theme_id", t.get("theme_id"), "title", "第" + (i + 1) + "集 " + parts[i],
                    "price", i == 0 ? "0.00" : "1.00", "url", "media/" + kind + "/" + t.get("theme_id") + "-" + (i + 1) + (kind.equals("audio") ? ".mp3" : ".mp4"));
            s.store.add("episodes", kind + "_id", e);
            e.put("id", e.get(kind + "_id"));
        }
    }

    private static void article(StubServer s, String title, String html, String imgurl) {
        s.store.add("articles", "id", Store.row("title", title, "imgurl", imgurl,
                "content", Base64.getEncoder().encodeToString(html.getBytes(StandardCharsets.UTF_8))));
    }

    private static List<Map<String, Object>> themes(StubServer s, String kind, String key) {
        return s.store.where("themes", t -> kind.equals(t.get("kind")) && ((String) t.get("title")).contains(key));
    }

    private static <T> List<T> pageOf(Req req, List<T> all) {
        return Store.page(all, req.getInt("page", 1), req.getInt("pageSize", 10));
    }

    private static Map<String, Object> episode(StubServer s, String kind, String id) {
        Map<String, Object> e = s.store.find("episodes", "id", id);
        return e != null && kind.equals(e.get("kind")) ? e : null;
    }

    /** The theme's info and a page of its episodes, each marked bought (1) when free or paid for by the user. */
    private static Object episodes(StubServer s, Req req, String kind) {
        Map<String, Object> t = s.store.find("themes", "theme_id", req.get("theme_id"));
        if (t == null || !kind.equals(t.get("kind"))) {
            return StubServer.fail("专题不存在");
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> e : pageOf(req, s.store.where("episodes", e -> Store.same(e.get("theme_id"), t.get("theme_id"))))) {
            Map<String, Object> row = Store.row(kind + "_id", e.get("id"), "theme_id", e.get("theme_id"), "title", e.get("title"),
                    "price", e.get("price"), "url", e.get("url"));
            boolean bought = "0.00".equals(e.get("price")) || !s.store.where("orders", o -> Boolean.TRUE.equals(o.get("paid"))
                    && "resource".equals(o.get("kind")) && Store.same(o.get("user_id"), req.get("user_id"))
                    && kind.equals(o.get("resource_type")) && Store.same(o.get("resource_id"), e.get("id"))).isEmpty();
            row.put("buyed", bought ? 1 : 0);
            list.add(row);
        }
        return StubServer.ok(Store.row("info", t, "list", list));
    }

    /** The day's fortune of a record, from its birth data and the date. */
    private static Map<String, Object> fortune(Map<String, Object> r, LocalDate date) {
        String birth = r.get("year") + "-" + r.get("month") + "-" + r.get("day") + "-" + r.get("hour") + "-" + r.get("gender");
        int today = mix(birth + date);
        int tomorrow = mix(birth + date.plusDays(1));
        int month = mix(birth + date.getYear() + date.getMonthValue());
        return Store.row("today", date.getMonthValue() + "月" + date.getDayOfMonth() + "日，" + r.get("name") + "：" + LUCK[today % LUCK.length],
                "tomorrow", date.plusDays(1).getMonthValue() + "月" + date.plusDays(1).getDayOfMonth() + "日，" + r.get("name") + "："
                        + LUCK[tomorrow % LUCK.length],
                "month", date.getMonthValue() + "月运势：" + LUCK[month % LUCK.length] + "；上旬" + LUCK[(month / 7) % LUCK.length]
                        + "，下旬" + LUCK[(month / 11) % LUCK.length] + "。",
                "color", COLORS[today % COLORS.length], "cw", DIRECTIONS[(today / 8) % DIRECTIONS.length],
                "fw", FOODS[(today / 64) % FOODS.length], "number", String.valueOf(today % 9 + 1),
                "moneyLuck", 50 + today % 50, "feeling", 50 + (today / 50) % 50, "cause", 50 + (today / 2500) % 50);
    }

    /** showapi's area-to-weather answer for the area, built from its name and the date. */
    private static Map<String, Object> weather(StubServer s, String area) {
        if (area.isEmpty()) {
            return Store.row("showapi_res_code", -1, "showapi_res_error", "地区不能为空");
        }
        // The real showapi area-to-weather service reports actual conditions and forecasts; this
        // stub instead derives every value except the time stamp from a hash of the area name and
        // the date, so the same area on the same day always gets the same weather.
        LocalDate date = LocalDate.now(ZoneId.of("GMT+8"));
        Map<String, Object> body = Store.row();
        for (int i = 0; i < 3; i++) {
            int m = mix(area + date.plusDays(i));
            int high = m % 30;
            body.put("f" + (i + 1), Store.row("day", date.plusDays(i).toString().replace("-", ""),
                    "day_weather", WEATHERS[m % WEATHERS.length], "day_weather_pic", s.base + "/img/weather/" + m % WEATHERS.length + ".png",
                    "day_air_temperature", String.valueOf(high), "night_air_temperature", String.valueOf(high - 4 - m % 8)));
        }
        int m = mix(area + date);
        body.put("now", Store.row("weather", WEATHERS[m % WEATHERS.length], "weather_pic", s.base + "/img/weather/" + m % WEATHERS.length + ".png",
                "temperature", String.valueOf(m % 30 - 2), "aqi", String.valueOf(20 + m % 150), "sd", (30 + m % 60) + "%",
                "wind_direction", DIRECTIONS[m % DIRECTIONS.length].substring(1) + "风", "wind_power", (1 + m % 5) + "级",
                "temperature_time", LocalTime.now(ZoneId.of("GMT+8")).withNano(0).withSecond(0).toString()));
        return Store.row("showapi_res_code", 0, "showapi_res_error", "", "showapi_res_body", body);
    }

    /** The older home page (/Api/index): the day, banners, and the first of each list. */
    private static Map<String, Object> index(StubServer s) {
        LocalDate d = LocalDate.now(ZoneId.of("GMT+8"));
        String[] gan = "甲乙丙丁戊己庚辛壬癸".split("");
        String[] zhi = "子丑寅卯辰巳午未申酉戌亥".split("");
        int y = d.getYear() - 4;
        int m = mix(d.toString());
        List<Map<String, Object>> imgs = new ArrayList<>();
        imgs.add(Store.row("birthday", "", "url", "img/head/1.jpg"));
        return Store.row("hldata", Store.row("week", "星期" + "一二三四五六日".charAt(d.getDayOfWeek().getValue() - 1),
                        "nongli", gan[y % 10] + zhi[y % 12] + "年" + d.getMonthValue() + "月" + d.getDayOfMonth() + "日",
                        "nongli2", gan[m % 10] + zhi[m % 12] + "日" + WEATHERS[m % WEATHERS.length],
                        "yi", List.of("祭祀", "出行", "会友").subList(0, 1 + m % 3), "ji", List.of("动土", "安葬")),
                "banner", List.of(Store.row("imgurl", "img/banner/1.jpg"), Store.row("imgurl", "img/banner/2.jpg")),
                "imgdata", imgs, "videodata", themes(s, "video", ""), "audiodata", themes(s, "audio", ""),
                "articledata", s.store.table("articles"));
    }

    private static int mix(String text) {
        return Math.floorMod(text.hashCode() * 31 + 17, 1000003);
    }

    /** Compares dotted version names by their numbers. */
    private static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i]) : 0, q = i < y.length && y[i].matches("\\d+") ? Integer.parseInt(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }
}
