package com.prilanor.android.homemodule.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;

import com.google.gson.JsonObject;
import com.prilanor.android.homemodule.databinding.ActivityWatermarkBinding;
import com.prilanor.android.homemodule.ui.activity.WatermarkActivity;
import com.prilanor.android.ibase.IBaseApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The watermark removal from the home tool menu: the platforms the server takes, a video link's
 * removal polled until the clean video comes into the page's player; a link of a platform not
 * taken is told under the input and starts nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = IBaseApp.class)
public class WatermarkTest {
    /**
     * A new host is created for each test in setUp and stopped in tearDown.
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

    /**
     * Taps the menu entry by its label and takes the next started activity, failing unless it is
     * the watermark page.
     */
    private WatermarkActivity openWatermark() throws Exception {
        tools.tapTool(tools.homePage(), "去水印");
        Activity page = tools.next();
        assertEquals(WatermarkActivity.class, page.getClass());
        return (WatermarkActivity) page;
    }

    @Test
    public void aVideoComesBackWithoutItsWatermark() throws Exception {
        WatermarkActivity page = openWatermark();
        ActivityWatermarkBinding binding = page.getBinding();
        // Nothing is typed until the platform line shows the expected list.
        tools.waitFor(() -> "支持平台：抖音、快手".contentEquals(binding.textView3.getText()));

        ToolsHost.type(page, "editText", "https://v.douyin.com/demo01/");
        tools.tap(page, "shapeTextView");
        // The first seeded video in the server state supplies the title the page should show.
        JsonObject video = tools.server.state.getAsJsonObject("videoTools").getAsJsonArray("videos").get(0).getAsJsonObject();
        // Waiting on the player frame instead of a fixed delay lets the polled removal take as
        // many rounds as it needs.
        tools.waitFor(() -> binding.frameLayout.getVisibility() == View.VISIBLE);
        assertEquals(video.get("title").getAsString(), binding.textView6.getText().toString());
        // The expected address is built from the server's base URL, so it holds for whatever port
        // the server started on.
        assertEquals(tools.server.baseUrl() + "media/clean/demo01.mp4", binding.videoView.jzDataSource.getCurrentUrl());
        assertEquals(View.GONE, binding.progressBar.getVisibility());
        JsonObject task = tools.server.state.getAsJsonObject("videoTools").getAsJsonArray("tasks").get(0).getAsJsonObject();
        assertEquals("watermark", task.get("kind").getAsString());
    }

    @Test
    public void aLinkOfAnotherPlatformIsToldInThePage() throws Exception {
        WatermarkActivity page = openWatermark();
        ActivityWatermarkBinding binding = page.getBinding();
        ToolsHost.type(page, "editText", "https://example.com/v/1");
        tools.tap(page, "shapeTextView");
        tools.waitFor(() -> binding.textView4.getVisibility() == View.VISIBLE);
        assertEquals("暂不支持该平台的链接", binding.textView4.getText().toString());
        // A null tasks array means the server recorded no removal task for the refused link.
        assertNull(tools.server.state.getAsJsonObject("videoTools").getAsJsonArray("tasks"));
        assertEquals(View.GONE, binding.progressBar.getVisibility());
    }
}
