// Stand-in for the app's backend, mutual-follow hall part (see StandInServer): the hall's index
// (banner, platform tabs, roll of recent earnings, follow-detail link, unread follow-backs), the
// room list by platform with its orderings and paging, the rooms the user joined, the poll of the
// rooms on screen, and creating a room (its screen's information, the user's media accounts and
// works on a platform, the pre-check of the cost against the user's coins, publishing). The coins
// a pre-check finds missing are exchanged from the balance through the wallet's own endpoint
// (MineRoutes, /app/v2/wallet/coin/chargeCoin), or topped up through the pay endpoints. Also the
// user's media accounts (the platforms, the accounts on one, unbinding one no room uses, an
// account's detail, adding or changing one with its works, removing a work no room uses) and the
// feedback of the create-room screen.
//
// State kept in "galdevia": "platforms" (id, name, type), "roomConfigs" (id, roomCapacity,
// createRoomFee, enterRoomFee, profitDetail), "niches", "notice", "rolls", "introduceUrl",
// "profitDetailNotice", "accounts" (id, userId, platformId, name, works: [{id, title}]) and "rooms"
// (id, title, platformId, roomCapacity, joinFee, freeNum, publishedAt, ownerId, members: [{userId,
// joinedAt}], followAllBy: [userIds], accountId, workId), "feedback" (userId, content).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static backend.StandInServer.FAILED;
import static backend.StandInServer.NOT_LOGGED_IN;
import static backend.StandInServer.fail;
import static backend.StandInServer.ok;

public final class GaldeviaRoutes {

    static final int PAGE_SIZE = 10;

    private final StandInServer s;

    private GaldeviaRoutes(StandInServer s) {
        this.s = s;
    }

    /** Adds the hall endpoints to the server (the index replaces the home part's shorter one). */
    public static GaldeviaRoutes install(StandInServer s) {
        GaldeviaRoutes g = new GaldeviaRoutes(s);
        g.routes();
        return g;
    }

    JsonObject galdevia() {
        JsonObject g = s.state.getAsJsonObject("galdevia");
        if (g == null) {
            g = new JsonObject();
            s.state.add("galdevia", g);
        }
        return g;
    }

    JsonArray arr(JsonObject parent, String name) {
        JsonArray a = parent.getAsJsonArray(name);
        if (a == null) {
            a = new JsonArray();
            parent.add(name, a);
        }
        return a;
    }

