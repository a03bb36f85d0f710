// Stand-in for the app's backend: the teleprompter's read-aloud audio, the video-text extraction
// and the watermark removal. The data lives in the state's "videoTools" object (seeded from
// seed.json): the video hosts and platforms taken, the videos the stand-in knows (their text, clean
// video, cover, title) and the tasks and audios made. A task moves one step on at each poll and is
// done after STEPS polls; a video it does not know fails then.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;

import static backend.StandInServer.FAILED;
import static backend.StandInServer.fail;
import static backend.StandInServer.ok;

public final class VideoToolRoutes {
    /** Polls a task takes to finish. */
    static final int STEPS = 2;
    /** The error of a link whose platform is not taken (the watermark page shows it in place). */
    static final int UNSUPPORTED_LINK = 27002;
    /** Characters read aloud in a second at speed 1.0. */
    private static final double CHARS_PER_SECOND = 4.0;
    private static final int SAMPLE_RATE = 8000;
    private final StandInServer s;

    private VideoToolRoutes(StandInServer s) {
        this.s = s;
    }

    public static VideoToolRoutes install(StandInServer s) {
        VideoToolRoutes t = new VideoToolRoutes(s);
        t.routes();
        return t;
    }

    private JsonObject tools() {
        JsonObject m = s.state.getAsJsonObject("videoTools");
        if (m == null) {
            m = new JsonObject();
            s.state.add("videoTools", m);
        }
        return m;
    }

    private static JsonArray arr(JsonObject parent, String name) {
        JsonArray a = parent.getAsJsonArray(name);
        if (a == null) {
            a = new JsonArray();
            parent.add(name, a);
        }
        return a;
    }

    private static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private int nextId() {
        JsonObject t = tools();
        int next = t.has("nextId") ? t.get("nextId").getAsInt() : 1;
        t.addProperty("nextId", next + 1);
        return next;
    }

    private void routes() {
        // The script read aloud: its length at the speed asked gives the audio's seconds.
        s.on("GET", "/app/v1/prompter/prompter", r -> {
            String content = r.param("content", "").trim();
            if (content.isEmpty()) return fail(FAILED, "请输入提词内容");
            double speed;
            try {
                speed = Double.parseDouble(r.param("speed", "1.0"));
            } catch (NumberFormatException e) {
                speed = 1.0;
            }
            if (speed <= 0) speed = 1.0;
            int seconds = (int) Math.max(1, Math.ceil(content.length() / (CHARS_PER_SECOND * speed)));
            JsonObject audio = new JsonObject();
            String id = "a" + nextId();
            audio.addProperty("id", id);
            audio.addProperty("content", content);
            audio.addProperty("mode", r.param("mode", "1"));
            audio.addProperty("speed", speed);
            audio.addProperty("seconds", seconds);
            arr(tools(), "audios").add(audio);
            JsonObject result = new JsonObject();
            result.addProperty("audioUrl", s.baseUrl() + "app/v1/prompter/audio?id=" + id);
            result.addProperty("duration", seconds);
            return ok(result);
        });
        // The audio itself: as many seconds of (silent) sound as the read-aloud takes.
        s.raw("/app/v1/prompter/audio", r -> {
            JsonObject audio = find(arr(tools(), "audios"), "id", r.param("id", ""));
            return audio == null ? new StandInServer.Raw("audio/wav", null)
                    : new StandInServer.Raw("audio/wav", wav(audio.get("seconds").getAsInt()));
        });
        taskRoutes("/app/v1/video_text", "text");
        taskRoutes("/app/v1/watermark", "watermark");
        s.on("GET", "/app/v1/watermark/domains", r -> ok(arr(tools(), "hosts").deepCopy()));
        s.on("GET", "/app/v1/watermark/platforms", r -> ok(arr(tools(), "platforms").deepCopy()));
        s.on("GET", "/app/v1/video_text/banner", r -> banners("extract"));
        s.on("GET", "/app/v1/common/banner_resource", r -> banners(r.param("id", "")));
    }

    private StandInServer.Reply banners(String key) {
        JsonObject b = tools().getAsJsonObject("banners");
        JsonObject result = new JsonObject();
        result.add("list", b != null && b.has(key) ? b.get(key).deepCopy() : new JsonArray());
        return ok(result);
    }

