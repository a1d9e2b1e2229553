// Part of the stand-in server: the in-memory store, tables of rows (maps that Gson writes as JSON objects).
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public class Store {

    private final Map<String, List<Map<String, Object>>> tables = new ConcurrentHashMap<>();
    private int nextId = 1;

    public List<Map<String, Object>> table(String name) {
        return tables.computeIfAbsent(name, n -> new CopyOnWriteArrayList<>());
    }

    /** A new row from key/value pairs. */
    public static Map<String, Object> row(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    /** Adds the row with a fresh numeric id under idKey and returns it. */
    public synchronized Map<String, Object> add(String table, String idKey, Map<String, Object> row) {
        row.put(idKey, nextId++);
        table(table).add(row);
        return row;
    }

    /** The first row whose key has this value (compared as text), or null. */
    public Map<String, Object> find(String table, String key, Object value) {
        return table(table).stream().filter(r -> same(r.get(key), value)).findFirst().orElse(null);
    }

    public List<Map<String, Object>> where(String table, Predicate<Map<String, Object>> test) {
        return table(table).stream().filter(test).collect(Collectors.toCollection(ArrayList::new));
    }

    public static boolean same(Object a, Object b) {
        return a != null && b != null && String.valueOf(a).equals(String.valueOf(b));
    }

    /** Page (1-based) of a list, pageSize rows, as the app's paged lists ask. */
    public static <T> List<T> page(List<T> all, int page, int pageSize) {
        int from = Math.max(0, (page - 1) * pageSize);
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + pageSize)));
    }
}
