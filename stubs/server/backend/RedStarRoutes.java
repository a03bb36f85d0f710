// Stand-in for the app's backend: the red-star card endpoints (RedStarCreateActivity). The state's
// "redstar" object holds the labels, areas and marketing targets to choose from, the figures of
// each Douyin account, and the saved cards per user and account ("cards"); a card is saved only for
// an authorised account of the signed-in user and only when it is complete, and its labels can be
// changed once a month. A saved card is shown by the page "/h5/redstar" of this server.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import static backend.StandInServer.FAILED;
import static backend.StandInServer.NOT_LOGGED_IN;
import static backend.StandInServer.fail;
import static backend.StandInServer.ok;

public final class RedStarRoutes {
    private final StandInServer s;

    private RedStarRoutes(StandInServer s) {
        this.s = s;
    }

    public static RedStarRoutes install(StandInServer s) {
        RedStarRoutes t = new RedStarRoutes(s);
        t.routes();
        return t;
    }

    private JsonObject redstar() {
        JsonObject m = s.state.getAsJsonObject("redstar");
        if (m == null) {
            m = new JsonObject();
            s.state.add("redstar", m);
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
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** The user's authorised (status 1) Douyin account of this uid, or null. */
    private static JsonObject account(JsonObject user, String dyUid) {
        JsonArray accounts = user.getAsJsonArray("dyAccounts");
        if (accounts == null) return null;
        for (JsonElement e : accounts) {
            JsonObject a = e.getAsJsonObject();
            if (dyUid.equals(str(a, "dyUId")) && a.get("status").getAsInt() == 1) return a;
        }
        return null;
    }

    /** The entry of the list (labels or areas) with this id, or null. */
    private static JsonObject byId(JsonArray list, String id) {
        if (list == null) return null;
        for (JsonElement e : list) {
            if (id.equals(str(e.getAsJsonObject(), "id"))) return e.getAsJsonObject();
        }
        return null;
    }

    /** Whether a label text ("parentId" or "parentId-childId") names a label of the list. */
    private boolean isLabel(String text) {
        String[] ids = text.split("-");
        JsonObject parent = byId(arr(redstar(), "labels"), ids[0]);
        return parent != null && (ids.length == 1 || byId(parent.getAsJsonArray("childs"), ids[1]) != null);
    }

    private static String thisMonth() {
        return new SimpleDateFormat("yyyyMM", Locale.ROOT).format(new Date());
    }

    private JsonObject cardOf(JsonObject user, String dyUid) {
        JsonObject cards = obj(obj(redstar(), "cards"), user.get("userId").getAsString());
        return cards.getAsJsonObject(dyUid);
    }

    private void routes() {
        s.on("GET", "/app/v1/redstar/labels", r -> {
            JsonObject bean = new JsonObject();
            bean.add("labelList", arr(redstar(), "labels").deepCopy());
            return ok(bean);
        });
        s.on("GET", "/app/v1/redstar/areas", r -> ok(arr(redstar(), "areas").deepCopy()));
        s.on("GET", "/app/v1/redstar/marketTargets", r -> ok(arr(redstar(), "marketTargets").deepCopy()));
        // The card of one of the user's accounts (empty when none was saved), with the account's
        // figures, the area's name, and whether its labels may still be changed this month.
        s.on("GET", "/app/v1/redstar/info", r -> {
            JsonObject u = s.userOf(r);
            if (u == null) return fail(NOT_LOGGED_IN, "请先登录");
            String dyUid = r.param("dyUid", "");
            if (account(u, dyUid) == null) return fail(FAILED, "抖音号未授权");
            JsonObject card = cardOf(u, dyUid);
            JsonObject bean = card == null ? new JsonObject() : card.deepCopy();
            JsonObject area = byId(arr(redstar(), "areas"), str(card, "areaId"));
            if (area != null) {
                JsonObject city = byId(area.getAsJsonArray("children"), str(card, "cityId"));
                bean.addProperty("areaName", str(area, "text") + (city == null ? "" : "-" + str(city, "text")));
            }
            bean.addProperty("canEditLabel", !thisMonth().equals(str(card, "labelMonth")));
            JsonObject figures = obj(redstar(), "figures").getAsJsonObject(dyUid);
            if (figures != null) {
                for (String k : figures.keySet()) bean.add(k, figures.get(k));
            }
            return ok(bean);
        });
        // Saves the card of one of the user's authorised accounts.
        s.on("POST", "/app/v1/redstar/save", r -> {
            JsonObject u = s.userOf(r);
            if (u == null) return fail(NOT_LOGGED_IN, "请先登录");
            String dyUid = r.param("dyUid", "");
            if (account(u, dyUid) == null) return fail(FAILED, "抖音号未授权");
            if (r.param("introduction", "").trim().isEmpty()) return fail(FAILED, "请填写红人简介");
            String one = r.param("labelOne", ""), two = r.param("labelTwo", "");
            if (one.isEmpty() && two.isEmpty()) return fail(FAILED, "请至少设置一个标签");
            if ((!one.isEmpty() && !isLabel(one)) || (!two.isEmpty() && !isLabel(two))) return fail(FAILED, "标签不存在");
            String[] targets = r.param("marketTargetIds", "").split(",");
            if (targets[0].isEmpty() || targets.length > 3) return fail(FAILED, "请选择1-3个营销目标");
            JsonArray targetIds = new JsonArray();
            for (String t : targets) {
                if (byId(arr(redstar(), "marketTargets"), t) == null) return fail(FAILED, "营销目标不存在");
                targetIds.add(Long.parseLong(t));
            }
            if (!r.param("gender", "").matches("[123]")) return fail(FAILED, "请选择粉丝性别");
            boolean wechat = "1".equals(r.param("showWechat", "0")), phone = "1".equals(r.param("showPhone", "0"));
            if (!wechat && !phone) return fail(FAILED, "请至少公开一种联系方式");
            if (phone && !r.param("phone", "").trim().matches("1\\d{10}")) return fail(FAILED, "请输入正确的手机号");
            JsonObject old = cardOf(u, dyUid);
            boolean labelsChanged = old == null || !one.equals(str(old, "labelOne")) || !two.equals(str(old, "labelTwo"));
            if (labelsChanged && old != null && thisMonth().equals(str(old, "labelMonth"))) {
                return fail(FAILED, "您本月已修改过标签，请下月再修改~");
            }
            JsonObject card = new JsonObject();
            card.addProperty("introduction", r.param("introduction", "").trim());
            card.addProperty("wechat", r.param("wechat", "").trim());
            card.addProperty("phone", r.param("phone", "").trim());
            card.addProperty("showWechat", wechat ? 1 : 0);
            card.addProperty("showPhone", phone ? 1 : 0);
            if (!r.param("areaId", "").isEmpty()) card.addProperty("areaId", Long.parseLong(r.param("areaId", "")));
            if (!r.param("cityId", "").isEmpty()) card.addProperty("cityId", Long.parseLong(r.param("cityId", "")));
            card.addProperty("labelOne", one);
            card.addProperty("labelTwo", two);
            card.addProperty("labelMonth", labelsChanged ? thisMonth() : str(old, "labelMonth"));
            card.add("marketTargetIds", targetIds);
            card.addProperty("gender", Integer.parseInt(r.param("gender", "")));
            JsonArray shown = new JsonArray();
            for (String i : r.param("showItems", "").split(",")) {
                if (i.matches("[012]")) shown.add(Integer.parseInt(i));
            }
            card.add("showItems", shown);
            card.addProperty("status", "审核中");
            obj(obj(redstar(), "cards"), u.get("userId").getAsString()).add(dyUid, card);
            JsonObject result = new JsonObject();
            result.addProperty("url", s.baseUrl() + "h5/redstar?userId=" + u.get("userId").getAsString() + "&dyUid=" + dyUid);
            return ok(result);
        });
        // The page of a saved card.
        s.raw("/h5/redstar", r -> {
            JsonObject cards = obj(obj(redstar(), "cards"), r.param("userId", ""));
            JsonObject card = cards.getAsJsonObject(r.param("dyUid", ""));
            if (card == null) return null;
            String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>红人名片</title></head><body>"
                    + "<p>" + escape(str(card, "introduction")) + "</p><p>" + escape(str(card, "status")) + "</p></body></html>";
            return new StandInServer.Raw("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        });
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
