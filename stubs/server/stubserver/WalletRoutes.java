// Part of the stand-in server: the wallet (balance, withdrawals), earnings rows, referral fans and VIP.
// Earnings are rows of the "earnings" table (user_id, kind recommend|performance|dividend, content, amount,
// addtime); a user's referrer is the user row's "referrer"; redeem codes are rows of "vip_codes" (code), each
// good once. A withdrawal is stored in "withdrawals" and its amount held back from the balance.
package stubserver;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class WalletRoutes {

    /** VIP plans as /Apppay/getVipPrice lists them (price, old price) and the months each buys. */
    static final Map<String, double[]> PLANS = new LinkedHashMap<>();

    static {
        PLANS.put("vip1", new double[]{30, 50, 1});
        PLANS.put("vip3", new double[]{88, 150, 3});
        PLANS.put("vip6", new double[]{168, 300, 6});
        PLANS.put("vip12", new double[]{298, 600, 12});
    }

    public void register(StubServer s) {
        s.on("/Api/myBalance", req -> {
            Map<String, Object> u = req.user();
            return u == null ? StubServer.fail("请先登录") : StubServer.ok(Store.row("balance", money(Pay.number(u.get("balance"))),
                    "income", money(sum(earnings(s, req, "recommend"))), "reward", money(sum(earnings(s, req, "performance")))));
        });
        s.on("/Api/withdraw", req -> {
            Map<String, Object> u = req.user();
            double amount = Pay.number(req.get("amount"));
            String refused = u == null ? "请先登录" : req.get("amount").isEmpty() ? "请输入提现金额"
                    : amount < 100 ? "提现金额最低为100" : !req.get("type").matches("[12]") ? "请选择支付方式"
                    : req.get("account").isEmpty() ? "请输入您的账户"
                    : amount > Pay.number(u.get("balance")) ? "余额不足" : null;
            if (refused != null) {
                return StubServer.fail(refused);
            }
            u.put("balance", Pay.number(u.get("balance")) - amount);
            s.store.add("withdrawals", "id", Store.row("user_id", req.get("user_id"), "amount", amount,
                    "type", req.getInt("type", 0), "account", req.get("account"), "state", 0,
                    "addtime", System.currentTimeMillis() / 1000));
            return StubServer.reply(200, "提交成功", null);
        });
        s.on("/Api/recommendRecord", req -> {
            long masters = referrals(s, req.get("user_id")).stream().filter(r -> Pay.number(r.get("vip_level")) == 2).count();
            return StubServer.ok(Store.row("income", money(sum(earnings(s, req, "recommend"))), "invite_vip_count", masters,
                    "list", page(earnings(s, req, "recommend"), req)));
        });
        s.on("/Api/recommendRecordA", req -> StubServer.ok(Store.row("list", page(earnings(s, req, "performance"), req))));
        s.on("/Api/dividendRecord", req -> StubServer.ok(page(earnings(s, req, "dividend"), req)));
        s.on("/Api/reffList", req -> fans(referrals(s, req.get("user_id")), req));
        s.on("/Api/reffLists", req -> fans(referrals(s, req.get("user_id")).stream()
                .flatMap(r -> referrals(s, r.get("user_id")).stream()).collect(Collectors.toList()), req));
        s.on("/Apppay/getVipPrice", req -> StubServer.ok(PLANS.values().stream()
                .map(p -> Store.row("price", String.format("%.2f", p[0]), "oldprice", String.format("%.2f", p[1])))
                .collect(Collectors.toList())));
        s.on("/Apppay/buyVip", req -> {
            Map<String, Object> u = req.user();
            double[] plan = PLANS.get(req.get("vip_level"));
            if (u == null || plan == null) {
                return StubServer.fail(u == null ? "请先登录" : "未知会员类型");
            }
            if ("9".equals(req.get("pay_type"))) {
                Map<String, Object> code = s.store.find("vip_codes", "code", req.get("vip_code"));
                if (code == null || !s.store.table("vip_codes").remove(code)) {
                    return StubServer.fail("兑换码无效");
                }
                grant(u, plan);
                return StubServer.reply(200, "兑换成功", "123");
            }
            if ("8".equals(req.get("pay_type"))) {
                return StubServer.fail("会员不能用会员权益购买");
            }
            Object reply = Pay.order(s, req, "vip", plan[0]);
            if ("123".equals(((Map<?, ?>) reply).get("data"))) {
                grant(u, plan);
            }
            return reply;
        });
    }

    /** Level 1 (普通VIP) unless the user has more, valid for the plan's months from now or from the current end. */
    private static void grant(Map<String, Object> u, double[] plan) {
        long now = System.currentTimeMillis() / 1000;
        long from = Math.max(now, (long) Pay.number(u.get("vip_exp_time")));
        u.put("vip_level", Math.max(1, (int) Pay.number(u.get("vip_level"))));
        // A month counts as 30 days here, so vip12 adds 360 days to the later of now and the
        // current end, five or six days short of a calendar year.
        u.put("vip_exp_time", from + (long) plan[2] * 30 * 24 * 3600);
    }

    private static List<Map<String, Object>> referrals(StubServer s, Object userId) {
        return s.store.where("users", r -> Store.same(r.get("referrer"), userId));
    }

    private static Map<String, Object> fans(List<Map<String, Object>> users, Req req) {
        Map<String, Object> m = StubServer.ok(Store.page(users, req.getInt("page", 1), req.getInt("pageSize", 1000)).stream()
                .map(u -> Store.row("user_id", u.get("user_id"), "nickname", u.get("nickname"), "image_url", u.get("image_url")))
                .collect(Collectors.toList()));
        m.put("total", users.size());
        return m;
    }

    private static List<Map<String, Object>> earnings(StubServer s, Req req, String kind) {
        return s.store.where("earnings", r -> Store.same(r.get("user_id"), req.get("user_id")) && kind.equals(r.get("kind")));
    }

    private static List<Map<String, Object>> page(List<Map<String, Object>> rows, Req req) {
        return Store.page(rows, req.getInt("page", 1), req.getInt("pageSize", 10));
    }

    private static double sum(List<Map<String, Object>> rows) {
        return rows.stream().mapToDouble(r -> Pay.number(r.get("amount"))).sum();
    }

    /** An amount as the backend writes it: "0", "150", "12.5". */
    private static String money(double v) {
        return BigDecimal.valueOf(v).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }
}
