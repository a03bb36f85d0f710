// Stand-in for the app's backend, course mall and training camp part (see StandInServer): course
// recommendations, keyword suggestions and search (paged by the cursor wp, the offset of the next
// course), course and album detail (pictures; an album's courses, marked bought), the signed-in user's course and training-camp orders, refund requests and their state,
// and the training camp's detail, order, profit claim and tutor choice. Each endpoint answers from
// the server's in-memory state (seed.json "course") and the request; orders, refunds and choices
// change that state. State kept in "course": "courses" (id, title, coverImage, star, detailImages,
// albumId, price, duration), "albums" (id, title, detailImages),
// "courseHomePage" (the link of the course home), "orders" (orderNo, userId, orderType 0 course /
// 1 album / 2 training camp, courseId, albumId, title, coverImage, duration, amount, realAmount,
// refundNo), "refunds" (refundNo, orderNo, userId, reason, status 1 pending / 2 cancelled) and
// "training" (the camp: detail, teachers, the chosen tutors by user), "preOrders" (preOrderNo,
// userId, courseIds, paid: made by a course or album page's buy, read by the order confirm page;
// paid in the user's coins, or after exchanging cash or recharging). The camp's orders carry
// profitStatus (applied, taken). Also the quiz home (state "answer", see answer()): its home, the question
// pages, the banner, the user's answers and a category's result.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import static backend.StandInServer.FAILED;
import static backend.StandInServer.NOT_LOGGED_IN;
import static backend.StandInServer.fail;
import static backend.StandInServer.ok;

public final class CourseRoutes {

    /** Courses a page holds. */
    static final int PAGE_SIZE = 10;

    private final StandInServer s;

    private CourseRoutes(StandInServer s) {
        this.s = s;
    }

    /** Adds the course mall and training camp endpoints to the server. */
    public static CourseRoutes install(StandInServer s) {
        CourseRoutes c = new CourseRoutes(s);
        c.routes();
        return c;
    }

    JsonObject course() {
        JsonObject c = s.state.getAsJsonObject("course");
        if (c == null) {
            c = new JsonObject();
            s.state.add("course", c);
        }
        return c;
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

    static int num(JsonObject o, String name, int def) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? def : e.getAsInt();
    }

    /** The cursor wp as an offset (absent, empty or "null": the first page). */
    static int offset(StandInServer.Request r) {
        String wp = r.params.get("wp");
        if (wp == null || wp.isEmpty() || "null".equals(wp)) return 0;
        try {
            return Math.max(0, Integer.parseInt(wp));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** One page of the courses from the cursor: {list, wp, isEnd}. */
    static JsonObject page(List<JsonObject> all, int from) {
        JsonArray list = new JsonArray();
        int to = Math.min(all.size(), from + PAGE_SIZE);
        for (int i = from; i < to; i++) list.add(card(all.get(i)));
        JsonObject result = new JsonObject();
        result.add("list", list);
        result.addProperty("wp", String.valueOf(to));
        result.addProperty("isEnd", to >= all.size() ? 1 : 0);
        return result;
    }

    /** What a course list shows of a course. */
    static JsonObject card(JsonObject c) {
        JsonObject o = new JsonObject();
        o.add("id", c.get("id"));
        o.add("title", c.get("title"));
        o.add("coverImage", c.get("coverImage"));
        return o;
    }

    /** The courses whose title holds the keyword (all of them for an empty keyword). */
    List<JsonObject> matching(String keyWord) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : arr(course(), "courses")) {
            JsonObject c = e.getAsJsonObject();
            if (keyWord.isEmpty() || str(c, "title", "").contains(keyWord)) out.add(c);
        }
        return out;
    }

    /** The order of this number placed by this user (of the given kinds), or null. */
    JsonObject order(JsonObject user, String orderNo, boolean training) {
        for (JsonElement e : arr(course(), "orders")) {
            JsonObject o = e.getAsJsonObject();
            if (str(o, "orderNo", "").equals(orderNo) && str(o, "userId", "").equals(str(user, "userId", ""))
                    && (num(o, "orderType", 0) == 2) == training) return o;
        }
        return null;
    }

    JsonObject refund(JsonObject user, String refundNo) {
        for (JsonElement e : arr(course(), "refunds")) {
            JsonObject o = e.getAsJsonObject();
            if (str(o, "refundNo", "").equals(refundNo) && str(o, "userId", "").equals(str(user, "userId", ""))) return o;
        }
        return null;
    }

    /** The course of this id, or null. */
    JsonObject courseById(int id) {
        for (JsonElement e : arr(course(), "courses")) {
            if (num(e.getAsJsonObject(), "id", 0) == id) return e.getAsJsonObject();
        }
        return null;
    }

