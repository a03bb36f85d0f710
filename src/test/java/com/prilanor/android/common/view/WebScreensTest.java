package com.prilanor.android.common.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.prilanor.android.common.view.videoplayer.VideoPlayerActivity;
import com.prilanor.android.common.view.web.NativeWebViewActivity;
import com.prilanor.android.uikit.common.QDActionBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import cn.jzvd.JzvdStd;
import com.prilanor.android.lite.R;

/** The plain web page, video player and network-help screens open with their layouts and extras. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WebScreensTest {

    private static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    @Test
    public void nativeWebPageLoadsTheGivenAddress() {
        NativeWebViewActivity activity = Robolectric.buildActivity(NativeWebViewActivity.class,
                intent(NativeWebViewActivity.class).putExtra("url", "http://127.0.0.1:1/official/fast-user-agreement"))
                .setup().get();
        WebView web = activity.findViewById(R.id.web_view);
        assertEquals("http://127.0.0.1:1/official/fast-user-agreement", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertTrue(web.getSettings().getUserAgentString().endsWith(" xiaoshijie"));
    }

    @Test
    public void videoPlayerTakesTheAddressAndTitleAndGoesBack() {
        VideoPlayerActivity activity = Robolectric.buildActivity(VideoPlayerActivity.class,
                intent(VideoPlayerActivity.class).putExtra("videoUrl", "http://127.0.0.1:1/files/v.mp4")
                        .putExtra("title", "新手教程"))
                .setup().get();
        JzvdStd player = activity.findViewById(R.id.jz_video);
        assertEquals("http://127.0.0.1:1/files/v.mp4", player.jzDataSource.getCurrentUrl().toString());
        assertEquals("新手教程", player.titleTextView.getText().toString());
        assertEquals(View.GONE, player.fullscreenButton.getVisibility());
        player.backButton.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void networkHelpShowsItsTitleAndBackCloses() {
        NetErrorResolveActivity activity = Robolectric.buildActivity(NetErrorResolveActivity.class,
                intent(NetErrorResolveActivity.class)).setup().get();
        QDActionBar bar = activity.findViewById(R.id.qdActionBar);
        assertEquals("网络异常解决方案", bar.getTvTitle().getText().toString());
        activity.findViewById(R.id.action_bar_arrows).performClick();
        assertTrue(activity.isFinishing());
    }
}
