// Part of the stand-in server: order creation for every /Apppay route. Payment stays in force: an order is
// paid only from the user's own balance (pay_type 3, or a free price) or an included VIP (pay_type 8); Alipay
// and WeChat Pay orders are created and stay unpaid; share, ad and coupon payments are not granted.
package stubserver;

import java.util.LinkedHashMap;
import java.util.Map;

public class Pay {

    /** Price of each measure or service, as /Apppay/getPrice serves it. */
    public static final Map<String, Double> PRICES = new LinkedHashMap<>();

    static {
        for (String t : new String[]{"txcnl", "txcyf", "txchz", "cwcs", "fscs", "name", "phone", "bazi",
                "clothes", "client", "staff"}) {
            PRICES.put(t, 9.9);
        }
        PRICES.put("custommade", 99.0);
        PRICES.put("master", 199.0);
        PRICES.put("resource", 1.0);
        PRICES.put("headimg", 6.0);
        PRICES.put("compass", 19.9);
        PRICES.put("solution", 9.9);
    }

    /**
     * Creates the order of the given kind from the request's own parameters and answers as a pay route does:
     * msg = order number; data "123" when paid, the Alipay order text or the WeChat request for those methods.
     */
    public static Object order(StubServer s, Req req, String kind, double price) {
        Map<String, Object> user = req.user();
        if (user == null) {
            return StubServer.fail("请先登录");
        }
        String payType = req.get("pay_type");
        Map<String, Object> order = new LinkedHashMap<>(req.params);
        order.put("kind", kind);
        order.put("price", price);
        order.put("paid", false);
        order.put("ordernum", "" + System.currentTimeMillis() + s.store.table("orders").size());
        order.put("addtime", System.currentTimeMillis() / 1000);
        s.store.add("orders", "order_id", order);
        String ordernum = (String) order.get("ordernum");
        switch (payType) {
            case "1":
                return StubServer.reply(200, ordernum, "app_id=stub&out_trade_no=" + ordernum + "&total_amount=" + price);
            case "2":
                return StubServer.reply(200, ordernum, "{\"appid\":\"stub\",\"partnerid\":\"stub\",\"prepayid\":\"" + ordernum
                        + "\",\"package\":\"Sign=WXPay\",\"noncestr\":\"" + ordernum + "\",\"timestamp\":\""
                        + System.currentTimeMillis() / 1000 + "\",\"sign\":\"stub\"}");
            case "3":
                double balance = number(user.get("balance"));
                if (price > 0 && balance < price) {
                    return StubServer.fail("余额不足,请选择其他支付方式");
                }
                user.put("balance", balance - price);
                break;
            case "8":
                if (number(user.get("vip_level")) < 1) {
                    return StubServer.fail("您还不是VIP会员");
                }
                break;
            default:
                return StubServer.fail("支付未完成");
        }
        order.put("paid", true);
        return StubServer.reply(200, ordernum, "123");
    }

    /** The paid order with this number, or null. */
    public static Map<String, Object> paidOrder(StubServer s, String ordernum) {
        Map<String, Object> o = s.store.find("orders", "ordernum", ordernum);
        return o != null && Boolean.TRUE.equals(o.get("paid")) ? o : null;
    }

    public static double number(Object v) {
        try {
            return v == null ? 0 : Double.parseDouble(String.valueOf(v));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
