// Stand-in for the app's backend, part three: the H5 pages the web screens open (the agreements,
// the help centre and the commission tab's page), answered as HTML built from the state and the
// page templates in pages/ beside this file, and the endpoints the pages' JS commands reach: page
// reports (ReportService), photo uploads and COS upload keys (CommonService), the safety check,
// the rewarded-ad config, the invite popup, agreements, and the files
// uploaded or seeded (/files/...). State kept in the server's JSON: "agreements" (key -> title,
// content), "reports", "uploads", "cosKeys", "safeChecks", "inspireAds" (channel -> ad config)
// and on each user "commission" (total, today).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.Map;
import java.util.UUID;

import static backend.StandInServer.FAILED;
import static backend.StandInServer.NOT_LOGGED_IN;
import static backend.StandInServer.fail;
import static backend.StandInServer.ok;

public final class WebRoutes {

    private static final String HTML = "text/html; charset=utf-8";
    private final StandInServer s;
    private final File pages = new File(System.getProperty("server.pages", "stubs/server/backend/pages"));

    private WebRoutes(StandInServer s) {
        this.s = s;
    }

    /** Adds the H5 pages and the web commands' endpoints to the server. */
    public static WebRoutes install(StandInServer s) {
        WebRoutes w = new WebRoutes(s);
        w.routes();
        return w;
    }

    private JsonObject obj(JsonObject parent, String name) {
        JsonObject o = parent.getAsJsonObject(name);
        if (o == null) {
            o = new JsonObject();
            parent.add(name, o);
        }
        return o;
    }

    private JsonArray arr(JsonObject parent, String name) {
        JsonArray a = parent.getAsJsonArray(name);
        if (a == null) {
            a = new JsonArray();
            parent.add(name, a);
        }
        return a;
    }

