package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The Mine tab's endpoints answer from the server's state and change it. */
public class MineRoutesTest {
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

    private JsonObject call(String method, String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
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
            return JsonParser.parseString(new String(out.toByteArray(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    private static int code(JsonObject body) {
        return body.getAsJsonObject("status").get("code").getAsInt();
    }

    private JsonObject user() {
        return server.user("10001");
    }

    @Test
    public void userCentreShowsTheWalletAndSignInOncePerDay() throws Exception {
        user().addProperty("score", 40);
        JsonObject info = call("GET", "app/v2/user/info", null).getAsJsonObject("result");
        assertEquals("40", info.getAsJsonObject("wallet").get("score").getAsString());
        assertEquals(0, info.getAsJsonObject("sign").get("signStatus").getAsInt());

        JsonObject sign = call("POST", "app/v2/sign/sign", "");
        assertEquals(1001, code(sign));
        assertEquals(1003, code(call("POST", "app/v2/sign/sign", "")));

        info = call("GET", "app/v2/user/info", null).getAsJsonObject("result");
        assertEquals(1, info.getAsJsonObject("sign").get("signStatus").getAsInt());
        assertEquals(String.valueOf(40 + sign.getAsJsonObject("result").get("signValue").getAsInt()),
                info.getAsJsonObject("wallet").get("score").getAsString());
    }

    @Test
    public void logOutEndsTheSession() throws Exception {
        assertEquals(1001, code(call("GET", "app/v1/user/appLogout", null)));
        assertFalse(server.sessions.containsKey(token));
        assertEquals(1002, code(call("GET", "app/v2/user/info", null)));
    }

    @Test
    public void withdrawalTakesTheBalanceAndChecksIt() throws Exception {
        user().addProperty("balance", "10.00");
        assertEquals(10003, code(call("POST", "api/v2/wallet/withdraw/apply", "amount=5&preCheck=1")));
        JsonObject acc = new JsonObject();
        acc.addProperty("name", "张三");
        acc.addProperty("aliPayAccount", "a@b.c");
        user().add("aliAccount", acc);
        assertEquals(10002, code(call("POST", "api/v2/wallet/withdraw/apply", "amount=50&preCheck=0")));
        JsonObject pre = call("POST", "api/v2/wallet/withdraw/apply", "amount=5&preCheck=1");
        assertEquals("4.95", pre.getAsJsonObject("result").get("realAmount").getAsString());
        assertEquals("10.00", user().get("balance").getAsString());
        JsonObject done = call("POST", "api/v2/wallet/withdraw/apply", "amount=5&preCheck=0");
        assertEquals("5.00", user().get("balance").getAsString());
        String id = done.getAsJsonObject("result").get("applicationId").getAsString();
        assertEquals("0", call("GET", "api/v2/wallet/withdraw/detail?applicationId=" + id, null)
                .getAsJsonObject("result").get("status").getAsString());
    }

    @Test
    public void aCoinOrderStaysUnpaid() throws Exception {
        JsonObject order = call("POST", "app/v2/wallet/coin/docharge", "amount=6&coin=60&procuctId=alipay");
        String billNo = order.getAsJsonObject("result").get("billNo").getAsString();
        assertEquals(1003, code(call("POST", "app/v2/wallet/coin/chargeResult", "billNo=" + billNo)));
    }

    @Test
    public void bindingAPhoneNeedsTheSentCode() throws Exception {
        assertEquals(1001, code(call("POST", "app/v1/app_sms/sendVerification", "phone=13900000002")));
        assertEquals(1003, code(call("POST", "app/v1/user/bindUserPhone", "phone=13900000002&code=x")));
        assertEquals(1001, code(call("POST", "app/v1/app_sms/sendVerification", "phone=13900000002")));
        String sent = server.state.getAsJsonObject("smsCodes").get("13900000002").getAsString();
        assertEquals(1001, code(call("POST", "app/v1/user/bindUserPhone", "phone=13900000002&code=" + sent)));
        assertEquals("13900000002", user().get("phone").getAsString());
    }
}
