// Stand-in for the app's backend, expert-task publishing part (see StandInServer): the publishing
// screen's information (banner, notice, service fee, least total, the task types and platforms of
// the expert-task filter, deadline choices, the user's phone, and the form of a task the user
// published before), the pre-check of a form against the user's coins, and publishing the checked
// task onto the expert-task list (home "tasks" "niuren"). The coins a pre-check finds missing are
// exchanged from the balance through the wallet's own endpoint (MineRoutes,
// /app/v2/wallet/coin/chargeCoin, rate 1), or topped up through the pay endpoints.
//
// State kept in "velmeren": "bannerList", "taskDescription", "serviceFee" (ten-thousandths of the
// price), "allMinMoney" (cents), "deadlineDays", "importantNotice", "pending" (checked forms by
// token: userId, cost, form) and "published" (the forms of the published tasks by task id, with
// their userId). The choices of type and platform are home "hireFilter".
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Arrays;
import java.util.List;

import static backend.StandInServer.FAILED;
import static backend.StandInServer.NOT_LOGGED_IN;
import static backend.StandInServer.fail;
import static backend.StandInServer.ok;

public final class VelmeRenRoutes {

    /** The form fields a task keeps. */
    static final List<String> FORM = Arrays.asList("taskType", "taskPlatform", "taskTotalNum", "taskMoneyPer",
            "taskDeadline", "taskFansRequire", "taskRequire", "taskPhone", "taskImage", "taskLink");

    private final StandInServer s;

    private VelmeRenRoutes(StandInServer s) {
        this.s = s;
    }

    /** Adds the expert-task publishing endpoints to the server. */
    public static VelmeRenRoutes install(StandInServer s) {
        VelmeRenRoutes v = new VelmeRenRoutes(s);
        v.routes();
        return v;
    }

    private JsonObject obj(JsonObject parent, String name) {
        JsonObject o = parent.getAsJsonObject(name);
        if (o == null) {
            o = new JsonObject();
            parent.add(name, o);
        }
        return o;
    }

