package com.prilanor.android.homemodule.classmall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.login.UserSession;
import app.util2.MmkvStore;
import backend.StandInServer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.prilanor.android.homemodule.classmall.ui.activity.AlbumDetailActivity;
import com.prilanor.android.homemodule.classmall.ui.activity.ClassDetailActivity;
import com.prilanor.android.homemodule.classmall.ui.activity.ClassRefundActivity;
import com.prilanor.android.homemodule.classmall.ui.activity.ClassSearchActivity;
import com.prilanor.android.homemodule.classmall.ui.activity.ClassSearchResultActivity;
import com.prilanor.android.homemodule.classmall.ui.activity.SoldOutClassActivity;
import com.prilanor.android.homemodule.tools.ToolsHost;
import com.prilanor.android.homemodule.ui.bean.ClassMallHistoryListWrap;
import com.prilanor.android.ibase.IBaseApp;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

import start.StartApp;

/**
 * The course mall against the stand-in server: the search page opened by its route (recommended
 * courses, suggestions while typing, a search that opens the results and keeps the history), the
 * refund request of a course order and the removed-course notice with its link, both opened from
 * the course messages the server hands out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = IBaseApp.class)
public class ClassMallTest {
    private ToolsHost tools;
    private StandInServer server;
    private StartApp host;
    private Application app;

    @Before
    public void setUp() throws Exception {
        tools = new ToolsHost();
        server = tools.server;
        host = tools.host;
        app = tools.app;
        // The session the login screen saves after the server signed the user in.
        UserSession.saveSession("10001", server.openSession("10001"));
    }

    @After
    public void tearDown() {
        tools.stop();
    }

    /**
     * A user not signed in yet opens the message centre (the Mine menu's 消息中心 link), logs in at
     * the login gate, opens the course messages (课堂消息) and taps the message titled so, whose
     * link the server gave it.
     */
    private void tapCourseMessage(String title) throws Exception {
        UserSession.clearSession();
        ARouter.getInstance().build("/message/guide").navigation();
        tools.logInThroughTheGate(host.next(), "13800000001");
        Activity centre = host.next();
        // The login screens left behind may ask for the centre once more.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // dropped
        }
        tools.tapTool(centre.getWindow().getDecorView(), "课堂消息");
        tools.tapTool(host.next().getWindow().getDecorView(), title);
    }

    private static <T extends View> T view(Activity screen, String idName) {
        return screen.findViewById(screen.getResources().getIdentifier(idName, "id", screen.getPackageName()));
    }

    @Test
    public void searchShowsCoursesSuggestionsAndResults() throws Exception {
        ARouter.getInstance().build("/classmall/classSearch").navigation();
        Activity search = host.next();
        assertEquals(ClassSearchActivity.class, search.getClass());
        RecyclerView list = view(search, "list");
        // The three recommended courses of the seed, below the history header.
        host.waitFor(() -> host.texts(search).contains("直播带货实战"));
        assertEquals(3, ((ClassSearchActivity) search).getViewModel().getRecommendList().size());

        view(search, "etSearch");
        ((EditText) view(search, "etSearch")).setText("剪辑");
        host.waitFor(() -> host.texts(search).contains("剪辑进阶：转场与调色"));
        assertEquals(View.VISIBLE, view(search, "layout_search_recommend").getVisibility());
        assertEquals(View.GONE, list.getVisibility());

        host.tap(search, "tvSearch");
        Activity result = host.next();
        assertEquals(ClassSearchResultActivity.class, result.getClass());
        assertEquals("剪辑", ((android.widget.TextView) view(result, "etSearch")).getText().toString());
        host.waitFor(() -> host.texts(result).contains("账号定位与涨粉"));
        assertTrue(server.log.contains("GET /app/v2/course/course/search_result"));
        ClassMallHistoryListWrap history = MmkvStore.instance.getObject("class_search_history", ClassMallHistoryListWrap.class);
        assertEquals("剪辑", history.getHistory().get(0));
    }

    @Test
    public void refundRequestIsKeptByTheServer() throws Exception {
        // The screen's keyboard watcher sets its layout params on every layout pass, which asks
        // for the next pass at once; frames then run only when the clock moves, as on a device.
        tapCourseMessage("课程购买成功");
        ShadowChoreographer.setPaused(true);
        Activity refund = host.next();
        assertEquals(ClassRefundActivity.class, refund.getClass());
        host.waitFor(() -> host.texts(refund).contains("短视频剪辑入门"));
        assertTrue(!view(refund, "submit").isEnabled() || view(refund, "submit").getAlpha() < 1f);

        ((EditText) view(refund, "etContent")).setText("课程与预期不符");
        host.tap(refund, "submit");
        host.waitFor(refund::isFinishing);
        JsonObject f = server.state.getAsJsonObject("course").getAsJsonArray("refunds").get(0).getAsJsonObject();
        assertEquals("C20261201001", f.get("orderNo").getAsString());
        assertEquals("课程与预期不符", f.get("reason").getAsString());
        assertEquals(1, f.get("status").getAsInt());
    }

    @Test
    public void removedCourseNoticeLeadsOnToItsLink() throws Exception {
        tapCourseMessage("课程下架通知");
        Activity notice = host.next();
        assertEquals(SoldOutClassActivity.class, notice.getClass());
        assertTrue(host.texts(notice).contains("当前课程已下架，去看看其他课程吧~"));
        host.tap(notice, "tvAction");
        assertEquals(ClassSearchActivity.class, host.next().getClass());
        assertTrue(notice.isFinishing());
    }

    @Test
    public void albumListsItsCoursesAndOpensOne() throws Exception {
        ARouter.getInstance().build("/classmall/albumDetails").withString("albumId", "1").navigation();
        Activity album = host.next();
        assertEquals(AlbumDetailActivity.class, album.getClass());
        // The album's two courses; the user's course order marks the first as bought.
        host.waitFor(() -> host.texts(album).contains("短视频文案写作"));
        assertTrue(host.texts(album).contains("已购买"));
        assertTrue(host.texts(album).contains("19.90轻币"));
        RecyclerView detail = view(album, "detailRecycler");
        assertEquals(1, detail.getAdapter().getItemCount());

        RecyclerView courses = view(album, "recycler");
        courses.findViewHolderForAdapterPosition(1).itemView.performClick();
        Activity course = host.next();
        assertEquals(ClassDetailActivity.class, course.getClass());
        RecyclerView pictures = view(course, "detailRecycler");
        host.waitFor(() -> pictures.getAdapter().getItemCount() == 2);
        assertTrue(server.log.contains("GET /app/v2/course/course/detail"));
    }

    @Test
    public void unknownCourseOffersRetry() throws Exception {
        ARouter.getInstance().build("/classmall/classDetail").withString("courseId", "999").navigation();
        Activity course = host.next();
        assertEquals(ClassDetailActivity.class, course.getClass());
        host.waitFor(() -> host.texts(course).contains("加载失败，点击重试"));
        server.state.getAsJsonObject("course").getAsJsonArray("courses").get(0).getAsJsonObject().addProperty("id", 999);
        RecyclerView pictures = view(course, "detailRecycler");
        pictures.findViewHolderForAdapterPosition(0).itemView.performClick();
        host.waitFor(() -> pictures.getAdapter().getItemCount() == 2);
    }
}
