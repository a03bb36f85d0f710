// Stand-in for the app's backend, login and account part (see StandInServer): SMS codes, phone and
// WeChat login, cancelling a pending account deletion, Douyin authorisation and the user's Douyin
// accounts. The WeChat and Douyin sides are stood in for here too: they hand out one-time auth
// codes (wechatCode, douyinCode) as their apps would after the user agreed; nothing is issued by
// itself. State kept in the server's JSON: "smsCodes" (phone -> code), "dyAuthCheck" (how Douyin
// authorisation is asked for), and on each user "wechatOpenId", "logoffPending"/"logoffInfo",
// "dyAccounts" and "defaultDyId".
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

public final class AccountRoutes {

    private final StandInServer s;
    private final SecureRandom random = new SecureRandom();
    /** One-time WeChat auth codes -> openId, handed out by the WeChat stand-in. */
    public final Map<String, String> wechatCodes = new HashMap<>();
    /** One-time Douyin auth codes -> the Douyin profile the user agreed to share. */
    public final Map<String, JsonObject> douyinCodes = new HashMap<>();

    private AccountRoutes(StandInServer s) {
        this.s = s;
    }

    /** Adds the login and account endpoints to the server. */
    public static AccountRoutes install(StandInServer s) {
        AccountRoutes a = new AccountRoutes(s);
        a.routes();
        return a;
    }

    /** The WeChat side: the user agreed in WeChat as openId; the app receives this code. */
    public String wechatCode(String openId) {
        String code = "wx" + Long.toHexString(random.nextLong());
        wechatCodes.put(code, openId);
        return code;
    }

    /** The Douyin side: the user agreed in Douyin as dyUId; the app receives this code. */
    public String douyinCode(String dyUId, String nickName) {
        String code = "dy" + Long.toHexString(random.nextLong());
        JsonObject profile = new JsonObject();
        profile.addProperty("dyUId", dyUId);
        profile.addProperty("nickName", nickName);
        douyinCodes.put(code, profile);
        return code;
    }

    private JsonObject smsCodes() {
        if (!s.state.has("smsCodes")) s.state.add("smsCodes", new JsonObject());
        return s.state.getAsJsonObject("smsCodes");
    }

    private JsonObject userByPhone(String phone) {
        for (JsonElement e : s.state.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            if (u.has("phone") && phone.equals(u.get("phone").getAsString())) return u;
        }
        return null;
    }

    private JsonObject userByOpenId(String openId) {
        for (JsonElement e : s.state.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            if (u.has("wechatOpenId") && openId.equals(u.get("wechatOpenId").getAsString())) return u;
        }
        return null;
    }

    /** A first login with a phone that no user holds signs a new user up. */
    private JsonObject newUser(String phone) {
        JsonArray users = s.state.getAsJsonArray("users");
        int next = 10001;
        for (JsonElement e : users) {
            next = Math.max(next, Integer.parseInt(e.getAsJsonObject().get("userId").getAsString()) + 1);
        }
        JsonObject u = new JsonObject();
        u.addProperty("userId", String.valueOf(next));
        u.addProperty("phone", phone);
        u.addProperty("nickName", "创作者" + next);
        u.addProperty("avatar", "");
        u.addProperty("inviteCode", "A" + next);
        u.addProperty("invitedBy", "");
        u.addProperty("coin", 0);
        u.addProperty("balance", "0.00");
        u.addProperty("unreadCount", 0);
        users.add(u);
        return u;
    }

    private static boolean flag(JsonObject o, String name) {
        return o.has(name) && o.get(name).getAsBoolean();
    }

    private static String str(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : "";
    }

    /** The LoginBean of a new session for u; a pending deletion is reported with its notice. */
    private StandInServer.Reply login(JsonObject u) {
        JsonObject bean = new JsonObject();
        String userId = u.get("userId").getAsString();
        bean.addProperty("userId", userId);
        bean.addProperty("token", s.openSession(userId));
        bean.addProperty("isLogoff", flag(u, "logoffPending"));
        bean.addProperty("logoffInfo", str(u, "logoffInfo"));
        return StandInServer.ok(bean);
    }

    private JsonArray dyAccounts(JsonObject u) {
        if (!u.has("dyAccounts")) u.add("dyAccounts", new JsonArray());
        return u.getAsJsonArray("dyAccounts");
    }

    private JsonObject dyAccount(JsonObject u, String id) {
        for (JsonElement e : dyAccounts(u)) {
            if (id.equals(e.getAsJsonObject().get("id").getAsString())) return e.getAsJsonObject();
        }
        return null;
    }

