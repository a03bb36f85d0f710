package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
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
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The home endpoints answer from the server's state: sections, filtered and paged task lists, applications. */
public class HomeRoutesTest {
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
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path.substring(1)).openConnection();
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

    private static JsonObject result(JsonObject body) {
        return body.getAsJsonObject("result");
    }

    private static String firstId(JsonArray list) {
        return list.get(0).getAsJsonObject().get("id").getAsString();
    }

    @Test
    public void homeIndexHoldsTheSectionsOfTheStateAndTheUser() throws Exception {
        JsonObject r = result(call("GET", "/api/v2/home/index", null));
        assertEquals(server.state.getAsJsonObject("home").getAsJsonArray("sections").size(),
                r.getAsJsonArray("resources").size());
        assertEquals("创作者10001", r.getAsJsonObject("user").get("nickName").getAsString());

        server.state.getAsJsonObject("home").getAsJsonArray("sections").remove(0);
        r = result(call("GET", "/api/v2/home/index", null));
        assertEquals(7, r.getAsJsonArray("resources").get(0).getAsJsonObject().get("type").getAsInt());
    }

    @Test
    public void sortAndFilterChangeTheManuscriptList() throws Exception {
        JsonArray byRewardDesc = result(call("GET", "/app/v2/task/contribute/listV3?sortType=2&filterType=0", null)).getAsJsonArray("submitListTask");
        JsonArray byRewardAsc = result(call("GET", "/app/v2/task/contribute/listV3?sortType=4&filterType=0", null)).getAsJsonArray("submitListTask");
        assertNotEquals(firstId(byRewardDesc), firstId(byRewardAsc));
        assertEquals("112", firstId(byRewardDesc));

        JsonArray tagged = result(call("GET", "/app/v2/task/contribute/listV3?sortType=7&filterType=0&askTagIds=2,", null)).getAsJsonArray("submitListTask");
        assertEquals(4, tagged.size());
        for (JsonElement e : tagged) {
            assertEquals("2", e.getAsJsonObject().getAsJsonArray("tagIds").get(0).getAsString());
        }
        // filterType 1: the tasks the user already joined are left out.
        JsonObject notJoined = result(call("GET", "/app/v2/task/contribute/listV3?sortType=7&filterType=1", null));
        assertEquals(9, notJoined.getAsJsonArray("submitListTask").size());
        assertEquals("112", notJoined.get("newestTaskId").getAsString());
    }

    @Test
    public void pagesFollowTheCursor() throws Exception {
        JsonObject first = result(call("GET", "/app/v2/task/contribute/listV3?sortType=7&filterType=0", null));
        assertEquals(10, first.getAsJsonArray("submitListTask").size());
        assertFalse(first.get("isEnd").getAsBoolean());
        JsonObject second = result(call("GET", "/app/v2/task/contribute/listV3?sortType=7&filterType=0&wp=" + first.get("wp").getAsString(), null));
        assertEquals(2, second.getAsJsonArray("submitListTask").size());
        assertTrue(second.get("isEnd").getAsBoolean());
    }

    @Test
    public void approvingAnApplicationTakesAPlaceUntilNoneRemain() throws Exception {
        assertEquals(1, result(call("GET", "/api/v1/task/hire/page/detail?id=601", null)).get("taskApplyProgress").getAsInt());
        assertEquals(1001, code(call("POST", "/api/v1/task/hire/op/apply/handle", "status=1&applyId=a1&taskId=601")));
        assertEquals(2, result(call("GET", "/api/v1/task/hire/page/detail?id=601", null)).get("taskApplyProgress").getAsInt());
        // a2 was given up by its applicant
        assertEquals(170107, code(call("POST", "/api/v1/task/hire/op/apply/handle", "status=4&applyId=a2&taskId=602")));
        // the next expert task of the same type
        assertEquals(604, result(call("GET", "/api/v1/task/hire/page/nextId?id=601", null)).get("id").getAsInt());
        assertEquals(0, result(call("GET", "/api/v1/task/hire/page/nextId?id=605", null)).get("id").getAsInt());
    }

    @Test
    public void bannedWordsComeBackAsStarsAndTheRequirementIsKept() throws Exception {
        JsonObject verdict = result(call("POST", "/app/v2/task/contribute/verifyContent", "taskContent=%E4%B8%8D%E8%A6%81%E5%88%B7%E5%8D%95"));
        assertEquals(1, verdict.get("taskContentIsViolate").getAsInt());
        assertEquals("不要**", verdict.get("taskContent").getAsString());

        JsonObject saved = result(call("POST", "/app/v2/task/contribute/uploadContent", "taskContent=ok&taskImage=%5B%22a.jpg%22%5D&taskFiles=%5B%5D"));
        String key = saved.get("taskAttachmentKey").getAsString();
        JsonObject cache = result(call("GET", "/app/v2/task/contribute/cache?cacheFileKey=" + key, null));
        assertEquals("ok", cache.get("taskContent").getAsString());
        assertEquals("a.jpg", cache.getAsJsonArray("taskImage").get(0).getAsString());
    }

    @Test
    public void publishingConfirmsThenTakesTheCoinsOrAsksForMore() throws Exception {
        String form = "taskTitle=T&coin=20&taskMoneyDetail=%5B%5D&taskEndTime=0&isOpenVideo=0";
        assertEquals(1003, code(call("POST", "/app/v2/task/contribute/submit", form + "&flag=1")));
        // 20 coins plus the 10% fee is 22; the user holds 30.
        JsonObject done = call("POST", "/app/v2/task/contribute/submit", form + "&flag=2");
        assertEquals(1001, code(done));
        assertEquals("8.00", server.user("10001").get("coin").getAsString());
        assertEquals(13, server.state.getAsJsonObject("home").getAsJsonObject("tasks").getAsJsonArray("tougao").size());
        // 22 more than the 8 left: the 20 exchangeable cover the 14 missing.
        JsonObject more = call("POST", "/app/v2/task/contribute/submit", form + "&flag=2");
        assertEquals(40002, code(more));
        assertEquals("14.00", result(more).get("coin").getAsString());
    }
}
