// Stand-in for the app's backend: the integrity-score endpoints (MyIntegrityActivity and its tabs).
// The state's "integrity" object holds, per user, the score changes (each with its month "yyyyMM",
// category, title, points and time); the month's and the total score, their ranks
// among the users, the make-up of a score and the pages of changes are worked out from them.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.StandInServer.FAILED;
import static backend.StandInServer.NOT_LOGGED_IN;
import static backend.StandInServer.fail;
import static backend.StandInServer.ok;

public final class IntegrityRoutes {
    private static final int PAGE_SIZE = 10;
    private final StandInServer s;

    private IntegrityRoutes(StandInServer s) {
        this.s = s;
    }

    public static IntegrityRoutes install(StandInServer s) {
        IntegrityRoutes t = new IntegrityRoutes(s);
        t.routes();
        return t;
    }

    private JsonObject integrity() {
        JsonObject m = s.state.getAsJsonObject("integrity");
        if (m == null) {
            m = new JsonObject();
            s.state.add("integrity", m);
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

    private static JsonObject obj(JsonObject parent, String name) {
        JsonObject o = parent.getAsJsonObject(name);
        if (o == null) {
            o = new JsonObject();
            parent.add(name, o);
        }
        return o;
    }

    private static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** The user's part of the integrity state. */
    private JsonObject of(String userId) {
        return obj(obj(integrity(), "byUser"), userId);
    }

    /** The user's changes of the month (null: of every month). */
    private List<JsonObject> changes(String userId, String month) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : arr(of(userId), "changes")) {
            JsonObject c = e.getAsJsonObject();
            if (month == null || month.equals(str(c, "month"))) out.add(c);
        }
        return out;
    }

    private static int sum(List<JsonObject> changes) {
        int total = 0;
        for (JsonObject c : changes) total += c.get("score").getAsInt();
        return total;
    }

    /** 1 + the number of users whose score (of the month, or total) is above the user's. */
    private int rank(String userId, String month) {
        int mine = sum(changes(userId, month));
        int rank = 1;
        for (String other : obj(integrity(), "byUser").keySet()) {
            if (!other.equals(userId) && sum(changes(other, month)) > mine) rank++;
        }
        return rank;
    }

    private static String signed(int score) {
        return score > 0 ? "+" + score : String.valueOf(score);
    }

    private void routes() {
        // The head of a month: the month's and the total score with their ranks (a month without
        // changes has no rank), the rankings' links and the explanation.
        s.on("GET", "/app/v1/honesty/detailCommon", r -> {
            JsonObject u = s.userOf(r);
            if (u == null) return fail(NOT_LOGGED_IN, "请先登录");
            String id = u.get("userId").getAsString();
            String month = r.param("month", "");
            JsonObject bean = new JsonObject();
            List<JsonObject> ofMonth = changes(id, month);
            bean.addProperty("monthScore", String.valueOf(sum(ofMonth)));
            bean.addProperty("monthRank", ofMonth.isEmpty() ? "" : String.valueOf(rank(id, month)));
            bean.addProperty("monthLink", str(integrity(), "monthLink"));
            bean.addProperty("totalScore", String.valueOf(sum(changes(id, null))));
            bean.addProperty("totalRank", String.valueOf(rank(id, null)));
            bean.addProperty("totalLink", str(integrity(), "totalLink"));
            bean.addProperty("instruction", str(integrity(), "instruction"));
            return ok(bean);
        });
        // The make-up of the month's (type 1) or the total (type 2) score: one part per category
        // with its points, made of the points of each title in it.
        s.on("GET", "/app/v1/honesty/constitute", r -> {
            JsonObject u = s.userOf(r);
            if (u == null) return fail(NOT_LOGGED_IN, "请先登录");
            String type = r.param("type", "1");
            if (!type.equals("1") && !type.equals("2")) return fail(FAILED, "参数错误");
            List<JsonObject> changes = changes(u.get("userId").getAsString(), type.equals("1") ? r.param("month", "") : null);
            Map<String, Map<String, Integer>> parts = new LinkedHashMap<>();
            for (JsonObject c : changes) {
                parts.computeIfAbsent(str(c, "category"), k -> new LinkedHashMap<>())
                        .merge(str(c, "title"), c.get("score").getAsInt(), Integer::sum);
            }
            JsonArray list = new JsonArray();
            for (Map.Entry<String, Map<String, Integer>> part : parts.entrySet()) {
                JsonObject node = new JsonObject();
                JsonArray children = new JsonArray();
                int total = 0;
                for (Map.Entry<String, Integer> t : part.getValue().entrySet()) {
                    JsonObject child = new JsonObject();
                    child.addProperty("name", t.getKey());
                    child.addProperty("score", signed(t.getValue()));
                    children.add(child);
                    total += t.getValue();
                }
                node.addProperty("name", part.getKey());
                node.addProperty("score", signed(total));
                node.add("childList", children);
                list.add(node);
            }
            JsonObject bean = new JsonObject();
            bean.addProperty("title", type.equals("1") ? "本月诚信分构成" : "总诚信分构成");
            bean.add("list", list);
            return ok(bean);
        });
        // A page of the month's changes, newest first ("wp": offset of the first row).
        s.on("GET", "/app/v1/honesty/detailList", r -> {
            JsonObject u = s.userOf(r);
            if (u == null) return fail(NOT_LOGGED_IN, "请先登录");
            List<JsonObject> changes = changes(u.get("userId").getAsString(), r.param("month", ""));
            changes.sort((a, b) -> str(b, "time").compareTo(str(a, "time")));
            int from;
            try {
                from = r.param("wp", "").isEmpty() ? 0 : Math.max(0, Integer.parseInt(r.param("wp", "0")));
            } catch (NumberFormatException e) {
                from = 0;
            }
            int to = Math.min(changes.size(), from + PAGE_SIZE);
            JsonArray list = new JsonArray();
            for (int i = from; i < to; i++) {
                JsonObject c = changes.get(i);
                JsonObject row = new JsonObject();
                row.addProperty("title", str(c, "title"));
                row.addProperty("score", signed(c.get("score").getAsInt()));
                row.addProperty("time", str(c, "time"));
                list.add(row);
            }
            JsonObject page = new JsonObject();
            page.add("list", list);
            page.addProperty("wp", String.valueOf(to));
            page.addProperty("isEnd", to >= changes.size());
            return ok(page);
        });
        // The ways to raise the score.
        s.on("GET", "/app/v1/honesty/riseList", r -> {
            if (s.userOf(r) == null) return fail(NOT_LOGGED_IN, "请先登录");
            JsonObject bean = new JsonObject();
            bean.add("list", arr(integrity(), "rise").deepCopy());
            return ok(bean);
        });
    }
}
