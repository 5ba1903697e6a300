// Stand-in backend for this app: the in-memory store (one list of rows per table), ids, times,
// md5, tokens, paging, and the seed file (content the app can't create: fairs, articles, banners,
// app version, job categories, industries, dictionary names).
package cn.valnoro.server;

import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

class Db {
    static final String SEEKER = "JobSeeker";
    static final String ENTERPRISE = "Enterprise";
    private static final SecureRandom RANDOM = new SecureRandom();

    private final Map<String, List<Map<String, Object>>> tables = new HashMap<>();
    private long seq;
    /** How far the server's clock runs ahead of the phone's (see BackendServer.setClockAhead). */
    long clockAheadMs;

    List<Map<String, Object>> table(String name) {
        List<Map<String, Object>> rows = tables.get(name);
        if (rows == null) {
            rows = new ArrayList<>();
            tables.put(name, rows);
        }
        return rows;
    }

    Map<String, Object> insert(String table, Map<String, Object> row) {
        if (str(row.get("Id")).isEmpty()) row.put("Id", newId());
        row.put("_seq", ++seq);
        table(table).add(row);
        return row;
    }

    static Map<String, Object> row(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static boolean matches(Map<String, Object> row, Object[] kv) {
        for (int i = 0; i + 1 < kv.length; i += 2) {
            if (!str(row.get(kv[i])).equals(str(kv[i + 1]))) return false;
        }
        return true;
    }

    Map<String, Object> find(String table, Object... kv) {
        for (Map<String, Object> row : table(table)) if (matches(row, kv)) return row;
        return null;
    }

    List<Map<String, Object>> where(String table, Object... kv) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> row : table(table)) if (matches(row, kv)) out.add(row);
        return out;
    }

    int count(String table, Object... kv) {
        return where(table, kv).size();
    }

    int delete(String table, Object... kv) {
        List<Map<String, Object>> rows = where(table, kv);
        table(table).removeAll(rows);
        return rows.size();
    }

    Map<String, Object> byId(String table, String id) {
        return id == null || id.isEmpty() ? null : find(table, "Id", id);
    }

    /** The row, or a failure with this code and message. */
    Map<String, Object> need(String table, String id, String code, String msg) {
        Map<String, Object> row = byId(table, id);
        if (row == null) throw new BackendServer.Fail(code, msg);
        return row;
    }

    /** The user of an {@code authorization: BasicAuth <token>} header, or null. */
    Map<String, Object> userByToken(String header) {
        if (header == null) return null;
        String token = header.trim();
        if (token.regionMatches(true, 0, "BasicAuth ", 0, 10)) token = token.substring(10).trim();
        if (token.isEmpty()) return null;
        Map<String, Object> t = find("tokens", "Token", token);
        return t == null ? null : byId("users", str(t.get("UserId")));
    }

    String issueToken(Map<String, Object> user) {
        String token = newId();
        user.put("LastLoginTime", now());
        insert("tokens", row("Token", token, "UserId", user.get("Id")));
        return token;
    }

    // ---- helpers ----

    static String newId() {
        byte[] b = new byte[16];
        RANDOM.nextBytes(b);
        return hex(b);
    }

    static String digits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append((char) ('0' + RANDOM.nextInt(10)));
        return sb.toString();
    }

    static int random(int bound) {
        return RANDOM.nextInt(bound);
    }

    /** Wall-clock time (through Date, which Robolectric's clock doesn't replace). */
    static long millis() {
        return new Date().getTime();
    }

    static String now() {
        return format(new Date());
    }

    static String format(Date d) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(d);
    }

    static Date parse(String s) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).parse(s);
        } catch (Exception e) {
            try {
                return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).parse(s);
            } catch (Exception e2) {
                return null;
            }
        }
    }

    static String md5(String s) {
        try {
            return hex(MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String hex(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x & 0xff));
        return sb.toString();
    }

    /** Any stored value as text: "" for null, whole numbers without ".0". */
    static String str(Object o) {
        if (o == null) return "";
        if (o instanceof Double || o instanceof Float) {
            double d = ((Number) o).doubleValue();
            if (d == Math.rint(d) && !Double.isInfinite(d)) return String.valueOf((long) d);
        }
        if (o instanceof List) {
            StringBuilder sb = new StringBuilder();
            for (Object x : (List<?>) o) {
                if (sb.length() > 0) sb.append(',');
                sb.append(str(x));
            }
            return sb.toString();
        }
        if (o instanceof Map) return BackendServer.GSON.toJson(o);
        return String.valueOf(o);
    }

    static long num(Object o) {
        if (o instanceof Number) return ((Number) o).longValue();
        try {
            return (long) Double.parseDouble(str(o).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static double dbl(Object o) {
        if (o instanceof Number) return ((Number) o).doubleValue();
        try {
            return Double.parseDouble(str(o).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static boolean bool(Object o) {
        if (o instanceof Boolean) return (Boolean) o;
        String s = str(o).trim();
        return s.equalsIgnoreCase("true") || s.equals("1");
    }

    /** A list value from a JSON array, a JSON-encoded array or a comma list. */
    static List<String> strList(Object v) {
        List<String> out = new ArrayList<>();
        if (v == null) return out;
        if (v instanceof List) {
            for (Object x : (List<?>) v) out.add(str(x));
            return out;
        }
        String s = str(v).trim();
        if (s.startsWith("[")) {
            try {
                List<Object> l = BackendServer.GSON.fromJson(s, new TypeToken<List<Object>>() { }.getType());
                for (Object x : l) out.add(str(x));
                return out;
            } catch (RuntimeException ignored) {
                // not JSON: fall through to the comma list
            }
        }
        for (String x : s.split(",")) if (!x.trim().isEmpty()) out.add(x.trim());
        return out;
    }

    /** Newest first (insertion order reversed). */
    static List<Map<String, Object>> newestFirst(List<Map<String, Object>> rows) {
        List<Map<String, Object>> out = new ArrayList<>(rows);
        Collections.sort(out, (a, b) -> Long.compare(num(b.get("_seq")), num(a.get("_seq"))));
        return out;
    }

    /** 0-based page of the list; a size of 0 or less returns everything. */
    static <T> List<T> page(List<T> rows, int index, int size) {
        if (size <= 0) return rows;
        int from = Math.max(0, index) * size;
        if (from >= rows.size()) return new ArrayList<>();
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)));
    }

    /** The display name of a code of one dictionary kind (seed "dict"), or the code itself. */
    String dictName(String kind, String code) {
        if (code == null || code.isEmpty()) return "";
        Map<String, Object> d = find("dict", "Kind", kind, "Code", code);
        return d == null ? code : str(d.get("Name"));
    }

    /** Area codes are 32 characters, zero-padded on the left; "440500" covers "44050001". */
    static boolean inArea(String itemArea, String wanted) {
        String w = areaKey(wanted);
        if (w.isEmpty()) return true;
        return areaKey(itemArea).startsWith(w);
    }

    private static String areaKey(String area) {
        String s = area == null ? "" : area.trim();
        int i = 0;
        while (i < s.length() && s.charAt(i) == '0') i++;
        s = s.substring(i);
        while (s.length() >= 2 && s.endsWith("00")) s = s.substring(0, s.length() - 2);
        return s;
    }

    static boolean inAnyArea(String itemArea, List<String> wanted) {
        if (wanted.isEmpty()) return true;
        for (String w : wanted) if (inArea(itemArea, w)) return true;
        return false;
    }

    /** Loads seed.json (beside this class): each top-level key is a table of rows. */
    void seed() {
        String text = null;
        try (InputStream in = Db.class.getResourceAsStream("seed.json")) {
            if (in != null) {
                text = new String(BackendServer.readAll(in), StandardCharsets.UTF_8);
            }
        } catch (Exception ignored) {
            // try the source tree below
        }
        if (text == null) {
            File f = new File("stubs/server/cn/valnoro/server/seed.json");
            try {
                if (f.isFile()) text = new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
            } catch (Exception ignored) {
                // no seed: admin tables stay empty
            }
        }
        if (text == null) return;
        Map<String, List<Map<String, Object>>> all = BackendServer.GSON.fromJson(text,
                new TypeToken<Map<String, List<Map<String, Object>>>>() { }.getType());
        for (Map.Entry<String, List<Map<String, Object>>> e : all.entrySet()) {
            for (Map<String, Object> row : e.getValue()) insert(e.getKey(), new LinkedHashMap<>(row));
        }
    }

    static List<String> listOf(String... items) {
        return new ArrayList<>(Arrays.asList(items));
    }
}
