// Part of the stand-in server: records (档案), the birth data of the people a user asks about.
package stubserver;

import java.util.Map;

public class RecordRoutes {

    static final String[] FIELDS = {"relation", "name", "gender", "image_url", "birthday", "year", "month", "day",
            "hour", "minute", "phone", "birth_place", "current_place"};

    public void register(StubServer s) {
        s.on("/User/dataList", req -> StubServer.ok(s.store.where("records", r ->
                Store.same(r.get("user_id"), req.get("user_id")) && ((String) r.get("name")).contains(req.get("key")))));
        s.on("/User/dataInfo", req -> {
            Map<String, Object> r = s.store.find("records", "data_id", req.get("data_id"));
            return r == null ? StubServer.fail("档案不存在") : StubServer.ok(r);
        });
        s.on("/User/addData", req -> {
            Map<String, Object> r = Store.row("user_id", req.get("user_id"));
            fill(r, req);
            s.store.add("records", "data_id", r);
            return StubServer.reply(200, "添加成功", null);
        });
        s.on("/User/editData", req -> {
            Map<String, Object> r = s.store.find("records", "data_id", req.get("data_id"));
            if (r == null) {
                return StubServer.fail("档案不存在");
            }
            fill(r, req);
            return StubServer.reply(200, "修改成功", null);
        });
        s.on("/User/delData", req -> {
            s.store.table("records").removeIf(r -> Store.same(r.get("data_id"), req.get("data_id")));
            return StubServer.reply(200, "删除成功", null);
        });
    }

    /** Copies the sent fields; month, day, hour and minute are kept two digits wide, as the app reads them. */
    private static void fill(Map<String, Object> r, Req req) {
        for (String f : FIELDS) {
            if (req.params.containsKey(f)) {
                String v = req.get(f);
                r.put(f, f.equals("gender") ? (Object) req.getInt(f, 1)
                        : f.matches("month|day|hour|minute") && v.length() == 1 ? "0" + v : v);
            }
        }
        r.putIfAbsent("image_url", "");
    }

}
