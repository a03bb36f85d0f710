// Stand-in for the app's backend: the endpoints of the home tools (teleprompter banners, data
// rankings, hot material, account and video monitors, official accounts, an account's videos,
// account diagnosis and valuation, the banned-words check, share cards). The data lives in the
// state's "tools" object (seeded from seed.json); monitors, diagnoses and valuations are kept per
// signed-in user (the Mine tab's monitor lists, MineRoutes, read the same monitors).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

import static backend.StandInServer.FAILED;
import static backend.StandInServer.NOT_LOGGED_IN;
import static backend.StandInServer.fail;
import static backend.StandInServer.ok;

public final class ToolRoutes {
    private static final int PAGE_SIZE = 10;
    private final StandInServer s;

    private ToolRoutes(StandInServer s) {
        this.s = s;
    }

    public static ToolRoutes install(StandInServer s) {
        ToolRoutes t = new ToolRoutes(s);
        t.routes();
        return t;
    }

    private JsonObject tools() {
        JsonObject m = s.state.getAsJsonObject("tools");
        if (m == null) {
            m = new JsonObject();
            s.state.add("tools", m);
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

    private static int num(JsonObject o, String name) {
        JsonElement e = o.get(name);
        try {
            return e == null || e.isJsonNull() ? 0 : e.getAsInt();
        } catch (RuntimeException ex) {
            return 0;
        }
    }

    /** The number a count text holds ("12000", "+350"), 0 for none. */
    private static long longOf(String text) {
        String digits = text.replaceAll("\\D", "");
        return digits.isEmpty() ? 0L : Long.parseLong(digits);
    }

    /** The user's own part of the tools state (monitors, diagnoses, valuations), or null. */
    private JsonObject mine(StandInServer.Request r) {
        JsonObject u = s.userOf(r);
        if (u == null) return null;
        return obj(obj(tools(), "byUser"), u.get("userId").getAsString());
    }

    /** A page ("wp" = offset of the first row) of the rows that pass filter, in order. */
    private static JsonObject page(JsonArray rows, StandInServer.Request r, Predicate<JsonObject> filter,
                                   Comparator<JsonObject> order) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : rows) {
            JsonObject o = e.getAsJsonObject();
            if (filter.test(o)) all.add(o);
        }
        if (order != null) all.sort(order);
        int from = 0;
        try {
            from = Math.max(0, Integer.parseInt(r.param("wp", "0")));
        } catch (NumberFormatException ignored) {
            from = 0;
        }
        int to = Math.min(all.size(), from + PAGE_SIZE);
        JsonArray list = new JsonArray();
        for (int i = from; i < to; i++) list.add(all.get(i).deepCopy());
        JsonObject result = new JsonObject();
        result.add("list", list);
        result.addProperty("wp", String.valueOf(to));
        result.addProperty("isEnd", to >= all.size());
        return result;
    }

