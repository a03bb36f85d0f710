// Stand-in for the app's backend: the text-recognition endpoints (OrcService) of the Mine part.
// A picture's text is read from the picture itself (its PNG text chunks or JPEG comment); a video
// frame's text from the video's timed captions in the server's state.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.InflaterInputStream;

import static backend.StandInServer.FAILED;
import static backend.StandInServer.NOT_LOGGED_IN;
import static backend.StandInServer.fail;
import static backend.StandInServer.ok;

public final class OcrRoutes {
    private final StandInServer s;

    private OcrRoutes(StandInServer s) {
        this.s = s;
    }

    public static OcrRoutes install(StandInServer s) {
        OcrRoutes o = new OcrRoutes(s);
        o.routes();
        return o;
    }

    private JsonObject ocr() {
        JsonObject m = s.state.getAsJsonObject("ocr");
        if (m == null) {
            m = new JsonObject();
            s.state.add("ocr", m);
        }
        return m;
    }

    private JsonArray arr(String name) {
        JsonArray a = ocr().getAsJsonArray(name);
        if (a == null) {
            a = new JsonArray();
            ocr().add(name, a);
        }
        return a;
    }

    /** The text a picture carries: PNG tEXt/zTXt/iTXt chunks, or JPEG COM segments. */
    static String textOf(byte[] img) {
        List<String> lines = new ArrayList<>();
        try {
            if (img.length > 8 && (img[0] & 0xff) == 0x89 && img[1] == 'P' && img[2] == 'N' && img[3] == 'G') {
                DataInputStream in = new DataInputStream(new ByteArrayInputStream(img, 8, img.length - 8));
                while (in.available() > 12) {
                    int len = in.readInt();
                    byte[] t = new byte[4];
                    in.readFully(t);
                    byte[] data = new byte[len];
                    in.readFully(data);
                    in.readInt();
                    String type = new String(t, StandardCharsets.ISO_8859_1);
                    int nul = indexOf(data, 0, (byte) 0);
                    if (nul < 0) continue;
                    if (type.equals("tEXt")) {
                        lines.add(new String(data, nul + 1, data.length - nul - 1, StandardCharsets.ISO_8859_1));
                    } else if (type.equals("zTXt")) {
                        lines.add(new String(inflate(data, nul + 2), StandardCharsets.ISO_8859_1));
                    } else if (type.equals("iTXt")) {
                        boolean compressed = data[nul + 1] != 0;
                        int lang = indexOf(data, nul + 3, (byte) 0);
                        int key = indexOf(data, lang + 1, (byte) 0);
                        byte[] text = java.util.Arrays.copyOfRange(data, key + 1, data.length);
                        lines.add(new String(compressed ? inflate(text, 0) : text, StandardCharsets.UTF_8));
                    }
                    if (type.equals("IEND")) break;
                }
            } else if (img.length > 4 && (img[0] & 0xff) == 0xff && (img[1] & 0xff) == 0xd8) {
                int i = 2;
                while (i + 4 <= img.length && (img[i] & 0xff) == 0xff) {
                    int marker = img[i + 1] & 0xff;
                    int len = ((img[i + 2] & 0xff) << 8) | (img[i + 3] & 0xff);
                    if (marker == 0xfe) lines.add(new String(img, i + 4, len - 2, StandardCharsets.UTF_8));
                    if (marker == 0xda) break;
                    i += 2 + len;
                }
            }
        } catch (IOException | RuntimeException e) {
            // A damaged picture yields the text read so far.
        }
        return String.join("\n", lines);
    }

    private static int indexOf(byte[] b, int from, byte v) {
        for (int i = from; i < b.length; i++) if (b[i] == v) return i;
        return -1;
    }

    private static byte[] inflate(byte[] b, int from) throws IOException {
        try (InflaterInputStream in = new InflaterInputStream(new ByteArrayInputStream(b, from, b.length - from))) {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
            return out.toByteArray();
        }
    }

    /** A new recognition job of the user with the given text; code 0 = done. */
    private JsonObject job(JsonObject u, String text) {
        JsonArray jobs = arr("jobs");
        JsonObject j = new JsonObject();
        j.addProperty("id", jobs.size() + 1);
        j.addProperty("userId", u.get("userId").getAsString());
        j.addProperty("content", text);
        j.addProperty("code", text.isEmpty() ? 2 : 0);
        if (text.isEmpty()) j.addProperty("message", "未识别到文字");
        jobs.add(j);
        return j;
    }

    private JsonObject jobOf(JsonObject u, String id) {
        for (JsonElement e : arr("jobs")) {
            JsonObject j = e.getAsJsonObject();
            if (j.get("id").getAsString().equals(id) && j.get("userId").getAsString().equals(u.get("userId").getAsString())) return j;
        }
        return null;
    }