    /** Submit (video text) or start (watermark), status, cancel. */
    private void taskRoutes(String base, String kind) {
        s.on("POST", base + ("text".equals(kind) ? "/submit" : "/start"), r -> {
            String link = r.param("link", "").trim();
            if (link.isEmpty()) return fail(FAILED, "请输入视频链接");
            if (!taken(link)) return fail(UNSUPPORTED_LINK, "暂不支持该平台的链接");
            JsonObject task = new JsonObject();
            task.addProperty("taskId", ("text".equals(kind) ? "vt" : "wm") + nextId());
            task.addProperty("kind", kind);
            task.addProperty("link", link);
            task.addProperty("polls", 0);
            task.addProperty("cancelled", false);
            arr(tools(), "tasks").add(task);
            JsonObject result = new JsonObject();
            result.addProperty("taskId", str(task, "taskId"));
            result.addProperty("needSecond", STEPS);
            return ok(result);
        });
        s.on("GET", base + "/status", r -> {
            JsonObject task = find(arr(tools(), "tasks"), "taskId", r.param("taskId", ""));
            JsonObject result = new JsonObject();
            if (task == null || !kind.equals(str(task, "kind"))) {
                result.addProperty("status", 0);
                return ok(result);
            }
            if (task.get("cancelled").getAsBoolean()) {
                result.addProperty("status", 2);
                return ok(result);
            }
            int polls = Math.min(STEPS, task.get("polls").getAsInt() + 1);
            task.addProperty("polls", polls);
            int percentage = polls * 100 / STEPS;
            JsonObject video = video(str(task, "link"));
            if (percentage == 100 && video == null) {
                result.addProperty("status", 4);
                result.addProperty("failMessage", "text".equals(kind) ? "未识别到视频中的文字" : "未找到该视频");
                return ok(result);
            }
            result.addProperty("status", 1);
            result.addProperty("percentage", percentage);
            result.addProperty("needSecond", STEPS - polls);
            if (percentage == 100) {
                if ("text".equals(kind)) {
                    result.addProperty("result", str(video, "text"));
                } else {
                    result.addProperty("videoUrl", s.baseUrl() + str(video, "videoPath").replaceFirst("^/", ""));
                    result.addProperty("cover", str(video, "cover"));
                    result.addProperty("title", str(video, "title"));
                }
            }
            return ok(result);
        });
        s.on("POST", base + "/cancel", r -> {
            JsonObject task = find(arr(tools(), "tasks"), "taskId", r.param("taskId", ""));
            if (task == null) return fail(FAILED, "任务不存在");
            task.addProperty("cancelled", true);
            return ok(new JsonObject());
        });
    }

    /** Whether the text holds a link of a host taken. */
    private boolean taken(String link) {
        for (JsonElement h : arr(tools(), "hosts")) {
            if (link.contains(h.getAsString())) return true;
        }
        return false;
    }

    /** The known video whose link the text holds, or null. */
    private JsonObject video(String link) {
        for (JsonElement e : arr(tools(), "videos")) {
            JsonObject v = e.getAsJsonObject();
            if (!str(v, "link").isEmpty() && link.contains(str(v, "link"))) return v;
        }
        return null;
    }

    private static JsonObject find(JsonArray rows, String key, String value) {
        for (JsonElement e : rows) {
            if (value.equals(str(e.getAsJsonObject(), key))) return e.getAsJsonObject();
        }
        return null;
    }

    /** A WAV file of the given seconds of silence (8 kHz, 8-bit, mono). */
    private static byte[] wav(int seconds) {
        int n = SAMPLE_RATE * seconds;
        ByteArrayOutputStream out = new ByteArrayOutputStream(44 + n);
        out.writeBytes("RIFF".getBytes());
        le(out, 36 + n, 4);
        out.writeBytes("WAVEfmt ".getBytes());
        le(out, 16, 4);
        le(out, 1, 2);
        le(out, 1, 2);
        le(out, SAMPLE_RATE, 4);
        le(out, SAMPLE_RATE, 4);
        le(out, 1, 2);
        le(out, 8, 2);
        out.writeBytes("data".getBytes());
        le(out, n, 4);
        for (int i = 0; i < n; i++) out.write(128);
        return out.toByteArray();
    }

    private static void le(ByteArrayOutputStream out, int v, int bytes) {
        for (int i = 0; i < bytes; i++) out.write((v >> (8 * i)) & 0xFF);
    }
}
