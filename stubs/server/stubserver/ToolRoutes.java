// Part of the stand-in server: the tools (custom avatar, client/staff connection, almanac and good days, compass
// rooms, home feng-shui items, masters). The almanac is computed from the date: 干支 by day count and solar month,
// 宜/忌 from the day's 建除 officer (the day's branch against the month's branch).
package stubserver;

import com.selsavia.www.utils.CalendarUtil;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class ToolRoutes {

    static final String GAN = "甲乙丙丁戊己庚辛壬癸", ZHI = "子丑寅卯辰巳午未申酉戌亥", ANIMAL = "鼠牛虎兔龙蛇马羊猴鸡狗猪";
    static final String[] WX = {"木", "木", "火", "火", "土", "土", "金", "金", "水", "水"};
    static final String[] OFFICER = {"建", "除", "满", "平", "定", "执", "破", "危", "成", "收", "开", "闭"};
    /** Per officer: 宜, 忌, 吉神, 凶煞. */
    static final String[][] RULES = {
            {"出行 赴任 祈福 祭祀 求嗣 纳采", "动土 开仓 破土 安葬 掘渠", "天恩 月恩", "月建 小时"},
            {"解除 祭祀 祈福 求嗣 治道 修造", "嫁娶 出行 赴任 移徙", "天医 吉期", "大耗 劫煞"},
            {"祭祀 祈福 纳财 开仓 栽种 纳畜", "安葬 赴任 词讼 上梁", "天富 福德", "天狗 土瘟"},
            {"修造 治道 筑堤 竖柱 上梁 放水", "祈福 求嗣 栽种 开仓", "相日 六合", "天罡 死神"},
            {"纳采 嫁娶 入宅 纳婿 招赘 纳畜 安床 祭祀", "词讼 出行 赴任 掘渠", "三合 时德", "死气 官符"},
            {"祭祀 祈福 纳财 修造 动土 栽种", "开仓 出行 移徙 入宅", "解神 金堂", "小耗 五虚"},
            {"破土 解除 治道 词讼", "嫁娶 入宅 移徙 上梁 开仓 出行", "驿马 天后", "月破 大耗"},
            {"祭祀 祈福 安床 纳畜 经络", "出行 嫁娶 动土 修坟", "益后 要安", "天吏 致死"},
            {"嫁娶 入宅 移徙 开仓 纳财 上梁 竖柱 出行 赴任", "词讼 破土 安葬", "天喜 天医", "九空 大煞"},
            {"纳财 纳畜 栽种 开仓 求嗣 祭祀", "安葬 破土 出行 修坟", "母仓 续世", "河魁 五墓"},
            {"祭祀 祈福 入宅 移徙 出行 纳采 嫁娶 动土 修造", "安葬 破土 修坟 启鑽", "时阳 生气", "五离 天刑"},
            {"安葬 修坟 启鑽 筑堤 掘渠 放水 斋醮", "出行 入宅 嫁娶 开仓 动土", "王日 鸣吠", "血支 归忌"}};
    static final String[] PENG_GAN = {"甲不开仓", "乙不栽植", "丙不修灶", "丁不剃头", "戊不受田", "己不破券", "庚不经络", "辛不合酱", "壬不泱水", "癸不词讼"};
    static final String[] PENG_ZHI = {"子不问卜", "丑不冠带", "寅不祭祀", "卯不穿井", "辰不哭泣", "巳不远行", "午不苫盖", "未不服药", "申不安床", "酉不会客", "戌不吃犬", "亥不嫁娶"};
    static final String[] XI = {"东北", "西北", "西南", "正南", "东南"};
    static final String[] CAI = {"东北", "东北", "西南", "西南", "正北", "正北", "正东", "正东", "正南", "正南"};
    static final String[] FU = {"东南", "东北", "正东", "正西", "正北", "正南", "西南", "西北", "东南", "正东"};
    static final String[] GOD = {"青龙", "明堂", "天刑", "朱雀", "金匮", "天德", "白虎", "玉堂", "天牢", "玄武", "司命", "勾陈"};
    static final String[] TAI = {"门", "碓磨", "厨灶", "仓库", "房床", "门鸡栖"};
    static final String[] TERMS = {"小寒", "大寒", "立春", "雨水", "惊蛰", "春分", "清明", "谷雨", "立夏", "小满", "芒种", "夏至",
            "小暑", "大暑", "立秋", "处暑", "白露", "秋分", "寒露", "霜降", "立冬", "小雪", "大雪", "冬至"};
    static final String[] LIUYAO = {"大安", "赤口", "先胜", "友引", "先负", "空亡"};
    /** The day in each month (Jan..Dec) on which its solar month begins, near enough for the almanac. */
    static final int[] JIE = {6, 4, 6, 5, 6, 6, 7, 8, 8, 8, 7, 7};
    static final DateTimeFormatter YMD = DateTimeFormatter.ofPattern("yyyyMMdd");

    static final String[] SECTORS = {"财位", "文昌位", "祸害位", "桃花位", "破财位", "婚变位", "小人位", "健康位"};
    static final String[] STARS = {"伏位", "生气", "祸害", "延年", "绝命", "六煞", "五鬼", "天医"};
    static final String[] ROOMS = {"大门", "卫生间", "阳台", "餐厅", "厨房", "客厅", "书房", "卧室"};

    public void register(StubServer s) {
        seed(s.store);
        s.on("/Api/huangli", req -> {
            LocalDate d = date(req.get("date"));
            return d == null ? StubServer.fail("日期错误") : StubServer.ok(almanac(d));
        });
        s.on("/Api/jiri", req -> {
            LocalDate from = date(req.get("starttime")), to = date(req.get("stoptime"));
            if (from == null || to == null || req.get("key").isEmpty()) {
                return StubServer.fail("请选择时间和事项");
            }
            List<Object> days = new ArrayList<>();
            for (LocalDate d = from; !d.isAfter(to) && days.size() < 400; d = d.plusDays(1)) {
                String[] rule = RULES[officer(d)];
                if (Arrays.asList(rule["ji".equals(req.get("type")) ? 1 : 0].split(" ")).contains(req.get("key"))) {
                    days.add(Store.row("day", d.format(YMD)));
                }
            }
            return StubServer.ok(days);
        });

        s.on("/Apppay/custommade", req -> Pay.order(s, req, "custommade", Pay.PRICES.get("custommade")));
        s.on("/Apppay/clientC", req -> Pay.order(s, req, "client", Pay.PRICES.get("client")));
        s.on("/Apppay/staffC", req -> Pay.order(s, req, "staff", Pay.PRICES.get("staff")));
        s.on("/Order/lineList", req -> StubServer.ok(Store.page(s.store.where("orders", o -> Boolean.TRUE.equals(o.get("paid"))
                && o.get("line_deleted") == null && req.get("type").equals(o.get("kind"))
                && Store.same(o.get("user_id"), req.get("user_id"))).stream().map(o -> {
            Map<String, Object> a = record(s, o.get("data_id")), b = record(s, o.get("data_id1"));
            return Store.row("ordernum", o.get("ordernum"), "image_url", a.get("image_url"), "image_url1", b.get("image_url"),
                    "name", a.get("name"), "name1", b.get("name"));
        }).collect(java.util.stream.Collectors.toList()), req.getInt("page", 1), req.getInt("pageSize", 10))));
        s.on("/Order/lineRecordDel", req -> {
            Map<String, Object> o = s.store.find("orders", "ordernum", req.get("ordernum"));
            if (o == null) {
                return StubServer.fail("记录不存在");
            }
            o.put("line_deleted", true);
            return StubServer.reply(200, "删除成功", null);
        });
        s.on("/Order/clientResult", req -> line(s, req));
        s.on("/Order/staffResult", req -> line(s, req));

        s.on("/Compass/index", req -> {
            int p = Arrays.asList(SECTORS).indexOf(req.get("position"));
            if (p < 0) {
                return StubServer.fail("方位错误");
            }
            List<Object> rooms = new ArrayList<>();
            for (int r = 0; r < ROOMS.length; r++) {
                int id = p * 8 + r + 1;
                rooms.add(Store.row("compass_id", id, "price", r == 0 ? "0.00" : "19.90", "bought", bought(s, req, "compass", "compass_id", id)));
            }
            return StubServer.ok(rooms);
        });
        s.on("/Compass/roomInfo", req -> {
            int id = req.getInt("compass_id", 0) - 1;
            if (id < 0 || id >= 64) {
                return StubServer.fail("房间不存在");
            }
            String room = ROOMS[id % 8], sector = SECTORS[id / 8], star = STARS[id / 8];
            String at = star.endsWith("位") ? star : star + "位";
            boolean lucky = "伏位 生气 延年 天医".contains(star);
            return StubServer.ok(Store.row("result", Store.row("room", room, "position", sector, "position1", at,
                    "lucky", lucky ? "吉" : "凶", "content", room + "落在" + at + "，" + (lucky ? "宜保持整洁明亮，可旺" + sector.replace("位", "") + "。"
                            : "宜少放杂物，可摆放化煞之物以减其凶。")),
                    "roomdata", Store.row("info", room + "是家居风水的重要部分，其方位影响家人运势。", "content", room + "宜通风采光，忌杂乱潮湿。")));
        });
        s.on("/Apppay/compass", req -> Pay.order(s, req, "compass", req.getInt("compass_id", 0) % 8 == 1 ? 0 : 19.9));

        s.on("/Solution/solutionList", req -> StubServer.ok(s.store.where("solutions", r -> r.get("p_title").equals(req.get("p_title")))
                .stream().map(r -> Store.row("solution_id", r.get("solution_id"), "title", r.get("title"), "price", r.get("price"),
                        "bought", open(s, req, r))).collect(java.util.stream.Collectors.toList())));
        s.on("/Solution/solutionInfo", req -> {
            Map<String, Object> r = s.store.find("solutions", "solution_id", req.get("solution_id"));
            if (r == null) {
                return StubServer.fail("内容不存在");
            }
            String t = (String) r.get("title");
            return StubServer.ok(Store.row("solution_id", r.get("solution_id"), "title", t, "price", r.get("price"),
                    "bought", open(s, req, r), "imgurl", "", "content", t + "：宅内此处宜明亮整洁，气流通畅，方可聚气纳福。",
                    "solution", "化解方法：于" + t + "旁摆放葫芦或铜麒麟，每月初一清洁一次。",
                    "goodsdata", List.of(Store.row("imgurl", "img/goods/1.png", "name", "铜葫芦", "put", "摆放于" + t + "左侧", "effect", "化煞收气"),
                            Store.row("imgurl", "img/goods/2.png", "name", "铜麒麟", "put", "摆放于" + t + "右侧", "effect", "镇宅招财"))));
        });
        s.on("/Apppay/solution", req -> {
            Map<String, Object> r = s.store.find("solutions", "solution_id", req.get("solution_id"));
            return r == null ? StubServer.fail("内容不存在") : Pay.order(s, req, "solution", Pay.number(r.get("price")));
        });

        s.on("/Master/masterList", req -> StubServer.ok(Store.page(s.store.where("masters",
                m -> ((String) m.get("tags")).contains(req.get("key"))), req.getInt("page", 1), req.getInt("pageSize", 10))));
        s.on("/Master/masterInfo", req -> {
            Map<String, Object> m = s.store.find("masters", "master_id", req.get("master_id"));
            if (m == null) {
                return StubServer.fail("大师不存在");
            }
            List<Object> days = new ArrayList<>();
            for (int i = 1; i <= 5; i++) {
                String day = LocalDate.now().plusDays(i).format(DateTimeFormatter.ofPattern("MM月dd日"));
                List<Object> period = new ArrayList<>();
                for (String time : new String[]{"09:00-10:00", "10:00-11:00", "14:00-15:00", "15:00-16:00", "19:00-20:00"}) {
                    period.add(Store.row("time", time, "state", booked(s, m.get("master_id"), day, time) ? "0" : "1"));
                }
                days.add(Store.row("day", day, "period", period));
            }
            return StubServer.ok(Store.row("masterdata", Store.row("master_id", m.get("master_id"), "price", m.get("price"),
                    "service_content", m.get("service_content"), "cover_url", m.get("headimg_url")), "timelist", days));
        });
        s.on("/Apppay/reservationMaster", req -> {
            Map<String, Object> m = s.store.find("masters", "master_id", req.get("master_id"));
            if (m == null) {
                return StubServer.fail("大师不存在");
            }
            return booked(s, m.get("master_id"), req.get("day"), req.get("time")) ? StubServer.fail("该时段已被预约")
                    : Pay.order(s, req, "master", Pay.number(m.get("price")));
        });
    }

    private static void seed(Store store) {
        String[] titles = {"大门", "客厅", "主卧", "书房", "厨房", "卫生间", "供桌", "房屋外在形煞化解", "化太岁五黄二黑"};
        for (String t : titles) {
            store.add("solutions", "solution_id", Store.row("p_title", t, "title", t + "宜忌", "price", "0.00"));
            store.add("solutions", "solution_id", Store.row("p_title", t, "title", t + "化煞", "price", "9.90"));
        }
        String[] extra = {"如何引财", "如何催财", "如何聚财", "住宅净化转运", "家宅防意外之灾"};
        for (int i = 0; i < extra.length; i++) {
            store.table("solutions").add(Store.row("solution_id", 94 + i, "p_title", "", "title", extra[i], "price", i == 3 ? "0.00" : "9.90"));
        }
        Object[][] masters = {{"李青云", "风水,阳宅,择日", "住宅风水布局、商铺选址", "299.00", "4.9"},
                {"王明德", "数字,手机号,车牌", "手机号码与车牌数字吉凶分析", "199.00", "4.7"},
                {"张若水", "姓名,起名,改名", "新生儿起名、成人改名", "399.00", "4.8"},
                {"陈玄机", "风水,八字,合婚", "八字命理、家居风水化解", "599.00", "5.0"}};
        for (Object[] m : masters) {
            store.add("masters", "master_id", Store.row("name", m[0], "tags", m[1], "service_content", m[2], "price", m[3],
                    "score", m[4], "answer_count", "128", "headimg_url", "img/master/" + m[0] + ".png"));
        }
    }

    static LocalDate date(String text) {
        try {
            return LocalDate.parse(text, YMD);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Index 0..59 of the day's 干支 (2000-01-07 was 甲子). */
    static int dayCycle(LocalDate d) {
        return (int) Math.floorMod(ChronoUnit.DAYS.between(LocalDate.of(2000, 1, 7), d), 60L);
    }

    /** Branch 0..11 (子..亥) of the solar month the day falls in. */
    static int monthBranch(LocalDate d) {
        int m = d.getMonthValue();
        return (d.getDayOfMonth() >= JIE[m - 1] ? m : m - 1) % 12;
    }

    static int officer(LocalDate d) {
        return Math.floorMod(dayCycle(d) % 12 - monthBranch(d), 12);
    }

    static Map<String, Object> almanac(LocalDate d) {
        // The year turns at JIE[1], a fixed 4 February, whereas the real 立春 falls between 3 and 5
        // February depending on the year, so the year's 干支 can be a day off on those dates.
        int year = d.getMonthValue() < 2 || d.getMonthValue() == 2 && d.getDayOfMonth() < JIE[1] ? d.getYear() - 1 : d.getYear();
        int ys = Math.floorMod(year - 4, 10), mb = monthBranch(d), ms = (ys % 5 * 2 + 2 + Math.floorMod(mb - 2, 12)) % 10;
        int day = dayCycle(d), g = day % 10, z = day % 12, o = officer(d);
        String lunar = CalendarUtil.getLunar("" + d.getYear(), "" + d.getMonthValue(), "" + d.getDayOfMonth());
        String[] lunarNum = CalendarUtil.getLunars("" + d.getYear(), "" + d.getMonthValue(), "" + d.getDayOfMonth()).split("-");
        return Store.row("day", d.format(YMD), "nongli", lunar.substring(lunar.indexOf('年') + 1),
                "week", "星期" + "一二三四五六日".charAt(d.getDayOfWeek().getValue() - 1),
                "nongli2", GAN.charAt(ys) + "" + ZHI.charAt(Math.floorMod(year - 4, 12)) + "年 " + GAN.charAt(ms) + ZHI.charAt(mb) + "月 "
                        + GAN.charAt(g) + ZHI.charAt(z) + "日",
                "yi", Arrays.asList(RULES[o][0].split(" ")), "ji", Arrays.asList(RULES[o][1].split(" ")),
                "riwuxing", GAN.charAt(g) + "" + ZHI.charAt(z) + "属" + WX[g], "xiangchong", "冲" + ANIMAL.charAt((z + 6) % 12) + "(" + ZHI.charAt((z + 6) % 12) + ")",
                "pengzubaiji", PENG_GAN[g] + " " + PENG_ZHI[z], "xishen", XI[g % 5], "caishen", CAI[g], "fushen", FU[g],
                "jishenyishi", RULES[o][2], "jinritaishen", "占" + TAI[day % 6], "xiongshayiji", RULES[o][3],
                "shiershen", OFFICER[o] + "日", "zhishen", GOD[Math.floorMod(z - mb * 2, 12)],
                "jieqi", TERMS[(d.getMonthValue() - 1) * 2 + (d.getDayOfMonth() >= 19 ? 1 : 0)],
                "liuyao", LIUYAO[(Integer.parseInt(lunarNum[1]) + Integer.parseInt(lunarNum[2]) - 2) % 6]);
    }

    static Map<String, Object> record(StubServer s, Object dataId) {
        Map<String, Object> r = s.store.find("records", "data_id", dataId);
        return r == null ? Store.row("name", "", "image_url", "", "gender", 1, "year", "2000", "month", "01", "day", "01") : r;
    }

    /** The client/staff connection of a paid order: each person's 日元五行 from their birth day, scores for the order's date. */
    static Object line(StubServer s, Req req) {
        Map<String, Object> o = Pay.paidOrder(s, req.get("ordernum"));
        if (o == null) {
            return StubServer.fail("订单未支付");
        }
        Map<String, Object> a = record(s, o.get("data_id")), b = record(s, o.get("data_id1"));
        int ga = dayCycle(birth(a)) % 10, gb = dayCycle(birth(b)) % 10;
        LocalDate on = date((String) o.get("date"));
        int today = dayCycle(on == null ? LocalDate.now() : on);
        int rel = Math.floorMod(ga / 2 - gb / 2, 5);
        String suit = rel == 0 ? "比肩同气，合作默契，较为适合" : rel == 1 || rel == 4 ? "五行相生，相互成就，非常适合" : "五行相克，需多磨合，谨慎合作";
        boolean staff = "staff".equals(o.get("kind"));
        return StubServer.ok(Store.row("info", Store.row("image_url", a.get("image_url"), "image_url1", b.get("image_url"),
                "name", a.get("name"), "name1", b.get("name"), "sex", a.get("gender"), "sex1", b.get("gender"),
                "data", Store.row("suitability", suit, "wx", WX[ga], "wx1", WX[gb],
                        "characteristic", (staff ? "员工" : "客户") + b.get("name") + "日元属" + WX[gb] + "，与您的" + WX[ga] + "相遇：" + suit,
                        "character", b.get("name") + "性格" + ("木火".contains(WX[gb]) ? "积极主动，行事果断" : "沉稳务实，重视细节"),
                        "todayfraction", score(ga, today), "todayfraction1", score(gb, today),
                        "tomorrowfraction", score(ga, today + 1), "tomorrowfraction1", score(gb, today + 1)))));
    }

    static LocalDate birth(Map<String, Object> r) {
        return LocalDate.of(Integer.parseInt("" + r.get("year")), Integer.parseInt("" + r.get("month")), Integer.parseInt("" + r.get("day")));
    }

    static int score(int stem, int day) {
        return 60 + (stem * 7 + day * 3) % 40;
    }

    /** 1 when the user has a paid order of this kind for the item. */
    static int bought(StubServer s, Req req, String kind, String key, Object id) {
        return s.store.where("orders", o -> kind.equals(o.get("kind")) && Boolean.TRUE.equals(o.get("paid"))
                && Store.same(o.get("user_id"), req.get("user_id")) && Store.same(o.get(key), id)).isEmpty() ? 0 : 1;
    }

    /** Free, bought, or a master VIP / whitelisted user. */
    static int open(StubServer s, Req req, Map<String, Object> r) {
        Map<String, Object> u = req.user();
        boolean member = u != null && (Pay.number(u.get("vip_level")) >= 2 || Pay.number(u.get("whitelist")) == 1);
        return member || Pay.number(r.get("price")) == 0 ? 1 : bought(s, req, "solution", "solution_id", r.get("solution_id"));
    }

    static boolean booked(StubServer s, Object masterId, String day, String time) {
        return !s.store.where("orders", o -> "master".equals(o.get("kind")) && Boolean.TRUE.equals(o.get("paid"))
                && Store.same(o.get("master_id"), masterId) && day.equals(o.get("day")) && time.equals(o.get("time"))).isEmpty();
    }
}
