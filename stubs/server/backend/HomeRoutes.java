// Stand-in for the app's backend, home part (see StandInServer): the home page (sections, float
// task, campaign popup, settings), the publish sheet, the six task lists of the home pager with
// their filters, sorting and paging, the filter options (expert-task platforms and types, receiver
// tags) and the expert-task applications. Each endpoint answers from the server's in-memory state
// (seed.json "home") and the request; the application endpoints change that state. State kept in
// "home": "sections", "myTask", "homeTabs", "campaign", "publishButtons", "hireFilter",
// "receiverTags", "tasks" (one list per tab: tougao, zhangfen, hufen, yinliu, daihuo, niuren) and
// "applies" (the expert-task applications, by applyId); for publishing manuscript tasks
// "manuscriptInfo" (notices and service fee), "bannedWords", "manuscriptCaches" (saved
// requirements by key) and "published" (the tasks the users published, by id).
//
// Task records hold, besides the fields their cells show, what the filters test: "publishedAt",
// "reward", "deadlineAt" (orderings), "tagIds", "platformId", "typeId", "fansLimit", "appliedBy"
// (user ids that joined), "collectedBy" (user ids that saved it).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

import static backend.StandInServer.FAILED;
import static backend.StandInServer.NOT_LOGGED_IN;
import static backend.StandInServer.fail;
import static backend.StandInServer.ok;

public final class HomeRoutes {

    /** Tasks a page holds when the state names no other size. */
    static final int PAGE_SIZE = 10;

    private final StandInServer s;

    private HomeRoutes(StandInServer s) {
        this.s = s;
    }

    /** Adds the home endpoints to the server. */
    public static HomeRoutes install(StandInServer s) {
        HomeRoutes h = new HomeRoutes(s);
        h.routes();
        return h;
    }

    private JsonObject home() {
        JsonObject h = s.state.getAsJsonObject("home");
        if (h == null) {
            h = new JsonObject();
            s.state.add("home", h);
        }
        return h;
    }

    private JsonArray arr(JsonObject parent, String name) {
        JsonArray a = parent.getAsJsonArray(name);
        if (a == null) {
            a = new JsonArray();
            parent.add(name, a);
        }
        return a;
    }

    private JsonArray tasks(String tab) {
        JsonObject t = home().getAsJsonObject("tasks");
        if (t == null) {
            t = new JsonObject();
            home().add("tasks", t);
        }
        return arr(t, tab);
    }

