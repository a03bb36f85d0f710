package com.prilanor.android.homemodule.txplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.base2.AppContext;
import app.login.UserSession;
import app.network.ApiClient;
import app.network.ApiUrls;
import app.util2.MmkvStore;
import backend.StandInServer;

import com.alibaba.android.arouter.exception.InitException;
import com.alibaba.android.arouter.launcher.ARouter;
import com.prilanor.android.homemodule.training.ui.activity.TrainingClassDetailActivity;
import com.prilanor.android.homemodule.txplayer.view.ClassVideoPlayerView;
import com.tencent.mmkv.MMKV;
import com.prilanor.android.ibase.IBaseApp;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import start.StartApp;

/**
 * The course video player: the training camp's detail (/training/detail) plays the video URL the
 * stand-in server hands out in the camp's detail, with ClassVideoPlayerView and LifeCycleTxVodPlayer
 * joined as the detail joins them (the player reports to the view, the view's controls drive the
 * player, the player follows the screen's lifecycle). The rules under it, on the same join: the
 * trial cut-off; a failed load and its retry; a signed file id resolved to its address.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = IBaseApp.class)
public class ClassVideoPlayerTest {
    private static final String URL = "https://v.demo.example/training/intro.mp4";

    private StandInServer server;
    private ActivityController<FragmentActivity> controller;
    private FragmentActivity screen;
    private ClassVideoPlayerView view;
    private LifeCycleTxVodPlayer player;

    @Before
    public void setUp() throws Exception {
        // Robolectric's MediaPlayer plays a source it is told about: a 60 s video.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(URL), new ShadowMediaPlayer.MediaInfo(60_000, 0));
        server = StandInServer.fromSeed().start(0);
        Application app = RuntimeEnvironment.getApplication();
        AppContext.INSTANCE.init(app);
        MMKV.initialize(app);
        MmkvStore.mmkv = MMKV.defaultMMKV();
        ARouter.openDebug();
        try {
            ARouter.getInstance().destroy();
        } catch (InitException notStartedYet) {
            // nothing to stop
        }
        ARouter.init(app);
        ApiUrls.setUrls(server.baseUrl(), server.baseUrl());
        ApiClient.instance = null;
        UserSession.saveSession("10001", server.openSession("10001"));
    }

    @After
    public void tearDown() {
        server.stop();
        ARouter.getInstance().destroy();
        ApiClient.instance = null;
        UserSession.clearSession();
    }

    /** The player view and a player on a bare screen, joined as the camp's detail joins them. */
    private void joinOnABareScreen() {
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        screen = controller.get();
        view = new ClassVideoPlayerView(screen);
        screen.setContentView(view);
        player = new LifeCycleTxVodPlayer(screen, screen);
        player.setVodListener(view);
        player.setMVideoView((TXCloudVideoView) view.findViewById(id("videoView")));
        view.setControllerEventCallback(player);
    }

    private int id(String name) {
        Application app = RuntimeEnvironment.getApplication();
        return app.getResources().getIdentifier(name, "id", app.getPackageName());
    }

    private boolean shown(String name) {
        View v = view.findViewById(id(name));
        return v != null && v.isShown();
    }

    private void idle(int ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void theCampsDetailPlaysItsVideoToTheEnd() throws Exception {
        StartApp host = StartApp.host(server, false);
        ARouter.getInstance().build("/training/detail").navigation();
        Activity detail = host.next();
        assertEquals(TrainingClassDetailActivity.class, detail.getClass());
        view = detail.findViewById(id("videoPlayerView"));
        // The detail hands the player its video: loaded and prepared, the start button on the cover.
        host.waitFor(() -> view.findViewById(id("ivStartPlay")).isShown());
        assertTrue(server.log.contains("GET /api/v1/training/course/detail"));
        view.findViewById(id("ivStartPlay")).performClick();
        // Progress comes every half second.
        idle(3_200);
        assertFalse(view.findViewById(id("ivStartPlay")).isShown());
        assertEquals("00:03/ 01:00", ((TextView) view.findViewById(id("tvProgress"))).getText().toString());
        assertEquals(60, ((SeekBar) view.findViewById(id("seekBar"))).getMax());
        idle(60_000);
        assertTrue(view.findViewById(id("flEnd")).isShown());
    }

    @Test
    public void anHourLongVideoShowsItsLengthInHours() throws Exception {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(URL), new ShadowMediaPlayer.MediaInfo(3_600_000, 0));
        StartApp host = StartApp.host(server, false);
        ARouter.getInstance().build("/training/detail").navigation();
        Activity detail = host.next();
        view = detail.findViewById(id("videoPlayerView"));
        host.waitFor(() -> view.findViewById(id("ivStartPlay")).isShown());
        view.findViewById(id("ivStartPlay")).performClick();
        idle(3_200);
        assertEquals("00:03/ 01:00:00", ((TextView) view.findViewById(id("tvProgress"))).getText().toString());
    }

    @Test
    public void thePlayerPausesAndResumesWithItsScreen() {
        joinOnABareScreen();
        player.loadVideo(URL, 0);
        idle(100);
        view.findViewById(id("ivStartPlay")).performClick();
        idle(1_000);
        assertTrue(player.isPlaying());
        controller.pause();
        assertFalse(player.isPlaying());
        controller.resume();
        assertTrue(player.isPlaying());
    }

    @Test
    public void aTrialStopsAtItsLimitWithTheBuyScreen() {
        joinOnABareScreen();
        view.setupPlayControl(ClassVideoPlayerView.PLAY_TYPE_TRIAL, 5);
        assertEquals("此内容可试看5s", ((TextView) view.findViewById(id("tvTip"))).getText().toString());
        player.loadVideo(URL, 0);
        idle(100);
        view.findViewById(id("ivStartPlay")).performClick();
        idle(6_000);
        assertFalse(player.isPlaying());
        assertTrue(shown("flTryEnd"));
        // Bought: full play brings the controls back.
        view.setupPlayControl(ClassVideoPlayerView.PLAY_TYPE_FULL, 0);
        assertFalse(shown("flTryEnd"));
    }

    @Test
    public void aVideoThatFailsShowsTheErrorAndItsRetryResetsThePlayer() {
        joinOnABareScreen();
        player.loadVideo("https://v.demo.example/missing.mp4", 0);
        idle(100);
        assertTrue(shown("llError"));
        view.findViewById(id("tvClickRetry")).performClick();
        // Retry resets the player, so the screen loads the video again.
        assertFalse(player.getMHasLoadedResource());
        assertTrue(shown("llLoading"));
    }

    @Test
    public void aSignedFileIdPlaysFromTheAddressItResolvesTo() {
        joinOnABareScreen();
        // The address comes back with the kit's keys of the file added.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(URL + "?spfileid=" + URL + "&spdrmtype=plain&spappid=1400000001"),
                new ShadowMediaPlayer.MediaInfo(60_000, 0));
        boolean[] failed = {false};
        player.loadVideoWithSign(1400000001, URL, "sign", 0, () -> {
            failed[0] = true;
            return kotlin.Unit.INSTANCE;
        });
        idle(100);
        view.findViewById(id("ivStartPlay")).performClick();
        idle(1_000);
        assertTrue(player.isPlaying());
        // An id the play-info service cannot resolve: the player is reset and the screen told.
        player.loadVideoWithSign(1400000001, "5285890781763144364", "sign", 0, () -> {
            failed[0] = true;
            return kotlin.Unit.INSTANCE;
        });
        idle(100);
        assertTrue(failed[0]);
        assertEquals(-1, player.getMAppId());
        assertFalse(player.getMHasLoadedResource());
    }
}
