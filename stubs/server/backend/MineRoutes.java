// Stand-in for the app's backend, part two: the Mine tab's endpoints (user centre, daily sign-in,
// notify switch, wallet figures, score/coin exchange, Alipay account, withdrawals, coin top-up
// orders, phone bind and change, settings, log-out, account deletion, invites, monitors). Each
// answers from StandInServer's in-memory state and the request, and changes that state. State kept
// in the server's JSON: "smsCodes" (shared with AccountRoutes), "tools" (the monitors, kept by
// ToolRoutes), "mine" (sign reward, rates, the coin exchange's notice, coin packages, posters,
// withdrawal and charge orders) and on each user "score", "coin", "balance", "signedOn",
// "noticeSwitch", "aliAccount", "logoffPending".
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

import static backend.StandInServer.FAILED;
import static backend.StandInServer.NOT_LOGGED_IN;
import static backend.StandInServer.fail;
import static backend.StandInServer.ok;

public final class MineRoutes {

    private final StandInServer s;
    private final Random random = new Random();

    private MineRoutes(StandInServer s) {
        this.s = s;
    }

    /** Adds the Mine tab's endpoints to the server. */
    public static MineRoutes install(StandInServer s) {
        MineRoutes m = new MineRoutes(s);
        m.routes();
        return m;
    }

    private JsonObject mine() {
        JsonObject m = s.state.getAsJsonObject("mine");
        if (m == null) {
            m = new JsonObject();
            s.state.add("mine", m);
        }
        return m;
    }

    private JsonObject obj(JsonObject parent, String name) {
        JsonObject o = parent.getAsJsonObject(name);
        if (o == null) {
            o = new JsonObject();
            parent.add(name, o);
        }
        return o;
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

    private static int num(JsonObject o, String name, int def) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? def : e.getAsInt();
    }

    private static BigDecimal money(JsonObject o, String name) {
        return new BigDecimal(str(o, name, "0")).setScale(2, RoundingMode.HALF_UP);
    }

