// Stand-in for the app's backend, message part (see StandInServer): the message centre (each kind's
// latest message and unread count, and the unread total), the message lists by kind (monitor 1,
// task 2, wallet 3, system 4, commission 5, ...), marking read (one, or all of a kind, or all) and
// deleting. Answers from the server's in-memory state and changes it. State kept in the server's
// JSON: "messages" with "categories" (the kinds the centre lists, each with its title, icon and
// link) and "items" (each message with its owner "userId", "messageType", "id", "isRead", ...).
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

public final class MessageRoutes {

    /** Messages in one page of a list. */
    static final int PAGE_SIZE = 20;

    private final StandInServer s;

    private MessageRoutes(StandInServer s) {
        this.s = s;
    }

    /** Adds the message endpoints to the server. */
    public static MessageRoutes install(StandInServer s) {
        MessageRoutes m = new MessageRoutes(s);
        m.routes();
        return m;
    }

    private JsonObject messages() {
        JsonObject m = s.state.getAsJsonObject("messages");
        if (m == null) {
            m = new JsonObject();
            s.state.add("messages", m);
        }
        return m;
    }

    private JsonArray arr(String name) {
        JsonArray a = messages().getAsJsonArray(name);
        if (a == null) {
            a = new JsonArray();
            messages().add(name, a);
        }
        return a;
    }

    private static String str(JsonObject o, String name, String def) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? def : e.getAsString();
    }

    private static int num(JsonObject o, String name, int def) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? def : e.getAsInt();
    }

    private static int intParam(StandInServer.Request r, String name) {
        try {
            return Integer.parseInt(r.param(name, "0").trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The user's messages of one kind (0: all kinds): top messages first, then newest first. */
    private List<JsonObject> itemsOf(String userId, int type) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : arr("items")) {
            JsonObject item = e.getAsJsonObject();
            if (!userId.equals(str(item, "userId", ""))) continue;
            if (type != 0 && num(item, "messageType", 0) != type) continue;
            list.add(item);
        }
        list.sort((a, b) -> {
            boolean ta = a.has("isTopMessage") && a.get("isTopMessage").getAsBoolean();
            boolean tb = b.has("isTopMessage") && b.get("isTopMessage").getAsBoolean();
            if (ta != tb) return ta ? -1 : 1;
            return str(b, "messageTime", "").compareTo(str(a, "messageTime", ""));
        });
        return list;
    }

    private int unread(String userId, int type) {
        int n = 0;
        for (JsonObject item : itemsOf(userId, type)) {
            if (num(item, "isRead", 0) == 0) n++;
        }
        return n;
    }

    private JsonObject row(JsonObject item) {
        JsonObject row = item.deepCopy();
        row.remove("userId");
        return row;
    }

    private void routes() {
        // The message centre: each kind with its latest message and unread count, and the total.
        s.on("GET", "/app/v2/message/index", r -> {
            JsonObject u = s.userOf(r);
            if (u == null) return fail(NOT_LOGGED_IN, "请先登录");
            String userId = u.get("userId").getAsString();
            JsonArray list = new JsonArray();
            int total = 0;
            for (JsonElement e : arr("categories")) {
                JsonObject cat = e.getAsJsonObject().deepCopy();
                int type = num(cat, "messageType", 0);
                List<JsonObject> items = itemsOf(userId, type);
                int n = unread(userId, type);
                total += n;
                cat.addProperty("unreadCount", n);
                if (!items.isEmpty()) {
                    cat.addProperty("content", str(items.get(0), "title", ""));
                    cat.addProperty("messageTime", str(items.get(0), "messageTime", ""));
                }
                list.add(cat);
            }
            JsonObject unreadInfo = new JsonObject();
            unreadInfo.addProperty("totalCounts", total);
            JsonObject result = new JsonObject();
            result.add("list", list);
            result.add("unreadInfo", unreadInfo);
            return ok(result);
        });
        // One page of a kind's messages; wp is the offset of the page.
        s.on("GET", "/app/v2/message/list", r -> {
            JsonObject u = s.userOf(r);
            if (u == null) return fail(NOT_LOGGED_IN, "请先登录");
            List<JsonObject> all = itemsOf(u.get("userId").getAsString(), intParam(r, "messageType"));
            int from = intParam(r, "wp");
            JsonArray page = new JsonArray();
            for (int i = Math.max(from, 0); i < Math.min(all.size(), from + PAGE_SIZE); i++) page.add(row(all.get(i)));
            JsonObject result = new JsonObject();
            result.add("list", page);
            result.addProperty("wp", String.valueOf(from + page.size()));
            result.addProperty("isEnd", from + page.size() >= all.size());
            JsonObject cat = category(intParam(r, "messageType"));
            result.addProperty("link", cat == null ? "" : str(cat, "emptyLink", ""));
            return ok(result);
        });
        // Marks read: readFlag 1 the message messageId, 2 every message of messageType (0: all).
        s.on("POST", "/app/v2/message/read", r -> {
            JsonObject u = s.userOf(r);
            if (u == null) return fail(NOT_LOGGED_IN, "请先登录");
            String userId = u.get("userId").getAsString();
            String flag = r.param("readFlag", "");
            if ("2".equals(flag)) {
                for (JsonObject item : itemsOf(userId, intParam(r, "messageType"))) item.addProperty("isRead", 1);
                return ok(null);
            }
            if (!"1".equals(flag)) return fail(FAILED, "参数错误");
            JsonObject item = find(userId, r.param("messageId", ""));
            if (item == null) return fail(FAILED, "消息不存在");
            item.addProperty("isRead", 1);
            return ok(null);
        });
        // Deletes the message messageId.
        s.on("POST", "/app/v2/message/delete", r -> {
            JsonObject u = s.userOf(r);
            if (u == null) return fail(NOT_LOGGED_IN, "请先登录");
            JsonObject item = find(u.get("userId").getAsString(), r.param("messageId", ""));
            if (item == null) return fail(FAILED, "消息不存在");
            arr("items").remove(item);
            return ok(null);
        });
    }

    private JsonObject category(int type) {
        for (JsonElement e : arr("categories")) {
            if (num(e.getAsJsonObject(), "messageType", 0) == type) return e.getAsJsonObject();
        }
        return null;
    }

    private JsonObject find(String userId, String id) {
        for (JsonElement e : arr("items")) {
            JsonObject item = e.getAsJsonObject();
            if (userId.equals(str(item, "userId", "")) && id.equals(str(item, "id", ""))) return item;
        }
        return null;
    }
}
