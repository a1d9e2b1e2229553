// Part of the stand-in server: one request's parameters (query string and form body) and its user.
package stubserver;

import com.sun.net.httpserver.HttpExchange;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public class Req {

    public final Map<String, String> params = new LinkedHashMap<>();
    public final String method;
    private final StubServer server;

    Req(StubServer server, HttpExchange ex, byte[] body) {
        this.server = server;
        method = ex.getRequestMethod();
        parse(ex.getRequestURI().getRawQuery());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type == null || type.startsWith("application/x-www-form-urlencoded")) {
            parse(new String(body, StandardCharsets.UTF_8));
        }
    }

    private void parse(String text) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            params.put(k, v);
        }
    }

    /** The parameter, or "" when it was not sent. */
    public String get(String name) {
        String v = params.get(name);
        return v == null ? "" : v;
    }

    public int getInt(String name, int fallback) {
        try {
            return (int) Double.parseDouble(get(name));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** The user named by the user_id parameter, or null. */
    public Map<String, Object> user() {
        return server.store.find("users", "user_id", get("user_id"));
    }
}