    private static String two(BigDecimal d) {
        return d.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static BigDecimal parse(String v) {
        try {
            return new BigDecimal(v.trim());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    private String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }

    private JsonObject walletOf(JsonObject u) {
        JsonObject w = new JsonObject();
        w.addProperty("score", String.valueOf(num(u, "score", 0)));
        w.addProperty("coin", two(money(u, "coin")));
        w.addProperty("amount", two(money(u, "balance")));
        return w;
    }

    private JsonObject balance(String v) {
        JsonObject b = new JsonObject();
        b.addProperty("balance", v);
        return b;
    }

    private boolean codeOk(String phone, String code) {
        JsonObject codes = obj(s.state, "smsCodes");
        String sent = str(codes, phone, null);
        if (sent == null || !sent.equals(code)) return false;
        codes.remove(phone);
        return true;
    }

    private JsonObject userByPhone(String phone) {
        for (JsonElement e : s.state.getAsJsonArray("users")) {
            if (phone.equals(str(e.getAsJsonObject(), "phone", ""))) return e.getAsJsonObject();
        }
        return null;
    }

    private void routes() {
        // The Mine tab: user, wallet figures, commission role, today's sign-in, resource blocks.
        // A request without a token (logged out) is answered for a guest: a user without an id,
        // empty figures, and the resource blocks; a token whose session has ended is refused.
        s.on("GET", "/app/v2/user/info", r -> {
            JsonObject u = s.userOf(r);
            if (u == null && (r.headers.containsKey("token") || r.headers.containsKey("authorization"))) return fail(NOT_LOGGED_IN, "请先登录");
            if (u == null) {
                JsonObject guest = new JsonObject();
                guest.add("userInfo", new JsonObject());
                guest.add("wallet", walletOf(new JsonObject()));
                guest.add("commission", new JsonObject());
                guest.add("resources", arr(mine(), "resources"));
                return ok(guest);
            }
            JsonObject info = u.deepCopy();
            info.addProperty("isOpenPhone", num(u, "isOpenPhone", 0));
            info.addProperty("isOpenWx", num(u, "isOpenWx", 0));
            info.addProperty("wxId", str(u, "wxId", ""));
            info.addProperty("authDouyinCount", num(u, "authDouyinCount", 0));
            JsonObject result = new JsonObject();
            result.add("userInfo", info);
            result.add("wallet", walletOf(u));
            JsonObject commission = new JsonObject();
            commission.addProperty("inviteCode", str(u, "inviteCode", ""));
            JsonElement role = u.get("role");
            if (role != null) commission.add("roleDetail", role);
            result.add("commission", commission);
            JsonObject sign = new JsonObject();
            sign.addProperty("signStatus", today().equals(str(u, "signedOn", "")) ? 1 : 0);
            sign.addProperty("showFlag", 1);
            sign.addProperty("link", str(mine(), "signLink", ""));
            result.add("sign", sign);
            result.add("resources", resourcesFor(u));
            return ok(result);
        });
        // Daily sign-in: once a day, adds the day's reward to the user's score.
        s.on("POST", "/app/v2/sign/sign", r -> {
            JsonObject u = s.userOf(r);
            if (u == null) return fail(NOT_LOGGED_IN, "请先登录");
            if (today().equals(str(u, "signedOn", ""))) return fail(FAILED, "今日已签到");
            int reward = num(mine(), "signReward", 10);
            u.addProperty("signedOn", today());
            u.addProperty("score", num(u, "score", 0) + reward);
            JsonObject bean = new JsonObject();
            bean.addProperty("signValue", String.valueOf(reward));
            bean.addProperty("noticeSwitch", num(u, "noticeSwitch", 0));
            bean.addProperty("link", str(mine(), "signLink", ""));
            return ok(bean);
        });
        // The sign-in reminder switch.
        s.on("POST", "/app/v2/sign/noticeSwitch", r -> {
            JsonObject u = s.userOf(r);
            if (u == null) return fail(NOT_LOGGED_IN, "请先登录");
            u.addProperty("noticeSwitch", Integer.parseInt(r.param("noticeSwitch", "0")));
            return ok(null);
        });
        // Profile privacy switches and WeChat id.
        s.on("POST", "/api/v1/user/setting", r -> {
            JsonObject u = s.userOf(r);
            if (u == null) return fail(NOT_LOGGED_IN, "请先登录");
            if (r.params.containsKey("weixinId")) u.addProperty("wxId", r.param("weixinId", ""));
            if (r.params.containsKey("isOpenPhone")) u.addProperty("isOpenPhone", Integer.parseInt(r.param("isOpenPhone", "0")));
            if (r.params.containsKey("isOpenWx")) u.addProperty("isOpenWx", Integer.parseInt(r.param("isOpenWx", "0")));
            return ok(null);
        });
        // Log-out ends the request's session.
        s.on("GET", "/app/v1/user/appLogout", r -> {
            if (s.userOf(r) == null) return fail(NOT_LOGGED_IN, "请先登录");
            String token = r.headers.get("token");
            if (token == null) {
                String auth = r.headers.get("authorization");
                if (auth != null) token = auth.replaceFirst("(?i)^bearer\\s+", "");
            }
            s.sessions.remove(token);
            return ok(null);
        });
        // SMS codes: a fresh six-digit code is kept per phone until it is used.
        StandInServer.Handler send = r -> {
            String phone = r.param("phone", "").trim();
            if (!phone.matches("1\\d{10}")) return fail(FAILED, "手机号格式不正确");
            obj(s.state, "smsCodes").addProperty(phone, String.format("%06d", random.nextInt(1000000)));
            return ok(null);
        };
        s.on("POST", "/app/v1/app_sms/sendVerification", send);
        s.on("POST", "/app/v1/app_sms/sendVerificationV2", send);
        // Bind a phone: a phone of another account answers a bind secret to move it instead.
        s.on("POST", "/app/v1/user/bindUserPhone", r -> {
            JsonObject u = s.userOf(r);
            if (u == null) return fail(NOT_LOGGED_IN, "请先登录");
            String phone = r.param("phone", "");
            if (!codeOk(phone, r.param("code", ""))) return fail(FAILED, "验证码错误");
            JsonObject other = userByPhone(phone);
            if (other != null && other != u) {
                String secret = Long.toHexString(random.nextLong());
                obj(mine(), "bindSecrets").addProperty(secret, phone);
                JsonObject bean = new JsonObject();
                bean.addProperty("article", "该手机号已绑定其他账号");
                bean.addProperty("bindSecret", secret);
                // 0: the phone is taken; the app asks before moving it with the secret.
                bean.addProperty("resultCode", 0);
                return ok(bean);
            }
            u.addProperty("phone", phone);
            return ok(null);
        });
        s.on("POST", "/app/v1/user/changeBindUserPhone", r -> {
            JsonObject u = s.userOf(r);
            if (u == null) return fail(NOT_LOGGED_IN, "请先登录");
            String phone = r.param("phone", "");
            JsonObject secrets = obj(mine(), "bindSecrets");
            if (!phone.equals(str(secrets, r.param("bindSecret", ""), null))) return fail(FAILED, "换绑已失效");
            secrets.remove(r.param("bindSecret", ""));
            JsonObject other = userByPhone(phone);
            if (other != null) other.addProperty("phone", "");
            u.addProperty("phone", phone);
            return ok(null);
        });
        // Verify a code (first step of a change or of saving the Alipay account).
        s.on("POST", "/app/v2/sms/verify", r -> codeOk(r.param("phone", ""), r.param("code", "")) ? ok(null) : fail(FAILED, "验证码错误"));
        s.on("POST", "/common/sms/verify_for_old_phone", r -> {
            JsonObject u = s.userOf(r);
            if (u == null) return fail(NOT_LOGGED_IN, "请先登录");
            String phone = r.param("phone", "");
            if (!phone.equals(str(u, "phone", ""))) return fail(FAILED, "不是当前绑定的手机号");
            if (!codeOk(phone, r.param("code", ""))) return fail(FAILED, "验证码错误");
            u.addProperty("oldPhoneVerified", 1);
            return ok(null);
        });
        s.on("POST", "/app/v2/account/update/phone", r -> {
            JsonObject u = s.userOf(r);
            if (u == null) return fail(NOT_LOGGED_IN, "请先登录");
            if (num(u, "oldPhoneVerified", 0) != 1) return fail(FAILED, "请先验证原手机号");
            String phone = r.param("phone", "");
            if (!codeOk(phone, r.param("code", ""))) return fail(FAILED, "验证码错误");
            JsonObject other = userByPhone(phone);
            if (other != null && other != u) return fail(FAILED, "该手机号已绑定其他账号");
            u.addProperty("phone", phone);
            u.remove("oldPhoneVerified");
            return ok(null);
        });
        // Wallet figures.
        s.on("GET", "/app/v2/wallet/index", r -> {
            JsonObject u = s.userOf(r);
            if (u == null) return fail(NOT_LOGGED_IN, "请先登录");
            JsonObject result = new JsonObject();
            result.add("score", balance(String.valueOf(num(u, "score", 0))));
            result.add("amount", balance(two(money(u, "balance"))));
            result.add("coin", balance(two(money(u, "coin"))));
            return ok(result);
        });
        s.on("GET", "/app/v2/wallet/coin/index", r -> {
            JsonObject u = s.userOf(r);
            if (u == null) return fail(NOT_LOGGED_IN, "请先登录");
            BigDecimal coin = money(u, "coin");
            BigDecimal frozen = money(u, "frozenCoin");
            JsonObject result = new JsonObject();
            result.addProperty("totalCoin", two(coin.add(frozen)));
            result.addProperty("frozenCoin", two(frozen));
            result.addProperty("availableCoin", two(coin));
            result.addProperty("allowWithdrawAmount", two(money(u, "coinExchangeable")));
            return ok(result);
        });
        // Score -> cash: scoreRate points make one yuan.
        s.on("GET", "/app/v2/wallet/convertDetail", r -> {
            JsonObject u = s.userOf(r);
            if (u == null) return fail(NOT_LOGGED_IN, "请先登录");
            int score = num(u, "score", 0);
            JsonObject result = new JsonObject();
            result.addProperty("scoreBalance", score);
            result.addProperty("covertibleAmount", two(BigDecimal.valueOf(score).divide(BigDecimal.valueOf(num(mine(), "scoreRate", 100)), 2, RoundingMode.DOWN)));
            return ok(result);
        });
        s.on("POST", "/app/v2/wallet/convert", r -> {
            JsonObject u = s.userOf(r);
            if (u == null) return fail(NOT_LOGGED_IN, "请先登录");
            BigDecimal want = parse(r.param("coreBalance", ""));
            int score = num(u, "score", 0);
            if (want == null || want.signum() <= 0 || want.intValue() > score) return fail(FAILED, "积分不足");
            BigDecimal cash = want.divide(BigDecimal.valueOf(num(mine(), "scoreRate", 100)), 2, RoundingMode.DOWN);
            u.addProperty("score", score - want.intValue());
            u.addProperty("balance", two(money(u, "balance").add(cash)));
            JsonObject result = new JsonObject();
            result.addProperty("isSuccess", 1);
            result.addProperty("title", "兑换成功");
            result.addProperty("subTitle", two(cash) + "元已存入钱包");
            return ok(result);
        });
        // Coins <-> cash.
        s.on("GET", "/app/v2/wallet/coin/chargeInfo", r -> {
            JsonObject u = s.userOf(r);
            if (u == null) return fail(NOT_LOGGED_IN, "请先登录");
            JsonObject result = new JsonObject();
            result.add("coin", balance(two(money(u, "coin"))));
            result.add("amount", balance(two(money(u, "balance"))));
            JsonObject ex = new JsonObject();
            // chargeType 2 buys coins with the cash balance (one yuan a coin); else coins go to cash
            // up to the exchangeable amount.
            String cap = "2".equals(r.param("chargeType", "")) ? two(money(u, "balance")) : two(money(u, "coinExchangeable"));
            ex.addProperty("allowWithdrawAmount", cap);
            ex.addProperty("availableAmount", cap);
            ex.addProperty("rate", str(mine(), "coinRate", null));
            ex.addProperty("text", str(mine(), "exchangeText", ""));
            ex.addProperty("availableText", str(mine(), "availableText", ""));
            result.add("exchange", ex);
            return ok(result);
        });
        StandInServer.Handler coinToCash = r -> exchangeCoin(r, false);
        s.on("POST", "/app/v2/wallet/coin/chargeAmountV2", coinToCash);
        s.on("POST", "/app/v2/wallet/coin/chargeCoin", r -> exchangeCoin(r, true));
        // The Alipay account that takes withdrawals.
        s.on("GET", "/app/v2/wallet/withdraw/account", r -> {
            JsonObject u = s.userOf(r);
            if (u == null) return fail(NOT_LOGGED_IN, "请先登录");
            JsonObject acc = u.getAsJsonObject("aliAccount");
            JsonObject result = acc == null ? new JsonObject() : acc.deepCopy();
            // An account not yet set up has no phone; the app then asks for the user's bound one.
            if (acc != null) result.addProperty("phone", str(u, "phone", ""));
            return ok(result);
        });
        s.on("POST", "/api/v2/wallet/withdraw/changeAccount", r -> {
            JsonObject u = s.userOf(r);
            if (u == null) return fail(NOT_LOGGED_IN, "请先登录");
            if (!codeOk(r.param("phone", ""), r.param("code", ""))) return fail(FAILED, "验证码错误");
            JsonObject acc = obj(u, "aliAccount");
            if (r.params.containsKey("name")) acc.addProperty("name", r.param("name", ""));
            if (r.params.containsKey("aliPayAccount")) acc.addProperty("aliPayAccount", r.param("aliPayAccount", ""));
            acc.addProperty("isValid", 1);
            return ok(null);
        });
        // Withdrawal: preCheck 1 answers the fee; preCheck 0 takes the money and files the order.
        s.on("GET", "/api/v2/wallet/withdraw/info", r -> {
            JsonObject u = s.userOf(r);
            if (u == null) return fail(NOT_LOGGED_IN, "请先登录");
            JsonObject result = new JsonObject();
            JsonObject wallet = new JsonObject();
            wallet.addProperty("amount", two(money(u, "balance")));
            result.add("wallet", wallet);
            JsonObject acc = u.getAsJsonObject("aliAccount");
            if (acc != null) result.add("account", acc.deepCopy());
            return ok(result);
        });
        s.on("POST", "/api/v2/wallet/withdraw/apply", r -> {
            JsonObject u = s.userOf(r);
            if (u == null) return fail(NOT_LOGGED_IN, "请先登录");
            BigDecimal amount = parse(r.param("amount", ""));
            if (amount == null || amount.compareTo(BigDecimal.ONE) < 0) return fail(FAILED, "提现金额不正确");
            if (amount.compareTo(money(u, "balance")) > 0) return fail(10002, "可用余额不足");
            if (u.getAsJsonObject("aliAccount") == null) return fail(10003, "请先设置收款账户");
            BigDecimal rate = new BigDecimal(str(mine(), "withdrawRate", "0.01"));
            BigDecimal fee = amount.multiply(rate).setScale(2, RoundingMode.UP);
            JsonObject result = new JsonObject();
            result.addProperty("applyAmount", two(amount));
            result.addProperty("serviceFee", two(fee));
            result.addProperty("serviceRate", rate.movePointRight(2).stripTrailingZeros().toPlainString() + "%");
            result.addProperty("realAmount", two(amount.subtract(fee)));
            if ("1".equals(r.param("preCheck", "0"))) return ok(result);
            u.addProperty("balance", two(money(u, "balance").subtract(amount)));
            JsonArray orders = arr(mine(), "withdrawals");
            String id = String.valueOf(orders.size() + 1);
            JsonObject order = new JsonObject();
            order.addProperty("id", id);
            order.addProperty("userId", str(u, "userId", ""));
            order.addProperty("status", "0");
            order.addProperty("applyTime", now());
            JsonArray content = new JsonArray();
            content.add("提现申请已提交 " + two(amount) + "元");
            content.add("等待处理");
            content.add("预计到账 " + two(amount.subtract(fee)) + "元");
            order.add("applyContent", content);
            orders.add(order);
            result.addProperty("applicationId", id);
            return ok(result);
        });
        s.on("GET", "/api/v2/wallet/withdraw/detail", r -> {
            JsonObject u = s.userOf(r);
            if (u == null) return fail(NOT_LOGGED_IN, "请先登录");
            for (JsonElement e : arr(mine(), "withdrawals")) {
                JsonObject o = e.getAsJsonObject();
                if (o.get("id").getAsString().equals(r.param("applicationId", ""))
                        && o.get("userId").getAsString().equals(str(u, "userId", ""))) return ok(o);
            }
            return fail(FAILED, "提现记录不存在");
        });
        // Buying coins: the packages, an unpaid order (of the package its product id names, else of
        // the coins and amount asked), and its result as the billing left it.
        s.on("GET", "/app/v2/wallet/coin/charge", r -> {
            if (s.userOf(r) == null) return fail(NOT_LOGGED_IN, "请先登录");
            JsonObject result = new JsonObject();
            result.addProperty("text", str(mine(), "chargeNotice", ""));
            result.add("priceList", arr(mine(), "coinPackages"));
            return ok(result);
        });
        s.on("POST", "/app/v2/wallet/coin/docharge", r -> {
            JsonObject u = s.userOf(r);
            if (u == null) return fail(NOT_LOGGED_IN, "请先登录");
            String productId = r.param("procuctId", "");
            JsonObject pack = null;
            for (JsonElement e : arr(mine(), "coinPackages")) {
                if (!productId.isEmpty() && productId.equals(str(e.getAsJsonObject(), "product_id", ""))) pack = e.getAsJsonObject();
            }
            if (pack == null && !productId.isEmpty()) return fail(FAILED, "充值套餐不存在");
            BigDecimal amount = parse(pack == null ? r.param("amount", "") : str(pack, "price", ""));
            BigDecimal coin = parse(pack == null ? r.param("coin", "") : str(pack, "coin", ""));
            if (amount == null || coin == null || amount.signum() <= 0) return fail(FAILED, "充值金额不正确");
            JsonArray orders = arr(mine(), "chargeOrders");
            String billNo = "C" + (orders.size() + 1) + "-" + Long.toHexString(random.nextLong() & 0xffffffL);
            JsonObject order = new JsonObject();
            order.addProperty("billNo", billNo);
            order.addProperty("userId", str(u, "userId", ""));
            order.addProperty("amount", two(amount));
            order.addProperty("coin", two(coin));
            order.addProperty("channel", r.param("payChannel", ""));
            order.addProperty("productId", productId);
            order.addProperty("paid", 0);
            orders.add(order);
            JsonObject result = new JsonObject();
            result.addProperty("billNo", billNo);
            if ("wxpay".equals(r.param("payChannel", ""))) {
                // WeChat Pay's order: what the app puts into its PayReq.
                JsonObject wx = new JsonObject();
                wx.addProperty("partnerid", "stand-in");
                wx.addProperty("prepayid", billNo);
                wx.addProperty("noncestr", Long.toHexString(random.nextLong()));
                wx.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                // The sign is always left empty in this stub, whereas a real WeChat Pay app order
                // carries a signature the merchant's server computes over these fields, and WeChat
                // refuses a payment request whose signature does not check out.
                wx.addProperty("sign", "");
                result.addProperty("orderInfo", wx.toString());
            } else {
                result.addProperty("orderInfo", "billNo=" + billNo + "&amount=" + two(amount));
            }
            return ok(result);
        });
        s.on("POST", "/app/v2/wallet/coin/chargeResult", r -> {
            JsonObject u = s.userOf(r);
            if (u == null) return fail(NOT_LOGGED_IN, "请先登录");
            for (JsonElement e : arr(mine(), "chargeOrders")) {
                JsonObject o = e.getAsJsonObject();
                if (o.get("billNo").getAsString().equals(r.param("billNo", ""))) {
                    return num(o, "paid", 0) == 1 ? ok(null) : fail(FAILED, "订单未支付");
                }
            }
            return fail(FAILED, "订单不存在");
        });
        // Wallet records, newest first, ten a page; wp is the next offset.
        s.on("GET", "/app/v2/wallet/list", r -> {
            JsonObject u = s.userOf(r);
            if (u == null) return fail(NOT_LOGGED_IN, "请先登录");
            // Records of the type asked for (1 score, 2 cash, 3 coins; a record without one is score).
            JsonArray all = new JsonArray();
            for (JsonElement e : arr(u, "records")) {
                if (String.valueOf(num(e.getAsJsonObject(), "type", 1)).equals(r.param("type", "1"))) all.add(e);
            }
            int from = Integer.parseInt(r.param("wp", "0").isEmpty() ? "0" : r.param("wp", "0"));
            JsonArray page = new JsonArray();
            for (int i = from; i < Math.min(all.size(), from + 10); i++) page.add(all.get(i));
            JsonObject result = new JsonObject();
            result.add("records", page);
            result.addProperty("wp", String.valueOf(from + page.size()));
            result.addProperty("isEnd", from + page.size() >= all.size() ? 1 : 0);
            return ok(result);
        });
        // After-sale history of the user's submissions: a negotiation (afterSaleType 1) or an appeal
        // (2) opens a round that starts with the user's reason.
        s.on("POST", "/app/v2/task/contribute/afterSale/submitAfterSale", r -> {
            JsonObject u = s.userOf(r);
            if (u == null) return fail(NOT_LOGGED_IN, "请先登录");
            JsonObject sale = afterSale(u, r.param("submitApplyId", ""), null);
            if (sale == null) return fail(FAILED, "投稿不存在");
            String content = r.param("content", "").trim();
            if (content.isEmpty()) return fail(FAILED, "请填写理由");
            JsonObject round = new JsonObject();
            String type = r.param("afterSaleType", "");
            if (!type.equals("1") && !type.equals("2")) return fail(FAILED, "售后类型不正确");
            round.addProperty("type", Integer.parseInt(type));
            JsonArray contents = new JsonArray();
            JsonObject reason = new JsonObject();
            reason.addProperty("type", 2);
            reason.addProperty("content", content);
            contents.add(reason);
            round.add("contentList", contents);
            arr(sale, "list").add(round);
            JsonObject result = new JsonObject();
            result.addProperty("manuscriptName", str(sale, "videoTitle", ""));
            result.addProperty("targetUserId", str(sale, "targetUserId", ""));
            return ok(result);
        });
        s.on("GET", "/api/v1/task/contribute/afterSale/getContentListV2", r -> {
            JsonObject u = s.userOf(r);
            if (u == null) return fail(NOT_LOGGED_IN, "请先登录");
            JsonObject sale = afterSale(u, r.param("submitApplyId", ""), r.param("taskId", ""));
            if (sale == null) return fail(FAILED, "投稿不存在");
            JsonObject result = sale.deepCopy();
            result.remove("userId");
            return ok(result);
        });
        // Invite posters.
        s.on("GET", "/app/v1/app_common/invite", r -> {
            if (s.userOf(r) == null) return fail(NOT_LOGGED_IN, "请先登录");
            JsonArray posters = new JsonArray();
            for (JsonElement p : arr(mine(), "invitePosters")) posters.add(s.baseUrl() + "mine/poster/" + str(p.getAsJsonObject(), "id", ""));
            JsonObject result = new JsonObject();
            result.add("inviteImageList", posters);
            return ok(result);
        });
        // The posters' pictures ("invitePosters": id, PNG data in base64).
        s.raw("/mine/poster/", r -> {
            String id = r.path.substring("/mine/poster/".length());
            for (JsonElement p : arr(mine(), "invitePosters")) {
                if (id.equals(str(p.getAsJsonObject(), "id", null))) {
                    return new StandInServer.Raw("image/png", java.util.Base64.getDecoder().decode(str(p.getAsJsonObject(), "data", "")));
                }
            }
            return null;
        });
        // Monitors of the user, as the data monitors keep them (ToolRoutes, tools.byUser): bizType 1
        // influencers, 2 videos, each shown with its account's or video's name and picture.
        s.on("GET", "/app/v1/app_monitor/list", r -> {
            JsonObject u = s.userOf(r);
            if (u == null) return fail(NOT_LOGGED_IN, "请先登录");
            JsonObject tools = obj(s.state, "tools");
            JsonArray list = new JsonArray();
            for (JsonElement e : arr(obj(obj(tools, "byUser"), str(u, "userId", "")), "monitors")) {
                JsonObject m = e.getAsJsonObject();
                if (!str(m, "bizType", "").equals(r.param("bizType", ""))) continue;
                JsonObject row = m.deepCopy();
                boolean video = "2".equals(str(m, "bizType", ""));
                for (JsonElement t : arr(tools, video ? "monitorVideos" : "monitorStars")) {
                    JsonObject o = t.getAsJsonObject();
                    if (video && str(m, "bizId", "").equals(str(o, "awemeId", ""))) {
                        row.addProperty("title", str(o, "title", ""));
                        row.addProperty("cover", str(o, "img", ""));
                        row.addProperty("link", str(o, "link", ""));
                    } else if (!video && str(m, "bizId", "").equals(str(o, "uid", ""))) {
                        // An account's row opens its videos; its works are the videos held of it.
                        row.addProperty("nickname", str(o, "nickname", ""));
                        row.addProperty("avatar", str(o, "img", ""));
                        row.addProperty("link", str(o, "link", ""));
                        int works = 0;
                        for (JsonElement v : arr(tools, "starVideos")) {
                            if (str(o, "dyId", "").equals(str(v.getAsJsonObject(), "dyId", ""))) works++;
                        }
                        row.addProperty("awemeCount", String.valueOf(works));
                    }
                }
                // set_link (the row's 设置 button) opens the monitor's settings screen.
                row.addProperty("set_link", (video ? "/videoRemind/index" : "/bigGunRemind/index") + "?monitorId="
                        + str(m, "monitorId", "") + (video ? "&awemeId=" : "&bizId=") + str(m, "bizId", ""));
                list.add(row);
            }
            JsonObject result = new JsonObject();
            result.add("list", list);
            result.addProperty("wp", "");
            result.addProperty("isEnd", true);
            return ok(result);
        });
        // Account deletion: the warning, then deletion ends every session of the user.
        s.on("GET", "/app/v2/user/logoff/info", r -> {
            if (s.userOf(r) == null) return fail(NOT_LOGGED_IN, "请先登录");
            JsonObject result = new JsonObject();
            result.addProperty("warning", str(mine(), "logoffWarning", ""));
            return ok(result);
        });
        s.on("GET", "/app/v2/user/logoff", r -> {
            JsonObject u = s.userOf(r);
            if (u == null) return fail(NOT_LOGGED_IN, "请先登录");
            u.addProperty("logoffPending", true);
            u.addProperty("logoffInfo", str(mine(), "logoffWarning", ""));
            String id = str(u, "userId", "");
            s.sessions.values().removeIf(id::equals);
            return ok(null);
        });
    }

    /**
     * The Mine tab's resource blocks; the cash cell's link (/coin/mycash) carries the user's cash
     * figures, which that screen shows.
     */
    private JsonArray resourcesFor(JsonObject u) {
        JsonArray blocks = arr(mine(), "resources").deepCopy();
        for (JsonElement b : blocks) {
            for (JsonElement n : arr(b.getAsJsonObject(), "niches")) {
                JsonObject niche = n.getAsJsonObject();
                if ("/coin/mycash".equals(str(niche, "content", ""))) {
                    String cash = two(money(u, "balance"));
                    niche.addProperty("content", "/coin/mycash?balance=" + cash + "&cash=" + cash + "&qdIncome=" + two(money(u, "qdIncome")));
                }
            }
        }
        return blocks;
    }

    /** The user's submission with this id (and task, when given), or null. */
    private JsonObject afterSale(JsonObject u, String submitApplyId, String taskId) {
        for (JsonElement e : arr(mine(), "afterSales")) {
            JsonObject o = e.getAsJsonObject();
            if (str(o, "userId", "").equals(str(u, "userId", "")) && str(o, "submitApplyId", "").equals(submitApplyId)
                    && (taskId == null || str(o, "taskId", "").equals(taskId))) return o;
        }
        return null;
    }

    private StandInServer.Reply exchangeCoin(StandInServer.Request r, boolean toCoin) {
        JsonObject u = s.userOf(r);
        if (u == null) return fail(NOT_LOGGED_IN, "请先登录");
        BigDecimal n = parse(r.param("coin", ""));
        BigDecimal rate = parse(str(mine(), "coinRate", "1"));
        if (n == null || rate == null || n.signum() <= 0) return fail(11001, "兑换数量不正确");
        if (toCoin) {
            BigDecimal cost = n.multiply(rate);
            if (cost.compareTo(money(u, "balance")) > 0) return fail(11004, "余额不足");
            u.addProperty("balance", two(money(u, "balance").subtract(cost)));
            u.addProperty("coin", two(money(u, "coin").add(n)));
        } else {
            if (n.compareTo(money(u, "coinExchangeable")) > 0) return fail(11004, "超出可兑换额度");
            u.addProperty("coin", two(money(u, "coin").subtract(n)));
            u.addProperty("coinExchangeable", two(money(u, "coinExchangeable").subtract(n)));
            u.addProperty("balance", two(money(u, "balance").add(n.multiply(rate))));
        }
        JsonObject result = new JsonObject();
        result.addProperty("title", "兑换成功");
        result.addProperty("subTitle", "");
        return ok(result);
    }
}
