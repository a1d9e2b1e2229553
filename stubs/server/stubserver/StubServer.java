// Stand-in for the app's backend and the hosts it names (image host, OSS upload, token service, geocoder,
// weather, update check): one JDK HttpServer on a free loopback port with an in-memory store. The routes of
// each area live in the *Routes classes beside this file; every class named *Routes is registered.
package stubserver;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

public class StubServer {

    private static StubServer running;

    public final Store store = new Store();
    public final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final Map<String, Function<Req, Object>> routes = new HashMap<>();
    private final HttpServer http;
    public final String base;

    /** Starts the server once per JVM and points the app's host settings at it. */
    public static synchronized StubServer start() {
        if (running == null) {
            try {
                running = new StubServer(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return running;
    }

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(java.util.concurrent.Executors.newFixedThreadPool(4));
        http.start();
        base = "http://127.0.0.1:" + http.getAddress().getPort();
        System.setProperty("selsavia.ip", base);
        System.setProperty("selsavia.img_ip", base + "/");
        System.setProperty("selsavia.token_url", base + "/oss.php");
        // a host name, not an IP: the OSS SDK then puts the object key straight on the path
        System.setProperty("selsavia.oss_endpoint", "http://localhost:" + http.getAddress().getPort());
        System.setProperty("selsavia.location_url", base + "/geocoder");
        System.setProperty("selsavia.weather_url", base + "/area-to-weather");
        registerAll();
    }

    /** Registers every *Routes class that stands beside this one. */
    private void registerAll() {
        File dir = new File(StubServer.class.getProtectionDomain().getCodeSource().getLocation().getPath(),
                "stubserver");
        String[] names = dir.list();
        for (String name : names == null ? new String[0] : names) {
            if (name.endsWith("Routes.class")) {
                try {
                    Class<?> c = Class.forName("stubserver." + name.substring(0, name.length() - 6));
                    c.getMethod("register", StubServer.class).invoke(c.getDeclaredConstructor().newInstance(), this);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(name, e);
                }
            }
        }
    }

    public void on(String path, Function<Req, Object> handler) {
        routes.put(path, handler);
    }

    public static void log(String text) {
        System.err.println("[stub-server] " + text);
    }

    public static Map<String, Object> ok(Object data) {
        return reply(200, "ok", data);
    }

    public static Map<String, Object> reply(int code, String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        if (data != null) {
            m.put("data", data);
        }
        return m;
    }

    public static Map<String, Object> fail(String msg) {
        return reply(400, msg, null);
    }

    private void handle(HttpExchange ex) throws IOException {
        byte[] body = readAll(ex.getRequestBody());
        String path = ex.getRequestURI().getPath();
        byte[] out;
        String type = "application/json; charset=utf-8";
        int status = 200;
        try {
            Function<Req, Object> route = routes.get(path);
            if (route != null) {
                Req req = new Req(this, ex, body);
                Object result = route.apply(req);
                out = (result instanceof String ? (String) result : new Gson().toJson(result))
                        .getBytes(StandardCharsets.UTF_8);
                log(ex.getRequestMethod() + " " + path + " " + req.params + " -> " + new String(out, StandardCharsets.UTF_8));
            } else if ("PUT".equals(ex.getRequestMethod())) {
                // OSS upload: /<object key>
                files.put(path.substring(1), body);
                out = new byte[0];
            } else if (files.containsKey(path.substring(1))) {
                out = files.get(path.substring(1));
                type = "application/octet-stream";
            } else {
                status = 404;
                out = ("{\"code\":404,\"msg\":\"no route " + path + "\"}").getBytes(StandardCharsets.UTF_8);
                log("404 " + path);
            }
        } catch (RuntimeException e) {
            log("error on " + path + ": " + e);
            status = 500;
            out = ("{\"code\":500,\"msg\":\"" + e + "\"}").getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        in.transferTo(b);
        return b.toByteArray();
    }

    /** Runs the server alone until the process is stopped. */
    public static void main(String[] args) throws InterruptedException {
        log("listening on " + start().base);
        Thread.currentThread().join();
    }
}
