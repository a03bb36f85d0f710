// Stand-in for the app's backend, goods-promotion part (see StandInServer): the publish screen's
// configuration, the check of a pasted goods link, and the submission of a goods task (preCheck 1:
// the cost against the user's coins; 0: the coins are taken and the task joins the goods-task
// list). Answers from the state (seed.json "commerce": "config" {fee (percent), strategyLink,
// addNotice, feeNotice, importantNotice, taskLink}, "goods" [{url, productTitle, productCover,
// needFee, onSale}]; the tasks go to "home"."tasks"."daihuo") and the request.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;

import static backend.StandInServer.FAILED;
import static backend.StandInServer.NOT_LOGGED_IN;
import static backend.StandInServer.fail;
import static backend.StandInServer.ok;

/**
 * Handlers registered on the shared server read and write its state object directly, so coins
 * taken and tasks added by a submit show up in whatever else reads that state.
 */
public final class CommerceRoutes {

    private final StandInServer s;

    private CommerceRoutes(StandInServer s) {
        this.s = s;
    }

    /**
     * Each call builds a new instance and registers its three handlers on s; the instance keeps no
     * state of its own beyond s.
     */
    public static CommerceRoutes install(StandInServer s) {
        CommerceRoutes r = new CommerceRoutes(s);
        r.routes();
        return r;
    }

    /**
     * A missing child object is created and attached, so later writes through the returned object
     * land in the state.
     */
    private static JsonObject obj(JsonObject o, String name) {
        JsonObject v = o.getAsJsonObject(name);
        if (v == null) {
            v = new JsonObject();
            o.add(name, v);
        }
        return v;
    }

    private static JsonArray arr(JsonObject o, String name) {
        JsonArray a = o.getAsJsonArray(name);
        if (a == null) {
            a = new JsonArray();
            o.add(name, a);
        }
        return a;
    }

