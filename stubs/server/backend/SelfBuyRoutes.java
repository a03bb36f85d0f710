// Stand-in for the app's backend, self-buy goods part (see StandInServer): the goods categories,
// the rankings of a category (now, whole day, month: ordered by the sales of that span) and the
// goods search by keyword with its orderings and the preferred-shops filter, all paged; a goods
// item's detail, its token and order link, its detail pictures and its share poster (180001 when
// the item is not listed). Each endpoint answers from the state (seed.json "selfbuy": "categories"
// [{cid, categoryName}], "goods" [{id, cid, title, coverImg, rebate, finalPrice, price, salesNow,
// salesDay, salesMonth, totalPurchasers, preferred, link, images, shopName, password, orderLink,
// detailImages, shareText, qrCodeImage}], "faqTitle", "faqLink") and the request.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static backend.StandInServer.NOT_LOGGED_IN;
import static backend.StandInServer.fail;
import static backend.StandInServer.ok;

public final class SelfBuyRoutes {

    static final int PAGE_SIZE = 20;

    private final StandInServer s;

    private SelfBuyRoutes(StandInServer s) {
        this.s = s;
    }

    public static SelfBuyRoutes install(StandInServer s) {
        SelfBuyRoutes r = new SelfBuyRoutes(s);
        r.routes();
        return r;
    }

    private JsonObject selfbuy() {
        JsonObject o = s.state.getAsJsonObject("selfbuy");
        if (o == null) {
            o = new JsonObject();
            s.state.add("selfbuy", o);
        }
        return o;
    }