    /** Whether the user holds a course order of this course. */
    boolean bought(JsonObject user, int courseId) {
        for (JsonElement e : arr(course(), "orders")) {
            JsonObject o = e.getAsJsonObject();
            if (num(o, "orderType", 0) == 0 && num(o, "courseId", 0) == courseId
                    && str(o, "userId", "").equals(str(user, "userId", ""))) return true;
        }
        return false;
    }

    /** The order as the refund screens read it. */
    static JsonObject orderDetail(JsonObject o) {
        JsonObject d = new JsonObject();
        for (String k : new String[]{"orderNo", "orderType", "courseId", "albumId", "coverImage", "title", "duration", "amount", "realAmount"}) {
            if (o.has(k)) d.add(k, o.get(k));
        }
        return d;
    }

    /** A refund request of the order: one open request an order; the order keeps its number. */
    StandInServer.Reply applyRefund(StandInServer.Request r, boolean training) {
        JsonObject u = s.userOf(r);
        if (u == null) return fail(NOT_LOGGED_IN, "请先登录");
        String reason = r.param("reason", "");
        if (reason.isEmpty()) return fail(FAILED, "请输入退款原因");
        JsonObject o = order(u, r.param("orderNo", ""), training);
        if (o == null) return fail(FAILED, "订单不存在");
        String open = str(o, "refundNo", "");
        if (!open.isEmpty()) {
            JsonObject prev = refund(u, open);
            if (prev != null && num(prev, "status", 0) == 1) return fail(FAILED, "已申请退款");
        }
        String refundNo = "R" + (arr(course(), "refunds").size() + 1) + str(o, "orderNo", "");
        JsonObject f = new JsonObject();
        f.addProperty("refundNo", refundNo);
        f.addProperty("orderNo", str(o, "orderNo", ""));
        f.addProperty("userId", str(u, "userId", ""));
        f.addProperty("reason", reason);
        f.addProperty("status", 1);
        arr(course(), "refunds").add(f);
        o.addProperty("refundNo", refundNo);
        JsonObject result = new JsonObject();
        result.addProperty("refundNo", refundNo);
        return ok(result);
    }

    StandInServer.Reply refundDetail(StandInServer.Request r) {
        JsonObject u = s.userOf(r);
        if (u == null) return fail(NOT_LOGGED_IN, "请先登录");
        JsonObject f = refund(u, r.param("refundNo", ""));
        if (f == null) return fail(FAILED, "退款不存在");
        JsonObject d = f.deepCopy();
        d.remove("userId");
        return ok(d);
    }

    static BigDecimal money(JsonObject o, String name) {
        try {
            return new BigDecimal(str(o, name, "0")).setScale(2, RoundingMode.HALF_UP);
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO.setScale(2);
        }
    }

    /**
     * What the user lacks for a price in coins: null when the coins cover it; else the answer the
     * app reads (its own field names): exchange when the cash balance covers the coins lacking
     * (one yuan a coin), else recharge.
     */
    JsonObject lacking(JsonObject user, BigDecimal price, boolean camp) {
        BigDecimal lack = price.subtract(money(user, "coin"));
        if (lack.signum() <= 0) return null;
        JsonObject o = new JsonObject();
        boolean exchange = money(user, "balance").compareTo(lack) >= 0;
        o.addProperty("code", exchange ? (camp ? 40003 : 4003) : (camp ? 40002 : 4002));
        String msg = exchange ? "轻币不足，是否用" + lack.toPlainString() + "元余额兑换" + lack.toPlainString() + "轻币？"
                : "轻币不足，还需充值" + lack.toPlainString() + "轻币";
        o.addProperty(camp ? "msg" : "message", msg);
        if (camp) {
            if (exchange) {
                o.addProperty("needExchange", true);
                o.addProperty("needExchangeCoin", lack.toPlainString());
            } else {
                o.addProperty("needChargeCoin", lack.toPlainString());
                o.addProperty("needChargeMoney", lack.toPlainString());
            }
        } else {
            o.addProperty(exchange ? "data" : "coin", lack.toPlainString());
            if (!exchange) o.addProperty("data", lack.toPlainString());
        }
        return o;
    }

    /** The pre-order of this number made for this user, or null. */
    JsonObject preOrder(JsonObject user, String preOrderNo) {
        for (JsonElement e : arr(course(), "preOrders")) {
            JsonObject o = e.getAsJsonObject();
            if (str(o, "preOrderNo", "").equals(preOrderNo) && str(o, "userId", "").equals(str(user, "userId", ""))) return o;
        }
        return null;
    }

