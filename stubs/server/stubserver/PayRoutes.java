// Part of the stand-in server: prices and the payment screen's settings, shared by every paid job.
package stubserver;

import java.util.Map;

public class PayRoutes {

    public void register(StubServer s) {
        s.on("/Apppay/getPrice", req -> {
            Double price = Pay.PRICES.get(req.get("type"));
            return price == null ? StubServer.fail("未知类型")
                    : StubServer.ok(Store.row("price", String.format("%.2f", price), "oldprice", String.format("%.2f", price * 2)));
        });
        // No free coupon for anyone; the ad is offered, but watching it does not pay (Pay.order refuses pay_type 5).
        s.on("/Api/adSetting", req -> {
            Map<String, Object> user = req.user();
            return StubServer.ok(Store.row("is_frist", user == null ? 0 : user.get("is_frist"), "ad_pay_switch", 1,
                    "share_pay_switch", 0, "ad_info", Store.row("ad_id", 1, "type", 1, "url", "img/ad/1.jpg",
                            "link", "", "name", "广告")));
        });
    }
}