    private static String str(JsonObject o, String name, String def) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? def : e.getAsString();
    }

    private static double num(JsonObject o, String name) {
        JsonElement e = o.get(name);
        if (e == null || e.isJsonNull()) return 0;
        try {
            return e.getAsDouble();
        } catch (RuntimeException ex) {
            return 0;
        }
    }

    private static Integer intParam(StandInServer.Request r, String name) {
        String v = r.params.get(name);
        if (v == null || v.isEmpty() || "null".equals(v)) return null;
        try {
            return Integer.valueOf(v.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static Double numParam(StandInServer.Request r, String name) {
        String v = r.params.get(name);
        if (v == null || v.trim().isEmpty() || "null".equals(v)) return null;
        try {
            return Double.valueOf(v.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static boolean holds(JsonObject task, String listName, String value) {
        JsonArray a = task.getAsJsonArray(listName);
        if (a == null || value == null) return false;
        for (JsonElement e : a) {
            if (value.equals(e.getAsString())) return true;
        }
        return false;
    }

    private static Set<String> ids(String csv) {
        Set<String> out = new HashSet<>();
        if (csv == null) return out;
        for (String p : csv.split(",")) {
            if (!p.trim().isEmpty()) out.add(p.trim());
        }
        return out;
    }

    /** The sort orders of the manuscript and subscription bars (sortType, HomeFilterBar types). */
    private static Comparator<JsonObject> bySortType(Integer sortType) {
        if (sortType == null) return null;
        switch (sortType) {
            case 7: return Comparator.comparingDouble((JsonObject o) -> num(o, "publishedAt")).reversed();
            case 6: return Comparator.comparingDouble(o -> num(o, "publishedAt"));
            case 2: return Comparator.comparingDouble((JsonObject o) -> num(o, "reward")).reversed();
            case 4: return Comparator.comparingDouble(o -> num(o, "reward"));
            case 3: return Comparator.comparingDouble(o -> num(o, "deadlineAt"));
            case 5: return Comparator.comparingDouble((JsonObject o) -> num(o, "deadlineAt")).reversed();
            default: return null;
        }
    }

    /** The request's extra filter fields (the filter pop's answers) as one test. */
    private static Predicate<JsonObject> extraFilters(StandInServer.Request r) {
        Predicate<JsonObject> p = o -> true;
        String keyword = r.params.get("keyword");
        if (keyword == null) keyword = r.params.get("search");
        if (keyword != null && !keyword.trim().isEmpty()) {
            String k = keyword.trim();
            p = p.and(o -> str(o, "taskTitle", "").contains(k) || str(o, "title", "").contains(k));
        }
        Set<String> tags = ids(r.params.get("askTagIds"));
        if (!tags.isEmpty()) {
            p = p.and(o -> {
                for (String t : tags) if (holds(o, "tagIds", t)) return true;
                return false;
            });
        }
        Double minFans = numParam(r, "askMinFansCount");
        if (minFans != null) p = p.and(o -> num(o, "fansLimit") >= minFans);
        Double maxFans = numParam(r, "askMaxFansCount");
        if (maxFans != null) p = p.and(o -> num(o, "fansLimit") <= maxFans);
        Double minPrice = numParam(r, "askMinPrice");
        if (minPrice != null) p = p.and(o -> num(o, "reward") >= minPrice);
        Set<String> platforms = ids(r.params.get("platformId"));
        if (!platforms.isEmpty()) p = p.and(o -> platforms.contains(str(o, "platformId", "")));
        Set<String> types = ids(r.params.get("typeId"));
        if (!types.isEmpty()) p = p.and(o -> types.contains(str(o, "typeId", "")));
        Double fansNum = numParam(r, "fansNum");
        if (fansNum != null) p = p.and(o -> num(o, "fansLimit") <= fansNum);
        Double money = numParam(r, "money");
        if (money != null) p = p.and(o -> num(o, "reward") >= money);
        return p;
    }

    /**
     * One page of a tab's tasks: filtered, sorted, then cut at the cursor wp (the offset of the
     * page, empty for the first). The answer names the next cursor and whether this page is the
     * last; the items go under listField.
     */
    private JsonObject page(String tab, StandInServer.Request r, Predicate<JsonObject> filter,
                            Comparator<JsonObject> order, String listField) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : tasks(tab)) {
            JsonObject o = e.getAsJsonObject();
            if (filter.test(o)) all.add(o);
        }
        if (order != null) all.sort(order);
        int size = home().has("pageSize") ? home().get("pageSize").getAsInt() : PAGE_SIZE;
        int from = 0;
        String wp = r.params.get("wp");
        if (wp != null && !wp.isEmpty() && !"null".equals(wp)) {
            try {
                from = Math.max(0, Integer.parseInt(wp));
            } catch (NumberFormatException e) {
                from = 0;
            }
        }
        int to = Math.min(all.size(), from + size);
        JsonArray items = new JsonArray();
        for (int i = from; i < to; i++) items.add(all.get(i));
        JsonObject result = new JsonObject();
        result.add(listField, items);
        result.addProperty("wp", String.valueOf(to));
        result.addProperty("isEnd", to >= all.size());
        return result;
    }

    private String userId(StandInServer.Request r) {
        JsonObject u = s.userOf(r);
        return u == null ? null : str(u, "userId", null);
    }

    /** The newest manuscript task, as the tab's new-task badge compares it. */
    private String newestTougaoId() {
        String id = null;
        double at = Double.NEGATIVE_INFINITY;
        for (JsonElement e : tasks("tougao")) {
            JsonObject o = e.getAsJsonObject();
            if (num(o, "publishedAt") > at) {
                at = num(o, "publishedAt");
                id = str(o, "id", null);
            }
        }
        return id;
    }

    private JsonObject task(String tab, String id) {
        if (id == null) return null;
        for (JsonElement e : tasks(tab)) {
            if (id.equals(str(e.getAsJsonObject(), "id", null))) return e.getAsJsonObject();
        }
        return null;
    }

    /** The text with every banned word of the state replaced by stars. */
    private String censor(String text) {
        String out = text == null ? "" : text;
        for (JsonElement e : arr(home(), "bannedWords")) {
            String w = e.getAsString();
            if (!w.isEmpty()) out = out.replace(w, new String(new char[w.length()]).replace('\0', '*'));
        }
        return out;
    }

    private JsonObject verdict(String text) {
        String censored = censor(text);
        JsonObject result = new JsonObject();
        result.addProperty("taskContentIsViolate", censored.equals(text == null ? "" : text) ? 0 : 1);
        result.addProperty("taskContent", censored);
        return result;
    }

    private static JsonArray parseArray(String json) {
        try {
            JsonElement e = com.google.gson.JsonParser.parseString(json == null || json.isEmpty() ? "[]" : json);
            return e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
        } catch (RuntimeException ex) {
            return new JsonArray();
        }
    }

    private void manuscriptRoutes() {
        // A text under review: banned words come back as stars.
        s.on("POST", "/app/v2/task/contribute/verifyContent", r -> ok(verdict(r.param("taskContent", ""))));
        // The requirement (text, pictures, files) is kept under a new key unless its text is banned.
        s.on("POST", "/app/v2/task/contribute/uploadContent", r -> {
            if (s.userOf(r) == null) return fail(NOT_LOGGED_IN, "请先登录");
            JsonObject result = verdict(r.param("taskContent", ""));
            if (result.get("taskContentIsViolate").getAsInt() == 1) return ok(result);
            JsonObject cache = new JsonObject();
            cache.addProperty("taskContent", r.param("taskContent", ""));
            cache.add("taskImage", parseArray(r.param("taskImage", "[]")));
            cache.add("taskFiles", parseArray(r.param("taskFiles", "[]")));
            JsonObject caches = home().getAsJsonObject("manuscriptCaches");
            if (caches == null) {
                caches = new JsonObject();
                home().add("manuscriptCaches", caches);
            }
            String key = "mc" + (caches.size() + 1);
            caches.add(key, cache);
            result.addProperty("taskAttachmentKey", key);
            return ok(result);
        });
        s.on("GET", "/app/v2/task/contribute/cache", r -> {
            JsonObject caches = home().getAsJsonObject("manuscriptCaches");
            JsonElement cache = caches == null ? null : caches.get(r.param("cacheFileKey", ""));
            return cache == null ? fail(FAILED, "稿件不存在") : ok(cache);
        });
        s.on("GET", "/app/v2/task/contribute/submitInfo", r -> ok(home().get("manuscriptInfo")));
        s.on("GET", "/app/v2/task/contribute/detailAgain", r -> {
            JsonObject published = home().getAsJsonObject("published");
            JsonElement task = published == null ? null : published.get(r.param("taskId", ""));
            return task == null ? fail(FAILED, "任务不存在") : ok(task);
        });
        // The example video must be a Douyin link.
        s.on("POST", "/app/v2/task/contribute/checkDouyinVideoLink", r ->
                r.param("link", "").contains("douyin.com") ? ok(null) : fail(FAILED, "不是抖音视频链接"));
        // Publish: flag 1 asks to confirm the reward tiers (1003); flag 2 takes the budget plus the
        // service fee from the user's coins (40002 when the balance can be exchanged for it, 40001
        // when a top-up is needed) and puts the task on the manuscript list.
        s.on("POST", "/app/v2/task/contribute/submit", r -> {
            JsonObject u = s.userOf(r);
            if (u == null) return fail(NOT_LOGGED_IN, "请先登录");
            JsonArray tiers = parseArray(r.param("taskMoneyDetail", "[]"));
            java.math.BigDecimal budget;
            try {
                budget = new java.math.BigDecimal(r.param("coin", "0").trim());
            } catch (RuntimeException e) {
                return fail(FAILED, "预算有误");
            }
            JsonObject info = home().getAsJsonObject("manuscriptInfo");
            double fee = info == null ? 0 : num(info, "serviceProportion");
            java.math.BigDecimal cost = budget.add(budget.multiply(java.math.BigDecimal.valueOf(fee / 100.0)))
                    .setScale(2, java.math.RoundingMode.HALF_UP);
            JsonObject data = new JsonObject();
            data.add("taskAwemeBOList", tiers);
            if (!"2".equals(r.param("flag", "1"))) {
                data.addProperty("importantNotice", info == null ? "" : str(info, "importantNotice1", ""));
                return new StandInServer.Reply(1003, "共需" + cost.toPlainString() + "星币，请确认", data);
            }
            java.math.BigDecimal coins = new java.math.BigDecimal(str(u, "coin", "0"));
            if (coins.compareTo(cost) < 0) {
                java.math.BigDecimal missing = cost.subtract(coins).setScale(2, java.math.RoundingMode.HALF_UP);
                // The wallet's exchange (chargeCoin) takes the missing coins from the balance.
                java.math.BigDecimal exchangeable = new java.math.BigDecimal(str(u, "balance", "0"));
                data.addProperty("coin", missing.toPlainString());
                data.addProperty("data", missing.toPlainString());
                if (exchangeable.compareTo(missing) >= 0) {
                    return new StandInServer.Reply(40002, "星币不足，可用余额兑换" + missing.toPlainString() + "星币", data);
                }
                return new StandInServer.Reply(40001, "星币不足，还需" + missing.toPlainString() + "星币", data);
            }
            u.addProperty("coin", coins.subtract(cost).setScale(2, java.math.RoundingMode.HALF_UP).toPlainString());
            String id = String.valueOf(1000 + tasks("tougao").size() + 1);
            JsonObject task = new JsonObject();
            task.addProperty("id", id);
            task.addProperty("taskType", 2);
            task.addProperty("taskIcon", "投稿");
            task.addProperty("taskTitle", r.param("taskTitle", ""));
            task.addProperty("taskMoneyMax", budget.toPlainString());
            task.addProperty("nickname", str(u, "nickName", ""));
            task.addProperty("link", "/manuscript/publishManuscript?taskId=" + id);
            double newest = 0;
            for (JsonElement e : tasks("tougao")) newest = Math.max(newest, num(e.getAsJsonObject(), "publishedAt"));
            task.addProperty("publishedAt", newest + 1);
            task.addProperty("reward", budget.doubleValue());
            tasks("tougao").add(task);
            JsonObject published = home().getAsJsonObject("published");
            if (published == null) {
                published = new JsonObject();
                home().add("published", published);
            }
            JsonObject detail = new JsonObject();
            detail.addProperty("title", r.param("taskTitle", ""));
            detail.addProperty("askFansCount", r.param("askFansCount", "0"));
            detail.addProperty("askAwemeCount", r.param("askAwemeCount", "0"));
            detail.addProperty("askAwemeDuration", r.param("askAwemeDuration", "0"));
            detail.add("moneyBarList", tiers);
            detail.addProperty("askCacheKey", r.param("askCacheKey", ""));
            detail.addProperty("phone", r.param("phone", ""));
            detail.addProperty("taskEndTime", Long.parseLong(r.param("taskEndTime", "0")));
            detail.addProperty("isOpenVideo", Integer.parseInt(r.param("isOpenVideo", "0")));
            published.add(id, detail);
            data.addProperty("data", task.get("link").getAsString());
            return new StandInServer.Reply(StandInServer.SUCCESS, "任务已提交审核", data);
        });
    }

    private void routes() {
        manuscriptRoutes();
        // The home page: the signed-in user, the sections, the float task and the tabs.
        s.on("GET", "/api/v2/home/index", r -> {
            JsonObject result = new JsonObject();
            JsonObject u = s.userOf(r);
            if (u != null) {
                JsonObject user = new JsonObject();
                user.addProperty("avatar", str(u, "avatar", ""));
                user.addProperty("nickName", str(u, "nickName", ""));
                result.add("user", user);
            }
            result.add("resources", arr(home(), "sections"));
            if (home().has("myTask")) result.add("myTask", home().get("myTask"));
            result.add("homeTabs", arr(home(), "homeTabs"));
            return ok(result);
        });
        // The campaign popup (float ad and coupon dialog) as the state holds it.
        s.on("GET", "/api/v1/home/v2/popup", r -> ok(home().get("campaign")));
        // The home settings: the newest manuscript task, for the tab's new-task badge.
        s.on("GET", "/app/v2/common/homeSetting", r -> {
            JsonObject result = new JsonObject();
            result.addProperty("newestTaskId", newestTougaoId());
            return ok(result);
        });
        // The "publish a task" sheet.
        s.on("GET", "/app/v2/fansInc/publish/pageInfo", r -> {
            JsonObject result = new JsonObject();
            result.add("btnItems", arr(home(), "publishButtons"));
            return ok(result);
        });
        // Manuscript tasks: sortType, filterType 1 = not yet joined, the filter pop's fields.
        s.on("GET", "/app/v2/task/contribute/listV3", r -> {
            String me = userId(r);
            Predicate<JsonObject> f = extraFilters(r);
            Integer filterType = intParam(r, "filterType");
            if (filterType != null && filterType == 1) f = f.and(o -> !holds(o, "appliedBy", me));
            JsonObject result = page("tougao", r, f, bySortType(intParam(r, "sortType")), "submitListTask");
            result.addProperty("newestTaskId", newestTougaoId());
            return ok(result);
        });
        // Subscription tasks: same sorting and filters as the manuscript list.
        s.on("GET", "/app/v2/fansInc/publish/listV2", r -> {
            String me = userId(r);
            Predicate<JsonObject> f = extraFilters(r);
            Integer filterType = intParam(r, "filterType");
            if (filterType != null && filterType == 1) f = f.and(o -> !holds(o, "appliedBy", me));
            return ok(page("zhangfen", r, f, bySortType(intParam(r, "sortType")), "list"));
        });
        // Mutual-follow tasks: paging only.
        s.on("GET", "/app/v2/taskHall/list", r -> ok(page("hufen", r, o -> true, null, "taskList")));
        // Warm-up tasks: orderBy 1 newest, 2 highest price; isApply 1 only those not joined yet;
        // search in the title.
        s.on("GET", "/app/v2/flow/task/list", r -> {
            String me = userId(r);
            Predicate<JsonObject> f = extraFilters(r);
            Integer isApply = intParam(r, "isApply");
            if (isApply != null && isApply == 1) f = f.and(o -> !holds(o, "appliedBy", me));
            Integer orderBy = intParam(r, "orderBy");
            Comparator<JsonObject> order = null;
            if (orderBy != null && orderBy == 1) order = bySortType(7);
            if (orderBy != null && orderBy == 2) order = bySortType(2);
            return ok(page("yinliu", r, f, order, "list"));
        });
        // Goods tasks: sortRule 1 newest, 2 highest fee; isNotApply 1 not joined; isCollected 1
        // only the saved ones.
        s.on("GET", "/api/v1/task/goods/list", r -> {
            String me = userId(r);
            Predicate<JsonObject> f = o -> true;
            Integer notApply = intParam(r, "isNotApply");
            if (notApply != null && notApply == 1) f = f.and(o -> !holds(o, "appliedBy", me));
            Integer collected = intParam(r, "isCollected");
            if (collected != null && collected == 1) f = f.and(o -> holds(o, "collectedBy", me));
            Integer rule = intParam(r, "sortRule");
            Comparator<JsonObject> order = null;
            if (rule != null && rule == 1) order = bySortType(7);
            if (rule != null && rule == 2) order = bySortType(2);
            return ok(page("daihuo", r, f, order, "taskList"));
        });
        // Expert tasks: platformId, typeId (comma lists), fansNum (fans asked at most), money
        // (reward at least), sortType as the manuscript list.
        s.on("GET", "/api/v1/task/hireList/list", r ->
                ok(page("niuren", r, extraFilters(r), bySortType(intParam(r, "sortType")), "list")));
        // The expert-task filter's platforms and task types.
        s.on("GET", "/api/v1/task/hire/common/page_init_info", r -> {
            JsonObject f = home().getAsJsonObject("hireFilter");
            return ok(f == null ? new JsonObject() : f);
        });
        // Receiver tags; showAllTagFlag 1 also lists the tags kept out of the common list.
        s.on("GET", "/api/v1/redStarSquare/tagList", r -> {
            Integer all = intParam(r, "showAllTagFlag");
            JsonArray tags = new JsonArray();
            for (JsonElement e : arr(home(), "receiverTags")) {
                JsonObject t = e.getAsJsonObject();
                if ((all != null && all == 1) || num(t, "hidden") == 0) tags.add(t);
            }
            JsonObject result = new JsonObject();
            result.add("tagList", tags);
            return ok(result);
        });
        // The expert task after the given one (id) with the same type; id 0 when there is none.
        s.on("GET", "/api/v1/task/hire/page/nextId", r -> {
            JsonObject cur = task("niuren", r.params.get("id"));
            JsonObject result = new JsonObject();
            int next = 0;
            if (cur != null) {
                boolean passed = false;
                for (JsonElement e : tasks("niuren")) {
                    JsonObject o = e.getAsJsonObject();
                    if (o == cur) {
                        passed = true;
                    } else if (passed && str(o, "typeId", "").equals(str(cur, "typeId", ""))) {
                        next = (int) num(o, "id");
                        break;
                    }
                }
            }
            result.addProperty("id", next);
            return ok(result);
        });
        // An expert task's places.
        s.on("GET", "/api/v1/task/hire/page/detail", r -> {
            JsonObject t = task("niuren", r.params.get("id"));
            if (t == null) return fail(FAILED, "任务不存在");
            JsonObject result = new JsonObject();
            result.addProperty("taskApplyLimit", (int) num(t, "taskApplyLimit"));
            result.addProperty("taskApplyProgress", (int) num(t, "taskApplyProgress"));
            return ok(result);
        });
        // The publisher (status 1 approve, 2 refuse, 3 confirm the result) or the applicant
        // (4 give up, 5 submit, 6 cancel) acts on an application; approving takes a place.
        s.on("POST", "/api/v1/task/hire/op/apply/handle", r -> {
            if (s.userOf(r) == null) return fail(NOT_LOGGED_IN, "请先登录");
            String applyId = r.params.get("applyId");
            String status = r.param("status", "");
            JsonObject apply = null;
            for (JsonElement e : arr(home(), "applies")) {
                if (applyId != null && applyId.equals(str(e.getAsJsonObject(), "applyId", null))) {
                    apply = e.getAsJsonObject();
                }
            }
            if (apply == null) return fail(FAILED, "报名不存在");
            if ("4".equals(str(apply, "status", ""))) return fail(170107, "接单人已放弃此任务");
            if (!Arrays.asList("1", "2", "3", "4", "5", "6").contains(status)) return fail(FAILED, "操作无效");
            if ("1".equals(status)) {
                JsonObject t = task("niuren", str(apply, "taskId", null));
                if (t == null) return fail(FAILED, "任务不存在");
                int progress = (int) num(t, "taskApplyProgress");
                if (progress >= (int) num(t, "taskApplyLimit")) return fail(FAILED, "已无名额");
                t.addProperty("taskApplyProgress", progress + 1);
                t.addProperty("taskApplyNum", progress + 1);
            }
            apply.addProperty("status", status);
            return ok(null);
        });
    }
}