    /** The user's training camp order, or null. */
    JsonObject campOrder(JsonObject user) {
        for (JsonElement e : arr(course(), "orders")) {
            JsonObject o = e.getAsJsonObject();
            if (num(o, "orderType", 0) == 2 && str(o, "userId", "").equals(str(user, "userId", ""))) return o;
        }
        return null;
    }

    /** An order number's digits, the id the camp's detail hands out (orderId). */
    static long orderId(JsonObject order) {
        String digits = str(order, "orderNo", "").replaceAll("\\D", "");
        return digits.isEmpty() ? 0L : Long.parseLong(digits);
    }

    JsonObject camp() {
        JsonObject training = course().getAsJsonObject("training");
        if (training == null) {
            training = new JsonObject();
            course().add("training", training);
        }
        JsonObject detail = training.getAsJsonObject("detail");
        if (detail == null) {
            detail = new JsonObject();
            training.add("detail", detail);
        }
        return detail;
    }

    /**
     * The user's state in the camp: 0 not bought; 1 bought; 2 the profit applied for; 3 a refund
     * under way; 4 the profit taken.
     */
    int campStatus(JsonObject user, JsonObject order) {
        if (order == null) return 0;
        JsonObject refund = refund(user, str(order, "refundNo", ""));
        if (refund != null && num(refund, "status", 0) == 1) return 3;
        String profit = str(order, "profitStatus", "");
        if ("taken".equals(profit)) return 4;
        if ("applied".equals(profit)) return 2;
        return 1;
    }

    /**
     * Buys the camp in coins (fields preCheck, price). A price other than the camp's: 40004.
     * preCheck 1 asks to confirm (1003) or says what is lacking (40002 recharge, 40003 exchange);
     * preCheck 0 pays when the coins cover it and answers the new order's number.
     */
    StandInServer.Reply buyCamp(StandInServer.Request r) {
        JsonObject u = s.userOf(r);
        if (u == null) return fail(NOT_LOGGED_IN, "请先登录");
        if (campOrder(u) != null) return fail(FAILED, "你已购买训练营");
        BigDecimal price = money(camp(), "price");
        JsonObject answer = new JsonObject();
        if (price.compareTo(money(paramsOf(r), "price")) != 0) {
            answer.addProperty("msg", "服务价格已变更，请刷新后重新购买");
            return new StandInServer.Reply(40004, "服务价格已变更", answer);
        }
        JsonObject lack = lacking(u, price, true);
        if (lack != null) return new StandInServer.Reply(num(lack, "code", 0), str(lack, "msg", ""), lack);
        if ("1".equals(r.param("preCheck", "1"))) {
            answer.addProperty("msg", "将支付" + price.toPlainString() + "轻币购买训练营");
            return new StandInServer.Reply(1003, "请确认购买", answer);
        }
        u.addProperty("coin", money(u, "coin").subtract(price).toPlainString());
        JsonObject o = new JsonObject();
        String orderNo = "T" + System.currentTimeMillis();
        o.addProperty("orderNo", orderNo);
        o.addProperty("userId", str(u, "userId", ""));
        o.addProperty("orderType", 2);
        o.addProperty("courseId", 0);
        o.addProperty("albumId", 0);
        o.addProperty("title", str(camp(), "title", ""));
        o.addProperty("coverImage", str(camp(), "coverImage", ""));
        o.addProperty("duration", "");
        o.addProperty("amount", price.toPlainString());
        o.addProperty("realAmount", price.toPlainString());
        o.addProperty("refundNo", "");
        arr(course(), "orders").add(o);
        answer.addProperty("orderNo", orderNo);
        return ok(answer);
    }