    private static String str(JsonObject o, String name, String def) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e.isJsonNull() ? def : e.getAsString();
    }

    private String template(String name) {
        try {
            return new String(Files.readAllBytes(new File(pages, name).toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    private static String escape(String v) {
        return v.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /**
     * The template with {{name}} replaced by the escaped value, {{{name}}} by the value as it is
     * (the state's own html) and {{bridge}} by bridge.js.
     */
    private StandInServer.Raw page(String name, Map<String, String> values) {
        String t = template(name);
        if (t == null) return null;
        t = t.replace("{{bridge}}", template("bridge.js"));
        for (Map.Entry<String, String> e : values.entrySet()) {
            t = t.replace("{{{" + e.getKey() + "}}}", e.getValue());
            t = t.replace("{{" + e.getKey() + "}}", escape(e.getValue()));
        }
        return new StandInServer.Raw(HTML, t.getBytes(StandardCharsets.UTF_8));
    }

    private static Map<String, String> vals(String... kv) {
        Map<String, String> m = new java.util.LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) m.put(kv[i], kv[i + 1]);
        return m;
    }

    static String md5(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The user a page's system parameters name: uid, time and md5 = MD5(uid + time + token) for
     * one of the sessions this server issued to that user; null when they do not check out.
     */
    JsonObject userOfParams(StandInServer.Request r) {
        String uid = r.param("uid", "");
        String time = r.param("time", "");
        String sign = r.param("md5", "");
        if (uid.isEmpty()) return null;
        for (Map.Entry<String, String> e : s.sessions.entrySet()) {
            if (uid.equals(e.getValue()) && md5(uid + time + e.getKey()).equals(sign)) return s.user(uid);
        }
        return null;
    }

    private JsonObject agreement(String key) {
        return obj(s.state, "agreements").getAsJsonObject(key);
    }

    private void agreementPage(String key) {
        s.raw("/official/" + key, r -> {
            JsonObject a = agreement(key);
            if (a == null) return null;
            return page("agreement.html", vals("key", key, "title", str(a, "title", ""), "content", str(a, "content", "")));
        });
    }

    /** Multipart form part named [name]: its file name and bytes, or null. */
    static Object[] part(StandInServer.Request r, String name) {
        String type = r.headers.getOrDefault("content-type", "");
        int b = type.indexOf("boundary=");
        if (b < 0) return null;
        String boundary = "--" + type.substring(b + 9).replace("\"", "");
        String body = new String(r.body, StandardCharsets.ISO_8859_1);
        for (String chunk : body.split(java.util.regex.Pattern.quote(boundary))) {
            int head = chunk.indexOf("\r\n\r\n");
            if (head < 0) continue;
            String headers = chunk.substring(0, head);
            if (!headers.contains("name=\"" + name + "\"")) continue;
            String file = "";
            int f = headers.indexOf("filename=\"");
            if (f >= 0) file = headers.substring(f + 10, headers.indexOf('"', f + 10));
            String data = chunk.substring(head + 4);
            if (data.endsWith("\r\n")) data = data.substring(0, data.length() - 2);
            return new Object[]{file, data.getBytes(StandardCharsets.ISO_8859_1)};
        }
        return null;
    }

    private void routes() {
        // The agreements and the help centre, as the splash, login and consent links open them.
        for (String key : new String[]{"fast-privacy-agreement", "fast-user-agreement", "sdk", "help-center"}) {
            agreementPage(key);
        }
        // The commission tab's page; its figures come from /h5/v1/distribution.
        s.raw("/app/tab-distribution", r -> page("tab-distribution.html", vals()));
        // The commission figures of the user the page's system parameters name.
        s.on("GET", "/h5/v1/distribution", r -> {
            JsonObject u = userOfParams(r);
            if (u == null) return fail(NOT_LOGGED_IN, "请先登录");
            JsonObject c = obj(u, "commission");
            int invitees = 0;
            for (JsonElement e : s.state.getAsJsonArray("users")) {
                if (str(u, "userId", "").equals(str(e.getAsJsonObject(), "invitedBy", ""))) invitees++;
            }
            JsonObject result = new JsonObject();
            result.addProperty("nickName", str(u, "nickName", ""));
            result.addProperty("inviteCode", str(u, "inviteCode", ""));
            result.addProperty("total", str(c, "total", "0.00"));
            result.addProperty("today", str(c, "today", "0.00"));
            result.addProperty("invitees", invitees);
            return ok(result);
        });
        // An agreement's text (CommonService.getCommonAgreement), as html.
        s.on("GET", "/app/v2/common/agreement", r -> {
            JsonObject a = agreement(r.param("key", ""));
            if (a == null) return fail(FAILED, "协议不存在");
            JsonObject result = new JsonObject();
            result.addProperty("type", "html");
            result.addProperty("agreement", str(a, "content", ""));
            return ok(result);
        });
        // Page reports (ReportService.report): kept in order.
        s.on("POST", "/app/v1/report/event", r -> {
            if (r.json == null || !r.json.isJsonObject()) return fail(FAILED, "参数错误");
            arr(s.state, "reports").add(r.json);
            return ok(null);
        });
        // A picked photo (CommonService.uploadAiImage, multipart part "pic"): kept and served
        // under /files/.
        s.on("POST", "/app/v2/common/uploadAiImage", r -> {
            JsonObject u = s.userOf(r);
            if (u == null) return fail(NOT_LOGGED_IN, "请先登录");
            Object[] pic = part(r, "pic");
            if (pic == null || ((byte[]) pic[1]).length == 0) return fail(FAILED, "请选择图片");
            String id = UUID.randomUUID().toString().replace("-", "");
            JsonObject up = new JsonObject();
            up.addProperty("id", id);
            up.addProperty("userId", str(u, "userId", ""));
            up.addProperty("name", (String) pic[0]);
            up.addProperty("size", ((byte[]) pic[1]).length);
            up.addProperty("data", Base64.getEncoder().encodeToString((byte[]) pic[1]));
            arr(s.state, "uploads").add(up);
            JsonObject result = new JsonObject();
            result.addProperty("url", s.baseUrl() + "files/" + id);
            return ok(result);
        });
        // The files uploaded or seeded ("uploads": id, name, data in base64).
        s.raw("/files/", r -> {
            String id = r.path.substring("/files/".length());
            for (JsonElement e : arr(s.state, "uploads")) {
                JsonObject up = e.getAsJsonObject();
                if (id.equals(str(up, "id", null))) {
                    String name = str(up, "name", "");
                    String type = name.endsWith(".png") ? "image/png" : name.endsWith(".jpg") || name.endsWith(".jpeg")
                            ? "image/jpeg" : "application/octet-stream";
                    return new StandInServer.Raw(type, Base64.getDecoder().decode(str(up, "data", "")));
                }
            }
            return null;
        });
        // Temporary COS credentials for the signed-in user, good for 30 minutes.
        s.on("GET", "/app/v2/common/cos/tmpSecret", r -> {
            if (s.userOf(r) == null) return fail(NOT_LOGGED_IN, "请先登录");
            JsonObject result = new JsonObject();
            result.addProperty("tmpSecretId", UUID.randomUUID().toString().replace("-", ""));
            result.addProperty("tmpSecretKey", UUID.randomUUID().toString().replace("-", ""));
            result.addProperty("sessionToken", UUID.randomUUID().toString());
            result.addProperty("expiredTime", System.currentTimeMillis() / 1000 + 1800);
            return ok(result);
        });
        // The object key a COS upload goes to: the user's folder, a new name, the extension asked.
        s.on("GET", "/app/v2/common/cos/fileKey", r -> {
            JsonObject u = s.userOf(r);
            if (u == null) return fail(NOT_LOGGED_IN, "请先登录");
            String ext = r.param("fileExtension", "").replaceAll("[^A-Za-z0-9]", "");
            String key = "material/" + str(u, "userId", "") + "/" + UUID.randomUUID().toString().replace("-", "")
                    + (ext.isEmpty() ? "" : "." + ext);
            arr(s.state, "cosKeys").add(key);
            JsonObject result = new JsonObject();
            result.addProperty("fileKey", key);
            return ok(result);
        });
        // The safety check of a task (taskId, result 1 passed / 0 failed): code 0 passes; a failure
        // asks again (1) until the third, which ends the check (2).
        s.on("POST", "/app/v2/common/safeCheck", r -> {
            JsonObject u = s.userOf(r);
            if (u == null) return fail(NOT_LOGGED_IN, "请先登录");
            String taskId = r.param("taskId", "");
            JsonObject checks = obj(s.state, "safeChecks");
            String key = str(u, "userId", "") + ":" + taskId;
            int fails = checks.has(key) ? checks.get(key).getAsInt() : 0;
            JsonObject result = new JsonObject();
            if ("1".equals(r.param("result", "0"))) {
                checks.remove(key);
                result.addProperty("code", 0);
                result.addProperty("msg", "验证通过");
            } else if (++fails >= 3) {
                checks.remove(key);
                result.addProperty("code", 2);
                result.addProperty("msg", "验证失败次数过多，请稍后再试");
            } else {
                checks.addProperty(key, fails);
                result.addProperty("code", 1);
                result.addProperty("msg", "验证失败，请重试");
            }
            return ok(result);
        });
        // The rewarded ad of an ad channel (CommonService.getAdvertiseBean).
        s.on("GET", "/app/v2/common/advertise", r -> {
            JsonObject ad = obj(s.state, "inspireAds").getAsJsonObject(r.param("channelId", ""));
            if (ad == null) return fail(FAILED, "暂无广告");
            JsonObject result = new JsonObject();
            result.add("adConfig", ad);
            return ok(result);
        });
        // The invite-code popup (CommonService.inviteDialogInfo): shown to a signed-in user whom
        // nobody invited yet.
        s.on("GET", "/app/v2/common/invitePopup", r -> {
            JsonObject u = s.userOf(r);
            if (u == null) return fail(NOT_LOGGED_IN, "请先登录");
            JsonObject popup = obj(s.state, "invitePopup").deepCopy();
            popup.addProperty("isShow", str(u, "invitedBy", "").isEmpty() ? 1 : 0);
            return ok(popup);
        });
    }
}
