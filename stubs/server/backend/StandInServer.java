// Stand-in for the app's backend (the API host that ApiUrls.baseUrl names), which can't be had:
// a small HTTP server on loopback that keeps its data in memory, seeded from seed.json beside this
// file, and answers each endpoint from that state and the request in the shape the app's
// ResponseBody reads: {"status": {"code": 1001, "msg": "..."}, "result": ...} (1001 success,
// 1002 session no longer valid). Endpoints are added as the app's jobs call them.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class StandInServer {

    public static final int SUCCESS = 1001;
    public static final int NOT_LOGGED_IN = 1002;
    public static final int FAILED = 1003;

    /** One request as the handlers see it: path, query and form fields, headers. */
    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> params = new HashMap<>();
        public final Map<String, String> headers = new HashMap<>();
        public JsonElement json;
        /** The request body as sent (multipart uploads are read from it). */
        public byte[] body = new byte[0];

        Request(String method, String path) {
            this.method = method;
            this.path = path;
        }

        public String param(String name, String def) {
            String v = params.get(name);
            return v == null ? def : v;
        }
    }

    /** What a handler answers: the ResponseBody's status code, message and result. */
    public static final class Reply {
        final int code;
        final String msg;
        final JsonElement result;

        Reply(int code, String msg, JsonElement result) {
            this.code = code;
            this.msg = msg;
            this.result = result;
        }
    }

    public interface Handler {
        Reply handle(Request request);
    }

    /** What a page or file handler answers: content type and bytes (null bytes: not found). */
    public static final class Raw {
        final String type;
        final byte[] bytes;

        public Raw(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    public interface RawHandler {
        Raw handle(Request request);
    }

    private final Gson gson = new Gson();
    /** The in-memory state; tests may read and change it. */
    public final JsonObject state;
    /** token -> userId of the sessions this server has issued. */
    public final Map<String, String> sessions = new HashMap<>();
    /** Every request served, in order ("GET /path"). */
    public final List<String> log = new ArrayList<>();
    private final Map<String, Handler> handlers = new LinkedHashMap<>();
    /** GET paths answered with pages or files; a path ending in "/" takes everything under it. */
    private final Map<String, RawHandler> raws = new LinkedHashMap<>();
    /** The login and account endpoints, with the WeChat and Douyin sides' auth codes. */
    public AccountRoutes account;
    /** The pay, ads and app-update endpoints, with the billing side's "paid" answer. */
    public PayRoutes pay;
    private HttpServer http;

    public StandInServer(JsonObject seed) {
        this.state = seed;
        routes();
    }

    /** The state seeded from seed.json beside this file (or the file named by -Dserver.seed). */
    public static StandInServer fromSeed() throws IOException {
        File f = new File(System.getProperty("server.seed", "stubs/server/backend/seed.json"));
        String text = new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
        return new StandInServer(JsonParser.parseString(text).getAsJsonObject());
    }

    public static Reply ok(JsonElement result) {
        return new Reply(SUCCESS, "success", result == null ? JsonNull.INSTANCE : result);
    }

    public static Reply fail(int code, String msg) {
        return new Reply(code, msg, JsonNull.INSTANCE);
    }

    /** Registers (or replaces) the handler of "METHOD /path". */
    public void on(String method, String path, Handler handler) {
        handlers.put(method + " " + path, handler);
    }

    /** Registers the page or file handler of GET path (a prefix when it ends in "/"). */
    public void raw(String path, RawHandler handler) {
        raws.put(path, handler);
    }

    /** The user of the request's session, or null when the request carries no issued token. */
    public JsonObject userOf(Request r) {
        String token = r.headers.get("token");
        if (token == null) {
            String auth = r.headers.get("authorization");
            if (auth != null) token = auth.replaceFirst("(?i)^bearer\\s+", "");
        }
        String userId = token == null ? null : sessions.get(token);
        return userId == null ? null : user(userId);
    }

    public JsonObject user(String userId) {
        for (JsonElement e : state.getAsJsonArray("users")) {
            if (userId.equals(e.getAsJsonObject().get("userId").getAsString())) return e.getAsJsonObject();
        }
        return null;
    }

    /** The user other than self whose invite code is code (any case), or null. */
    public JsonObject userByInviteCode(String code, JsonObject self) {
        for (JsonElement e : state.getAsJsonArray("users")) {
            JsonObject other = e.getAsJsonObject();
            if (other != self && !code.isEmpty() && code.equalsIgnoreCase(other.get("inviteCode").getAsString())) return other;
        }
        return null;
    }

    /** Opens a session for a user held in the state and returns its token. */
    public String openSession(String userId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, userId);
        return token;
    }

    private void routes() {
        account = AccountRoutes.install(this);
        // The start: the app's init config (review mode, ads, task names, floating link).
        on("GET", "/app/v2/common/init", r -> ok(state.get("config")));
        // Version check: the latest version when it is newer than the caller's versionCode.
        on("GET", "/app/v2/common/version", r -> {
            JsonObject latest = state.getAsJsonObject("latestVersion");
            int mine = Integer.parseInt(r.param("versionCode", "0"));
            if (latest == null || latest.get("versionCode").getAsInt() <= mine) return ok(null);
            // A download path of this server ("/download/...") is answered as a full URL on it.
            JsonObject answer = latest.deepCopy();
            String url = answer.has("downloadUrl") ? answer.get("downloadUrl").getAsString() : "";
            if (url.startsWith("/")) answer.addProperty("downloadUrl", baseUrl() + url.substring(1));
            return ok(answer);
        });
        // The main screen's bottom popup, as the state holds it.
        on("GET", "/app/v2/index/popup", r -> ok(state.get("bottomPopup")));
        // The invite check of the clipboard text: an invite code of another user, for a signed-in
        // user not invited yet, brings the accept dialog of that inviter (type 2); after a sign-in
        // (type "1") anything else brings the code-entry dialog (type 1); otherwise nothing (type 0).
        on("GET", "/app/v2/common/inviteCheck", r -> {
            JsonObject u = userOf(r);
            if (u == null) return fail(NOT_LOGGED_IN, "请先登录");
            JsonObject popup = state.getAsJsonObject("invitePopup");
            JsonObject result = new JsonObject();
            result.addProperty("type", 0);
            if (!u.get("invitedBy").getAsString().isEmpty()) return ok(result);
            JsonObject inviter = userByInviteCode(r.param("content", "").trim(), u);
            if (inviter != null) {
                result.addProperty("type", 2);
                result.addProperty("avatar", inviter.get("avatar").getAsString());
                result.addProperty("desc", inviter.get("nickName").getAsString() + popup.get("acceptDesc").getAsString());
                result.addProperty("confirmInviteImage", popup.get("confirmInviteImage").getAsString());
            } else if ("1".equals(r.param("type", "0"))) {
                result.addProperty("type", 1);
            }
            result.addProperty("writeInviteCodeImage", popup.get("writeInviteCodeImage").getAsString());
            result.addProperty("closeText", popup.get("closeText").getAsString());
            return ok(result);
        });
        // Binds an invite code (field "code") to the signed-in user.
        on("POST", "/app/v2/common/invite", r -> {
            JsonObject u = userOf(r);
            if (u == null) return fail(NOT_LOGGED_IN, "请先登录");
            if (!u.get("invitedBy").getAsString().isEmpty()) return fail(FAILED, "已填写过邀请码");
            JsonObject inviter = userByInviteCode(r.param("code", "").trim(), u);
            if (inviter == null) return fail(FAILED, "邀请码不存在");
            u.addProperty("invitedBy", inviter.get("userId").getAsString());
            return ok(null);
        });
        // The pay channels offered to the signed-in user.
        on("GET", "/app/v2/common/payChannelList", r -> {
            if (userOf(r) == null) return fail(NOT_LOGGED_IN, "请先登录");
            return ok(state.get("payChannels"));
        });
        MineRoutes.install(this);
        OcrRoutes.install(this);
        pay = PayRoutes.install(this);
        MessageRoutes.install(this);
        SearchRoutes.install(this);
        WebRoutes.install(this);
        HomeRoutes.install(this);
        ToolRoutes.install(this);
        VideoToolRoutes.install(this);
        CourseRoutes.install(this);
        GaldeviaRoutes.install(this);
        SelfBuyRoutes.install(this);
        CommerceRoutes.install(this);
        IntegrityRoutes.install(this);
        RedStarRoutes.install(this);
        TripleCoverRoutes.install(this);
        VelmeRenRoutes.install(this);
    }

    /** Starts on loopback at the given port (0: any free port). */
    public StandInServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.start();
        return this;
    }

    public void stop() {
        if (http != null) http.stop(0);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL the app is pointed at through ApiUrls.setUrls. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getRawPath().replaceAll("/{2,}", "/");
        Request r = new Request(ex.getRequestMethod(), path);
        parseForm(ex.getRequestURI().getRawQuery(), r.params);
        for (Map.Entry<String, List<String>> h : ex.getRequestHeaders().entrySet()) {
            if (!h.getValue().isEmpty()) r.headers.put(h.getKey().toLowerCase(), h.getValue().get(0));
        }
        byte[] body = readAll(ex.getRequestBody());
        r.body = body;
        String type = r.headers.getOrDefault("content-type", "");
        if (body.length > 0 && !type.startsWith("multipart/")) {
            String text = new String(body, StandardCharsets.UTF_8);
            if (type.contains("json")) r.json = JsonParser.parseString(text);
            else parseForm(text, r.params);
        }
        Reply reply;
        Handler h;
        RawHandler rh = null;
        synchronized (this) {
            log.add(r.method + " " + path);
            h = handlers.get(r.method + " " + path);
            if (h == null && ("GET".equals(r.method) || "HEAD".equals(r.method))) {
                for (Map.Entry<String, RawHandler> e : raws.entrySet()) {
                    String p = e.getKey();
                    if (p.equals(path) || (p.endsWith("/") && path.startsWith(p))) rh = e.getValue();
                }
            }
        }
        if (rh != null) {
            Raw raw;
            synchronized (this) {
                raw = rh.handle(r);
            }
            byte[] out = raw == null || raw.bytes == null ? ("not found " + path).getBytes(StandardCharsets.UTF_8) : raw.bytes;
            if (raw != null && raw.bytes != null) ex.getResponseHeaders().add("Content-Type", raw.type);
            if ("HEAD".equals(r.method)) {
                // A download client asks for the size first: the headers of the GET, no body.
                ex.getResponseHeaders().add("Content-Length", String.valueOf(out.length));
                ex.sendResponseHeaders(raw == null || raw.bytes == null ? 404 : 200, -1);
                ex.close();
                return;
            }
            ex.sendResponseHeaders(raw == null || raw.bytes == null ? 404 : 200, out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
            return;
        }
        if (h == null) {
            byte[] out = ("no endpoint " + r.method + " " + path).getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(404, out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
            return;
        }
        synchronized (this) {
            reply = h.handle(r);
        }
        JsonObject status = new JsonObject();
        status.addProperty("code", reply.code);
        status.addProperty("msg", reply.msg);
        JsonObject json = new JsonObject();
        json.add("status", status);
        json.add("result", reply.result);
        byte[] out = gson.toJson(json).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static void parseForm(String raw, Map<String, String> into) throws IOException {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8");
            String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8");
            into.put(k, v);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /** Runs on its own: java backend.StandInServer [port]. */
    public static void main(String[] args) throws IOException {
        StandInServer s = fromSeed().start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("stand-in server at " + s.baseUrl());
    }
}
