// Stand-in for the app's backend, search part (see StandInServer): hot search terms, search results
// by type (authors 1, videos 2, music 3, topics 4; no type: the first type with results), and
// adding an influencer by the link of their profile. Answers from the server's in-memory state and
// changes it. State kept in the server's JSON: "search" with "hot" (the hot terms), "authors",
// "videos", "music", "topics" (what can be found), "categories" (matched categories with their
// keywords) and "profiles" (the influencer profiles a link can name); on each user "collected"
// (the secUids the user added).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static backend.StandInServer.FAILED;
import static backend.StandInServer.NOT_LOGGED_IN;
import static backend.StandInServer.fail;
import static backend.StandInServer.ok;

public final class SearchRoutes {

    static final int PAGE_SIZE = 10;
    /** The lists searched for each type, in type order ("1" to "4"), and the fields matched. */
    static final String[] LISTS = {"authors", "videos", "music", "topics"};
    static final String[][] FIELDS = {{"nickname", "dyId"}, {"title"}, {"title", "author"}, {"title"}};

    private final StandInServer s;

    private SearchRoutes(StandInServer s) {
        this.s = s;
    }

    /** Adds the search endpoints to the server. */
    public static SearchRoutes install(StandInServer s) {
        SearchRoutes m = new SearchRoutes(s);
        m.routes();
        return m;
    }

    private JsonObject search() {
        JsonObject m = s.state.getAsJsonObject("search");
        if (m == null) {
            m = new JsonObject();
            s.state.add("search", m);
        }
        return m;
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
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? def : e.getAsString();
    }

    /** The rows of list index t whose fields hold the keyword (case-insensitive). */
    private List<JsonObject> matches(int t, String keyword) {
        List<JsonObject> found = new ArrayList<>();
        String k = keyword.toLowerCase();
        for (JsonElement e : arr(search(), LISTS[t])) {
            JsonObject row = e.getAsJsonObject();
            for (String f : FIELDS[t]) {
                if (str(row, f, "").toLowerCase().contains(k)) {
                    found.add(row);
                    break;
                }
            }
        }
        return found;
    }

    private JsonObject matchedCategory(String keyword) {
        for (JsonElement e : arr(search(), "categories")) {
            JsonObject c = e.getAsJsonObject();
            for (JsonElement w : arr(c, "keywords")) {
                if (keyword.contains(w.getAsString())) {
                    JsonObject m = new JsonObject();
                    m.addProperty("id", c.get("id").getAsInt());
                    m.addProperty("name", str(c, "name", ""));
                    m.addProperty("link", str(c, "link", ""));
                    return m;
                }
            }
        }
        return null;
    }

    private JsonArray collected(JsonObject u) {
        return arr(u, "collected");
    }

    private void routes() {
        // The hot search terms.
        s.on("GET", "/app/v2/search/hot", r -> {
            JsonObject result = new JsonObject();
            result.add("list", arr(search(), "hot"));
            return ok(result);
        });
        // One page of results of a type for the keyword; without a type, the first type that has
        // results (its rows and type are returned; no type has results: an empty list).
        s.on("GET", "/app/v2/search/result", r -> {
            String keyword = r.param("keyword", "").trim();
            if (keyword.isEmpty()) return fail(FAILED, "请输入搜索内容");
            String bizType = r.param("bizType", "");
            int t = -1;
            if (bizType.isEmpty()) {
                for (int i = 0; i < LISTS.length; i++) {
                    if (!matches(i, keyword).isEmpty()) {
                        t = i;
                        break;
                    }
                }
            } else {
                try {
                    t = Integer.parseInt(bizType) - 1;
                } catch (NumberFormatException e) {
                    return fail(FAILED, "未知的搜索类型");
                }
                if (t < 0 || t >= LISTS.length) return fail(FAILED, "未知的搜索类型");
            }
            List<JsonObject> all = t < 0 ? new ArrayList<>() : matches(t, keyword);
            int from;
            try {
                from = Integer.parseInt(r.param("wp", "0").isEmpty() ? "0" : r.param("wp", "0"));
            } catch (NumberFormatException e) {
                from = 0;
            }
            JsonArray page = new JsonArray();
            for (int i = Math.max(from, 0); i < Math.min(all.size(), from + PAGE_SIZE); i++) page.add(all.get(i));
            JsonObject result = new JsonObject();
            result.add("list", page);
            result.addProperty("wp", String.valueOf(from + page.size()));
            result.addProperty("isEnd", from + page.size() >= all.size());
            result.addProperty("count", all.size());
            result.addProperty("type", String.valueOf(t < 0 ? 1 : t + 1));
            JsonObject category = matchedCategory(keyword);
            if (category != null) result.add("matchedCategory", category);
            return ok(result);
        });
        // The influencer whose profile the link names; id is the user's collection number of
        // them (0: not collected yet).
        s.on("GET", "/app/v2/search/userByLink", r -> {
            JsonObject u = s.userOf(r);
            if (u == null) return fail(NOT_LOGGED_IN, "请先登录");
            String link = r.param("link", "").trim();
            JsonArray list = new JsonArray();
            for (JsonElement e : arr(search(), "profiles")) {
                JsonObject p = e.getAsJsonObject();
                if (!link.isEmpty() && link.contains(str(p, "link", "\u0000"))) {
                    JsonObject item = p.deepCopy();
                    int index = collected(u).contains(p.get("secUid")) ? indexOf(collected(u), p.get("secUid")) + 1 : 0;
                    item.addProperty("id", index);
                    list.add(item);
                }
            }
            JsonObject result = new JsonObject();
            result.add("list", list);
            return ok(result);
        });
        // Adds the influencer secUid to the user's collected influencers.
        s.on("POST", "/app/v2/search/collectUser", r -> {
            JsonObject u = s.userOf(r);
            if (u == null) return fail(NOT_LOGGED_IN, "请先登录");
            String secUid = r.param("secUid", "");
            JsonObject profile = null;
            for (JsonElement e : arr(search(), "profiles")) {
                if (secUid.equals(str(e.getAsJsonObject(), "secUid", ""))) profile = e.getAsJsonObject();
            }
            if (profile == null) return fail(FAILED, "达人不存在");
            if (collected(u).contains(profile.get("secUid"))) return fail(FAILED, "该达人已收录");
            collected(u).add(secUid);
            return ok(null);
        });
    }

    private static int indexOf(JsonArray a, JsonElement e) {
        for (int i = 0; i < a.size(); i++) {
            if (a.get(i).equals(e)) return i;
        }
        return -1;
    }
}
