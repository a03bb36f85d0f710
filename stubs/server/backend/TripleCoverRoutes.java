// Stand-in for the app's backend, three-grid cover part (see StandInServer): the cover maker's home
// (its banner picture and link, and whether the signed-in user may make another cover today) and
// the finished covers. Each endpoint answers from the server's in-memory state (seed.json
// "tripleCover") and the request; a finished cover is kept. State kept in "tripleCover": "cover"
// and "link" (the banner), "dailyLimit" (covers a user may make a day), "limitMessage" (shown when
// the day's covers are made) and "finished" (userId, splitNum, date).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;

import static backend.StandInServer.FAILED;
import static backend.StandInServer.NOT_LOGGED_IN;
import static backend.StandInServer.fail;
import static backend.StandInServer.ok;

public final class TripleCoverRoutes {

    private final StandInServer s;

    private TripleCoverRoutes(StandInServer s) {
        this.s = s;
    }

    /** Adds the three-grid cover endpoints to the server. */
    public static TripleCoverRoutes install(StandInServer s) {
        TripleCoverRoutes t = new TripleCoverRoutes(s);
        t.routes();
        return t;
    }

    JsonObject cover() {
        JsonObject c = s.state.getAsJsonObject("tripleCover");
        if (c == null) {
            c = new JsonObject();
            s.state.add("tripleCover", c);
        }
        return c;
    }

    JsonArray finished() {
        JsonArray a = cover().getAsJsonArray("finished");
        if (a == null) {
            a = new JsonArray();
            cover().add("finished", a);
        }
        return a;
    }

    /** Whether the user made all of today's covers. */
    boolean limited(JsonObject user) {
        String today = LocalDate.now().toString();
        int made = 0;
        for (JsonElement e : finished()) {
            JsonObject f = e.getAsJsonObject();
            if (f.get("userId").getAsString().equals(user.get("userId").getAsString()) && today.equals(f.get("date").getAsString())) made++;
        }
        JsonElement limit = cover().get("dailyLimit");
        return limit != null && made >= limit.getAsInt();
    }

    String limitMessage() {
        JsonElement m = cover().get("limitMessage");
        return m == null ? "" : m.getAsString();
    }

    private void routes() {
        s.on("GET", "/api/v1/triple/cover/home", r -> {
            JsonObject u = s.userOf(r);
            if (u == null) return fail(NOT_LOGGED_IN, "请先登录");
            JsonObject result = new JsonObject();
            result.add("cover", cover().get("cover"));
            result.add("link", cover().get("link"));
            boolean limited = limited(u);
            result.addProperty("isLimit", limited);
            if (limited) result.addProperty("message", limitMessage());
            return ok(result);
        });
        // A cover cut into splitNum pieces (2, 3, 4 or 6) and saved by the user.
        s.on("POST", "/api/v1/triple/cover/finish", r -> {
            JsonObject u = s.userOf(r);
            if (u == null) return fail(NOT_LOGGED_IN, "请先登录");
            String splitNum = r.param("splitNum", "");
            if (!splitNum.matches("[2346]")) return fail(FAILED, "分割数量错误");
            if (limited(u)) return fail(FAILED, limitMessage());
            JsonObject f = new JsonObject();
            f.add("userId", u.get("userId"));
            f.addProperty("splitNum", Integer.parseInt(splitNum));
            f.addProperty("date", LocalDate.now().toString());
            finished().add(f);
            return ok(null);
        });
    }
}