    private void payRoutes() {
        // A course or album page's buy (field courseIds, a JSON list): a pre-order of those courses
        // for the user; the answer's data is its number. A course gone from the mall: refused.
        s.on("POST", "/app/v2/course/album/shopping", r -> {
            JsonObject u = s.userOf(r);
            if (u == null) return fail(NOT_LOGGED_IN, "请先登录");
            JsonArray ids;
            try {
                ids = JsonParser.parseString(r.param("courseIds", "")).getAsJsonArray();
            } catch (RuntimeException notAList) {
                ids = new JsonArray();
            }
            if (ids.isEmpty()) return fail(FAILED, "请选择课程");
            for (JsonElement id : ids) {
                if (courseById(id.getAsInt()) == null) return fail(FAILED, "课程已下架");
            }
            JsonArray preOrders = arr(course(), "preOrders");
            JsonObject pre = new JsonObject();
            pre.addProperty("preOrderNo", "P" + System.currentTimeMillis() + preOrders.size());
            pre.addProperty("userId", str(u, "userId", ""));
            pre.add("courseIds", ids);
            preOrders.add(pre);
            JsonObject answer = new JsonObject();
            answer.addProperty("data", str(pre, "preOrderNo", ""));
            return ok(answer);
        });
        // The courses of a pre-order (from a course or album page's buy link) as the order confirm
        // page lists them.
        s.on("GET", "/app/v2/course/order/confirm", r -> {
            JsonObject u = s.userOf(r);
            if (u == null) return fail(NOT_LOGGED_IN, "请先登录");
            JsonObject pre = preOrder(u, r.param("preOrderNo", ""));
            if (pre == null) return fail(FAILED, "订单不存在");
            JsonArray list = new JsonArray();
            for (JsonElement id : arr(pre, "courseIds")) {
                JsonObject c = courseById(id.getAsInt());
                if (c == null) continue;
                JsonObject row = new JsonObject();
                row.add("title", c.get("title"));
                row.addProperty("price", str(c, "price", "0"));
                row.addProperty("duration", str(c, "duration", ""));
                list.add(row);
            }
            JsonObject result = new JsonObject();
            result.add("list", list);
            return ok(result);
        });
        // Pays a pre-order in coins (fields preOrderNo, type): type 0 asks to confirm (1002) or
        // says what is lacking (4002 recharge, 4003 exchange); type 1 pays when the coins cover
        // it: each course becomes an order of the user and the answer (1001) links to the first.
        // A course gone from the mall: 4004; a course the user holds already: 4005 with its link.
        s.on("POST", "/app/v2/course/order/submit", r -> {
            JsonObject u = s.userOf(r);
            if (u == null) return fail(NOT_LOGGED_IN, "请先登录");
            JsonObject pre = preOrder(u, r.param("preOrderNo", ""));
            if (pre == null || num(pre, "paid", 0) == 1) return fail(FAILED, "订单不存在");
            BigDecimal total = BigDecimal.ZERO.setScale(2);
            List<JsonObject> courses = new ArrayList<>();
            JsonObject answer = new JsonObject();
            for (JsonElement id : arr(pre, "courseIds")) {
                JsonObject c = courseById(id.getAsInt());
                if (c == null) {
                    answer.addProperty("code", 4004);
                    answer.addProperty("message", "课程已下架，请重新选课");
                    return ok(answer);
                }
                if (bought(u, num(c, "id", 0))) {
                    answer.addProperty("code", 4005);
                    answer.addProperty("message", "你已购买过《" + str(c, "title", "") + "》");
                    answer.addProperty("data", "/classmall/classDetail?courseId=" + num(c, "id", 0));
                    return ok(answer);
                }
                courses.add(c);
                total = total.add(money(c, "price"));
            }
            JsonObject lack = lacking(u, total, false);
            if (lack != null) return ok(lack);
            if (!"1".equals(r.param("type", "0"))) {
                answer.addProperty("code", 1002);
                answer.addProperty("message", "将支付" + total.toPlainString() + "轻币购买课程");
                return ok(answer);
            }
            u.addProperty("coin", money(u, "coin").subtract(total).toPlainString());
            pre.addProperty("paid", 1);
            for (JsonObject c : courses) {
                JsonObject o = new JsonObject();
                o.addProperty("orderNo", "C" + str(pre, "preOrderNo", "") + num(c, "id", 0));
                o.addProperty("userId", str(u, "userId", ""));
                o.addProperty("orderType", 0);
                o.addProperty("courseId", num(c, "id", 0));
                o.addProperty("albumId", num(c, "albumId", 0));
                o.add("title", c.get("title"));
                o.addProperty("coverImage", str(c, "coverImage", ""));
                o.addProperty("duration", str(c, "duration", ""));
                o.addProperty("amount", money(c, "price").toPlainString() + "轻币");
                o.addProperty("realAmount", money(c, "price").toPlainString() + "轻币");
                o.addProperty("refundNo", "");
                arr(course(), "orders").add(o);
            }
            answer.addProperty("code", 1001);
            answer.addProperty("message", "购买成功");
            answer.addProperty("data", "/classmall/classDetail?courseId=" + num(courses.get(0), "id", 0));
            return ok(answer);
        });
        // The camp's detail with the signed-in user's state in it.
        s.on("GET", "/api/v1/training/course/detail", r -> {
            JsonObject u = s.userOf(r);
            if (u == null) return fail(NOT_LOGGED_IN, "请先登录");
            JsonObject d = camp().deepCopy();
            JsonObject order = campOrder(u);
            d.addProperty("trainingStatus", campStatus(u, order));
            if (order != null) {
                d.addProperty("orderId", orderId(order));
                d.addProperty("refundNo", str(order, "refundNo", ""));
            }
            return ok(d);
        });
        // Applies for the profit of a bought camp early (field orderId).
        s.on("POST", "/api/v1/training/course/applyProfit", r -> {
            JsonObject u = s.userOf(r);
            if (u == null) return fail(NOT_LOGGED_IN, "请先登录");
            JsonObject order = campOrder(u);
            if (order == null || !String.valueOf(orderId(order)).equals(r.param("orderId", ""))) return fail(FAILED, "订单不存在");
            if (campStatus(u, order) != 1) return fail(FAILED, "当前不可申请");
            order.addProperty("profitStatus", "applied");
            return ok(null);
        });
        // The quiz result of a category: the user's answers in it.
        s.on("GET", "/api/v1/answer/result", r -> {
            JsonObject u = s.userOf(r);
            if (u == null) return fail(NOT_LOGGED_IN, "请先登录");
            JsonObject category = null;
            for (JsonElement e : arr(answer(), "categories")) {
                if (str(e.getAsJsonObject(), "id", "").equals(r.param("categoryId", ""))) category = e.getAsJsonObject();
            }
            if (category == null) return fail(FAILED, "分类不存在");
            int total = 0, right = 0;
            for (JsonElement x : arr(answer(), "answers")) {
                JsonObject an = x.getAsJsonObject();
                if (!str(an, "userId", "").equals(str(u, "userId", "")) || num(an, "categoryId", 0) != num(category, "id", 0)) continue;
                total++;
                if (num(an, "right", 0) == 1) right++;
            }
            JsonObject result = new JsonObject();
            result.add("categoryName", category.get("name"));
            result.addProperty("totalAnswerCount", total);
            result.addProperty("rightAnswerCount", right);
            result.addProperty("wrongAnswerCount", total - right);
            result.addProperty("rightRate", total == 0 ? "0%" : Math.round(right * 100.0 / total) + "%");
            return ok(result);
        });
    }

