// Stand-in backend for this app (its real server can't be had): a small working replacement that
// listens on 127.0.0.1, keeps one in-memory table per family and does the work from each request.
// This file: start/stop, HTTP plumbing (query, form, JSON and multipart parameters), the envelope
// {"Code","Msg","Body"}, the token header and the route table that the family files fill.
package cn.valnoro.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.ToNumberPolicy;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BackendServer {
    /** Who may call a route: anyone (the token is read when sent), any signed-in user, or one role. */
    enum Auth { OPEN, USER, SEEKER, COMPANY }

    interface Action {
        Object run(Req r);
    }

    /** A business failure: HTTP 200 with Code != "0" (or HTTP 401 for a missing/invalid token). */
    static class Fail extends RuntimeException {
        final String code;
        final int status;

        Fail(String code, String msg) {
            this(code, msg, 200);
        }

        Fail(String code, String msg, int status) {
            super(msg);
            this.code = code;
            this.status = status;
        }
    }

    /** A successful answer with its own Msg. */
    static class Ok {
        final Object body;
        final String msg;

        Ok(Object body, String msg) {
            this.body = body;
            this.msg = msg;
        }
    }

    private static class Route {
        final Auth auth;
        final Action action;

        Route(Auth auth, Action action) {
            this.auth = auth;
            this.action = action;
        }
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();

    final Db db = new Db();
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Route> prefixRoutes = new LinkedHashMap<>();
    private HttpServer http;
    private ExecutorService executor;
    private String baseUrl;

    public static BackendServer start() {
        BackendServer server = new BackendServer();
        try {
            server.http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        server.baseUrl = "http://127.0.0.1:" + server.http.getAddress().getPort() + "/";
        server.db.seed();
        Families.register(server);
        server.executor = Executors.newFixedThreadPool(4);
        server.http.setExecutor(server.executor);
        server.http.createContext("/", server::handle);
        server.http.start();
        return server;
    }

    public String baseUrl() {
        return baseUrl;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** Test-only: the answer of the image captcha whose Body was base64. */
    public String captchaAnswer(String base64) {
        synchronized (db) {
            Map<String, Object> c = db.find("captchas", "Ident", Db.md5(base64));
            return c == null ? null : Db.str(c.get("Answer"));
        }
    }

    /** Test-only: the answer of the image captcha issued last (the one a screen shows). */
    public String lastCaptchaAnswer() {
        synchronized (db) {
            List<Map<String, Object>> rows = db.table("captchas");
            return rows.isEmpty() ? null : Db.str(rows.get(rows.size() - 1).get("Answer"));
        }
    }

    /** Test-only: the order number of the image captcha issued last (0 if none is open). */
    public long lastCaptchaSeq() {
        synchronized (db) {
            List<Map<String, Object>> rows = db.table("captchas");
            return rows.isEmpty() ? 0 : Db.num(rows.get(rows.size() - 1).get("_seq"));
        }
    }

    /** Test-only: a stored field of the account of this role ("JobSeeker" or "Enterprise") and phone. */
    public String userField(String role, String phone, String field) {
        synchronized (db) {
            Map<String, Object> u = db.find("users", "Rold", role, "Phone", phone);
            return u == null ? null : Db.str(u.get(field));
        }
    }

    /** Test-only: the last SMS, voice or email code "sent" to this phone or email. */
    public String lastCode(String phoneOrEmail) {
        synchronized (db) {
            Map<String, Object> c = db.find("codes", "To", phoneOrEmail);
            return c == null ? null : Db.str(c.get("Code"));
        }
    }

    /** Test-only: a copy of what one table holds now. */
    public List<Map<String, Object>> rows(String table) {
        synchronized (db) {
            List<Map<String, Object>> out = new java.util.ArrayList<>();
            for (Map<String, Object> row : db.table(table)) out.add(new LinkedHashMap<>(row));
            return out;
        }
    }

    /** Test-only: a group video interview as its organiser schedules it (begin/end "yyyy-MM-dd HH:mm:ss"); returns its id. */
    public String scheduleGroupInterview(String name, String begin, String end, int aheadMin, String roomNumber,
                                         String... attendeeIds) {
        synchronized (db) {
            Map<String, Object> iv = db.insert("interviews", Db.row("Name", name, "BeginTime", begin, "EndTime", end,
                    "Notice", "", "AheadOfTimeMin", aheadMin, "isInTestRoom", 0,
                    "Attendees", new java.util.ArrayList<>(java.util.Arrays.asList(attendeeIds)), "RoomNumber", roomNumber));
            return Db.str(iv.get("Id"));
        }
    }

    /** Test-only: the server's clock runs this many seconds ahead of the phone's. */
    public void setClockAhead(long seconds) {
        synchronized (db) {
            db.clockAheadMs = seconds * 1000;
        }
    }

    /** Test-only: a new release of the app, as its publisher uploads it; returns the download URL. */
    public String publishAppVersion(String version, String minVersion, String title, String description, byte[] apk) {
        synchronized (db) {
            String url = saveFile(apk, "app.apk");
            db.insert("appVersion", Db.row("Version", version, "MinVersion", minVersion, "Title", title,
                    "Description", description, "DownloadUrl", url));
            return url;
        }
    }

    void on(String path, Auth auth, Action action) {
        routes.put(path.toLowerCase(Locale.ROOT), new Route(auth, action));
    }

    /** A route whose path goes on with an id segment ({@code prefix/<id>}). */
    void onPrefix(String prefix, Auth auth, Action action) {
        prefixRoutes.put(prefix.toLowerCase(Locale.ROOT) + "/", new Route(auth, action));
    }

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        byte[] out;
        String type = "application/json; charset=utf-8";
        try {
            String path = ex.getRequestURI().getRawPath();
            while (path.startsWith("/")) path = path.substring(1);
            if (path.startsWith("files/")) {
                Map<String, Object> f;
                synchronized (db) {
                    f = db.find("files", "Name", path.substring(6));
                }
                if (f == null) {
                    send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, Db.str(f.get("Type")), (byte[]) f.get("Bytes"));
                }
                return;
            }
            Req r = new Req(this, URLDecoder.decode(path, "UTF-8"));
            r.query(ex.getRequestURI().getRawQuery());
            r.body(ex.getRequestHeaders().getFirst("Content-Type"), readAll(ex.getRequestBody()));
            String auth = ex.getRequestHeaders().getFirst("authorization");
            String lower = r.path.toLowerCase(Locale.ROOT);
            Route route = routes.get(lower);
            if (route == null) {
                for (Map.Entry<String, Route> e : prefixRoutes.entrySet()) {
                    if (lower.startsWith(e.getKey()) && lower.length() > e.getKey().length()) {
                        route = e.getValue();
                        r.tail = r.path.substring(e.getKey().length());
                        break;
                    }
                }
            }
            Object body;
            String msg = "";
            if (route == null) {
                status = 404;
                body = envelope("404", "接口不存在", null);
            } else {
                try {
                    synchronized (db) {
                        r.me = db.userByToken(auth);
                        check(route.auth, r.me);
                        Object result = route.action.run(r);
                        if (result instanceof Ok) {
                            msg = ((Ok) result).msg;
                            result = ((Ok) result).body;
                        }
                        body = envelope("0", msg, result);
                    }
                } catch (Fail f) {
                    status = f.status;
                    body = envelope(f.code, f.getMessage(), null);
                }
            }
            out = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            status = 500;
            out = GSON.toJson(envelope("500", String.valueOf(e), null)).getBytes(StandardCharsets.UTF_8);
        }
        send(ex, status, type, out);
    }

    private static void check(Auth auth, Map<String, Object> me) {
        if (auth == Auth.OPEN) return;
        if (me == null) throw new Fail("401", "未登录", 401);
        if (auth == Auth.SEEKER && !Db.SEEKER.equals(me.get("Rold"))) throw new Fail("401", "请使用求职者账号登录", 401);
        if (auth == Auth.COMPANY && !Db.ENTERPRISE.equals(me.get("Rold"))) throw new Fail("401", "请使用企业账号登录", 401);
    }

    static Map<String, Object> envelope(String code, String msg, Object body) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("Code", code);
        m.put("Msg", msg == null ? "" : msg);
        m.put("Body", body);
        return m;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] out) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        OutputStream os = ex.getResponseBody();
        os.write(out);
        os.close();
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) bos.write(buf, 0, n);
        return bos.toByteArray();
    }

    /** Stores uploaded bytes and returns the absolute URL that serves them back. */
    String saveFile(byte[] bytes, String fileName) {
        String ext = "";
        int dot = fileName == null ? -1 : fileName.lastIndexOf('.');
        if (dot >= 0 && fileName.length() - dot <= 6) ext = fileName.substring(dot).toLowerCase(Locale.ROOT);
        if (ext.isEmpty()) ext = sniff(bytes);
        String name = Db.newId() + ext;
        Map<String, Object> f = new LinkedHashMap<>();
        f.put("Name", name);
        f.put("Type", contentType(ext));
        f.put("Bytes", bytes);
        db.insert("files", f);
        return baseUrl + "files/" + name;
    }

    private static String sniff(byte[] b) {
        if (b.length > 3 && (b[0] & 0xff) == 0x89 && b[1] == 'P') return ".png";
        if (b.length > 2 && (b[0] & 0xff) == 0xff && (b[1] & 0xff) == 0xd8) return ".jpg";
        if (b.length > 3 && b[0] == 'G' && b[1] == 'I' && b[2] == 'F') return ".gif";
        if (b.length > 8 && b[4] == 'f' && b[5] == 't' && b[6] == 'y' && b[7] == 'p') return ".mp4";
        return ".bin";
    }

    private static String contentType(String ext) {
        switch (ext) {
            case ".png": return "image/png";
            case ".jpg": case ".jpeg": return "image/jpeg";
            case ".gif": return "image/gif";
            case ".webp": return "image/webp";
            case ".mp4": return "video/mp4";
            case ".mp3": return "audio/mpeg";
            case ".apk": return "application/vnd.android.package-archive";
            default: return "application/octet-stream";
        }
    }

    /** One request: the path, every parameter in one case-insensitive map, the uploaded file, the caller. */
    static class Req {
        final BackendServer server;
        final String path;
        final Map<String, Object> p = new java.util.TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        String tail = "";
        byte[] file;
        String fileName;
        Map<String, Object> me;

        Req(BackendServer server, String path) {
            this.server = server;
            this.path = path;
        }

        void query(String raw) throws IOException {
            if (raw == null || raw.isEmpty()) return;
            for (String pair : raw.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                p.put(k, v);
            }
        }

        void body(String contentType, byte[] bytes) throws IOException {
            if (bytes.length == 0) return;
            String ct = contentType == null ? "" : contentType.toLowerCase(Locale.ROOT);
            if (ct.startsWith("multipart/")) {
                multipart(contentType, bytes);
                return;
            }
            String text = new String(bytes, StandardCharsets.UTF_8);
            String trimmed = text.trim();
            if (ct.contains("json") || trimmed.startsWith("{")) {
                JsonElement e = JsonParser.parseString(trimmed);
                if (e.isJsonObject()) {
                    JsonObject o = e.getAsJsonObject();
                    for (Map.Entry<String, JsonElement> en : o.entrySet()) {
                        JsonElement v = en.getValue();
                        if (v.isJsonNull()) continue;
                        p.put(en.getKey(), v.isJsonPrimitive() ? v.getAsString() : GSON.fromJson(v, Object.class));
                    }
                }
            } else {
                query(text);
            }
        }

        private void multipart(String contentType, byte[] b) {
            String boundary = null;
            for (String part : contentType.split(";")) {
                part = part.trim();
                if (part.toLowerCase(Locale.ROOT).startsWith("boundary=")) boundary = part.substring(9).replace("\"", "");
            }
            if (boundary == null) return;
            byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(b, delim, 0);
            while (pos >= 0) {
                int start = pos + delim.length;
                if (start + 1 < b.length && b[start] == '-' && b[start + 1] == '-') break;
                start += 2; // CRLF
                int headerEnd = indexOf(b, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                if (headerEnd < 0) break;
                int next = indexOf(b, delim, headerEnd);
                if (next < 0) break;
                String headers = new String(b, start, headerEnd - start, StandardCharsets.UTF_8);
                int dataStart = headerEnd + 4;
                int dataEnd = next - 2; // the CRLF before the delimiter
                byte[] data = java.util.Arrays.copyOfRange(b, dataStart, Math.max(dataStart, dataEnd));
                String name = headerValue(headers, "name");
                String filename = headerValue(headers, "filename");
                if (filename != null) {
                    if (file == null) {
                        file = data;
                        fileName = filename;
                    }
                } else if (name != null) {
                    p.put(name, new String(data, StandardCharsets.UTF_8));
                }
                pos = next;
            }
        }

        private static String headerValue(String headers, String key) {
            java.util.regex.Matcher m = java.util.regex.Pattern
                    .compile("(?i)[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
            return m.find() ? m.group(1) : null;
        }

        private static int indexOf(byte[] b, byte[] pat, int from) {
            outer:
            for (int i = Math.max(0, from); i <= b.length - pat.length; i++) {
                for (int j = 0; j < pat.length; j++) if (b[i + j] != pat[j]) continue outer;
                return i;
            }
            return -1;
        }

        boolean has(String k) {
            return p.containsKey(k);
        }

        /** The parameter as text ("" when absent). */
        String s(String k) {
            Object v = p.get(k);
            return v instanceof String ? (String) v : Db.str(v);
        }

        int i(String k, int def) {
            String v = s(k).trim();
            if (v.isEmpty()) return def;
            try {
                return (int) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return def;
            }
        }

        boolean b(String k) {
            String v = s(k).trim();
            return v.equalsIgnoreCase("true") || v.equals("1");
        }

        /** A list parameter: a JSON array, a JSON-encoded array or a comma list. */
        List<String> list(String k) {
            return Db.strList(p.get(k));
        }

        /** The caller's user row; 401 when there is none. */
        Map<String, Object> me() {
            if (me == null) throw new Fail("401", "未登录", 401);
            return me;
        }

        String meId() {
            return me == null ? "" : Db.str(me.get("Id"));
        }
    }
}
