package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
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

/**
 * The course mall and training camp endpoints: paging and search from the state, orders seen only
 * by their buyer, one open refund request an order, a refund withdrawn, a tutor picked.
 */
public class CourseRoutesTest {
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

    private JsonObject result(JsonObject body) {
        assertEquals(body.toString(), 1001, code(body));
        return body.getAsJsonObject("result");
    }

    @Test
    public void recommendationsAndSearchArePagedFromTheState() throws Exception {
        JsonObject star = result(call("GET", "app/v2/course/course/star_recommend", null));
        assertEquals(3, star.getAsJsonArray("list").size());
        assertEquals(1, star.get("isEnd").getAsInt());

        JsonArray courses = server.state.getAsJsonObject("course").getAsJsonArray("courses");
        for (int i = 0; i < 12; i++) {
            JsonObject c = new JsonObject();
            c.addProperty("id", 400 + i);
            c.addProperty("title", "剪辑练习" + i);
            courses.add(c);
        }
        JsonObject first = result(call("GET", "app/v2/course/course/search_result?keyWord=%E5%89%AA%E8%BE%91", null));
        assertEquals(10, first.getAsJsonArray("list").size());
        assertEquals(0, first.get("isEnd").getAsInt());
        JsonObject second = result(call("GET", "app/v2/course/course/search_result?keyWord=%E5%89%AA%E8%BE%91&wp=" + first.get("wp").getAsString(), null));
        assertEquals(4, second.getAsJsonArray("list").size());
        assertEquals(1, second.get("isEnd").getAsInt());
        assertEquals("/classmall/classSearch", second.get("courseHomePage").getAsString());

        JsonArray suggested = result(call("GET", "app/v2/course/course/search_recommend?keyWord=%E5%89%AA%E8%BE%91", null)).getAsJsonArray("list");
        assertEquals(5, suggested.size());
        assertEquals(0, result(call("GET", "app/v2/course/course/search_recommend?keyWord=", null)).getAsJsonArray("list").size());
    }

    @Test
    public void ordersAreSeenOnlyByTheirBuyer() throws Exception {
        assertEquals("短视频剪辑入门", result(call("GET", "app/v2/course/order/detail?orderNo=C20261201001", null)).get("title").getAsString());
        // A camp order is not a course order, and the reverse.
        assertEquals(1003, code(call("GET", "app/v2/course/order/detail?orderNo=T20261201001", null)));
        assertEquals(1003, code(call("GET", "api/v1/training/order/detail?orderNo=C20261201001", null)));
        JsonObject other = server.user("10001").deepCopy();
        other.addProperty("userId", "10002");
        server.state.getAsJsonArray("users").add(other);
        token = server.openSession("10002");
        assertEquals(1003, code(call("GET", "app/v2/course/order/detail?orderNo=C20261201001", null)));
        token = "none";
        assertEquals(1002, code(call("GET", "app/v2/course/order/detail?orderNo=C20261201001", null)));
    }

    @Test
    public void oneOpenRefundAnOrderUntilItIsWithdrawn() throws Exception {
        assertEquals(1003, code(call("POST", "api/v1/training/refund/apply", "orderNo=T20261201001&reason=")));
        String refundNo = result(call("POST", "api/v1/training/refund/apply", "orderNo=T20261201001&reason=%E6%97%B6%E9%97%B4")).get("refundNo").getAsString();
        assertEquals("已申请退款", call("POST", "api/v1/training/refund/apply", "orderNo=T20261201001&reason=again").getAsJsonObject("status").get("msg").getAsString());
        JsonObject detail = result(call("GET", "api/v1/training/refund/detail?refundNo=" + refundNo, null));
        assertEquals(1, detail.get("status").getAsInt());
        assertFalse(detail.has("userId"));

        result(call("POST", "api/v1/training/refund/cancel", "orderNo=T20261201001"));
        assertEquals(2, result(call("GET", "api/v1/training/refund/detail?refundNo=" + refundNo, null)).get("status").getAsInt());
        assertEquals(1003, code(call("POST", "api/v1/training/refund/cancel", "orderNo=T20261201001")));
        assertTrue(result(call("POST", "api/v1/training/refund/apply", "orderNo=T20261201001&reason=again")).has("refundNo"));
    }

    @Test
    public void aTutorIsPickedForACampOrder() throws Exception {
        assertEquals(2, call("GET", "api/v1/training/teacher/list", null).getAsJsonArray("result").size());
        assertEquals(1003, code(call("POST", "api/v1/training/order/submit", "teacherId=99&orderNo=T20261201001")));
        assertEquals(1003, code(call("POST", "api/v1/training/order/submit", "teacherId=71&orderNo=C20261201001")));
        assertEquals(1001, code(call("POST", "api/v1/training/order/submit", "teacherId=71&orderNo=T20261201001")));
        JsonObject order = server.state.getAsJsonObject("course").getAsJsonArray("orders").get(1).getAsJsonObject();
        assertEquals(71, order.get("teacherId").getAsInt());
    }
}
