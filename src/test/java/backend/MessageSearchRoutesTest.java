package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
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

/** The message and search endpoints answer from the server's state and change it. */
public class MessageSearchRoutesTest {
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

    private static String enc(String s) throws Exception {
        return URLEncoder.encode(s, "UTF-8");
    }

    private int totalUnread() throws Exception {
        JsonObject index = call("GET", "app/v2/message/index", null).getAsJsonObject("result");
        return index.getAsJsonObject("unreadInfo").get("totalCounts").getAsInt();
    }

    private JsonArray list(int type) throws Exception {
        return call("GET", "app/v2/message/list?messageType=" + type + "&wp=", null)
                .getAsJsonObject("result").getAsJsonArray("list");
    }

    private JsonObject row(JsonArray rows, String id) {
        for (JsonElement e : rows) {
            if (id.equals(e.getAsJsonObject().get("id").getAsString())) return e.getAsJsonObject();
        }
        return null;
    }

    @Test
    public void messageCentreCountsUnreadAndReadingChangesIt() throws Exception {
        int before = totalUnread();
        assertTrue(before > 0);
        assertEquals(1001, code(call("POST", "app/v2/message/read", "messageType=1&readFlag=1&messageId=m1")));
        assertEquals(before - 1, totalUnread());
        assertEquals(1, row(list(1), "m1").get("isRead").getAsInt());

        // Reading all of one kind leaves the other kinds unread; type 0 reads every kind.
        assertEquals(1001, code(call("POST", "app/v2/message/read", "messageType=3&readFlag=2&messageId=")));
        for (JsonElement e : list(3)) assertEquals(1, e.getAsJsonObject().get("isRead").getAsInt());
        assertTrue(totalUnread() > 0);
        assertEquals(1001, code(call("POST", "app/v2/message/read", "messageType=0&readFlag=2&messageId=")));
        assertEquals(0, totalUnread());
    }

    @Test
    public void listsPutTopMessagesFirstAndDeleteRemoves() throws Exception {
        JsonArray tasks = list(2);
        assertEquals("t1", tasks.get(0).getAsJsonObject().get("id").getAsString());
        assertEquals(1001, code(call("POST", "app/v2/message/delete", "messageType=2&readFlag=1&messageId=t1")));
        assertEquals(null, row(list(2), "t1"));
        assertEquals(1003, code(call("POST", "app/v2/message/delete", "messageType=2&readFlag=1&messageId=t1")));
    }

    @Test
    public void messagesNeedASessionAndBelongToTheirUser() throws Exception {
        JsonObject other = server.user("10001").deepCopy();
        other.addProperty("userId", "10002");
        server.state.getAsJsonArray("users").add(other);
        token = server.openSession("10002");
        assertEquals(0, list(1).size());
        assertEquals(1003, code(call("POST", "app/v2/message/read", "messageType=1&readFlag=1&messageId=m1")));
        token = null;
        assertEquals(1002, code(call("GET", "app/v2/message/index", null)));
    }

    @Test
    public void searchFindsByTypeAndPicksTheFirstTypeWithResults() throws Exception {
        JsonObject all = call("GET", "app/v2/search/result?keyword=" + enc("美食") + "&wp=&bizType=", null).getAsJsonObject("result");
        assertEquals("1", all.get("type").getAsString());
        assertEquals("美食", all.getAsJsonObject("matchedCategory").get("name").getAsString());
        JsonObject videos = call("GET", "app/v2/search/result?keyword=" + enc("健身") + "&wp=&bizType=", null).getAsJsonObject("result");
        assertEquals("2", videos.get("type").getAsString());
        JsonObject topics = call("GET", "app/v2/search/result?keyword=" + enc("旅行") + "&wp=&bizType=4", null).getAsJsonObject("result");
        assertEquals(1, topics.get("count").getAsInt());
        assertTrue(topics.get("isEnd").getAsBoolean());
        JsonObject none = call("GET", "app/v2/search/result?keyword=zzz&wp=&bizType=", null).getAsJsonObject("result");
        assertEquals(0, none.getAsJsonArray("list").size());
        assertEquals(1003, code(call("GET", "app/v2/search/result?keyword=&wp=&bizType=", null)));
        assertFalse(call("GET", "app/v2/search/hot", null).getAsJsonObject("result").getAsJsonArray("list").isEmpty());
    }

    @Test
    public void anInfluencerIsFoundByLinkAndCollectedOnce() throws Exception {
        String link = enc("看看 https://v.douyin.example/fitness03 这个达人");
        JsonArray found = call("GET", "app/v2/search/userByLink?link=" + link, null).getAsJsonObject("result").getAsJsonArray("list");
        assertEquals(1, found.size());
        assertEquals(0, found.get(0).getAsJsonObject().get("id").getAsInt());
        assertEquals(1001, code(call("POST", "app/v2/search/collectUser", "secUid=sec-a3")));
        assertEquals(1003, code(call("POST", "app/v2/search/collectUser", "secUid=sec-a3")));
        found = call("GET", "app/v2/search/userByLink?link=" + link, null).getAsJsonObject("result").getAsJsonArray("list");
        assertTrue(found.get(0).getAsJsonObject().get("id").getAsInt() > 0);
        assertEquals(1003, code(call("POST", "app/v2/search/collectUser", "secUid=nobody")));
    }
}
