/*
 * Opens the distribution tab page in WebViewActivity through WebHost and sends
 * navigate_native_page commands the way the page's script would. It then inspects the native
 * activity that follows. The video test passes an address and a title URL-encoded in the route's
 * query and expects them decoded on the JzvdStd player. It also expects fullscreen to be hidden
 * and back to finish the activity. The network-help test checks the action bar's title and its
 * back arrow.
 */
package com.prilanor.android.common.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.view.View;

import com.prilanor.android.common.view.videoplayer.VideoPlayerActivity;
import com.prilanor.android.common.view.web.WebHost;
import com.prilanor.android.common.view.web.WebViewActivity;
import com.prilanor.android.ibase.IBaseApp;
import com.prilanor.android.uikit.common.QDActionBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import cn.jzvd.JzvdStd;
import com.prilanor.android.lite.R;

/**
 * The video player and network-help screens as a page opens them (navigate_native_page with the
 * route and its query), with their layouts and extras. The plain web page is opened from the
 * consent's links (start.StartTest).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = IBaseApp.class)
public class WebScreensTest {
    private WebHost web;
    private WebViewActivity page;

    @Before
    public void setUp() throws Exception {
        web = new WebHost(true);
        // Every command is sent to this page, so it is opened before each test.
        page = web.open("app/tab-distribution");
    }

    @After
    public void tearDown() {
        web.stop();
    }

    @Test
    public void videoPlayerTakesTheAddressAndTitleAndGoesBack() throws Exception {
        String video = web.server.baseUrl() + "files/v.mp4";
        // Uri.encode keeps the address's own ":" and "/" characters and the Chinese title from
        // breaking the route's query; the player must show both decoded.
        web.call(page, "navigate_native_page", "{\"targetPath\":\"/video/videoActivity?videoUrl="
                + Uri.encode(video) + "&title=" + Uri.encode("新手教程") + "\"}");
        // The cast only holds if the route started VideoPlayerActivity as the next activity.
        VideoPlayerActivity activity = (VideoPlayerActivity) web.next();
        JzvdStd player = activity.findViewById(R.id.jz_video);
        assertEquals(video, player.jzDataSource.getCurrentUrl().toString());
        assertEquals("新手教程", player.titleTextView.getText().toString());
        assertEquals(View.GONE, player.fullscreenButton.getVisibility());
        // The player's own back button is what finishes the activity here.
        player.backButton.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void networkHelpShowsItsTitleAndBackCloses() throws Exception {
        web.call(page, "navigate_native_page", "{\"targetPath\":\"/network/resolve\"}");
        NetErrorResolveActivity activity = (NetErrorResolveActivity) web.next();
        QDActionBar bar = activity.findViewById(R.id.qdActionBar);
        assertEquals("网络异常解决方案", bar.getTvTitle().getText().toString());
        // The back arrow is looked up by its id on the whole activity, and tapping it finishes the
        // screen.
        activity.findViewById(R.id.action_bar_arrows).performClick();
        assertTrue(activity.isFinishing());
    }
}