    private JsonArray arr(String name) {
        JsonArray a = selfbuy().getAsJsonArray(name);
        if (a == null) {
            a = new JsonArray();
            selfbuy().add(name, a);
        }
        return a;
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

    private static int intParam(StandInServer.Request r, String name, int def) {
        try {
            return Integer.parseInt(r.param(name, "").trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** The sales figure a ranking orders by (rankType 2 the day, 3 the month, else now). */
    private static String salesKey(int rankType) {
        return rankType == 2 ? "salesDay" : rankType == 3 ? "salesMonth" : "salesNow";
    }

    /** One page from the offset wp (empty: the first page), as the goods list bean reads it. */
    private JsonObject page(List<JsonObject> goods, String wp, int rankType) {
        int from;
        try {
            from = wp == null || wp.isEmpty() ? 0 : Integer.parseInt(wp);
        } catch (NumberFormatException e) {
            from = 0;
        }
        int to = Math.min(goods.size(), from + PAGE_SIZE);
        JsonArray list = new JsonArray();
        for (int i = from; i < to; i++) {
            JsonObject g = goods.get(i).deepCopy();
            g.addProperty("validSales", "已售" + (long) num(g, salesKey(rankType)));
            list.add(g);
        }
        JsonObject result = new JsonObject();
        result.addProperty("wp", to);
        result.add("entities", list);
        result.addProperty("isEnd", to >= goods.size());
        return result;
    }

    /** The code of a goods item that is not (or no longer) listed. */
    static final int NOT_LISTED = 180001;

    private JsonObject goods(String id) {
        for (JsonElement e : arr("goods")) {
            JsonObject g = e.getAsJsonObject();
            if (g.has("id") && g.get("id").getAsString().equals(id)) return g;
        }
        return null;
    }

    private static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private void routes() {
        s.on("GET", "/app/v2/selfbuy/categoryList", r -> {
            JsonObject result = new JsonObject();
            result.add("list", arr("categories").deepCopy());
            return ok(result);
        });
        // A ranking of a category (cid 0: every category).
        s.on("GET", "/app/v2/selfbuy/goodList", r -> {
            long cid = (long) Double.parseDouble(r.param("cid", "0").isEmpty() ? "0" : r.param("cid", "0"));
            int rankType = intParam(r, "rankType", 1);
            List<JsonObject> goods = new ArrayList<>();
            for (JsonElement e : arr("goods")) {
                JsonObject g = e.getAsJsonObject();
                if (cid == 0 || (long) num(g, "cid") == cid) goods.add(g);
            }
            String key = salesKey(rankType);
            goods.sort(Comparator.comparingDouble((JsonObject g) -> num(g, key)).reversed());
            return ok(page(goods, r.params.get("wp"), rankType));
        });
        // The search: titles holding the keyword; hc 1 only preferred shops; orderType 2 sales,
        // 3 price (sortType 0 ascending, else descending), otherwise as listed.
        s.on("GET", "/app/v2/selfbuy/searchGoods", r -> {
            String keyword = r.param("keyword", "").trim();
            boolean preferred = intParam(r, "hc", 0) == 1;
            List<JsonObject> goods = new ArrayList<>();
            for (JsonElement e : arr("goods")) {
                JsonObject g = e.getAsJsonObject();
                String title = g.has("title") ? g.get("title").getAsString() : "";
                if (!keyword.isEmpty() && !title.contains(keyword)) continue;
                if (preferred && num(g, "preferred") != 1) continue;
                goods.add(g);
            }
            int orderType = intParam(r, "orderType", 1);
            Comparator<JsonObject> c = orderType == 2 ? Comparator.comparingDouble(g -> num(g, "totalPurchasers"))
                    : orderType == 3 ? Comparator.comparingDouble(g -> num(g, "finalPrice")) : null;
            if (c != null) goods.sort(intParam(r, "sortType", 1) == 0 ? c : c.reversed());
            return ok(page(goods, r.params.get("wp"), 1));
        });

        // A goods item's detail (hc: where it was listed; the item alone decides the answer here).
        s.on("GET", "/app/v2/selfbuy/goodsDetail", r -> {
            JsonObject g = goods(r.param("itemId", ""));
            if (g == null) return fail(NOT_LISTED, "商品已下架");
            JsonObject result = new JsonObject();
            result.addProperty("itemId", str(g, "id"));
            result.addProperty("title", str(g, "title"));
            JsonArray images = new JsonArray();
            images.add(str(g, "coverImg"));
            if (g.has("images")) images.addAll(g.getAsJsonArray("images"));
            result.add("images", images);
            result.addProperty("finalPrice", str(g, "finalPrice"));
            result.addProperty("price", str(g, "price"));
            result.addProperty("rebate", str(g, "rebate"));
            result.addProperty("sales", "已售" + (long) num(g, "totalPurchasers"));
            result.addProperty("shopName", str(g, "shopName"));
            return ok(result);
        });
        // type 1: the token to copy; type 2: the order link, carrying the inviter's code if any.
        s.on("GET", "/app/v2/selfbuy/keyword", r -> {
            JsonObject g = goods(r.param("itemId", ""));
            if (g == null) return fail(NOT_LISTED, "商品已下架");
            JsonObject result = new JsonObject();
            if ("2".equals(r.param("type", "1"))) {
                String code = r.param("inviteCode", "");
                result.addProperty("deeplink", str(g, "orderLink") + (code.isEmpty() ? "" : "&inviteCode=" + code));
            } else {
                result.addProperty("password", str(g, "password"));
            }
            return ok(result);
        });
        s.on("GET", "/app/v2/selfbuy/detailImages", r -> {
            JsonObject g = goods(r.param("itemId", ""));
            if (g == null) return fail(NOT_LISTED, "商品已下架");
            JsonObject result = new JsonObject();
            result.add("detailImages", g.has("detailImages") ? g.get("detailImages").deepCopy() : new JsonArray());
            return ok(result);
        });
        // The share poster, for a signed-in user: its comment line carries the token and the
        // user's invite code.
        s.on("GET", "/app/v2/selfbuy/shareDetail", r -> {
            JsonObject u = s.userOf(r);
            if (u == null) return fail(NOT_LOGGED_IN, "请先登录");
            JsonObject g = goods(r.param("itemId", ""));
            if (g == null) return fail(NOT_LISTED, "商品已下架");
            JsonObject result = new JsonObject();
            result.addProperty("title", str(g, "title"));
            result.addProperty("shareText", str(g, "shareText"));
            result.addProperty("commentText", "复制口令" + str(g, "password") + "，邀请码" + str(u, "inviteCode"));
            result.addProperty("qrCodeImage", str(g, "qrCodeImage"));
            JsonArray images = new JsonArray();
            images.add(str(g, "coverImg"));
            if (g.has("images")) images.addAll(g.getAsJsonArray("images"));
            result.add("auctionImages", images);
            result.addProperty("faqTitle", str(selfbuy(), "faqTitle"));
            result.addProperty("faqLink", str(selfbuy(), "faqLink"));
            return ok(result);
        });
    }
}
