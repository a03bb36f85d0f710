package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The pay, ads and app-update endpoints answer from the server's state and change it. */
public class PayRoutesTest {
    private StandInServer server;
    private String token;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.fromSeed().start(0);
        token = server.openSession("10001");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private byte[] fetch(String method, String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(path.startsWith("http") ? path : server.baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("token", token);
        if (form != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream os = c.getOutputStream()) {
                os.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] b = new byte[4096];
            int n;
            while ((n = in.read(b)) > 0) out.write(b, 0, n);
            return out.toByteArray();
        }
    }

    private JsonObject call(String method, String path, String form) throws Exception {
        return JsonParser.parseString(new String(fetch(method, path, form), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private static int code(JsonObject body) {
        return body.getAsJsonObject("status").get("code").getAsInt();
    }

    @Test
    public void aCoinOrderStaysUnpaidUntilTheBillingSidePaysIt() throws Exception {
        JsonObject order = call("POST", "app/v2/wallet/coin/docharge", "amount=6&coin=60&procuctId=&payChannel=aliqrcodepay").getAsJsonObject("result");
        String billNo = order.get("billNo").getAsString();
        assertTrue(order.get("orderInfo").getAsString().contains(billNo));

        JsonObject poll = call("POST", "app/v2/wallet/coin/getDoPayResult", "billNo=" + billNo + "&payChannel=aliqrcodepay");
        assertEquals(1003, code(poll));
        assertEquals("订单未支付", poll.getAsJsonObject("status").get("msg").getAsString());

        assertTrue(server.pay.markPaid(billNo));
        assertFalse(server.pay.markPaid(billNo));
        poll = call("POST", "app/v2/wallet/coin/getDoPayResult", "billNo=" + billNo + "&payChannel=aliqrcodepay");
        assertEquals(1001, code(poll));
        assertEquals("90.00", server.user("10001").get("coin").getAsString());
        assertEquals(1001, code(call("POST", "app/v2/wallet/coin/chargeResult", "billNo=" + billNo + "&payResult=")));
    }

    @Test
    public void aWeChatOrderCarriesThePayRequestFields() throws Exception {
        JsonObject order = call("POST", "app/v2/wallet/coin/docharge", "amount=6&coin=60&procuctId=&payChannel=wxpay").getAsJsonObject("result");
        JsonObject req = JsonParser.parseString(order.get("orderInfo").getAsString()).getAsJsonObject();
        assertEquals(order.get("billNo").getAsString(), req.get("prepayid").getAsString());
        assertTrue(req.has("noncestr") && req.has("timestamp") && req.has("partnerid"));
    }

    @Test
    public void pollsAndChannelsNeedASessionAndAKnownOrder() throws Exception {
        assertEquals(1003, code(call("POST", "app/v2/wallet/coin/getDoPayResult", "billNo=nope&payChannel=aliqrcodepay")));
        JsonArray channels = call("GET", "app/v2/common/payChannelList", null).getAsJsonArray("result");
        assertEquals("alipay", channels.get(0).getAsJsonObject().get("channelName").getAsString());
        token = "not-a-session";
        assertEquals(1002, code(call("GET", "app/v2/common/payChannelList", null)));
    }

    @Test
    public void adSlotsAreServedPerChannelAndClickLimitReportsAreCounted() throws Exception {
        JsonArray slots = call("GET", "api/v1/common/adsconfig?channelIds=35", null).getAsJsonObject("result").getAsJsonArray("adConfig");
        assertEquals(1, slots.size());
        assertEquals("topon_banner_answer", slots.get(0).getAsJsonObject().get("adId").getAsString());
        assertEquals(0, call("GET", "api/v1/common/adsconfig?channelIds=77", null).getAsJsonObject("result").getAsJsonArray("adConfig").size());

        call("GET", "api/v1/common/riskmanager/ads?channelId=9", null);
        JsonObject second = call("GET", "api/v1/common/riskmanager/ads?channelId=9", null).getAsJsonObject("result");
        assertEquals(2, second.get("reports").getAsInt());
        assertEquals(2, server.state.getAsJsonObject("riskAds").get("9").getAsInt());
    }

    @Test
    public void aNewerVersionIsOfferedWithItsApkOnThisServer() throws Exception {
        server.state.getAsJsonObject("latestVersion").addProperty("versionCode", 200);
        JsonObject latest = call("GET", "app/v2/common/version?versionCode=100", null).getAsJsonObject("result");
        String url = latest.get("downloadUrl").getAsString();
        assertEquals(server.baseUrl() + "download/app-latest.apk", url);
        JsonObject same = call("GET", "app/v2/common/version?versionCode=200", null);
        assertEquals(1001, code(same));
        assertFalse(same.has("result") && !same.get("result").isJsonNull());

        byte[] apk = fetch("GET", url, null);
        assertTrue(apk.length > 65536);
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(apk))) {
            ZipEntry first = zip.getNextEntry();
            assertEquals("AndroidManifest.xml", first.getName());
        }
    }
}
