package backend;

import static org.junit.Assert.assertArrayEquals;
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

/** The H5 pages and the web commands' endpoints answer from the state and change it. */
public class WebRoutesTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.fromSeed().start(0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static byte[] read(InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] b = new byte[4096];
        int n;
        while ((n = in.read(b)) > 0) out.write(b, 0, n);
        return out.toByteArray();
    }

    private HttpURLConnection open(String method, String path, String token, String type, byte[] body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        if (token != null) c.setRequestProperty("token", token);
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", type);
            try (OutputStream os = c.getOutputStream()) {
                os.write(body);
            }
        }
        return c;
    }

    private JsonObject call(String method, String path, String token, String type, byte[] body) throws Exception {
        HttpURLConnection c = open(method, path, token, type, body);
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(read(in), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    private JsonObject form(String method, String path, String token, String form) throws Exception {
        return call(method, path, token, "application/x-www-form-urlencoded",
                form == null ? null : form.getBytes(StandardCharsets.UTF_8));
    }

    private static int code(JsonObject body) {
        return body.getAsJsonObject("status").get("code").getAsInt();
    }

    private String page(String path) throws Exception {
        HttpURLConnection c = open("GET", path, null, null, null);
        assertEquals(200, c.getResponseCode());
        assertTrue(c.getContentType().startsWith("text/html"));
        try (InputStream in = c.getInputStream()) {
            return new String(read(in), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void agreementPagesShowTheStateAndCallTheBridge() throws Exception {
        String html = page("official/fast-user-agreement");
        assertTrue(html.contains("<title>用户协议</title>"));
        assertTrue(html.contains("callApp('report_visit', { id: 'fast-user-agreement' })"));
        assertTrue(html.contains("_dsbridge.call('prilanorH5toApp'"));
        server.state.getAsJsonObject("agreements").getAsJsonObject("fast-user-agreement")
                .addProperty("content", "<p>新版条款</p>");
        assertTrue(page("official/fast-user-agreement").contains("<p>新版条款</p>"));
        server.state.getAsJsonObject("agreements").remove("help-center");
        assertEquals(404, open("GET", "official/help-center", null, null, null).getResponseCode());
        JsonObject body = form("GET", "app/v2/common/agreement?key=fast-user-agreement", null, null);
        assertEquals("<p>新版条款</p>", body.getAsJsonObject("result").get("agreement").getAsString());
    }

    @Test
    public void commissionFiguresNeedTheUsersSignedSystemParams() throws Exception {
        assertTrue(page("app/tab-distribution").contains("get_system_param"));
        String token = server.openSession("10001");
        String time = "1700000000000";
        String md5 = WebRoutes.md5("10001" + time + token);
        assertEquals(1002, code(form("GET", "h5/v1/distribution?uid=10001&time=" + time + "&md5=00", null, null)));
        JsonObject body = form("GET", "h5/v1/distribution?uid=10001&time=" + time + "&md5=" + md5, null, null);
        assertEquals(1001, code(body));
        assertEquals("3.20", body.getAsJsonObject("result").get("total").getAsString());
        assertEquals(0, body.getAsJsonObject("result").get("invitees").getAsInt());
        server.state.getAsJsonArray("users").add(JsonParser.parseString(
                "{\"userId\":\"10002\",\"inviteCode\":\"B10002\",\"invitedBy\":\"10001\"}"));
        body = form("GET", "h5/v1/distribution?uid=10001&time=" + time + "&md5=" + md5, null, null);
        assertEquals(1, body.getAsJsonObject("result").get("invitees").getAsInt());
    }

    @Test
    public void uploadedPhotoIsKeptAndServed() throws Exception {
        byte[] pic = {(byte) 0x89, 'P', 'N', 'G', 0, 1, 2, (byte) 0xFF};
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        body.write(("--XyZ\r\nContent-Disposition: form-data; name=\"pic\"; filename=\"a.png\"\r\n"
                + "Content-Type: image/jpg\r\n\r\n").getBytes(StandardCharsets.UTF_8));
        body.write(pic);
        body.write("\r\n--XyZ--\r\n".getBytes(StandardCharsets.UTF_8));
        String type = "multipart/form-data; boundary=XyZ";
        assertEquals(1002, code(call("POST", "app/v2/common/uploadAiImage", null, type, body.toByteArray())));
        String token = server.openSession("10001");
        JsonObject reply = call("POST", "app/v2/common/uploadAiImage", token, type, body.toByteArray());
        assertEquals(1001, code(reply));
        String url = reply.getAsJsonObject("result").get("url").getAsString();
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = c.getInputStream()) {
            assertArrayEquals(pic, read(in));
        }
        assertEquals(2, server.state.getAsJsonArray("uploads").size());
    }

    @Test
    public void safeCheckAllowsTwoRetries() throws Exception {
        String token = server.openSession("10001");
        JsonObject r = form("POST", "app/v2/common/safeCheck", token, "taskId=t1&result=0");
        assertEquals(1, r.getAsJsonObject("result").get("code").getAsInt());
        assertEquals(0, form("POST", "app/v2/common/safeCheck", token, "taskId=t1&result=1")
                .getAsJsonObject("result").get("code").getAsInt());
        form("POST", "app/v2/common/safeCheck", token, "taskId=t2&result=0");
        form("POST", "app/v2/common/safeCheck", token, "taskId=t2&result=0");
        assertEquals(2, form("POST", "app/v2/common/safeCheck", token, "taskId=t2&result=0")
                .getAsJsonObject("result").get("code").getAsInt());
    }

    @Test
    public void reportsAndRewardsChangeTheState() throws Exception {
        byte[] report = "{\"pageid\":\"x\",\"type\":\"visit\",\"id\":10000}".getBytes(StandardCharsets.UTF_8);
        assertEquals(1001, code(call("POST", "app/v1/report/event", null, "application/json", report)));
        assertEquals("x", server.state.getAsJsonArray("reports").get(0).getAsJsonObject().get("pageid").getAsString());
        assertEquals(3, form("GET", "app/v2/common/advertise?channelId=7", null, null)
                .getAsJsonObject("result").getAsJsonObject("adConfig").get("platform").getAsInt());
        assertEquals(1003, code(form("GET", "app/v2/common/advertise?channelId=8", null, null)));
        String token = server.openSession("10001");
        assertEquals(1001, code(form("GET", "app/v2/common/inspireReward?taskId=a&coin=5", token, null)));
        assertEquals("35.00", server.user("10001").get("coin").getAsString());
        assertEquals(1003, code(form("GET", "app/v2/common/inspireReward?taskId=a&coin=5", token, null)));
    }
}