    private JsonObject velmeren() {
        return obj(s.state, "velmeren");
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

    private static BigDecimal money(String v) {
        try {
            return new BigDecimal(v.trim());
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The name of the choice with this id in the filter list, or null when there is none. */
    private String choice(String list, String id) {
        JsonObject filter = s.state.getAsJsonObject("home") == null ? null : s.state.getAsJsonObject("home").getAsJsonObject("hireFilter");
        for (JsonElement e : filter == null ? new JsonArray() : arr(filter, list)) {
            if (str(e.getAsJsonObject(), "id", "").equals(id)) return str(e.getAsJsonObject(), "name", "");
        }
        return null;
    }

    /** What the form lacks or gets wrong (null: nothing). */
    private String check(StandInServer.Request r) {
        if (choice("taskTypeList", r.param("taskType", "")) == null) return "请选择任务类型";
        if (choice("platformList", r.param("taskPlatform", "")) == null) return "请选择发布平台";
        int num;
        try {
            num = Integer.parseInt(r.param("taskTotalNum", "").trim());
        } catch (RuntimeException e) {
            num = 0;
        }
        if (num <= 0) return "请填写招募人数";
        BigDecimal per = money(r.param("taskMoneyPer", ""));
        if (per == null || per.signum() <= 0) return "请填写每人佣金";
        boolean day = false;
        for (JsonElement e : arr(velmeren(), "deadlineDays")) day |= e.getAsString().equals(r.param("taskDeadline", ""));
        if (!day) return "请选择报名截止时间";
        if (r.param("taskRequire", "").trim().isEmpty()) return "请填写任务要求";
        if (r.param("taskPhone", "").trim().isEmpty()) return "请填写联系手机号";
        return null;
    }

    /** The price of the form before the fee. */
    private static BigDecimal total(StandInServer.Request r) {
        return money(r.param("taskMoneyPer", "0")).multiply(new BigDecimal(r.param("taskTotalNum", "0").trim()));
    }

    private void routes() {
        s.on("GET", "/api/v1/task/hire/publish/pageInfo", r -> {
            JsonObject u = s.userOf(r);
            if (u == null) return fail(NOT_LOGGED_IN, "请先登录");
            JsonObject v = velmeren();
            JsonObject result = new JsonObject();
            result.add("bannerList", arr(v, "bannerList"));
            result.addProperty("taskDescription", str(v, "taskDescription", ""));
            result.addProperty("serviceFee", v.has("serviceFee") ? v.get("serviceFee").getAsInt() : 0);
            if (v.has("allMinMoney")) result.addProperty("allMinMoney", v.get("allMinMoney").getAsInt());
            JsonObject filter = obj(obj(s.state, "home"), "hireFilter");
            result.add("taskTypeList", arr(filter, "taskTypeList"));
            result.add("platformList", arr(filter, "platformList"));
            result.add("deadlineDays", arr(v, "deadlineDays"));
            result.addProperty("phone", str(u, "phone", ""));
            JsonObject mine = obj(v, "published").getAsJsonObject(r.param("taskId", ""));
            if (mine != null && str(mine, "userId", "").equals(str(u, "userId", ""))) result.add("myPublishTaskInfo", mine);
            return ok(result);
        });
        // The form is checked, then its cost (price plus the service fee) against the user's coins:
        // 40002 when the balance can be exchanged for the missing coins, 40001 when a top-up is
        // needed, else a token to publish this form with.
        s.on("POST", "/api/v1/task/hire/publish/preCheck", r -> {
            JsonObject u = s.userOf(r);
            if (u == null) return fail(NOT_LOGGED_IN, "请先登录");
            String error = check(r);
            if (error != null) return fail(FAILED, error);
            JsonObject v = velmeren();
            BigDecimal total = total(r);
            if (v.has("allMinMoney") && total.multiply(BigDecimal.valueOf(100)).compareTo(BigDecimal.valueOf(v.get("allMinMoney").getAsInt())) < 0) {
                return fail(FAILED, "任务总金额过低");
            }
            BigDecimal fee = v.has("serviceFee") ? BigDecimal.valueOf(v.get("serviceFee").getAsInt()) : BigDecimal.ZERO;
            BigDecimal cost = total.add(total.multiply(fee).divide(BigDecimal.valueOf(10000))).setScale(2, RoundingMode.UP);
            BigDecimal coins = money(str(u, "coin", "0"));
            JsonObject result = new JsonObject();
            if (coins.compareTo(cost) < 0) {
                BigDecimal missing = cost.subtract(coins).setScale(2, RoundingMode.HALF_UP);
                if (money(str(u, "balance", "0")).compareTo(missing) >= 0) {
                    result.addProperty("needExchange", missing.toPlainString());
                    return new StandInServer.Reply(40002, "轻币不足，可用余额兑换" + missing.toPlainString() + "轻币", result);
                }
                result.addProperty("needChargeCoin", missing.toPlainString());
                result.addProperty("needChargeMoney", missing.toPlainString());
                return new StandInServer.Reply(40001, "轻币不足，还需充值" + missing.toPlainString() + "轻币", result);
            }
            JsonObject pending = obj(v, "pending");
            String token = "hire" + (pending.size() + 1) + "-" + str(u, "userId", "");
            JsonObject form = new JsonObject();
            for (String k : FORM) form.addProperty(k, r.param(k, ""));
            JsonObject entry = new JsonObject();
            entry.addProperty("userId", str(u, "userId", ""));
            entry.addProperty("cost", cost.toPlainString());
            entry.add("form", form);
            pending.add(token, entry);
            result.addProperty("taskToken", token);
            result.addProperty("confirmContent", "发布任务需支付" + cost.toPlainString() + "轻币，确认发布？");
            return ok(result);
        });
        // Publishing a checked form: its cost is taken from the user's coins and the task joins
        // the expert-task list.
        s.on("POST", "/api/v1/task/hire/publish/submit", r -> {
            JsonObject u = s.userOf(r);
            if (u == null) return fail(NOT_LOGGED_IN, "请先登录");
            JsonObject v = velmeren();
            JsonObject pending = obj(v, "pending");
            String token = r.param("taskToken", "");
            JsonObject entry = pending.getAsJsonObject(token);
            if (entry == null || !str(entry, "userId", "").equals(str(u, "userId", ""))) return fail(FAILED, "任务已失效，请重新提交");
            BigDecimal cost = money(str(entry, "cost", "0"));
            BigDecimal coins = money(str(u, "coin", "0"));
            if (coins.compareTo(cost) < 0) return fail(FAILED, "轻币不足");
            u.addProperty("coin", coins.subtract(cost).setScale(2, RoundingMode.HALF_UP).toPlainString());
            pending.remove(token);
            JsonObject form = entry.getAsJsonObject("form");
            JsonArray list = arr(obj(obj(s.state, "home"), "tasks"), "niuren");
            int id = 600;
            double newest = 0;
            for (JsonElement e : list) {
                JsonObject o = e.getAsJsonObject();
                try {
                    id = Math.max(id, Integer.parseInt(str(o, "id", "0")));
                } catch (NumberFormatException ignored) {
                    // ids that are no numbers take no part
                }
                newest = Math.max(newest, o.has("publishedAt") ? o.get("publishedAt").getAsDouble() : 0);
            }
            String taskId = String.valueOf(id + 1);
            String type = choice("taskTypeList", str(form, "taskType", ""));
            String require = str(form, "taskRequire", "");
            int num = Integer.parseInt(str(form, "taskTotalNum", "0").trim());
            String fans = str(form, "taskFansRequire", "");
            JsonObject task = new JsonObject();
            task.addProperty("id", taskId);
            task.addProperty("taskType", 12);
            task.addProperty("taskIcon", "牛人");
            task.addProperty("taskTitle", require.length() > 20 ? require.substring(0, 20) : require);
            task.addProperty("taskHighContent", type);
            task.addProperty("buttonName", "去报名");
            task.addProperty("taskMoneyPer", money(str(form, "taskMoneyPer", "0")).setScale(2, RoundingMode.HALF_UP).toPlainString());
            task.addProperty("taskRemainNum", num);
            task.addProperty("taskEndTime", java.time.LocalDate.now().plusDays(Long.parseLong(str(form, "taskDeadline", "0"))).toString());
            task.addProperty("taskUserNickname", str(u, "nickName", ""));
            task.addProperty("taskUserAvatar", str(u, "avatar", ""));
            task.addProperty("taskApplyNum", 0);
            task.addProperty("taskTotalNum", num);
            task.addProperty("taskUrl", "/velmeRen/publish?taskId=" + taskId);
            task.addProperty("platformId", str(form, "taskPlatform", ""));
            task.addProperty("typeId", str(form, "taskType", ""));
            task.addProperty("fansLimit", fans.matches("\\d+") ? Integer.parseInt(fans) : 0);
            task.addProperty("reward", money(str(form, "taskMoneyPer", "0")).doubleValue());
            task.addProperty("publishedAt", newest + 1);
            task.addProperty("taskApplyLimit", num);
            task.addProperty("taskApplyProgress", 0);
            task.addProperty("ownerId", str(u, "userId", ""));
            list.add(task);
            JsonObject mine = form.deepCopy();
            for (String k : Arrays.asList("taskType", "taskPlatform", "taskDeadline", "taskFansRequire")) {
                String n = str(form, k, "");
                if (n.matches("\\d+")) mine.addProperty(k, Integer.parseInt(n));
                else mine.remove(k);
            }
            mine.addProperty("userId", str(u, "userId", ""));
            obj(v, "published").add(taskId, mine);
            JsonObject result = new JsonObject();
            result.addProperty("importantNotice", str(v, "importantNotice", ""));
            result.addProperty("taskLink", "/velmeRen/publish?taskId=" + taskId);
            return ok(result);
        });
    }
}