    /**
     * An absent member or a JSON null gives def; numbers come back as their string form, so "coin"
     * works whether stored as 0 or "12.50".
     */
    private static String str(JsonObject o, String name, String def) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? def : e.getAsString();
    }

    /**
     * An empty or non-numeric string gives null instead of an exception; callers check for null
     * where the value comes from the request.
     */
    private static BigDecimal money(String s) {
        try {
            return new BigDecimal(s.trim());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private JsonObject config() {
        return obj(obj(s.state, "commerce"), "config");
    }

    /** The goods whose link the text holds (a pasted share text holds the link among other words). */
    private JsonObject goodsIn(String text) {
        // Goods are tried in list order and the first whose url appears anywhere in the text wins;
        // an empty url is skipped because it would match every text.
        for (JsonElement e : arr(obj(s.state, "commerce"), "goods")) {
            JsonObject g = e.getAsJsonObject();
            String url = str(g, "url", "");
            if (!url.isEmpty() && text.contains(url)) return g;
        }
        return null;
    }

    /**
     * Rounds half up to two places without exponent notation, e.g. 1.185 becomes "1.19".
     */
    private static String two(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private void routes() {
        s.on("GET", "/api/v1/task/goods/publish/config", r -> {
            if (s.userOf(r) == null) return fail(NOT_LOGGED_IN, "请先登录");
            // A copy is sent, so nothing done to the reply reaches the stored config.
            return ok(config().deepCopy());
        });
        // The goods of a pasted link: 40000 when no goods link is found, 40001 when the goods
        // can't be promoted; the detail carries the message.
        s.on("GET", "/api/v1/task/goods/publish/goodsDetail", r -> {
            if (s.userOf(r) == null) return fail(NOT_LOGGED_IN, "请先登录");
            JsonObject g = goodsIn(r.param("url", ""));
            JsonObject result = new JsonObject();
            if (g == null) {
                result.addProperty("msg", "未识别到商品链接，请检查后重新填写");
                return new StandInServer.Reply(40000, "链接无效", result);
            }
            // A goods entry without onSale counts as not on sale.
            if (!g.has("onSale") || !g.get("onSale").getAsBoolean()) {
                result.addProperty("msg", "「" + str(g, "productTitle", "") + "」暂不支持带货，请更换商品");
                return new StandInServer.Reply(40001, "商品不可带货", result);
            }
            result.addProperty("productTitle", str(g, "productTitle", ""));
            result.addProperty("productCover", str(g, "productCover", ""));
            result.addProperty("needFee", g.has("needFee") && g.get("needFee").getAsBoolean());
            return ok(result);
        });
        // Cost = reward per video x videos x (1 + fee%), paid in coins. Missing coins: 40002 when
        // the balance can be exchanged for them, 40001 when they must be bought.
        s.on("POST", "/api/v1/task/goods/publish/submit", r -> {
            JsonObject u = s.userOf(r);
            if (u == null) return fail(NOT_LOGGED_IN, "请先登录");
            JsonObject goods = goodsIn(r.param("taskLink", ""));
            if (goods == null) return fail(FAILED, "请添加带货商品");
            BigDecimal per = money(r.param("taskMoneyPer", ""));
            BigDecimal count = money(r.param("taskApplyLimit", ""));
            if (per == null || per.compareTo(BigDecimal.ONE) < 0) return fail(FAILED, "单个视频佣金不能低于1元");
            // A count must be a positive whole number: "3.0" strips to scale 0 and passes, "2.5"
            // keeps scale 1 and is refused.
            if (count == null || count.signum() <= 0 || count.stripTrailingZeros().scale() > 0) return fail(FAILED, "视频数量不正确");
            BigDecimal fee = money(str(config(), "fee", "0"));
            // Example: per 1.01, count 3, fee "5": 3.03 × 1.05 = 3.1815, rounded up to 3.19 coins;
            // fee "0" leaves the cost at per × count.
            BigDecimal cost = per.multiply(count).multiply(BigDecimal.ONE.add(fee.movePointLeft(2))).setScale(2, RoundingMode.UP);
            BigDecimal coins = money(str(u, "coin", "0"));
            JsonObject result = new JsonObject();
            // The shortage check runs before preCheck is read, so both the preview and the real
            // submit report missing coins the same way, e.g. coins 2.00 against cost 3.19 gives
            // missing 1.19.
            if (coins.compareTo(cost) < 0) {
                BigDecimal missing = cost.subtract(coins);
                // The cash balance only decides which answer is given (40002 exchange or 40001
                // recharge); nothing is exchanged or charged here.
                if (money(str(u, "balance", "0")).compareTo(missing) >= 0) {
                    result.addProperty("needExchange", two(missing));
                    return new StandInServer.Reply(40002, "轻币不足，可用余额兑换" + two(missing) + "轻币", result);
                }
                result.addProperty("needChargeCoin", two(missing));
                result.addProperty("needChargeMoney", two(missing));
                return new StandInServer.Reply(40001, "轻币不足，还需充值" + two(missing) + "轻币", result);
            }
            result.addProperty("importantNotice", str(config(), "importantNotice", ""));
            result.addProperty("videoCount", count.longValue());
            // preCheck defaults to "1", so coins are taken only when the request sends some other
            // value, such as "0".
            if ("1".equals(r.param("preCheck", "1"))) {
                result.addProperty("confirmContent", "发布需支付" + two(cost) + "轻币，确认发布？");
                return ok(result);
            }
            // The new coin count is stored as a two-decimal string.
            u.addProperty("coin", two(coins.subtract(cost)));
            JsonArray tasks = arr(obj(obj(s.state, "home"), "tasks"), "daihuo");
            // Ids start above 500: with existing ids 498 and 503 the new task gets 504, with no
            // tasks it gets 501.
            long id = 500;
            double newest = 0;
            for (JsonElement e : tasks) {
                JsonObject t = e.getAsJsonObject();
                id = Math.max(id, Long.parseLong(str(t, "id", "0")));
                // The new task's publishedAt is one above the largest existing one, or 1 when none
                // has it.
                if (t.has("publishedAt")) newest = Math.max(newest, t.get("publishedAt").getAsDouble());
            }
            JsonObject task = new JsonObject();
            task.addProperty("id", String.valueOf(id + 1));
            task.addProperty("taskType", 5);
            task.addProperty("taskTitle", str(goods, "productTitle", ""));
            task.addProperty("buttonName", "去带货");
            task.addProperty("taskVideoNum", 1);
            // count passed the whole-number check, so intValue drops no fraction here.
            task.addProperty("taskTotalNum", count.intValue());
            task.addProperty("taskMoneyPer", two(per));
            task.addProperty("taskRemainNum", count.intValue());
            task.addProperty("taskUserNickname", str(u, "nickName", ""));
            task.addProperty("taskUserAvatar", str(u, "avatar", ""));
            task.addProperty("taskIcon", "带货");
            task.addProperty("taskUrl", "/publish/takeGoods");
            JsonObject g = new JsonObject();
            g.addProperty("title", str(goods, "productTitle", ""));
            g.addProperty("image", str(goods, "productCover", ""));
            g.addProperty("link", str(goods, "url", ""));
            // The commission rate is copied from the goodsFee field as sent, without parsing.
            g.addProperty("cosRate", r.param("goodsFee", ""));
            task.add("goods", g);
            task.addProperty("publishedAt", newest + 1);
            task.addProperty("reward", per.doubleValue());
            task.addProperty("publishedBy", str(u, "userId", ""));
            tasks.add(task);
            // The answer carries the config's taskLink (empty when the config has none) alongside
            // the notice and video count set earlier.
            result.addProperty("taskLink", str(config(), "taskLink", ""));
            return ok(result);
        });
    }
}
