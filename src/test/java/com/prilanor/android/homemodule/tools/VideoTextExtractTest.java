/*
 * Drives the video-text extraction tool end to end under Robolectric, with a fresh ToolsHost per
 * test. submit types a link, taps confirm and waits for the service intent the page asked for.
 * Robolectric does not run started services on its own, so the tests build VideoTextExtractService
 * from that intent and start it, and its results then reach the page's view model. The checks read
 * the view model, the task kept in MmkvStore under videoTextExtractState, the server's recorded
 * tasks and the toasts.
 */
package com.prilanor.android.homemodule.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.DialogFragment;

import app.util2.ClipboardUtil;
import app.util2.MmkvStore;

import com.google.gson.JsonObject;
import com.prilanor.android.homemodule.service.VideoTextExtractService;
import com.prilanor.android.homemodule.ui.activity.VideoTextExtractActivity;
import com.prilanor.android.homemodule.ui.bean.videotextextract.VideoTextExtractState;
import com.prilanor.android.homemodule.ui.viewmodel.VideoTextExtractVm;
import com.prilanor.android.ibase.IBaseApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The video-text extraction from the home tool menu: a video link submitted as a task, the task
 * polled by VideoTextExtractService (started as the system would), the text shown, kept and copied; a link
 * the server cannot read, and one of a platform it does not take.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = IBaseApp.class)
public class VideoTextExtractTest {
    /**
     * Made fresh for each test; tearDown stops its server and clears its session.
     */
    private ToolsHost tools;

    @Before
    public void setUp() throws Exception {
        tools = new ToolsHost();
    }

    @After
    public void tearDown() {
        tools.stop();
    }

    private VideoTextExtractActivity openExtract() throws Exception {
        // This tool opens without the login gate: the next started activity is the extraction
        // page.
        tools.tapTool(tools.homePage(), "文案提取");
        Activity page = tools.next();
        assertEquals(VideoTextExtractActivity.class, page.getClass());
        return (VideoTextExtractActivity) page;
    }

    /** Submits the link on the page; returns the service the page asked for. */
    private Intent submit(VideoTextExtractActivity page, String link) throws Exception {
        ToolsHost.type(page, "resultEdit", link);
        tools.tap(page, "confirmText");
        Intent[] service = new Intent[1];
        // The wait ends at the first service start the app asked for, and that intent is returned.
        tools.waitFor(() -> (service[0] = shadowOf(tools.app).getNextStartedService()) != null);
        return service[0];
    }

    private static VideoTextExtractState stored() {
        // Null once no task is stored, as the failure test expects.
        return MmkvStore.instance.getObject("videoTextExtractState", VideoTextExtractState.class);
    }

    @Test
    public void aVideoLinksTextComesBackAndIsKept() throws Exception {
        VideoTextExtractActivity page = openExtract();
        // The link sits inside surrounding share text and still yields a task.
        Intent service = submit(page, "复制打开抖音 https://v.douyin.com/demo01/ 看看");
        assertEquals(VideoTextExtractService.class.getName(), service.getComponent().getClassName());
        JsonObject task = tools.server.state.getAsJsonObject("videoTools").getAsJsonArray("tasks").get(0).getAsJsonObject();
        // The service intent's action carries the new task's id, the same id that is kept in the
        // store.
        assertEquals(task.get("taskId").getAsString(), service.getAction());
        assertEquals(task.get("taskId").getAsString(), stored().getVideoTextExtractTaskId());

        // The service is created and given its start command by hand with the page's intent, with
        // start flags 0 and start id 1.
        Robolectric.buildService(VideoTextExtractService.class, service).create().startCommand(0, 1);
        VideoTextExtractVm vm = page.getViewModel();
        String text = tools.server.state.getAsJsonObject("videoTools").getAsJsonArray("videos").get(0).getAsJsonObject()
                .get("text").getAsString();
        // The wait ends when the view model's result equals the text the server holds for the
        // first video.
        tools.waitFor(() -> text.equals(vm.getResultText().get()));
        assertTrue(tools.host.texts(page).contains(text));
        assertTrue(vm.getResultVisible().get());
        // The stored state code becomes 3, and the text is kept with it.
        assertEquals(3, stored().getState());
        assertEquals(text, stored().getVideoTextExtractVideoText());
        assertNotNull(page.getSupportFragmentManager().findFragmentByTag("extractSuccessDialog"));
        ((DialogFragment) page.getSupportFragmentManager().findFragmentByTag("extractSuccessDialog")).dismiss();
        // The text is copied; a new extraction hides it.
        tools.tap(page, "progressText");
        // Tapping progressText puts the shown text on the clipboard.
        assertEquals(text, ClipboardUtil.INSTANCE.getClipboardText());
        tools.tap(page, "extractButton");
        // extractButton starts over and hides the earlier result.
        assertFalse(vm.getResultVisible().get());
    }

    @Test
    public void anUnreadableVideoOrAnUntakenPlatformGivesNoText() throws Exception {
        VideoTextExtractActivity page = openExtract();
        // A link the server cannot read: its task ends with a toast and no text.
        Intent service = submit(page, "https://v.douyin.com/unknown/");
        Robolectric.buildService(VideoTextExtractService.class, service).create().startCommand(0, 1);
        tools.waitFor(() -> "未识别到视频中的文字".equals(ShadowToast.getTextOfLatestToast()));
        // The failed task is forgotten.
        tools.waitFor(() -> stored() == null);
        assertFalse(page.getViewModel().getResultVisible().get());

        ToolsHost.type(page, "resultEdit", "https://example.com/v/1");
        // Real time passes before confirmText is tapped a second time.
        Thread.sleep(900);
        tools.tap(page, "confirmText");
        tools.waitFor(() -> "暂不支持该平台的链接".equals(ShadowToast.getTextOfLatestToast()));
        // No service starts for the unsupported link.
        assertNull(shadowOf(tools.app).getNextStartedService());
        // The server still holds only the first task, so the unsupported link never reached it as
        // a task.
        assertEquals(1, tools.server.state.getAsJsonObject("videoTools").getAsJsonArray("tasks").size());
    }
}
