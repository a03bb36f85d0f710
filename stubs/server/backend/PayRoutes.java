// Stand-in for the app's backend, pay / ads / share / app-update part (see StandInServer): the QR
// cash-in result poll, the ad slots of a placement (adsconfig), the ad click-limit report
// (riskmanager/ads), a page's share poster (shareInfo), the APK files of the latest version and
// of the partner app the "more tasks" links lead to (diversionApp).
// The billing side is stood in for here too: an order only becomes paid through markPaid (what
// the payer's Alipay would do); nothing is paid by itself. State kept in the server's JSON:
// "adsConfig", "shareInfo" (pageId -> title, content, image, link, poster), "riskAds"
// (channelId -> reports), "apk" and "diversionApk" (sizes of the APK files in bytes) and the coin orders of
// "mine.chargeOrders" that MineRoutes' docharge creates.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static backend.StandInServer.FAILED;
import static backend.StandInServer.NOT_LOGGED_IN;
import static backend.StandInServer.fail;
import static backend.StandInServer.ok;

public final class PayRoutes {

    private final StandInServer s;

    private PayRoutes(StandInServer s) {
        this.s = s;
    }

    /** Adds the pay, ads and app-update endpoints to the server. */
    public static PayRoutes install(StandInServer s) {
        PayRoutes p = new PayRoutes(s);
        p.routes();
        return p;
    }

    private JsonArray arr(JsonObject parent, String name) {
        JsonArray a = parent.getAsJsonArray(name);
        if (a == null) {
            a = new JsonArray();
            parent.add(name, a);
        }
        return a;
    }

    private JsonObject obj(JsonObject parent, String name) {
        JsonObject o = parent.getAsJsonObject(name);
        if (o == null) {
            o = new JsonObject();
            parent.add(name, o);
        }
        return o;
    }