    private JsonObject videoOf(String key, String value) {
        for (JsonElement e : arr("videos")) {
            JsonObject v = e.getAsJsonObject();
            if (v.has(key) && v.get(key).getAsString().equals(value)) return v;
        }
        return null;
    }

    private void routes() {
        s.on("POST", "/app/v1/ocr/photo", r -> {
            JsonObject u = s.userOf(r);
            if (u == null) return fail(NOT_LOGGED_IN, "请先登录");
            Object[] pic = WebRoutes.part(r, "pic");
            if (pic == null) return fail(FAILED, "请选择图片");
            JsonObject j = job(u, textOf((byte[]) pic[1]));
            JsonObject res = new JsonObject();
            res.addProperty("code", 0);
            res.addProperty("id", j.get("id").getAsInt());
            return ok(res);
        });
        StandInServer.Handler status = r -> {
            JsonObject u = s.userOf(r);
            if (u == null) return fail(NOT_LOGGED_IN, "请先登录");
            JsonObject j = jobOf(u, r.param("id", ""));
            if (j == null) return fail(FAILED, "识别记录不存在");
            JsonObject res = j.deepCopy();
            res.remove("userId");
            return ok(res);
        };
        s.on("GET", "/app/v1/ocr/photo/status", status);
        s.on("GET", "/app/v1/ocr/video/status", status);
        s.on("GET", "/app/v1/ocr/history", r -> {
            JsonObject u = s.userOf(r);
            if (u == null) return fail(NOT_LOGGED_IN, "请先登录");
            JsonArray list = new JsonArray();
            for (JsonElement e : arr("jobs")) {
                JsonObject j = e.getAsJsonObject();
                if (j.get("userId").getAsString().equals(u.get("userId").getAsString()) && j.get("code").getAsInt() == 0) {
                    JsonObject o = new JsonObject();
                    o.add("id", j.get("id"));
                    o.add("content", j.get("content"));
                    list.add(o);
                }
            }
            return ok(list);
        });
        s.on("POST", "/app/v1/ocr/history/delete", r -> {
            JsonObject u = s.userOf(r);
            if (u == null) return fail(NOT_LOGGED_IN, "请先登录");
            JsonObject j = jobOf(u, r.param("id", ""));
            if (j == null) return fail(FAILED, "识别记录不存在");
            arr("jobs").remove(j);
            return ok(null);
        });
        s.on("GET", "/app/v1/ocr/video/platforms", r -> ok(arr("platforms")));
        s.on("GET", "/app/v1/ocr/video/url", r -> {
            if (s.userOf(r) == null) return fail(NOT_LOGGED_IN, "请先登录");
            JsonObject v = videoOf("link", r.param("link", "").trim());
            if (v == null) return fail(FAILED, "无效视频链接");
            JsonObject res = new JsonObject();
            res.addProperty("code", 0);
            res.add("videoId", v.get("videoId"));
            res.add("videoPlayUrl", v.get("videoPlayUrl"));
            return ok(res);
        });
        s.on("GET", "/app/v1/ocr/video/detail", r -> {
            if (s.userOf(r) == null) return fail(NOT_LOGGED_IN, "请先登录");
            JsonObject v = videoOf("videoId", r.param("videoId", ""));
            if (v == null) return fail(FAILED, "无效视频信息");
            JsonObject res = new JsonObject();
            res.addProperty("code", 0);
            res.add("videoId", v.get("videoId"));
            res.add("videoPlayUrl", v.get("videoPlayUrl"));
            return ok(res);
        });
        // The caption showing at the given second: the last one that starts at or before it.
        s.on("POST", "/app/v1/ocr/video/frame", r -> {
            JsonObject u = s.userOf(r);
            if (u == null) return fail(NOT_LOGGED_IN, "请先登录");
            JsonObject res = new JsonObject();
            JsonObject v = videoOf("videoId", r.param("videoId", ""));
            double second;
            try {
                second = Double.parseDouble(r.param("second", ""));
            } catch (NumberFormatException e) {
                second = -1;
            }
            if (v == null) {
                res.addProperty("code", 2);
            } else if (second < 0) {
                res.addProperty("code", 3);
            } else {
                String text = "";
                for (JsonElement e : v.getAsJsonArray("captions")) {
                    JsonObject c = e.getAsJsonObject();
                    if (c.get("at").getAsDouble() <= second) text = c.get("text").getAsString();
                }
                res.addProperty("code", 0);
                res.addProperty("id", job(u, text).get("id").getAsInt());
            }
            return ok(res);
        });
    }
}
