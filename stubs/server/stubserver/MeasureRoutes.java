// Part of the stand-in server: the measures (avatar, pair, bazi, money position, feng shui, clothing colour,
// name, phone) and the avatar shop. Orders go through Pay.order; results answer only for paid orders and are
// built from the order's inputs: the bazi from the birth date, the eight-mansion trigram from the lunar year
// and gender, the phone's star pairs from its digits.
package stubserver;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public class MeasureRoutes {

    static final String GAN = "甲乙丙丁戊己庚辛壬癸", ZHI = "子丑寅卯辰巳午未申酉戌亥", ANIMAL = "鼠牛虎兔龙蛇马羊猴鸡狗猪";
    static final String WUXING = "木火土金水", ZHI_WX = "水土木木土火火土金金土水";
    static final String[] COLOR = {"绿色、青色", "红色、紫色", "黄色、咖啡色", "白色、金色", "黑色、蓝色"};
    static final String[] NAYIN = ("海中金 炉中火 大林木 路旁土 剑锋金 山头火 涧下水 城头土 白蜡金 杨柳木 泉中水 屋上土 霹雳火 松柏木 "
            + "长流水 砂中金 山下火 平地木 壁上土 金箔金 覆灯火 天河水 大驿土 钗钏金 桑柘木 大溪水 沙中土 天上火 石榴木 大海水").split(" ");
    /** Day of each month on which its solar term (节) begins, January first. */
    static final int[] JIE = {6, 4, 6, 5, 6, 6, 7, 8, 8, 8, 7, 7};
    static final String LUNAR_MONTH = "正二三四五六七八九十冬腊";

    /** Eight-mansion stars: each string pairs trigrams two by two; a trigram's star lies in its partner's direction. */
    static final String[] STARS = {"生气", "天医", "延年", "伏位", "祸害", "六煞", "五鬼", "绝命"};
    static final String[] STAR_PAIRS = {"坎巽离震乾兑艮坤", "坎震离巽乾艮兑坤", "坎离震巽乾坤兑艮", null,
            "坎兑离艮震坤巽乾", "坎乾离坤震艮巽兑", "坎艮离兑震乾巽坤", "坎坤离乾震兑巽艮"};
    static final String TRIGRAMS = "坎坤震巽乾兑艮离";
    static final String[] DIRECTIONS = {"正北", "西南", "正东", "东南", "西北", "正西", "东北", "正南"};
    /** Phone digit pairs of each star, in the app's order ty sq yn fw jm wg ls hh. */
    static final String[] PHONE_KEYS = {"ty", "sq", "yn", "fw", "jm", "wg", "ls", "hh"};
    static final String[] PHONE_PAIRS = {"13 31 68 86 49 94 27 72", "14 41 67 76 39 93 28 82", "19 91 78 87 34 43 26 62",
            "11 22 33 44 66 77 88 99", "12 21 69 96 48 84 37 73", "18 81 79 97 36 63 24 42",
            "16 61 47 74 38 83 29 92", "17 71 89 98 46 64 23 32"};
    static final String[] PHONE_NAMES = {"天医", "生气", "延年", "伏位", "绝命", "五鬼", "六煞", "祸害"};

    public void register(StubServer s) {
        for (String kind : new String[]{"txcnl", "txchz", "cwcs", "fscs"}) {
            s.on("/Apppay/" + kind, req -> Pay.order(s, req, kind, Pay.PRICES.get(kind)));
        }
        s.on("/Apppay/namecs", req -> Pay.order(s, req, "name", Pay.PRICES.get("name")));
        s.on("/Apppay/bazics", req -> Pay.order(s, req, "bazi", Pay.PRICES.get("bazi")));
        s.on("/Apppay/clothescs", req -> Pay.order(s, req, "clothes", Pay.PRICES.get("clothes")));
        s.on("/Apppay/buyHeadimg", req -> Pay.order(s, req, "headimg", Pay.PRICES.get("headimg")));
        s.on("/Apppay/phonecs", req -> {
            Map<String, Object> r = s.store.find("records", "data_id", req.get("data_id"));
            return r == null || String.valueOf(r.get("phone")).length() < 4 ? StubServer.fail("请先在档案中填写手机号码")
                    : Pay.order(s, req, "phone", Pay.PRICES.get("phone"));
        });

        result(s, "/Order/txcnlResult", "txcnl", (o, r) -> photo(o));
        result(s, "/Order/txchzResult", "txchz", (o, r) -> pair(o));
        result(s, "/Order/cwcsResult", "cwcs", (o, r) -> money(o));
        result(s, "/Order/fscsResult", "fscs", (o, r) -> fengShui(o));
        result(s, "/Order/baziResult", "bazi", (o, r) -> Store.row("data", bazi(r)));
        result(s, "/Order/clothesResult", "clothes", (o, r) -> Store.row("data", Store.row("color", clothes(r, o))));
        result(s, "/Order/nameResult", "name", (o, r) -> Store.row("data", name(r)));
        result(s, "/Order/phoneResult", "phone", (o, r) -> Store.row("data", phone((String) r.get("phone"))));

        s.on("/Order/haveOrder", req -> {
            Map<String, Object> r = s.store.find("records", "data_id", req.get("data_id"));
            Map<String, Object> o = r == null ? null : s.store.where("orders", x -> Boolean.TRUE.equals(x.get("paid"))
                    && Store.same(x.get("user_id"), req.get("user_id")) && Store.same(x.get("kind"), req.get("type"))
                    && (Store.same(x.get("data_id"), r.get("data_id")) || Store.same(x.get("name"), r.get("name"))))
                    .stream().reduce((a, b) -> b).orElse(null);
            return StubServer.ok(Store.row("ordernum", o == null ? "" : o.get("ordernum")));
        });

        for (int i = 0; i < 24; i++) {
            String url = "img/headimg/" + (i + 1) + ".png";
            s.files.put(url, png(new Color(Color.HSBtoRGB(i / 24f, 0.6f, 0.9f))));
            s.store.add("headimgs", "img_id", Store.row("url", url, "birthday", "农历" + LUNAR_MONTH.charAt(i % 12) + "月",
                    "price", String.format("%.2f", Pay.PRICES.get("headimg")),
                    "oldprice", String.format("%.2f", Pay.PRICES.get("headimg") * 2), "download_count", 100 + i * 7,
                    "money_score", 80 + i % 7 * 3, "feeling_score", 78 + i % 5 * 4, "cause_score", 82 + i % 6 * 3));
        }
        s.on("/Headimg/select", req -> {
            String b = req.get("birthday");
            String month = b.length() >= 7 ? "" + LUNAR_MONTH.charAt(Integer.parseInt(b.substring(5, 7)) - 1) : "";
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> img : s.store.where("headimgs", i -> ((String) i.get("birthday")).contains(month + "月"))) {
                Map<String, Object> row = Store.row();
                row.putAll(img);
                row.put("bought", bought(s, req.get("user_id"), img.get("img_id")).isEmpty() ? 0 : 1);
                list.add(row);
            }
            return StubServer.ok(Store.page(list, req.getInt("page", 1), req.getInt("pageSize", 10)));
        });
        s.on("/Order/imgList", req -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> o : bought(s, req.get("user_id"), null)) {
                Map<String, Object> img = s.store.find("headimgs", "img_id", o.get("img_id"));
                list.add(Store.row("url", img.get("url"), "birthday", img.get("birthday"), "addtime", o.get("addtime")));
            }
            return StubServer.ok(Store.page(list, req.getInt("page", 1), req.getInt("pageSize", 10)));
        });
    }

    /** A result route: the paid order of this kind (and its record, for record-based measures) → data.info. */
    private static void result(StubServer s, String path, String kind,
                               BiFunction<Map<String, Object>, Map<String, Object>, Map<String, Object>> build) {
        s.on(path, req -> {
            Map<String, Object> o = Pay.paidOrder(s, req.get("ordernum"));
            if (o == null || !kind.equals(o.get("kind"))) {
                return StubServer.fail("订单未支付或不存在");
            }
            Map<String, Object> r = s.store.find("records", "data_id", o.get("data_id"));
            return StubServer.ok(Store.row("info", build.apply(o, r)));
        });
    }

    private static List<Map<String, Object>> bought(StubServer s, String userId, Object imgId) {
        return s.store.where("orders", o -> "headimg".equals(o.get("kind")) && Boolean.TRUE.equals(o.get("paid"))
                && Store.same(o.get("user_id"), userId) && (imgId == null || Store.same(o.get("img_id"), imgId)));
    }

    // ---- the birth chart ----

    /** {year, month, day} from "1990年5月17日", "1990-05-17" and the like. */
    static int[] date(Object text) {
        Matcher m = Pattern.compile("(\\d{4})\\D+(\\d{1,2})\\D+(\\d{1,2})").matcher(String.valueOf(text));
        return m.find() ? new int[]{Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3))}
                : new int[]{2000, 1, 1};
    }

    static int[] recordDate(Map<String, Object> r) {
        return date(r.get("year") + "-" + r.get("month") + "-" + r.get("day"));
    }

    /** Index 0..59 of the stem/branch pair. */
    static int cycle(int stem, int branch) {
        return (6 * stem - 5 * branch + 60) % 60;
    }

    static String gz(int i) {
        i = Math.floorMod(i, 60);
        return "" + GAN.charAt(i % 10) + ZHI.charAt(i % 12);
    }

    /** The four pillars' cycle indexes (year, month, day, hour) and the solar month number (寅 = 1). */
    static int[] pillars(int y, int m, int d, int hour) {
        int k = Math.floorMod(m - (d >= JIE[m - 1] ? 1 : 2), 12);
        k = k == 0 ? 12 : k;
        int year = Math.floorMod((m < 2 || m == 2 && d < JIE[1] ? y - 1 : y) - 4, 60);
        int month = cycle((year % 5 * 2 + 2 + k - 1) % 10, (k + 1) % 12);
        int day = Math.floorMod(ChronoUnit.DAYS.between(LocalDate.of(1900, 1, 1), LocalDate.of(y, m, d)) + 10, 60);
        int hb = (hour + 1) / 2 % 12;
        return new int[]{year, month, day, cycle((day % 5 * 2 + hb) % 10, hb), k};
    }

    /** Element (0 木 .. 4 水) of the day master. */
    static int dayMaster(int[] p) {
        return p[2] % 10 / 2;
    }

    static Map<String, Object> bazi(Map<String, Object> r) {
        int[] b = recordDate(r);
        int hour = Integer.parseInt(String.valueOf(r.get("hour")).isEmpty() ? "12" : String.valueOf(r.get("hour")));
        int[] p = pillars(b[0], b[1], b[2], hour);
        List<String> bazi = new ArrayList<>(), xunkong = new ArrayList<>(), nayin = new ArrayList<>(), shensha = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            bazi.add(gz(p[i]));
            int st = p[i] % 10, br = p[i] % 12;
            xunkong.add("" + ZHI.charAt((br - st + 22) % 12) + ZHI.charAt((br - st + 23) % 12));
            nayin.add(NAYIN[p[i] / 2]);
        }
        // 桃花, 驿马, 华盖, 将星 by the year branch's triad
        int g = p[0] % 12 % 4;
        String[] names = {"桃花", "驿马", "华盖", "将星"};
        int[] base = {9, 2, 4, 0};
        for (int i = 0; i < 4; i++) {
            shensha.add(names[i] + ZHI.charAt(Math.floorMod(base[i] - 3 * g, 12)));
        }
        int k = p[4], hn = (hour + 1) / 2 % 12 + 1;
        int n = Math.floorMod(14 - k - hn - 1, 12) + 1;
        String minggong = gz(cycle((p[0] % 5 * 2 + 2 + n - 1) % 10, (n + 1) % 12));
        String taiyuan = gz(cycle((p[1] % 10 + 1) % 10, (p[1] % 12 + 3) % 12));
        // 大运: forward for a yang-year man or a yin-year woman; starts after the days to the solar term / 3 years
        boolean forward = (p[0] % 2 == 0) == "1".equals(String.valueOf(r.get("gender")));
        LocalDate birth = LocalDate.of(b[0], b[1], b[2]), jie = LocalDate.of(b[0], b[1], JIE[b[1] - 1]);
        if (forward && !birth.isBefore(jie)) {
            jie = jie.plusMonths(1).withDayOfMonth(JIE[jie.plusMonths(1).getMonthValue() - 1]);
        } else if (!forward && birth.isBefore(jie)) {
            jie = jie.minusMonths(1).withDayOfMonth(JIE[jie.minusMonths(1).getMonthValue() - 1]);
        }
        int start = b[0] + Math.max(1, (int) Math.round(Math.abs(ChronoUnit.DAYS.between(birth, jie)) / 3.0));
        List<String> years = new ArrayList<>(), ganzhi = new ArrayList<>();
        List<List<String>> liunian = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            years.add(String.valueOf(start + 10 * i));
            ganzhi.add(gz(p[1] + (forward ? i + 1 : -i - 1)));
        }
        for (int row = 0; row < 10; row++) {
            List<String> line = new ArrayList<>();
            for (int i = 0; i < 8; i++) {
                line.add(gz(start + 10 * i + row - 4));
            }
            liunian.add(line);
        }
        List<List<String>> ss = new ArrayList<>();
        ss.add(shensha);
        return Store.row("minggong", minggong, "taiyuan", taiyuan, "animal", "" + ANIMAL.charAt(p[0] % 12),
                "bazi", bazi, "xunkong", xunkong, "shensha", ss, "nayin", nayin,
                "dayun", Store.row("year", years, "ganzhi", ganzhi), "liunian", liunian);
    }

    /** Counts of the five elements in the year, month and day pillars. */
    static int[] elements(int[] p) {
        int[] c = new int[5];
        for (int i = 0; i < 3; i++) {
            c[p[i] % 10 / 2]++;
            c[WUXING.indexOf(ZHI_WX.charAt(p[i] % 12))]++;
        }
        return c;
    }

    static String pad(int[] b, String sep1, String sep2, String end) {
        return String.format("%04d%s%02d%s%02d%s", b[0], sep1, b[1], sep2, b[2], end);
    }

    // ---- avatar and pair readings ----

    static Map<String, Object> photo(Map<String, Object> o) {
        int[] b = date(o.get("birthday"));
        int[] p = pillars(b[0], b[1], b[2], 12);
        int dm = dayMaster(p);
        int[] c = elements(p);
        int money = Math.min(99, 60 + 9 * c[(dm + 2) % 5]), feeling = Math.min(99, 60 + 9 * c[(dm + 1) % 5]),
                cause = Math.min(99, 60 + 9 * c[(dm + 3) % 5]);
        return Store.row("name", o.get("name"), "gender", Integer.parseInt(String.valueOf(o.get("gender"))),
                "imgurl", o.get("imgurl"), "data", Store.row("birthday", pad(b, "-", "-", ""),
                        "lunarBirthday", gz(p[0]) + "年", "birthdayInfo", "<p>日主" + GAN.charAt(p[2] % 10) + WUXING.charAt(dm)
                                + "，年柱" + gz(p[0]) + "、月柱" + gz(p[1]) + "、日柱" + gz(p[2]) + "。</p>",
                        "moneyLuck", score(money, "财星" + WUXING.charAt((dm + 2) % 5)),
                        "feeling", score(feeling, "食伤" + WUXING.charAt((dm + 1) % 5)),
                        "cause", score(cause, "官星" + WUXING.charAt((dm + 3) % 5))));
    }

    static Map<String, Object> score(int score, String star) {
        return Store.row("score", score, "result", "<p>命中" + star + (score >= 78 ? "有力，运势旺盛。" : "偏弱，宜稳中求进。") + "</p>");
    }

    static Map<String, Object> pair(Map<String, Object> o) {
        int[] a = date(o.get("birthday")), b = date(o.get("birthday1"));
        int[] pa = pillars(a[0], a[1], a[2], 12), pb = pillars(b[0], b[1], b[2], 12);
        int ea = dayMaster(pa), eb = dayMaster(pb), za = pa[0] % 12, zb = pb[0] % 12;
        int score = 70;
        String text = "日主" + WUXING.charAt(ea) + "与" + WUXING.charAt(eb);
        if ((ea + 1) % 5 == eb || (eb + 1) % 5 == ea) {
            score += 12;
            text += "相生";
        } else if ((ea + 2) % 5 == eb || (eb + 2) % 5 == ea) {
            score -= 10;
            text += "相克";
        } else {
            text += "比和";
        }
        text += "，属" + ANIMAL.charAt(za) + "与属" + ANIMAL.charAt(zb);
        if ((za + zb) % 12 == 1) {
            score += 15;
            text += "六合";
        } else if ((za - zb + 12) % 4 == 0 && za != zb) {
            score += 10;
            text += "三合";
        } else if ((za - zb + 12) % 12 == 6) {
            score -= 15;
            text += "相冲";
        } else {
            text += "平和";
        }
        return Store.row("imgurl", o.get("imgurl"), "name", o.get("name"), "birthday", pad(a, "年", "月", "日"),
                "gender", o.get("gender"), "imgurl1", o.get("imgurl1"), "name1", o.get("name1"),
                "birthday1", pad(b, "年", "月", "日"), "gender1", o.get("gender1"),
                "data", Store.row("score", score, "sex", sex(o.get("gender")), "sex1", sex(o.get("gender1")), "info", text + "。"));
    }

    static String sex(Object gender) {
        return "1".equals(String.valueOf(gender)) ? "男" : "女";
    }

    // ---- eight mansions ----

    /** 命卦 from the lunar year and gender: 坎坤震巽(中)乾兑艮离 = 1..9. */
    static char trigram(Map<String, Object> o) {
        int y = Integer.parseInt(String.valueOf(o.get("nl_year")));
        boolean male = "1".equals(String.valueOf(o.get("gender")));
        int n = male ? (11 - y % 9) % 9 : (y + 4) % 9;
        n = n == 0 ? 9 : n == 5 ? (male ? 2 : 8) : n;
        return "坎坤震巽 乾兑艮离".charAt(n - 1);
    }

    /** Direction of the given star for the trigram. */
    static String starDirection(char trigram, int star) {
        String pairs = STAR_PAIRS[star];
        char to = pairs == null ? trigram : pairs.charAt(pairs.indexOf(trigram) ^ 1);
        return DIRECTIONS[TRIGRAMS.indexOf(to)];
    }

    static Map<String, Object> money(Map<String, Object> o) {
        char t = trigram(o);
        return Store.row("name", o.get("name"), "gender", Integer.parseInt(String.valueOf(o.get("gender"))),
                "birthday", pad(date(o.get("birthday")), "年", "月", "日"), "data", Store.row("cw", "" + t,
                        "mw", "财位在" + starDirection(t, 0) + "（生气位），次财位在" + starDirection(t, 2) + "（延年位）"));
    }

    static Map<String, Object> fengShui(Map<String, Object> o) {
        char t = trigram(o);
        String door = String.valueOf(o.get("doorface")).replace("方", "");
        int doorStar = 0;
        List<Map<String, Object>> detailed = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            String dir = starDirection(t, i);
            if (dir.equals(door)) {
                doorStar = i;
            }
            detailed.add(Store.row("doorface", dir + "方", "content", STARS[i] + "位", "xj", i < 4 ? "吉" : "凶"));
        }
        // DIRECTIONS lists each direction's opposite at 7 - i; the house is the trigram it sits in
        int seat = 7 - Arrays.asList(DIRECTIONS).indexOf(door);
        String seatDir = DIRECTIONS[seat];
        char house = TRIGRAMS.charAt(seat);
        boolean eastPerson = "坎离震巽".indexOf(t) >= 0, eastHouse = "坎离震巽".indexOf(house) >= 0;
        return Store.row("gender", Integer.parseInt(String.valueOf(o.get("gender"))), "birthday", o.get("birthday"),
                "doorface", o.get("doorface"), "data", Store.row("fy", t + "卦", "sc", eastPerson ? "东四命" : "西四命",
                        "doorface", "坐" + seatDir + "向" + door + "（" + house + "宅）", "menwei", STARS[doorStar] + "（" + (doorStar < 4 ? "吉" : "凶") + "）",
                        "wenhe", eastPerson == eastHouse ? "宅命相配" : "宅命不配",
                        "fit", doorStar < 4 ? "大门开在" + STARS[doorStar] + "位，宜保持通畅明亮" : "大门开在" + STARS[doorStar]
                                + "位，宜在" + starDirection(t, 0) + "方多活动以化解", "detailed", detailed));
    }

    // ---- record-based readings ----

    static String clothes(Map<String, Object> r, Map<String, Object> o) {
        int[] b = recordDate(r), d = date(o.get("date").toString().replaceAll("(\\d{4})(\\d{2})(\\d{2})", "$1-$2-$3"));
        int dm = dayMaster(pillars(b[0], b[1], b[2], 12));
        int today = pillars(d[0], d[1], d[2], 12)[2];
        int t = today % 10 / 2;
        // a day the person controls calls for their own element, any other for the one that feeds them
        int lucky = (dm + 2) % 5 == t ? dm : (dm + 4) % 5;
        return pad(d, "年", "月", "日") + "（" + gz(today) + "日）宜穿" + COLOR[lucky] + "，忌穿" + COLOR[(dm + 3) % 5];
    }

    static final String[][] NAME_TEXT = {
            {"仁厚正直，积极向上", "有进取心，待人宽厚", "固执己见，易钻牛角尖", "教育、文化、医药"},
            {"热情开朗，行动力强", "有感染力，敢作敢为", "性急冲动，缺少耐心", "传媒、能源、餐饮"},
            {"稳重诚信，踏实可靠", "守信重诺，包容力强", "保守迟缓，不善变通", "地产、建筑、农业"},
            {"果断刚毅，讲求原则", "执行力强，重义气", "锋芒外露，不够圆融", "金融、法律、机械"},
            {"聪慧灵活，善于应变", "思维敏捷，适应力强", "多思多虑，意志易摇", "贸易、物流、咨询"}};

    static Map<String, Object> name(Map<String, Object> r) {
        int[] b = recordDate(r);
        int dm = dayMaster(pillars(b[0], b[1], b[2], 12));
        String n = String.valueOf(r.get("name"));
        String[] t = NAME_TEXT[dm];
        return Store.row("character", n + "日主属" + WUXING.charAt(dm) + "，" + t[0], "advantage", t[1],
                "disadvantage", t[2], "job", "宜从事" + t[3] + "等行业");
    }

    static Map<String, Object> phone(String number) {
        Map<String, Object> count = Store.row();
        int good = 0, bad = 0, top = 0;
        for (int k = 0; k < 8; k++) {
            int c = 0;
            for (int i = 0; i + 1 < number.length(); i++) {
                if (PHONE_PAIRS[k].contains(number.substring(i, i + 2))) {
                    c++;
                }
            }
            count.put(PHONE_KEYS[k], c);
            if (k < 4) {
                good += c;
            } else {
                bad += c;
            }
            top = c > (int) count.get(PHONE_KEYS[top]) ? k : top;
        }
        int score = Math.max(40, Math.min(99, 70 + 5 * good - 6 * bad));
        return Store.row("fortune", (score >= 75 ? "吉" : score >= 60 ? "平" : "凶") + "（" + score + "分）",
                "py", "号码以" + PHONE_NAMES[top] + "磁场为主", "extra", number + "：吉星" + good + "组，凶星" + bad + "组", "count", count);
    }

    static byte[] png(Color color) {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics g = image.getGraphics();
        g.setColor(color);
        g.fillRect(0, 0, 64, 64);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