    static String str(JsonObject o, String name, String def) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? def : e.getAsString();
    }

    static double num(JsonObject o, String name) {
        JsonElement e = o.get(name);
        if (e == null || e.isJsonNull()) return 0;
        try {
            return e.getAsDouble();
        } catch (RuntimeException ex) {
            return 0;
        }
    }

    static int intParam(StandInServer.Request r, String name, int def) {
        try {
            return Integer.parseInt(r.param(name, "").trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static BigDecimal money(String v) {
        try {
            return new BigDecimal(v.trim());
        } catch (RuntimeException e) {
            return BigDecimal.ZERO;
        }
    }

    JsonObject platform(long id) {
        for (JsonElement e : arr(galdevia(), "platforms")) {
            if (e.getAsJsonObject().get("id").getAsLong() == id) return e.getAsJsonObject();
        }
        return null;
    }

    JsonObject roomConfig(long id) {
        for (JsonElement e : arr(galdevia(), "roomConfigs")) {
            if (e.getAsJsonObject().get("id").getAsLong() == id) return e.getAsJsonObject();
        }
        return null;
    }

    JsonObject account(long id) {
        for (JsonElement e : arr(galdevia(), "accounts")) {
            if (e.getAsJsonObject().get("id").getAsLong() == id) return e.getAsJsonObject();
        }
        return null;
    }

    static JsonObject member(JsonObject room, String userId) {
        if (userId == null) return null;
        JsonArray members = room.getAsJsonArray("members");
        if (members == null) return null;
        for (JsonElement e : members) {
            if (userId.equals(str(e.getAsJsonObject(), "userId", ""))) return e.getAsJsonObject();
        }
        return null;
    }

    static boolean followedAll(JsonObject room, String userId) {
        JsonArray a = room.getAsJsonArray("followAllBy");
        if (a == null || userId == null) return false;
        for (JsonElement e : a) if (userId.equals(e.getAsString())) return true;
        return false;
    }

    static int joinNum(JsonObject room) {
        JsonArray members = room.getAsJsonArray("members");
        return members == null ? 0 : members.size();
    }

    /** A room as the hall's cards show it, seen by the user userId (null: signed out). */
    JsonObject card(JsonObject room, String userId) {
        JsonObject c = new JsonObject();
        int joined = joinNum(room);
        c.addProperty("id", room.get("id").getAsInt());
        c.addProperty("title", str(room, "title", ""));
        JsonObject p = platform((long) num(room, "platformId"));
        c.addProperty("platformName", p == null ? "" : str(p, "name", ""));
        c.addProperty("icon", str(room, "icon", ""));
        c.addProperty("avatar", str(room, "avatar", ""));
        c.addProperty("lotteryIcon", str(room, "lotteryIcon", ""));
        JsonArray avatars = new JsonArray();
        JsonArray members = room.getAsJsonArray("members");
        if (members != null) {
            for (JsonElement e : members) {
                JsonObject u = s.user(str(e.getAsJsonObject(), "userId", ""));
                avatars.add(u == null ? "" : str(u, "avatar", ""));
            }
        }
        c.add("avatarList", avatars);
        c.addProperty("roomCapacity", (int) num(room, "roomCapacity"));
        c.addProperty("joinFee", str(room, "joinFee", "0"));
        c.addProperty("joinNum", joined);
        c.addProperty("surplusFreeNum", Math.max(0, (int) num(room, "freeNum") - joined));
        boolean in = member(room, userId) != null;
        c.addProperty("isJoin", in ? 1 : 0);
        boolean all = followedAll(room, userId);
        c.addProperty("isFollowAll", all ? 1 : 0);
        c.addProperty("unfollowNum", in && !all ? Math.max(0, joined - 1) : 0);
        c.addProperty("link", "/huguanhall/room?roomId=" + room.get("id").getAsString());
        return c;
    }

    /** One page of the cards from the cursor wp (an offset; empty: the first page). */
    JsonObject page(List<JsonObject> rooms, String wp, String userId) {
        int from = 0;
        try {
            from = wp == null || wp.isEmpty() ? 0 : Integer.parseInt(wp);
        } catch (NumberFormatException ignored) {
            from = 0;
        }
        JsonArray list = new JsonArray();
        int to = Math.min(rooms.size(), from + PAGE_SIZE);
        for (int i = from; i < to; i++) list.add(card(rooms.get(i), userId));
        JsonObject result = new JsonObject();
        result.add("list", list);
        result.addProperty("wp", String.valueOf(to));
        result.addProperty("isEnd", to >= rooms.size() ? 1 : 0);
        return result;
    }

    /** Orders rooms by orderType (1 time, 2 capacity, 3 joined, 4 free places), sortType 0 ascending. */
    static void order(List<JsonObject> rooms, int orderType, int sortType, Comparator<JsonObject> byTime) {
        Comparator<JsonObject> c;
        switch (orderType) {
            case 2:
                c = Comparator.comparingDouble(r -> num(r, "roomCapacity"));
                break;
            case 3:
                c = Comparator.comparingInt(GaldeviaRoutes::joinNum);
                break;
            case 4:
                c = Comparator.comparingInt(r -> (int) num(r, "freeNum") - joinNum(r));
                break;
            default:
                c = byTime;
                break;
        }
        rooms.sort(sortType == 0 ? c : c.reversed());
    }

    private String uid(JsonObject u) {
        return u == null ? null : str(u, "userId", "");
    }

    private void routes() {
        s.on("GET", "/app/v2/galdevia/index", r -> {
            JsonObject u = s.userOf(r);
            JsonObject g = galdevia();
            JsonObject result = new JsonObject();
            JsonObject home = s.state.getAsJsonObject("home");
            result.addProperty("followCarDetail", home == null ? "" : str(home, "followCarDetail", ""));
            result.addProperty("unreadCount", u == null ? 0 : (int) num(u, "galdeviaUnread"));
            result.add("niches", arr(g, "niches"));
            JsonArray tabs = new JsonArray();
            JsonObject all = new JsonObject();
            all.addProperty("id", 0);
            all.addProperty("name", "全部");
            tabs.add(all);
            for (JsonElement e : arr(g, "platforms")) {
                JsonObject t = new JsonObject();
                t.addProperty("id", e.getAsJsonObject().get("id").getAsInt());
                t.addProperty("name", str(e.getAsJsonObject(), "name", ""));
                tabs.add(t);
            }
            result.add("platformList", tabs);
            result.add("rollList", arr(g, "rolls"));
            return ok(result);
        });
        // The hall: rooms of a platform (0: all) not full yet.
        s.on("GET", "/app/v2/galdevia/list", r -> {
            int platformId = intParam(r, "platformId", 0);
            List<JsonObject> rooms = new ArrayList<>();
            for (JsonElement e : arr(galdevia(), "rooms")) {
                JsonObject room = e.getAsJsonObject();
                if (platformId != 0 && (int) num(room, "platformId") != platformId) continue;
                if (joinNum(room) >= (int) num(room, "roomCapacity")) continue;
                rooms.add(room);
            }
            order(rooms, intParam(r, "orderType", 1), intParam(r, "sortType", 1),
                    Comparator.comparingDouble(x -> num(x, "publishedAt")));
            return ok(page(rooms, r.params.get("wp"), uid(s.userOf(r))));
        });
        // The rooms the user joined: selectType 1 those not all followed yet, 2 those all followed.
        s.on("GET", "/app/v2/galdevia/joinedList", r -> {
            JsonObject u = s.userOf(r);
            if (u == null) return fail(NOT_LOGGED_IN, "请先登录");
            String me = uid(u);
            int select = intParam(r, "selectType", 0);
            List<JsonObject> rooms = new ArrayList<>();
            for (JsonElement e : arr(galdevia(), "rooms")) {
                JsonObject room = e.getAsJsonObject();
                if (member(room, me) == null) continue;
                boolean all = followedAll(room, me);
                if (select == 1 && all || select == 2 && !all) continue;
                rooms.add(room);
            }
            order(rooms, intParam(r, "orderValue", 1), intParam(r, "sortType", 1),
                    Comparator.comparingDouble(x -> num(member(x, me), "joinedAt")));
            return ok(page(rooms, r.params.get("wp"), me));
        });
        // The current figures of the rooms asked for.
        s.on("GET", "/app/v2/galdevia/loop", r -> {
            String me = uid(s.userOf(r));
            JsonArray list = new JsonArray();
            for (String id : r.param("ids", "").split(",")) {
                for (JsonElement e : arr(galdevia(), "rooms")) {
                    if (e.getAsJsonObject().get("id").getAsString().equals(id.trim())) list.add(card(e.getAsJsonObject(), me));
                }
            }
            return ok(list);
        });
        createRoutes();
        mediaRoutes();
    }

    /** A media account as the account list shows it, with its platform's flags and its works. */
    private JsonObject mediaItem(JsonObject a) {
        JsonObject m = new JsonObject();
        m.addProperty("id", a.get("id").getAsString());
        m.addProperty("nickName", str(a, "name", ""));
        m.addProperty("account", str(a, "account", ""));
        m.addProperty("pageLink", str(a, "pageLink", ""));
        m.addProperty("avatar", str(a, "avatar", ""));
        m.addProperty("platform", String.valueOf((long) num(a, "platformId")));
        JsonObject p = platform((long) num(a, "platformId"));
        if (p != null) m.add("platformInfo", platformItem(p));
        m.add("articleList", arr(a, "works").deepCopy());
        return m;
    }

    /** A platform with what its accounts hold (type 1 platforms take works). */
    private JsonObject platformItem(JsonObject p) {
        JsonObject item = new JsonObject();
        item.addProperty("id", p.get("id").getAsString());
        item.addProperty("platformName", str(p, "name", ""));
        item.addProperty("isNeedAccount", 1);
        item.addProperty("isSupportAccount", 1);
        item.addProperty("isSupportWork", (int) num(p, "type") == 1 ? 1 : 0);
        return item;
    }

    /** A room that uses the account (null: none). */
    private JsonObject roomOfAccount(JsonObject a) {
        for (JsonElement e : arr(galdevia(), "rooms")) {
            if ((long) num(e.getAsJsonObject(), "accountId") == a.get("id").getAsLong()) return e.getAsJsonObject();
        }
        return null;
    }

    /** An id for a new work, above those of every account. */
    private long nextWorkId() {
        long next = 1;
        for (JsonElement e : arr(galdevia(), "accounts")) {
            for (JsonElement w : arr(e.getAsJsonObject(), "works")) next = Math.max(next, (long) num(w.getAsJsonObject(), "id") + 1);
        }
        return next;
    }

    /**
     * The user's media accounts: the platforms, the accounts on one, unbinding one not in use; an
     * account's detail, removing a work, saving the add/edit form.
     */
    private void mediaRoutes() {
        s.on("GET", "/app/v2/galdevia/media/platforms", r -> {
            JsonArray entities = new JsonArray();
            for (JsonElement e : arr(galdevia(), "platforms")) entities.add(platformItem(e.getAsJsonObject()));
            JsonObject result = new JsonObject();
            result.add("entities", entities);
            return ok(result);
        });
        s.on("GET", "/app/v2/galdevia/media/list", r -> {
            JsonObject u = s.userOf(r);
            if (u == null) return fail(NOT_LOGGED_IN, "请先登录");
            int platformId = intParam(r, "platformId", -1);
            JsonArray list = new JsonArray();
            for (JsonElement e : arr(galdevia(), "accounts")) {
                JsonObject a = e.getAsJsonObject();
                if (uid(u).equals(str(a, "userId", "")) && (int) num(a, "platformId") == platformId) list.add(mediaItem(a));
            }
            JsonObject result = new JsonObject();
            result.add("mediaList", list);
            return ok(result);
        });
        // preCheck "1" only checks; otherwise the account is removed. An account a room of the
        // user's uses cannot be unbound.
        s.on("POST", "/app/v2/galdevia/media/unbind", r -> {
            JsonObject u = s.userOf(r);
            if (u == null) return fail(NOT_LOGGED_IN, "请先登录");
            JsonObject a = account(intParam(r, "id", -1));
            if (a == null || !uid(u).equals(str(a, "userId", ""))) return fail(FAILED, "账号不存在");
            for (JsonElement e : arr(galdevia(), "rooms")) {
                if ((long) num(e.getAsJsonObject(), "accountId") == a.get("id").getAsLong()) return fail(FAILED, "该账号有进行中的互关房，不能移除");
            }
            if (!"1".equals(r.param("preCheck", "0"))) arr(galdevia(), "accounts").remove(a);
            return new StandInServer.Reply(StandInServer.SUCCESS, "1".equals(r.param("preCheck", "0")) ? "可以移除" : "已移除", com.google.gson.JsonNull.INSTANCE);
        });
        // One of the user's accounts for the edit form, with whether a room uses it.
        s.on("GET", "/app/v2/galdevia/media/detail", r -> {
            JsonObject u = s.userOf(r);
            if (u == null) return fail(NOT_LOGGED_IN, "请先登录");
            JsonObject a = account(intParam(r, "id", -1));
            if (a == null || !uid(u).equals(str(a, "userId", ""))) return fail(FAILED, "账号不存在");
            JsonObject m = mediaItem(a);
            m.addProperty("isUsed", roomOfAccount(a) != null ? "1" : "0");
            return ok(m);
        });
        // Removing a work (video link) of one of the user's accounts; one a room uses stays.
        s.on("POST", "/app/v2/galdevia/media/deleteLink", r -> {
            JsonObject u = s.userOf(r);
            if (u == null) return fail(NOT_LOGGED_IN, "请先登录");
            String id = r.param("id", "");
            for (JsonElement e : arr(galdevia(), "accounts")) {
                JsonObject a = e.getAsJsonObject();
                if (!uid(u).equals(str(a, "userId", ""))) continue;
                for (JsonElement w : arr(a, "works")) {
                    if (!id.equals(str(w.getAsJsonObject(), "id", ""))) continue;
                    for (JsonElement room : arr(galdevia(), "rooms")) {
                        if (id.equals(str(room.getAsJsonObject(), "workId", ""))) return fail(FAILED, "此链接参与互关房，不可删除");
                    }
                    arr(a, "works").remove(w);
                    return ok(null);
                }
            }
            return fail(FAILED, "链接不存在");
        });
        // Saving the add/edit form: id "0" adds an account, otherwise the user's account is
        // changed; works with id "0" are added, the others get their new links.
        s.on("POST", "/app/v2/galdevia/media/save", r -> {
            JsonObject u = s.userOf(r);
            if (u == null) return fail(NOT_LOGGED_IN, "请先登录");
            String nickName = r.param("nickName", "").trim();
            if (nickName.isEmpty()) return fail(FAILED, "请填写昵称");
            JsonObject p = platform(intParam(r, "platformId", -1));
            if (p == null) return fail(FAILED, "请选择平台");
            JsonObject a;
            if ("0".equals(r.param("id", ""))) {
                long next = 1;
                for (JsonElement e : arr(galdevia(), "accounts")) next = Math.max(next, e.getAsJsonObject().get("id").getAsLong() + 1);
                a = new JsonObject();
                a.addProperty("id", next);
                a.addProperty("userId", uid(u));
                a.add("works", new JsonArray());
                arr(galdevia(), "accounts").add(a);
            } else {
                a = account(intParam(r, "id", -1));
                if (a == null || !uid(u).equals(str(a, "userId", ""))) return fail(FAILED, "账号不存在");
            }
            a.addProperty("platformId", p.get("id").getAsLong());
            a.addProperty("name", nickName);
            if (r.params.containsKey("account")) a.addProperty("account", r.param("account", "").trim());
            if (r.params.containsKey("pageLink")) a.addProperty("pageLink", r.param("pageLink", "").trim());
            if (r.params.containsKey("avatar")) a.addProperty("avatar", r.param("avatar", ""));
            if (r.params.containsKey("articleList")) {
                JsonArray works = arr(a, "works");
                for (JsonElement e : com.google.gson.JsonParser.parseString(r.param("articleList", "[]")).getAsJsonArray()) {
                    String id = str(e.getAsJsonObject(), "id", "0");
                    String link = str(e.getAsJsonObject(), "link", "");
                    JsonObject work = null;
                    for (JsonElement w : works) if (id.equals(str(w.getAsJsonObject(), "id", ""))) work = w.getAsJsonObject();
                    if (work == null) {
                        work = new JsonObject();
                        work.addProperty("id", nextWorkId());
                        work.addProperty("title", link);
                        works.add(work);
                    }
                    work.addProperty("link", link);
                }
            }
            return ok(null);
        });
        // Feedback of the create-room screen.
        s.on("POST", "/app/v2/feedback/submit", r -> {
            JsonObject u = s.userOf(r);
            if (u == null) return fail(NOT_LOGGED_IN, "请先登录");
            String content = r.param("content", "");
            if (content.isEmpty()) return fail(FAILED, "请填写反馈意见");
            JsonObject f = new JsonObject();
            f.addProperty("userId", uid(u));
            f.addProperty("content", content);
            arr(galdevia(), "feedback").add(f);
            return ok(null);
        });
    }

    private void createRoutes() {
        s.on("GET", "/app/v2/galdevia/publishInfo", r -> {
            if (s.userOf(r) == null) return fail(NOT_LOGGED_IN, "请先登录");
            JsonObject g = galdevia();
            JsonObject result = new JsonObject();
            result.add("banner", arr(g, "niches"));
            result.add("roomConfig", arr(g, "roomConfigs"));
            JsonArray platforms = new JsonArray();
            boolean first = true;
            for (JsonElement e : arr(g, "platforms")) {
                JsonObject p = e.getAsJsonObject().deepCopy();
                p.addProperty("selected", first ? 1 : 0);
                first = false;
                platforms.add(p);
            }
            result.add("platforms", platforms);
            result.addProperty("introduceUrl", str(g, "introduceUrl", ""));
            result.add("notice", arr(g, "notice"));
            result.addProperty("profitDetailNotice", str(g, "profitDetailNotice", ""));
            return ok(result);
        });
        // The user's media accounts on a platform.
        s.on("GET", "/app/v2/galdevia/accounts", r -> {
            JsonObject u = s.userOf(r);
            if (u == null) return fail(NOT_LOGGED_IN, "请先登录");
            int platformId = intParam(r, "platformId", -1);
            JsonArray list = new JsonArray();
            for (JsonElement e : arr(galdevia(), "accounts")) {
                JsonObject a = e.getAsJsonObject();
                if (!uid(u).equals(str(a, "userId", "")) || (int) num(a, "platformId") != platformId) continue;
                JsonObject item = new JsonObject();
                item.addProperty("id", a.get("id").getAsLong());
                item.addProperty("name", str(a, "name", ""));
                list.add(item);
            }
            return ok(list);
        });
        // The works of one of the user's accounts.
        s.on("GET", "/app/v2/galdevia/articles", r -> {
            JsonObject u = s.userOf(r);
            if (u == null) return fail(NOT_LOGGED_IN, "请先登录");
            JsonObject a = account(intParam(r, "accountId", -1));
            if (a == null || !uid(u).equals(str(a, "userId", ""))) return fail(FAILED, "账号不存在");
            return ok(arr(a, "works").deepCopy());
        });
        s.on("POST", "/app/v2/galdevia/preCheck", r -> {
            JsonObject u = s.userOf(r);
            if (u == null) return fail(NOT_LOGGED_IN, "请先登录");
            String error = checkRoom(r, u);
            if (error != null) return fail(FAILED, error);
            JsonObject config = roomConfig(intParam(r, "roomConfigId", -1));
            BigDecimal cost = money(str(config, "createRoomFee", "0"));
            BigDecimal coins = money(str(u, "coin", "0"));
            JsonObject result = new JsonObject();
            if (coins.compareTo(cost) < 0) {
                BigDecimal missing = cost.subtract(coins).setScale(2, RoundingMode.HALF_UP);
                BigDecimal exchangeable = money(str(u, "balance", "0"));
                if (exchangeable.compareTo(missing) >= 0) {
                    result.addProperty("msg", "轻币不足，可用余额兑换" + missing.toPlainString() + "轻币");
                    result.addProperty("needExchange", missing.toPlainString());
                    return new StandInServer.Reply(40002, "轻币不足", result);
                }
                result.addProperty("msg", "轻币不足，还需充值" + missing.toPlainString() + "轻币");
                result.addProperty("needChargeCoin", missing.toPlainString());
                result.addProperty("needChargeMoney", missing.toPlainString());
                return new StandInServer.Reply(40001, "轻币不足", result);
            }
            result.addProperty("confirmContent", "创建房间需支付" + cost.setScale(2, RoundingMode.HALF_UP).toPlainString() + "轻币，确认创建？");
            return ok(result);
        });
        // Publishing: the room's fee is taken from the user's coins and the room opens in the hall.
        s.on("POST", "/app/v2/galdevia/publish", r -> {
            JsonObject u = s.userOf(r);
            if (u == null) return fail(NOT_LOGGED_IN, "请先登录");
            String error = checkRoom(r, u);
            if (error != null) return fail(FAILED, error);
            JsonObject config = roomConfig(intParam(r, "roomConfigId", -1));
            BigDecimal cost = money(str(config, "createRoomFee", "0"));
            BigDecimal coins = money(str(u, "coin", "0"));
            if (coins.compareTo(cost) < 0) return fail(FAILED, "轻币不足");
            u.addProperty("coin", coins.subtract(cost).setScale(2, RoundingMode.HALF_UP).toPlainString());
            JsonArray rooms = arr(galdevia(), "rooms");
            int id = 1;
            double newest = 0;
            for (JsonElement e : rooms) {
                id = Math.max(id, e.getAsJsonObject().get("id").getAsInt() + 1);
                newest = Math.max(newest, num(e.getAsJsonObject(), "publishedAt"));
            }
            JsonObject account = account(intParam(r, "accountId", -1));
            JsonObject room = new JsonObject();
            room.addProperty("id", id);
            room.addProperty("title", str(account, "name", "") + "的互关房");
            room.addProperty("platformId", intParam(r, "platformId", 0));
            room.addProperty("roomCapacity", (int) num(config, "roomCapacity"));
            room.addProperty("joinFee", str(config, "enterRoomFee", "0"));
            room.addProperty("freeNum", 0);
            room.addProperty("publishedAt", newest + 1);
            room.addProperty("ownerId", uid(u));
            room.addProperty("accountId", account.get("id").getAsLong());
            if (r.params.containsKey("workId")) room.addProperty("workId", intParam(r, "workId", 0));
            JsonArray members = new JsonArray();
            JsonObject me = new JsonObject();
            me.addProperty("userId", uid(u));
            me.addProperty("joinedAt", newest + 1);
            members.add(me);
            room.add("members", members);
            room.add("followAllBy", new JsonArray());
            rooms.add(room);
            JsonObject result = new JsonObject();
            result.addProperty("msg", "房间创建成功");
            result.addProperty("roomLink", "/huguanhall/room?roomId=" + id);
            return ok(result);
        });
    }

    /** What a room's form lacks (null: nothing): a room size, a platform, the user's account there, a work where asked. */
    private String checkRoom(StandInServer.Request r, JsonObject u) {
        if (roomConfig(intParam(r, "roomConfigId", -1)) == null) return "请选择房间";
        JsonObject p = platform(intParam(r, "platformId", -1));
        if (p == null) return "请选择平台";
        JsonObject a = account(intParam(r, "accountId", -1));
        if (a == null || !uid(u).equals(str(a, "userId", "")) || (long) num(a, "platformId") != p.get("id").getAsLong()) return "请选择账号";
        if ((int) num(p, "type") == 1) {
            int work = intParam(r, "workId", -1);
            boolean found = false;
            for (JsonElement e : arr(a, "works")) if (e.getAsJsonObject().get("id").getAsInt() == work) found = true;
            if (!found) return "请选择作品";
        }
        return null;
    }
}