    /** The rows with their 1-based rank written in. */
    private static JsonArray ranked(JsonArray rows) {
        JsonArray out = new JsonArray();
        int i = 1;
        for (JsonElement e : rows) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            o.addProperty("rank", i++);
            out.add(o);
        }
        return out;
    }

    private void routes() {
        // Banners of a tool screen, by "type" (e.g. "prompter").
        s.on("GET", "/app/v1/common/banner", r -> {
            JsonObject result = new JsonObject();
            result.add("list", arr(obj(tools(), "banners"), r.param("type", "")).deepCopy());
            return ok(result);
        });
        // A share card by type (3 hot videos, 7 official accounts, 1 a star ranking's category).
        s.on("GET", "/app/v1/app_common/share", r -> {
            JsonObject card = obj(tools(), "shareCards").getAsJsonObject(r.param("type", ""));
            if (card == null) return fail(FAILED, "暂无分享内容");
            JsonObject answer = card.deepCopy();
            if (!r.param("categoryId", "").isEmpty()) {
                answer.addProperty("miniAppPath", str(answer, "miniAppPath") + "?menuId=" + r.param("menuId", "")
                        + "&categoryId=" + r.param("categoryId", ""));
            }
            return ok(answer);
        });
        // The data rankings' heads (IndexRankFragment): the first rows of each ranking.
        s.on("GET", "/app/v1/app_data/home", r -> {
            JsonObject t = tools();
            JsonObject result = new JsonObject();
            JsonObject stars = new JsonObject();
            JsonArray starRows = new JsonArray();
            for (JsonElement e : arr(t, "stars")) {
                if (starRows.size() >= 3) break;
                starRows.add(e.getAsJsonObject().deepCopy());
            }
            stars.add("list", starRows);
            result.add("hot_star_info", stars);
            JsonObject videos = new JsonObject();
            JsonArray videoRows = new JsonArray();
            int rank = 1;
            for (JsonElement e : arr(t, "hotVideos")) {
                if (videoRows.size() >= 6) break;
                JsonObject v = e.getAsJsonObject();
                JsonObject row = new JsonObject();
                row.addProperty("cover", str(v, "cover"));
                row.addProperty("rank", String.valueOf(rank++));
                row.addProperty("like_count", str(v, "like_count"));
                videoRows.add(row);
            }
            videos.add("list", videoRows);
            result.add("hot_video_info", videos);
            JsonObject challenges = new JsonObject();
            JsonArray challengeRows = new JsonArray();
            for (JsonElement e : arr(obj(t, "material"), "topic")) {
                if (challengeRows.size() >= 6) break;
                challengeRows.add(e.getAsJsonObject().deepCopy());
            }
            challenges.add("list", challengeRows);
            result.add("hot_challenge_info", challenges);
            result.addProperty("hot_star_link", "/bigGunRank/index");
            result.addProperty("hot_video_link", "/videoRank/index");
            result.addProperty("hot_challenge_link", "/hotMaterial/index");
            return ok(result);
        });
        // The hot video ranking, a page at a time.
        s.on("GET", "/app/v1/app_hot_video/index", r -> {
            JsonObject result = page(arr(tools(), "hotVideos"), r, o -> true, null);
            result.addProperty("formatData", str(tools(), "rankDate"));
            return ok(result);
        });
        // The star rankings: the rankings (menus), a ranking's categories, a page of a category.
        s.on("GET", "/app/v1/star_rank/menu", r -> {
            JsonObject result = new JsonObject();
            result.add("list", arr(tools(), "starMenus").deepCopy());
            return ok(result);
        });
        s.on("GET", "/app/v1/star_rank/category", r -> {
            int type = Integer.parseInt(r.param("type", "0"));
            JsonArray out = new JsonArray();
            for (JsonElement e : arr(tools(), "starCategories")) {
                if (num(e.getAsJsonObject(), "menuType") == type) out.add(e.getAsJsonObject().deepCopy());
            }
            return ok(out);
        });
        s.on("GET", "/app/v1/star_rank/index", r -> {
            String category = r.param("category", "0");
            int type = Integer.parseInt(r.param("type", "0"));
            // Ranked by follower growth (type 1) or by total likes (any other ranking).
            Comparator<JsonObject> order = type == 1
                    ? Comparator.comparingLong((JsonObject o) -> longOf(str(o, "fans_incr"))).reversed()
                    : Comparator.comparingLong((JsonObject o) -> longOf(str(o, "totalFavorited"))).reversed();
            List<JsonObject> sorted = new ArrayList<>();
            for (JsonElement e : arr(tools(), "stars")) {
                JsonObject o = e.getAsJsonObject();
                if ("0".equals(category) || category.equals(str(o, "categoryId"))) sorted.add(o);
            }
            sorted.sort(order);
            JsonArray rows = new JsonArray();
            for (JsonObject o : sorted) rows.add(o);
            JsonObject result = page(ranked(rows), r, o -> true, null);
            result.addProperty("createdDate", str(tools(), "rankDate"));
            return ok(result);
        });
        // Hot material: topics, hot videos, music; rankType/billboardType 2 or 6 sorts by rise.
        materialRoute("/app/v1/material/topic", "topic", "rankType");
        materialRoute("/app/v1/material/hot", "hot", "rankType");
        materialRoute("/app/v1/material/music", "music", "billboardType");
        // Official accounts.
        s.on("GET", "/app/v1/official/list", r -> {
            JsonObject result = new JsonObject();
            result.add("list", arr(tools(), "officials").deepCopy());
            return ok(result);
        });
        // An account's videos: promoted ones only (is_promotion 2) or all; sort 2 likes, 3/4
        // duration up/down, otherwise newest first (the seed's order).
        s.on("GET", "/app/v1/star/videos", r -> {
            String dyId = r.param("douyin_id", "");
            boolean promoted = "2".equals(r.param("is_promotion", "1"));
            int sort = Integer.parseInt(r.param("sort", "1"));
            Comparator<JsonObject> order = null;
            if (sort == 2) order = Comparator.comparingInt((JsonObject o) -> num(o, "digg_count")).reversed();
            else if (sort == 3) order = Comparator.comparingInt(o -> num(o, "seconds"));
            else if (sort == 4) order = Comparator.comparingInt((JsonObject o) -> num(o, "seconds")).reversed();
            return ok(page(arr(tools(), "starVideos"), r,
                    o -> dyId.equals(str(o, "dyId")) && (!promoted || num(o, "isPromotion") == 1), order));
        });
        monitorRoutes();
        diagnoseRoutes();
        // The banned-words check: the words of the asked types found in the text.
        s.on("POST", "/app/v1/banned_words/index", r -> {
            String text = r.param("words", "");
            List<String> types = java.util.Arrays.asList(r.param("type", "").split(","));
            JsonArray found = new JsonArray();
            for (JsonElement e : arr(tools(), "bannedWords")) {
                JsonObject w = e.getAsJsonObject();
                if (types.contains(String.valueOf(num(w, "type"))) && !str(w, "words").isEmpty()
                        && text.contains(str(w, "words"))) {
                    found.add(w.deepCopy());
                }
            }
            JsonObject result = new JsonObject();
            result.add("words", found);
            return ok(result);
        });
    }

    private void materialRoute(String path, String kind, String filterParam) {
        s.on("GET", path, r -> {
            String f = r.param(filterParam, "1");
            boolean byRise = "2".equals(f) || "6".equals(f);
            Comparator<JsonObject> order = byRise
                    ? Comparator.comparingInt((JsonObject o) -> num(o, "rise")).reversed() : null;
            List<JsonObject> sorted = new ArrayList<>();
            for (JsonElement e : arr(obj(tools(), "material"), kind)) sorted.add(e.getAsJsonObject());
            if (order != null) sorted.sort(order);
            JsonArray rows = new JsonArray();
            for (JsonObject o : sorted) rows.add(o);
            JsonObject result = page(ranked(rows), r, o -> true, null);
            result.addProperty("updateTime", tools().has("materialUpdateTime") ? tools().get("materialUpdateTime").getAsLong() : 0L);
            return ok(result);
        });
    }

    private void monitorRoutes() {
        // Search of accounts (bizType "user") or videos ("video") by keyword, with the user's
        // monitor of each, if any.
        s.on("GET", "/app/v1/monitor/search", r -> {
            JsonObject me = mine(r);
            if (me == null) return fail(NOT_LOGGED_IN, "请先登录");
            String keyword = r.param("keyword", "");
            boolean video = "video".equals(r.param("bizType", "user"));
            JsonArray rows = new JsonArray();
            for (JsonElement e : arr(tools(), video ? "monitorVideos" : "monitorStars")) {
                JsonObject o = e.getAsJsonObject().deepCopy();
                String id = video ? str(o, "awemeId") : str(o, "uid");
                String monitorId = monitorIdOf(me, video ? 2 : 1, id);
                o.addProperty("monitorId", monitorId);
                // A video's link (its alert settings) names the user's monitor of it.
                if (video && !monitorId.isEmpty()) o.addProperty("link", str(o, "link") + "&monitorId=" + monitorId);
                rows.add(o);
            }
            return ok(page(rows, r, o -> str(o, "nickname").contains(keyword) || str(o, "title").contains(keyword)
                    || str(o, "dyId").equals(keyword), null));
        });
        // Whether one more monitor may be set: at most "monitorLimit" per user.
        s.on("GET", "/app/v1/monitor/check", r -> {
            JsonObject me = mine(r);
            if (me == null) return fail(NOT_LOGGED_IN, "请先登录");
            int limit = tools().has("monitorLimit") ? tools().get("monitorLimit").getAsInt() : 5;
            JsonObject result = new JsonObject();
            boolean can = arr(me, "monitors").size() < limit;
            result.addProperty("canAdd", can ? 1 : 0);
            if (!can) result.addProperty("message", "最多可设置" + limit + "个提醒");
            return ok(result);
        });
        // A monitor's thresholds (a new one's are empty).
        s.on("GET", "/app/v1/monitor/detail", r -> {
            JsonObject me = mine(r);
            if (me == null) return fail(NOT_LOGGED_IN, "请先登录");
            JsonObject m = monitor(me, r.param("monitorId", ""));
            JsonObject result = m == null ? new JsonObject() : m.deepCopy();
            if (m == null && "2".equals(r.param("bizType", "1"))) {
                for (JsonElement e : arr(tools(), "monitorVideos")) {
                    JsonObject v = e.getAsJsonObject();
                    if (str(v, "awemeId").equals(r.param("bizId", ""))) {
                        result.addProperty("isContributeVideo", num(v, "isContributeVideo"));
                    }
                }
            }
            return ok(result);
        });
        // Saves a monitor (a new one when monitorId is empty).
        s.on("POST", "/app/v1/monitor/save", r -> {
            JsonObject me = mine(r);
            if (me == null) return fail(NOT_LOGGED_IN, "请先登录");
            JsonObject m = monitor(me, r.param("monitorId", ""));
            if (m == null) {
                m = new JsonObject();
                int next = me.has("nextMonitorId") ? me.get("nextMonitorId").getAsInt() : 1;
                me.addProperty("nextMonitorId", next + 1);
                m.addProperty("monitorId", "m" + next);
                arr(me, "monitors").add(m);
            }
            for (String k : new String[]{"bizType", "bizId", "fansUpCount", "fansDownCount", "likeUpCount",
                    "likeDownCount", "commentUpCount", "playCountUp", "playCountUpTo"}) {
                if (r.params.containsKey(k)) m.addProperty(k, r.params.get(k));
            }
            for (String k : new String[]{"newAweme", "newLive"}) {
                if (r.params.containsKey(k)) m.addProperty(k, Integer.parseInt(r.params.get(k)));
            }
            return ok(new JsonObject());
        });
        s.on("POST", "/app/v1/monitor/delete", r -> {
            JsonObject me = mine(r);
            if (me == null) return fail(NOT_LOGGED_IN, "请先登录");
            JsonObject m = monitor(me, r.param("monitorId", ""));
            if (m == null) return fail(FAILED, "提醒不存在");
            arr(me, "monitors").remove(m);
            return ok(new JsonObject());
        });
        s.on("GET", "/app/v1/monitor/list", r -> {
            JsonObject me = mine(r);
            if (me == null) return fail(NOT_LOGGED_IN, "请先登录");
            String type = r.param("bizType", "");
            return ok(page(arr(me, "monitors"), r, o -> type.isEmpty() || type.equals(str(o, "bizType")), null));
        });
    }

    private static JsonObject monitor(JsonObject me, String id) {
        if (id.isEmpty()) return null;
        for (JsonElement e : arr(me, "monitors")) {
            if (id.equals(str(e.getAsJsonObject(), "monitorId"))) return e.getAsJsonObject();
        }
        return null;
    }

    private static String monitorIdOf(JsonObject me, int bizType, String bizId) {
        for (JsonElement e : arr(me, "monitors")) {
            JsonObject m = e.getAsJsonObject();
            if (String.valueOf(bizType).equals(str(m, "bizType")) && bizId.equals(str(m, "bizId"))) return str(m, "monitorId");
        }
        return "";
    }

    private void diagnoseRoutes() {
        // The signed-in user's Douyin account, as diagnosis and valuation show it: valid while the
        // user's default Douyin account is authorised (status 1).
        StandInServer.Handler account = r -> {
            JsonObject u = s.userOf(r);
            if (u == null) return fail(NOT_LOGGED_IN, "请先登录");
            boolean valid = false;
            for (JsonElement e : arr(u, "dyAccounts")) {
                JsonObject dy = e.getAsJsonObject();
                if (str(dy, "id").equals(str(u, "defaultDyId")) && num(dy, "status") == 1) valid = true;
            }
            JsonObject result = new JsonObject();
            result.addProperty("nickname", str(u, "nickName"));
            result.addProperty("avatar", str(u, "avatar"));
            result.addProperty("isValid", valid);
            return ok(result);
        };
        s.on("GET", "/app/v1/dy_auth/getDefaultAuth", account);
        s.on("GET", "/app/v1/valuation/getDefaultAuth", account);
        // Starting a diagnosis or valuation records it in the user's history.
        s.on("GET", "/app/v1/app_diagnose/diagnose", r -> record(r, "diagnoses", "diagnose"));
        s.on("GET", "/app/v1/valuation/start", r -> record(r, "valuations", "valuation"));
        s.on("GET", "/app/v1/valuation/score", r -> {
            JsonObject me = mine(r);
            if (me == null) return fail(NOT_LOGGED_IN, "请先登录");
            JsonArray list = arr(me, "valuations");
            JsonObject result = new JsonObject();
            result.addProperty("link", list.size() == 0 ? "" : str(list.get(list.size() - 1).getAsJsonObject(), "link"));
            return ok(result);
        });
        s.on("GET", "/app/v1/diagnose/list", r -> {
            JsonObject me = mine(r);
            if (me == null) return fail(NOT_LOGGED_IN, "请先登录");
            return ok(arr(me, "diagnoses").deepCopy());
        });
        s.on("GET", "/app/v1/valuation/list", r -> {
            JsonObject me = mine(r);
            if (me == null) return fail(NOT_LOGGED_IN, "请先登录");
            return ok(arr(me, "valuations").deepCopy());
        });
        s.on("POST", "/app/v2/diagnose/deleteRecord", r -> remove(r, "diagnoses"));
        s.on("POST", "/app/v1/valuation/delete", r -> remove(r, "valuations"));
    }

    private StandInServer.Reply record(StandInServer.Request r, String listName, String kind) {
        JsonObject u = s.userOf(r);
        JsonObject me = mine(r);
        if (u == null || me == null) return fail(NOT_LOGGED_IN, "请先登录");
        int next = me.has("nextRecordId") ? me.get("nextRecordId").getAsInt() : 1;
        me.addProperty("nextRecordId", next + 1);
        JsonObject item = new JsonObject();
        String id = kind + next;
        item.addProperty("id", id);
        item.addProperty("nickname", str(u, "nickName"));
        item.addProperty("avatarThumb", str(u, "avatar"));
        item.addProperty("uniqueId", str(u, "userId"));
        String date = java.time.LocalDate.now().toString();
        item.addProperty("updateTime", date);
        item.addProperty("created", date);
        item.addProperty("link", s.baseUrl() + "h5/" + kind + "?id=" + id);
        arr(me, listName).add(item);
        JsonObject result = new JsonObject();
        result.addProperty("link", str(item, "link"));
        return ok(result);
    }

    private StandInServer.Reply remove(StandInServer.Request r, String listName) {
        JsonObject me = mine(r);
        if (me == null) return fail(NOT_LOGGED_IN, "请先登录");
        String id = r.param("id", "");
        for (JsonElement e : arr(me, listName)) {
            if (id.equals(str(e.getAsJsonObject(), "id"))) {
                arr(me, listName).remove(e);
                return ok(new JsonObject());
            }
        }
        return fail(FAILED, "记录不存在");
    }
}