    private static int num(JsonObject o, String name, int def) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? def : e.getAsInt();
    }

    private static String str(JsonObject o, String name, String def) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? def : e.getAsString();
    }

    /** The coin order of this bill number (created by docharge), or null. */
    public JsonObject order(String billNo) {
        for (JsonElement e : arr(obj(s.state, "mine"), "chargeOrders")) {
            JsonObject o = e.getAsJsonObject();
            if (str(o, "billNo", "").equals(billNo)) return o;
        }
        return null;
    }

    /**
     * The billing side: the payer paid this order. Its coins go to the user who placed it.
     * Returns false for an unknown or already paid order.
     */
    public synchronized boolean markPaid(String billNo) {
        JsonObject o = order(billNo);
        if (o == null || num(o, "paid", 0) == 1) return false;
        o.addProperty("paid", 1);
        JsonObject u = s.user(str(o, "userId", ""));
        if (u != null) {
            BigDecimal coin = new BigDecimal(str(u, "coin", "0")).add(new BigDecimal(str(o, "coin", "0")));
            u.addProperty("coin", coin.setScale(2, RoundingMode.HALF_UP).toPlainString());
        }
        return true;
    }

    private void routes() {
        // The QR cash-in poll: success once the order is paid, "not paid" until then.
        s.on("POST", "/app/v2/wallet/coin/getDoPayResult", r -> {
            JsonObject u = s.userOf(r);
            if (u == null) return fail(NOT_LOGGED_IN, "请先登录");
            JsonObject o = order(r.param("billNo", ""));
            if (o == null || !str(o, "userId", "").equals(str(u, "userId", ""))) return fail(FAILED, "订单不存在");
            if (num(o, "paid", 0) != 1) return fail(FAILED, "订单未支付");
            JsonObject result = new JsonObject();
            result.addProperty("billNo", str(o, "billNo", ""));
            result.addProperty("coin", str(o, "coin", "0"));
            return ok(result);
        });
        // The ad slots of one placement: the configured slots whose type is the asked channel.
        s.on("GET", "/api/v1/common/adsconfig", r -> {
            int channel = Integer.parseInt(r.param("channelIds", "0"));
            JsonArray slots = new JsonArray();
            for (JsonElement e : arr(s.state, "adsConfig")) {
                if (num(e.getAsJsonObject(), "type", -1) == channel) slots.add(e.deepCopy());
            }
            JsonObject result = new JsonObject();
            result.add("adConfig", slots);
            return ok(result);
        });
        // An ad reached its click limit on a channel: counted, and the channel's slots answered.
        s.on("GET", "/api/v1/common/riskmanager/ads", r -> {
            String channel = r.param("channelId", "");
            JsonObject risk = obj(s.state, "riskAds");
            risk.addProperty(channel, num(risk, channel, 0) + 1);
            JsonArray slots = new JsonArray();
            for (JsonElement e : arr(s.state, "adsConfig")) {
                if (String.valueOf(num(e.getAsJsonObject(), "type", -1)).equals(channel)) slots.add(e.deepCopy());
            }
            JsonObject result = new JsonObject();
            result.addProperty("channelId", channel);
            result.addProperty("reports", num(risk, channel, 0));
            result.add("adConfig", slots);
            return ok(result);
        });
        // A page's share poster and link (pageId, and the item id on an item's page): the state's
        // "shareInfo" entry of that page; the link carries the item and the signed-in user's invite code.
        s.on("GET", "/app/v2/common/shareInfo", r -> {
            JsonObject page = obj(s.state, "shareInfo").getAsJsonObject(r.param("pageId", ""));
            if (page == null) return fail(FAILED, "该页面暂不支持分享");
            StringBuilder link = new StringBuilder(str(page, "link", ""));
            String id = r.param("id", "");
            if (!id.isEmpty()) link.append(link.indexOf("?") < 0 ? '?' : '&').append("id=").append(id);
            JsonObject u = s.userOf(r);
            if (u != null) link.append(link.indexOf("?") < 0 ? '?' : '&').append("inviteCode=").append(str(u, "inviteCode", ""));
            JsonObject common = new JsonObject();
            common.addProperty("title", str(page, "title", ""));
            common.addProperty("content", str(page, "content", ""));
            common.addProperty("image", str(page, "image", ""));
            common.addProperty("link", link.toString());
            JsonObject image = new JsonObject();
            image.addProperty("image", str(page, "poster", ""));
            JsonObject result = new JsonObject();
            result.addProperty("shareType", 1);
            result.add("commonShare", common);
            result.add("imageShare", image);
            return ok(result);
        });
        // The partner app the "more tasks" links lead to, when it is not installed: its APK's URL
        // and MD5 (the app checks the download against it before installing).
        s.on("GET", "/app/v2/common/diversionApp", r -> {
            JsonObject result = new JsonObject();
            result.addProperty("url", s.baseUrl() + "download/diversion.apk");
            result.addProperty("fileMD5", md5(diversionApk()));
            return ok(result);
        });
        s.raw("/download/diversion.apk", r -> new StandInServer.Raw("application/vnd.android.package-archive", diversionApk()));
        // The latest version's APK, as the version check's downloadUrl names it.
        s.raw("/download/app-latest.apk", r -> {
            JsonObject latest = s.state.getAsJsonObject("latestVersion");
            if (latest == null) return null;
            return new StandInServer.Raw("application/vnd.android.package-archive", apk(latest));
        });
    }

    /** The partner app's APK: an APK-shaped file of the state's "diversionApk" size. */
    private byte[] diversionApk() {
        JsonObject app = new JsonObject();
        app.addProperty("versionName", "diversion");
        return apk(app, num(s.state, "diversionApk", 32768));
    }

    private static String md5(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : java.security.MessageDigest.getInstance("MD5").digest(bytes)) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** An APK-shaped file (a zip) of the state's "apk" size for this version. */
    private byte[] apk(JsonObject latest) {
        return apk(latest, num(s.state, "apk", 65536));
    }

    private byte[] apk(JsonObject latest, int size) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(out)) {
                zip.setLevel(0);
                // The entries bear a fixed time, not the clock's: the file, and the MD5 the app checks it
                // against, stay the same from one request to the next.
                ZipEntry manifest = new ZipEntry("AndroidManifest.xml");
                manifest.setTime(0);
                zip.putNextEntry(manifest);
                zip.write(("versionCode=" + num(latest, "versionCode", 0) + "\nversionName="
                        + str(latest, "versionName", "") + "\n").getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
                ZipEntry dex = new ZipEntry("classes.dex");
                dex.setTime(0);
                zip.putNextEntry(dex);
                byte[] body = new byte[Math.max(0, size)];
                for (int i = 0; i < body.length; i++) body[i] = (byte) (i * 31 + 7);
                zip.write(body);
                zip.closeEntry();
            }
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