    /** The request's fields as an object (for money()). */
    static JsonObject paramsOf(StandInServer.Request r) {
        JsonObject o = new JsonObject();
        r.params.forEach(o::addProperty);
        return o;
    }

    private void routes() {
        payRoutes();
        // Recommended courses (those marked star), paged.
        s.on("GET", "/app/v2/course/course/star_recommend", r -> {
            List<JsonObject> star = new ArrayList<>();
            for (JsonObject c : matching("")) {
                if (c.has("star") && c.get("star").getAsBoolean()) star.add(c);
            }
            return ok(page(star, offset(r)));
        });
        // Suggestions while typing: up to five courses whose title holds the keyword.
        s.on("GET", "/app/v2/course/course/search_recommend", r -> {
            String keyWord = r.param("keyWord", "").trim();
            JsonArray list = new JsonArray();
            if (!keyWord.isEmpty()) {
                for (JsonObject c : matching(keyWord)) {
                    if (list.size() == 5) break;
                    JsonObject o = new JsonObject();
                    o.add("id", c.get("id"));
                    o.add("title", c.get("title"));
                    list.add(o);
                }
            }
            JsonObject result = new JsonObject();
            result.add("list", list);
            return ok(result);
        });
        // Search results for the keyword, paged, with the course home link.
        s.on("GET", "/app/v2/course/course/search_result", r -> {
            JsonObject result = page(matching(r.param("keyWord", "").trim()), offset(r));
            result.addProperty("courseHomePage", str(course(), "courseHomePage", ""));
            return ok(result);
        });
        // A course's detail: its pictures and the album it belongs to (0 for none).
        s.on("GET", "/app/v2/course/course/detail", r -> {
            JsonObject c = null;
            try {
                c = courseById(Integer.parseInt(r.param("courseId", "")));
            } catch (NumberFormatException notANumber) {
                // no such course
            }
            if (c == null) return fail(FAILED, "课程不存在");
            JsonObject d = new JsonObject();
            d.add("courseId", c.get("id"));
            d.add("title", c.get("title"));
            d.addProperty("detailImages", str(c, "detailImages", ""));
            d.addProperty("albumId", num(c, "albumId", 0));
            return ok(d);
        });
        // An album: its pictures and its courses, each marked bought (selectType 1) when the
        // signed-in user holds an order of it.
        s.on("GET", "/app/v2/course/album/detail", r -> {
            JsonObject a = null;
            String albumId = r.param("albumId", "");
            for (JsonElement e : arr(course(), "albums")) {
                if (str(e.getAsJsonObject(), "id", "").equals(albumId)) a = e.getAsJsonObject();
            }
            if (a == null) return fail(FAILED, "专辑不存在");
            JsonObject u = s.userOf(r);
            JsonArray list = new JsonArray();
            for (JsonElement e : arr(course(), "courses")) {
                JsonObject c = e.getAsJsonObject();
                if (num(c, "albumId", 0) != num(a, "id", 0)) continue;
                JsonObject row = new JsonObject();
                row.add("courseId", c.get("id"));
                row.add("title", c.get("title"));
                row.addProperty("priceShow", str(c, "price", ""));
                row.addProperty("totalDuration", str(c, "duration", ""));
                row.addProperty("selectType", u != null && bought(u, num(c, "id", 0)) ? 1 : 0);
                list.add(row);
            }
            JsonObject d = new JsonObject();
            d.add("albumId", a.get("id"));
            d.add("title", a.get("title"));
            d.addProperty("detailImages", str(a, "detailImages", ""));
            d.add("courseList", list);
            return ok(d);
        });
        s.on("GET", "/app/v2/course/order/detail", r -> {
            JsonObject u = s.userOf(r);
            if (u == null) return fail(NOT_LOGGED_IN, "请先登录");
            JsonObject o = order(u, r.param("orderNo", ""), false);
            return o == null ? fail(FAILED, "订单不存在") : ok(orderDetail(o));
        });
        s.on("POST", "/app/v2/course/refund/apply", r -> applyRefund(r, false));
        s.on("GET", "/app/v2/course/refund/detail", this::refundDetail);
        // The training camp's orders and refunds.
        s.on("GET", "/api/v1/training/order/detail", r -> {
            JsonObject u = s.userOf(r);
            if (u == null) return fail(NOT_LOGGED_IN, "请先登录");
            JsonObject o = order(u, r.param("orderNo", ""), true);
            return o == null ? fail(FAILED, "订单不存在") : ok(orderDetail(o));
        });
        s.on("POST", "/api/v1/training/refund/apply", r -> applyRefund(r, true));
        s.on("GET", "/api/v1/training/refund/detail", this::refundDetail);
        // The tutors a camp buyer can pick.
        s.on("GET", "/api/v1/training/teacher/list", r -> {
            if (s.userOf(r) == null) return fail(NOT_LOGGED_IN, "请先登录");
            JsonObject training = course().getAsJsonObject("training");
            return ok(training == null ? new JsonArray() : arr(training, "teachers"));
        });
        // The tutor picked for a paid camp order (fields teacherId, orderNo): kept on the order.
        StandInServer.Handler pickTeacher = r -> {
            JsonObject u = s.userOf(r);
            if (u == null) return fail(NOT_LOGGED_IN, "请先登录");
            JsonObject o = order(u, r.param("orderNo", ""), true);
            if (o == null) return fail(FAILED, "订单不存在");
            JsonObject teacher = null;
            JsonObject training = course().getAsJsonObject("training");
            for (JsonElement e : training == null ? new JsonArray() : arr(training, "teachers")) {
                if (str(e.getAsJsonObject(), "id", "").equals(r.param("teacherId", ""))) teacher = e.getAsJsonObject();
            }
            if (teacher == null) return fail(FAILED, "请选择辅导老师");
            o.addProperty("teacherId", teacher.get("id").getAsLong());
            return ok(null);
        };
        // The same path buys the camp (fields preCheck, price) or, after paying, keeps the tutor
        // picked (fields teacherId, orderNo).
        s.on("POST", "/api/v1/training/order/submit", r -> r.params.containsKey("teacherId") ? pickTeacher.handle(r) : buyCamp(r));
        s.on("POST", "/api/v1/training/teacher/submit", pickTeacher);
        // Withdraws the user's open refund request (field refundNo); the order can be refunded again.
        s.on("POST", "/api/v1/training/refund/cancel", r -> {
            JsonObject u = s.userOf(r);
            if (u == null) return fail(NOT_LOGGED_IN, "请先登录");
            JsonObject f = refund(u, r.param("refundNo", ""));
            if (f == null || num(f, "status", 0) != 1) return fail(FAILED, "没有进行中的退款");
            f.addProperty("status", 2);
            JsonObject o = order(u, str(f, "orderNo", ""), true);
            if (o != null) o.addProperty("refundNo", "");
            return ok(null);
        });
        // The quiz home: the banner, each question category with the signed-in user's statistics
        // (answered, right, rate) and the question to go on with (the first one not answered yet,
        // else the last), and the page's share info.
        s.on("GET", "/api/v1/answer/home", r -> {
            JsonObject u = s.userOf(r);
            if (u == null) return fail(NOT_LOGGED_IN, "请先登录");
            JsonObject a = answer();
            JsonArray categories = new JsonArray();
            for (JsonElement e : arr(a, "categories")) {
                JsonObject c = e.getAsJsonObject();
                int total = 0, right = 0;
                List<Integer> answered = new ArrayList<>();
                for (JsonElement x : arr(a, "answers")) {
                    JsonObject an = x.getAsJsonObject();
                    if (!str(an, "userId", "").equals(str(u, "userId", "")) || num(an, "categoryId", 0) != num(c, "id", 0)) continue;
                    total++;
                    if (num(an, "right", 0) == 1) right++;
                    answered.add(num(an, "questionId", 0));
                }
                int current = 0;
                for (JsonElement q : arr(c, "questions")) {
                    current = num(q.getAsJsonObject(), "id", 0);
                    if (!answered.contains(current)) break;
                }
                JsonObject stat = new JsonObject();
                stat.addProperty("totalAnswerCount", total);
                stat.addProperty("rightAnswerCount", right);
                stat.addProperty("rightRate", total == 0 ? "0%" : Math.round(right * 100.0 / total) + "%");
                JsonObject o = new JsonObject();
                o.add("id", c.get("id"));
                o.add("name", c.get("name"));
                o.addProperty("currentQuestionId", current);
                o.add("statistics", stat);
                categories.add(o);
            }
            JsonArray niches = new JsonArray();
            for (JsonElement e : arr(a, "banner")) {
                JsonObject b = e.getAsJsonObject();
                JsonObject cover = new JsonObject();
                cover.addProperty("url", str(b, "url", ""));
                JsonObject n = new JsonObject();
                n.add("coverImage", cover);
                n.addProperty("content", str(b, "content", ""));
                niches.add(n);
            }
            JsonObject banner = new JsonObject();
            banner.add("niches", niches);
            JsonObject result = new JsonObject();
            result.add("banner", banner);
            result.add("categories", categories);
            if (a.has("share")) result.add("commonShare", a.get("share"));
            return ok(result);
        });
        // A page of the category's questions (15), from the question given or else from the cursor
        // wp: each with its options, the right option and everyone's statistics, the user's chosen
        // option and counts in the category, isLast on the category's last question, and the
        // albums recommended under it.
        s.on("GET", "/api/v1/answer/questions", r -> {
            JsonObject u = s.userOf(r);
            if (u == null) return fail(NOT_LOGGED_IN, "请先登录");
            String questionId = r.param("questionId", "");
            JsonObject category = null;
            for (JsonElement e : arr(answer(), "categories")) {
                JsonObject c = e.getAsJsonObject();
                if (str(c, "id", "").equals(r.param("categoryId", ""))) category = c;
                for (JsonElement q : arr(c, "questions")) {
                    if (category == null && str(q.getAsJsonObject(), "id", "").equals(questionId)) category = c;
                }
            }
            if (category == null) return fail(FAILED, "分类不存在");
            JsonArray questions = arr(category, "questions");
            int from = offset(r);
            for (int i = 0; i < questions.size(); i++) {
                if (str(questions.get(i).getAsJsonObject(), "id", "").equals(questionId)) from = i;
            }
            int right = 0, wrong = 0;
            for (JsonElement x : arr(answer(), "answers")) {
                JsonObject an = x.getAsJsonObject();
                if (str(an, "userId", "").equals(str(u, "userId", "")) && num(an, "categoryId", 0) == num(category, "id", 0)) {
                    if (num(an, "right", 0) == 1) right++; else wrong++;
                }
            }
            JsonArray list = new JsonArray();
            int to = Math.min(questions.size(), from + 15);
            for (int i = from; i < to; i++) {
                JsonObject q = questions.get(i).getAsJsonObject();
                list.add(questionPage(u, q, i == questions.size() - 1, right, wrong));
            }
            JsonObject result = new JsonObject();
            result.add("list", list);
            result.addProperty("nextWp", String.valueOf(to));
            return ok(result);
        });
        // The banner above the questions.
        s.on("GET", "/api/v1/answer/banner", r -> {
            JsonArray niches = new JsonArray();
            for (JsonElement e : arr(answer(), "banner")) {
                JsonObject b = e.getAsJsonObject();
                JsonObject cover = new JsonObject();
                cover.addProperty("url", str(b, "url", ""));
                JsonObject n = new JsonObject();
                n.add("coverImage", cover);
                n.addProperty("actionType", "link");
                n.addProperty("content", str(b, "content", ""));
                niches.add(n);
            }
            JsonObject section = new JsonObject();
            section.add("niches", niches);
            return ok(section);
        });
        // The user's answer to a question: kept once a question, right when the option is the
        // question's answer.
        s.on("POST", "/api/v1/answer/answer", r -> {
            JsonObject u = s.userOf(r);
            if (u == null) return fail(NOT_LOGGED_IN, "请先登录");
            String questionId = r.param("questionId", "");
            String option = r.param("optionIndex", "");
            for (JsonElement e : arr(answer(), "categories")) {
                JsonObject c = e.getAsJsonObject();
                for (JsonElement x : arr(c, "questions")) {
                    JsonObject q = x.getAsJsonObject();
                    if (!str(q, "id", "").equals(questionId)) continue;
                    if (userAnswer(u, num(q, "id", 0)) != null) return fail(FAILED, "已作答");
                    JsonObject an = new JsonObject();
                    an.addProperty("userId", str(u, "userId", ""));
                    an.addProperty("categoryId", num(c, "id", 0));
                    an.addProperty("questionId", num(q, "id", 0));
                    an.addProperty("optionIndex", option);
                    an.addProperty("right", option.equals(str(q, "answer", "")) ? 1 : 0);
                    arr(answer(), "answers").add(an);
                    return ok(null);
                }
            }
            return fail(FAILED, "题目不存在");
        });
    }