    private static StandInServer.Reply notLoggedIn() {
        return StandInServer.fail(StandInServer.NOT_LOGGED_IN, "请先登录");
    }

    private void routes() {
        // Sends a login code to the phone (kept in smsCodes until it is used).
        StandInServer.Handler sendSms = r -> {
            String phone = r.param("phone", "");
            if (!phone.matches("1\\d{10}")) return StandInServer.fail(StandInServer.FAILED, "请输入正确的手机号");
            String code = String.format("%06d", random.nextInt(1000000));
            smsCodes().addProperty(phone, code);
            return StandInServer.ok(null);
        };
        s.on("POST", "/app/v2/common/sendVerification", sendSms);
        // Checks a code sent to the phone (the verification dialogs); a right code is used up.
        s.on("POST", "/app/v2/common/verifySmsCode", r -> {
            String phone = r.param("phone", "");
            String sent = smsCodes().has(phone) ? smsCodes().get(phone).getAsString() : null;
            if (sent == null || !sent.equals(r.param("code", ""))) {
                return StandInServer.fail(StandInServer.FAILED, "验证码错误");
            }
            smsCodes().remove(phone);
            return StandInServer.ok(null);
        });
        // Phone login: the code sent to that phone, once; a new phone signs up.
        s.on("POST", "/api/v1/user/login", r -> {
            String phone = r.param("phone", "");
            String code = r.param("phoneCode", "");
            String sent = smsCodes().has(phone) ? smsCodes().get(phone).getAsString() : null;
            if (sent == null || code.isEmpty() || !sent.equals(code)) {
                return StandInServer.fail(StandInServer.FAILED, "验证码错误");
            }
            smsCodes().remove(phone);
            JsonObject u = userByPhone(phone);
            if (u == null) u = newUser(phone);
            return login(u);
        });
        // WeChat login: a code from the WeChat side; an openId bound to no user is bound to the
        // user of the phone given (a new one if needed), and without a phone it is refused.
        s.on("GET", "/app/v1/user/appLogin", r -> {
            String openId = wechatCodes.remove(r.param("code", ""));
            if (openId == null) return StandInServer.fail(StandInServer.FAILED, "微信授权已失效，请重试");
            JsonObject u = userByOpenId(openId);
            if (u == null) {
                String phone = r.param("phone", "");
                if (!phone.matches("1\\d{10}")) {
                    return StandInServer.fail(StandInServer.FAILED, "该微信未绑定手机号，请先使用手机号登录");
                }
                u = userByPhone(phone);
                if (u == null) u = newUser(phone);
                u.addProperty("wechatOpenId", openId);
            }
            return login(u);
        });
        // Gives up the signed-in user's pending account deletion.
        s.on("GET", "/app/v2/user/cancellogoff", r -> {
            JsonObject u = s.userOf(r);
            if (u == null) return notLoggedIn();
            u.addProperty("logoffPending", false);
            u.addProperty("logoffInfo", "");
            return StandInServer.ok(null);
        });
        // Douyin authorisation callback: adds the Douyin account to the user, or renews it.
        s.on("GET", "/app/v1/callback/appNotify", r -> {
            JsonObject u = s.userOf(r);
            if (u == null) return notLoggedIn();
            JsonObject profile = douyinCodes.remove(r.param("code", ""));
            JsonObject bean = new JsonObject();
            if (profile == null) {
                bean.addProperty("isSuccess", 0);
                JsonObject popup = new JsonObject();
                popup.addProperty("title", "授权失败");
                popup.addProperty("content", "抖音授权已失效，请重新授权");
                bean.add("popup", popup);
                return StandInServer.ok(bean);
            }
            String dyUId = profile.get("dyUId").getAsString();
            JsonObject account = null;
            for (JsonElement e : dyAccounts(u)) {
                if (dyUId.equals(e.getAsJsonObject().get("dyUId").getAsString())) account = e.getAsJsonObject();
            }
            boolean first = account == null;
            if (first) {
                account = new JsonObject();
                account.addProperty("id", "dy" + u.get("userId").getAsString() + "_" + (dyAccounts(u).size() + 1));
                account.addProperty("dyUId", dyUId);
                account.addProperty("link", "");
                dyAccounts(u).add(account);
                if (str(u, "defaultDyId").isEmpty()) u.addProperty("defaultDyId", account.get("id").getAsString());
            }
            account.addProperty("nickName", profile.get("nickName").getAsString());
            account.addProperty("status", 1);
            account.addProperty("days", 30);
            bean.addProperty("isSuccess", 1);
            bean.addProperty("isFirst", first ? 1 : 0);
            bean.addProperty("isBind", !str(account, "link").isEmpty());
            bean.addProperty("id", account.get("id").getAsString());
            return StandInServer.ok(bean);
        });
        // The profile link of an authorised Douyin account.
        s.on("GET", "/app/v1/app_auth/checkUrl", r -> {
            JsonObject u = s.userOf(r);
            if (u == null) return notLoggedIn();
            JsonObject account = dyAccount(u, r.param("id", ""));
            String url = r.param("url", "").trim();
            JsonObject bean = new JsonObject();
            if (account == null) {
                bean.addProperty("code", StandInServer.FAILED);
                bean.addProperty("title", "补充失败");
                bean.addProperty("content", "未找到该抖音授权，请重新授权");
            } else if (!url.matches("https?://([a-z0-9-]+\\.)*(douyin|iesdouyin)\\.com/\\S*")) {
                bean.addProperty("code", StandInServer.FAILED);
                bean.addProperty("title", "链接有误");
                bean.addProperty("content", "请粘贴抖音个人主页的分享链接");
            } else {
                account.addProperty("link", url);
                bean.addProperty("code", StandInServer.SUCCESS);
            }
            return StandInServer.ok(bean);
        });
        // How the app asks for a Douyin authorisation: the state's "dyAuthCheck" ({type, h5AuthUrl};
        // type "h5" shows the authorisation code page's QR image), else through the Douyin app.
        s.on("GET", "/app/v1/dy_auth/check", r -> {
            JsonObject check = s.state.getAsJsonObject("dyAuthCheck");
            JsonObject bean = new JsonObject();
            bean.addProperty("type", check == null ? "native" : str(check, "type"));
            bean.addProperty("h5AuthUrl", check == null ? "" : str(check, "h5AuthUrl"));
            return StandInServer.ok(bean);
        });
        // The signed-in user's Douyin accounts, the default one marked.
        s.on("GET", "/app/v1/dy_auth/list", r -> {
            JsonObject u = s.userOf(r);
            if (u == null) return notLoggedIn();
            JsonArray list = new JsonArray();
            for (JsonElement e : dyAccounts(u)) {
                JsonObject a = e.getAsJsonObject().deepCopy();
                a.addProperty("avatar", str(a, "avatar"));
                a.addProperty("formatDyAccount", "抖音号：" + a.get("dyUId").getAsString());
                a.addProperty("isRenewal", a.get("status").getAsInt() == 2 ? 1 : 0);
                a.addProperty("isSelected", a.get("id").getAsString().equals(str(u, "defaultDyId")) ? 1 : 0);
                list.add(a);
            }
            JsonObject result = new JsonObject();
            result.add("list", list);
            return StandInServer.ok(result);
        });
        // Makes an authorised account the default one (switch account does the same).
        StandInServer.Handler setDefault = r -> {
            JsonObject u = s.userOf(r);
            if (u == null) return notLoggedIn();
            JsonObject account = dyAccount(u, r.param("id", ""));
            if (account == null) return StandInServer.fail(StandInServer.FAILED, "该抖音号未授权");
            if (account.get("status").getAsInt() != 1) return StandInServer.fail(StandInServer.FAILED, "授权已失效，请重新授权");
            u.addProperty("defaultDyId", account.get("id").getAsString());
            return StandInServer.ok(null);
        };
        s.on("POST", "/app/v1/dy_auth/setDefault", setDefault);
        s.on("POST", "/app/v1/dy_auth/switch", setDefault);
        // Cancels an authorisation (without an id: the default account's, as the list page's
        // button asks); the default moves to nobody if it was this one.
        s.on("POST", "/app/v1/dy_auth/cancelAuth", r -> {
            JsonObject u = s.userOf(r);
            if (u == null) return notLoggedIn();
            String id = r.param("id", "");
            JsonObject account = dyAccount(u, id.isEmpty() ? str(u, "defaultDyId") : id);
            if (account == null) return StandInServer.fail(StandInServer.FAILED, "该抖音号未授权");
            dyAccounts(u).remove(account);
            if (account.get("id").getAsString().equals(str(u, "defaultDyId"))) u.addProperty("defaultDyId", "");
            return StandInServer.ok(null);
        });
    }
}
