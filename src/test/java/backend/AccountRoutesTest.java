package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The stand-in's login and account endpoints answer from its state and change it. */
public class AccountRoutesTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.fromSeed().start(0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private JsonObject call(String method, String path, String token, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        if (token != null) c.setRequestProperty("token", token);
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
            return JsonParser.parseString(new String(out.toByteArray(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    private static int code(JsonObject body) {
        return body.getAsJsonObject("status").get("code").getAsInt();
    }

    private String sms(String phone) throws Exception {
        assertEquals(1001, code(call("POST", "app/v2/common/sendVerification", null, "phone=" + phone)));
        return server.state.getAsJsonObject("smsCodes").get(phone).getAsString();
    }

    private String login(String phone) throws Exception {
        JsonObject body = call("POST", "api/v1/user/login", null, "phone=" + phone + "&phoneCode=" + sms(phone));
        assertEquals(1001, code(body));
        return body.getAsJsonObject("result").get("token").getAsString();
    }

    @Test
    public void phoneLoginTakesOnlyTheCodeSentAndOnlyOnce() throws Exception {
        String sent = sms("13800000001");
        String wrong = sent.equals("000000") ? "111111" : "000000";
        assertEquals(1003, code(call("POST", "api/v1/user/login", null, "phone=13800000001&phoneCode=" + wrong)));
        JsonObject ok = call("POST", "api/v1/user/login", null, "phone=13800000001&phoneCode=" + sent);
        assertEquals(1001, code(ok));
        assertEquals("10001", ok.getAsJsonObject("result").get("userId").getAsString());
        assertEquals(1003, code(call("POST", "api/v1/user/login", null, "phone=13800000001&phoneCode=" + sent)));
        // The session works on the other endpoints.
        String token = ok.getAsJsonObject("result").get("token").getAsString();
        assertEquals(1001, code(call("GET", "app/v2/user/info", token, null)));
    }

    @Test
    public void aNewPhoneSignsUpAndOneClickWithoutACodeIsRefused() throws Exception {
        int before = server.state.getAsJsonArray("users").size();
        login("13900000002");
        assertEquals(before + 1, server.state.getAsJsonArray("users").size());
        assertEquals(1003, code(call("POST", "api/v1/user/login", null, "phone=13800000001&gyuid=x&token=y")));
    }

    @Test
    public void weChatLoginBindsThePhoneThenSignsInByItself() throws Exception {
        String code = server.account.wechatCode("openid-1");
        assertEquals(1003, code(call("GET", "app/v1/user/appLogin?code=" + code, null, null)));
        code = server.account.wechatCode("openid-1");
        JsonObject bound = call("GET", "app/v1/user/appLogin?code=" + code + "&phone=13800000001", null, null);
        assertEquals("10001", bound.getAsJsonObject("result").get("userId").getAsString());
        JsonObject again = call("GET", "app/v1/user/appLogin?code=" + server.account.wechatCode("openid-1"), null, null);
        assertEquals("10001", again.getAsJsonObject("result").get("userId").getAsString());
        assertEquals(1003, code(call("GET", "app/v1/user/appLogin?code=" + code, null, null)));
    }

    @Test
    public void cancelLogoffClearsThePendingDeletion() throws Exception {
        JsonObject u = server.user("10001");
        u.addProperty("logoffPending", true);
        u.addProperty("logoffInfo", "7天后注销");
        JsonObject body = call("POST", "api/v1/user/login", null, "phone=13800000001&phoneCode=" + sms("13800000001"));
        assertTrue(body.getAsJsonObject("result").get("isLogoff").getAsBoolean());
        String token = body.getAsJsonObject("result").get("token").getAsString();
        assertEquals(1002, code(call("GET", "app/v2/user/cancellogoff", null, null)));
        assertEquals(1001, code(call("GET", "app/v2/user/cancellogoff", token, null)));
        assertFalse(u.get("logoffPending").getAsBoolean());
    }

    @Test
    public void douyinAuthorisationAddsAnAccountThatTakesALinkAndCanBeCancelled() throws Exception {
        String token = login("13800000001");
        JsonObject auth = call("GET", "app/v1/callback/appNotify?refresh=0&code=" + server.account.douyinCode("dy1", "小明"), token, null)
                .getAsJsonObject("result");
        assertEquals(1, auth.get("isSuccess").getAsInt());
        assertFalse(auth.get("isBind").getAsBoolean());
        String id = auth.get("id").getAsString();
        JsonObject bad = call("GET", "app/v1/app_auth/checkUrl?id=" + id + "&url=abc", token, null).getAsJsonObject("result");
        assertEquals(1003, bad.get("code").getAsInt());
        String url = URLEncoder.encode("https://v.douyin.com/abc/", "UTF-8");
        JsonObject good = call("GET", "app/v1/app_auth/checkUrl?id=" + id + "&url=" + url, token, null).getAsJsonObject("result");
        assertEquals(1001, good.get("code").getAsInt());
        JsonObject list = call("GET", "app/v1/dy_auth/list", token, null).getAsJsonObject("result");
        assertEquals(1, list.getAsJsonArray("list").size());
        assertEquals(1, list.getAsJsonArray("list").get(0).getAsJsonObject().get("isSelected").getAsInt());
        JsonObject again = call("GET", "app/v1/callback/appNotify?refresh=1&code=" + server.account.douyinCode("dy1", "小明"), token, null)
                .getAsJsonObject("result");
        assertEquals(0, again.get("isFirst").getAsInt());
        assertTrue(again.get("isBind").getAsBoolean());
        assertEquals(0, call("GET", "app/v1/callback/appNotify?code=nope", token, null).getAsJsonObject("result").get("isSuccess").getAsInt());
        assertEquals(1001, code(call("POST", "app/v1/dy_auth/cancelAuth", token, "id=" + id)));
        assertEquals(0, call("GET", "app/v1/dy_auth/list", token, null).getAsJsonObject("result").getAsJsonArray("list").size());
    }
}