    /** The user's answer to the question, or null. */
    JsonObject userAnswer(JsonObject user, int questionId) {
        for (JsonElement x : arr(answer(), "answers")) {
            JsonObject an = x.getAsJsonObject();
            if (str(an, "userId", "").equals(str(user, "userId", "")) && num(an, "questionId", 0) == questionId) return an;
        }
        return null;
    }

    /** A question as the question pager shows it for this user. */
    JsonObject questionPage(JsonObject user, JsonObject q, boolean last, int right, int wrong) {
        int total = 0, rightAll = 0;
        for (JsonElement x : arr(answer(), "answers")) {
            JsonObject an = x.getAsJsonObject();
            if (num(an, "questionId", 0) != num(q, "id", 0)) continue;
            total++;
            if (num(an, "right", 0) == 1) rightAll++;
        }
        JsonObject stat = new JsonObject();
        stat.addProperty("totalAnswerCount", total);
        stat.addProperty("rightAnswerCount", rightAll);
        stat.addProperty("wrongAnswerCount", total - rightAll);
        stat.addProperty("rightRate", total == 0 ? "0%" : Math.round(rightAll * 100.0 / total) + "%");
        JsonObject rightOption = new JsonObject();
        rightOption.addProperty("index", str(q, "answer", ""));
        rightOption.addProperty("description", str(q, "description", ""));
        JsonObject question = new JsonObject();
        question.add("id", q.get("id"));
        question.add("content", q.get("content"));
        question.add("options", arr(q, "options"));
        question.add("answer", rightOption);
        question.add("statistics", stat);
        JsonObject mine = new JsonObject();
        mine.addProperty("rightAnswerCount", right);
        mine.addProperty("wrongAnswerCount", wrong);
        JsonObject customer = new JsonObject();
        JsonObject an = userAnswer(user, num(q, "id", 0));
        if (an != null) {
            JsonObject chosen = new JsonObject();
            chosen.addProperty("index", str(an, "optionIndex", ""));
            customer.add("answer", chosen);
        }
        customer.add("statistics", mine);
        JsonArray albums = new JsonArray();
        for (JsonElement e : arr(course(), "albums")) {
            JsonObject a = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.add("albumId", a.get("id"));
            o.add("title", a.get("title"));
            o.addProperty("coverImage", "");
            o.addProperty("price", str(a, "price", ""));
            o.addProperty("courseNum", num(a, "courseNum", 0));
            o.addProperty("fee", str(a, "fee", ""));
            o.addProperty("learnNum", num(a, "learnNum", 0));
            albums.add(o);
        }
        JsonObject page = new JsonObject();
        page.add("question", question);
        page.add("customer", customer);
        page.addProperty("isLast", last ? 1 : 0);
        page.add("recommendAlbumList", albums);
        page.addProperty("moreLink", str(course(), "courseHomePage", ""));
        return page;
    }

    /** The quiz's state: "categories" (id, name, questions: id, content, options {index, content},
     *  answer (the right index), description), "banner" (url, content), "share",
     *  "answers" (userId, categoryId, questionId, right 1/0). */
    JsonObject answer() {
        JsonObject a = s.state.getAsJsonObject("answer");
        if (a == null) {
            a = new JsonObject();
            s.state.add("answer", a);
        }
        return a;
    }
}
