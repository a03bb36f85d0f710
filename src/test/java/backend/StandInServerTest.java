package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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

/** The stand-in backend answers from its seeded state and the request. */
public class StandInServerTest {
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

    @Test
    public void initConfigFollowsTheState() throws Exception {
        JsonObject body = call("GET", "app/v2/common/init", null, null);
        assertEquals(1001, code(body));
        assertEquals(0, body.getAsJsonObject("result").get("isAndroidInReview").getAsInt());
        server.state.getAsJsonObject("config").addProperty("isAndroidInReview", 1);
        body = call("GET", "app/v2/common/init", null, null);
        assertEquals(1, body.getAsJsonObject("result").get("isAndroidInReview").getAsInt());
    }

    @Test
    public void userInfoNeedsASession() throws Exception {
        assertEquals(1002, code(call("GET", "app/v2/user/info", null, null)));
        assertEquals(1002, code(call("GET", "app/v2/user/info", "made-up", null)));
        String token = server.openSession("10001");
        JsonObject body = call("GET", "app/v2/user/info", token, null);
        assertEquals(1001, code(body));
        assertEquals("13800000001", body.getAsJsonObject("result").getAsJsonObject("userInfo").get("phone").getAsString());
    }

    @Test
    public void inviteCheckNamesTheInviterOfTheClipboardCode() throws Exception {
        server.state.getAsJsonArray("users").add(JsonParser.parseString(
                "{\"userId\":\"10002\",\"nickName\":\"n2\",\"avatar\":\"\",\"inviteCode\":\"B10002\",\"invitedBy\":\"\",\"unreadCount\":0}"));
        String token = server.openSession("10002");
        assertEquals(1002, code(call("GET", "app/v2/common/inviteCheck?type=0&content=A10001", null, null)));
        JsonObject r = call("GET", "app/v2/common/inviteCheck?type=0&content=A10001", token, null).getAsJsonObject("result");
        assertEquals(2, r.get("type").getAsInt());
        assertTrue(r.get("desc").getAsString().startsWith("创作者10001"));
        assertEquals(0, call("GET", "app/v2/common/inviteCheck?type=0&content=hello", token, null).getAsJsonObject("result").get("type").getAsInt());
        assertEquals(1, call("GET", "app/v2/common/inviteCheck?type=1&content=hello", token, null).getAsJsonObject("result").get("type").getAsInt());
        // Its own code names no inviter.
        assertEquals(0, call("GET", "app/v2/common/inviteCheck?type=0&content=B10002", token, null).getAsJsonObject("result").get("type").getAsInt());
    }

    @Test
    public void versionOnlyWhenNewer() throws Exception {
        JsonObject none = call("GET", "app/v2/common/version?versionCode=1", null, null);
        assertTrue(!none.has("result") || none.get("result").isJsonNull());
        server.state.getAsJsonObject("latestVersion").addProperty("versionCode", 2);
        assertEquals(2, call("GET", "app/v2/common/version?versionCode=1", null, null).getAsJsonObject("result").get("versionCode").getAsInt());
    }

    @Test
    public void inviteCodeBindsOnce() throws Exception {
        server.state.getAsJsonArray("users").add(JsonParser.parseString(
                "{\"userId\":\"10002\",\"phone\":\"13800000002\",\"inviteCode\":\"B10002\",\"invitedBy\":\"\",\"unreadCount\":0}"));
        String token = server.openSession("10002");
        assertEquals(1003, code(call("POST", "app/v2/common/invite", token, "code=NOPE")));
        assertEquals(1001, code(call("POST", "app/v2/common/invite", token, "code=a10001")));
        assertEquals("10001", server.user("10002").get("invitedBy").getAsString());
        assertEquals(1003, code(call("POST", "app/v2/common/invite", token, "code=A10001")));
        assertTrue(server.log.contains("POST /app/v2/common/invite"));
    }
}
