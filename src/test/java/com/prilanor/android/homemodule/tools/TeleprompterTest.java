/*
 * Drives the teleprompter tool end to end under Robolectric. Each test builds a fresh ToolsHost
 * and opens the page from the home menu through the phone login. It then taps views by their
 * resource id names and checks the screens started, the dialog fragments by tag, the window views,
 * the server's recorded state and the history kept in MmkvStore. openTeleprompter comes first in
 * every test: it pauses the choreographer, so frames run only as waits move the clock, and it
 * drains leftover activity starts, so the next tools.next() returns the screen the test's own tap
 * asked for. tearDown stops the host, which unpauses frames, stops the server and clears the
 * session.
 */
package com.prilanor.android.homemodule.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.MmkvStore;

import com.google.gson.JsonObject;
import com.prilanor.android.homemodule.databinding.ActAudioTeleprompterBindingImpl;
import com.prilanor.android.homemodule.databinding.ItemPrompterHistoryBindingImpl;
import com.prilanor.android.homemodule.ui.activity.AudioTeleprompterActivity;
import com.prilanor.android.homemodule.ui.activity.TeleprompterActivity;
import com.prilanor.android.homemodule.ui.activity.TextTeleprompterActivity;
import com.prilanor.android.homemodule.ui.bean.PrompterHistoryListWrap;
import com.prilanor.android.homemodule.ui.floatteleprompter.FloatKeepLiveService;
import com.prilanor.android.homemodule.ui.viewmodel.AudioTeleprompterVM;
import com.prilanor.android.ibase.IBaseApp;
import com.prilanor.android.ibase.dialog.CommonDialogFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadows.util.DataSource;

/**
 * The teleprompter from the home tool menu the server hands out: the login gate, the script and
 * its history, the text prompter, the float prompter behind the overlay permission, and the
 * voice prompter with its length limit, reading the script through the server, its speed bar
 * ranging over the speeds whatever the audio's length; the history of
 * scripts (five, newest first) whose rows fill the input or go, below the server's banners.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = IBaseApp.class)
public class TeleprompterTest {
    /**
     * Built anew for each test in setUp and stopped in tearDown, so each test has its own server
     * and session.
     */
    private ToolsHost tools;

    @Before
    public void setUp() throws Exception {
        tools = new ToolsHost();
        // Each test starts with the overlay permission refused, so the float prompter shows its
        // permission sheet until a test grants it.
        ShadowSettings.setCanDrawOverlays(false);
    }

    @After
    public void tearDown() {
        // Unpauses the choreographer paused by openTeleprompter, stops the server, destroys the
        // router and clears the session.
        tools.stop();
    }

    /** Home menu → login gate → the teleprompter page. */
    private TeleprompterActivity openTeleprompter() throws Exception {
        // The tool's cell is tapped on a freshly built home page; the screen it opens must be the
        // login gate, which logInThroughTheGate asserts before logging in with this phone number.
        tools.tapTool(tools.homePage(), "提词器");
        tools.logInThroughTheGate(tools.host.next(), "13800000011");
        // After the login, the next started activity is taken as the teleprompter page itself.
        Activity page = tools.host.next();
        assertEquals(TeleprompterActivity.class, page.getClass());
        // The login screens left behind may ask for the page once more.
        while (shadowOf(tools.app).getNextStartedActivity() != null) {
            // dropped
        }
        // From here, every wait in a test moves frames by the clock, 16 ms a step.
        tools.framesOnlyWithTheClock();
        return (TeleprompterActivity) page;
    }

    /**
     * Looks up the view by its resource id name, as ToolsHost.type does, and returns its text as a
     * String.
     */
    private static String text(Activity screen, String idName) {
        return ((TextView) screen.findViewById(ToolsHost.id(screen, idName))).getText().toString();
    }

    @Test
    public void aScriptScrollsInTheTextPrompterAndIsKept() throws Exception {
        TeleprompterActivity page = openTeleprompter();
        String script = "  大家好，今天聊聊口播  ";
        ToolsHost.type(page, "etInput", script);
        // The counter counts the untrimmed input: two leading and two trailing spaces around ten
        // characters give 14/5000.
        assertEquals(script.length() + "/5000", text(page, "tvTextCountTip"));

        tools.tap(page, "flTextPrompter");
        // The tap on llPort, in the sheet that flTextPrompter opens, starts the prompter with the
        // orientation extra 0; the default of -1 in the check makes a missing extra fail.
        tools.tap(page, "llPort");
        Activity prompter = tools.next();
        assertEquals(TextTeleprompterActivity.class, prompter.getClass());
        assertEquals(0, prompter.getIntent().getIntExtra("orientation", -1));
        // waitFor runs frames until some text on the prompter equals the trimmed script.
        tools.waitFor(() -> tools.host.texts(prompter).contains("大家好，今天聊聊口播"));
        // The trimmed script heads the history, also for the next visit.
        assertEquals(Collections.singletonList("大家好，今天聊聊口播"), page.getViewModel().getItemObs());
    }

    @Test
    public void theFloatPrompterWaitsForTheOverlayPermission() throws Exception {
        TeleprompterActivity page = openTeleprompter();
        ToolsHost.type(page, "etInput", "悬浮提词稿");
        tools.tap(page, "flFloatPrompter");
        // With overlays refused, the tap shows the permission sheet tagged tel_sus_dialog and no
        // floating window.
        assertNotNull(page.getSupportFragmentManager().findFragmentByTag("tel_sus_dialog"));
        tools.tap(page, "ivGoRequestSus");
        // The sheet's button sends the user to the system overlay-permission settings.
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(page).getNextStartedActivity().getAction());
        WindowManager wm = (WindowManager) page.getSystemService(Context.WINDOW_SERVICE);
        ShadowWindowManagerImpl windows = Shadow.extract(wm);
        // The window count is taken before the permission is granted, so the check below sees
        // exactly one added view.
        int before = windows.getViews().size();

        // Granted in the system settings; back on the page the sheet opens the float prompter.
        ShadowSettings.setCanDrawOverlays(true);
        // Real time, not the looper clock, passes before flFloatPrompter is tapped a second time.
        Thread.sleep(900);
        tools.tap(page, "flFloatPrompter");
        assertNotNull(page.getSupportFragmentManager().findFragmentByTag("prompter_setting"));
        tools.tap(page, "tvOpen");
        List<View> views = windows.getViews();
        assertEquals(before + 1, views.size());
        View floating = views.get(views.size() - 1);
        // The first child of scrollerLayout inside the floating view must show the script.
        tools.waitFor(() -> "悬浮提词稿".contentEquals(
                ((TextView) ((android.view.ViewGroup) floating.findViewById(ToolsHost.id(page, "scrollerLayout"))).getChildAt(0)).getText()));
        // The floating prompter also starts FloatKeepLiveService through the application context.
        Intent service = shadowOf(tools.app).getNextStartedService();
        assertEquals(FloatKeepLiveService.class.getName(), service.getComponent().getClassName());
        assertEquals(Collections.singletonList("悬浮提词稿"), page.getViewModel().getItemObs());
    }

    @Test
    public void theVoicePrompterReadsAScriptOfAtMost300Characters() throws Exception {
        TeleprompterActivity page = openTeleprompter();
        StringBuilder tooLong = new StringBuilder();
        // 301 characters, one over the voice prompter's limit of 300.
        for (int i = 0; i < 301; i++) tooLong.append('字');
        ToolsHost.type(page, "etInput", tooLong.toString());
        tools.tap(page, "flVoicePrompter");
        // The over-long script is met by a CommonDialogFragment under its default tag, whose
        // content names the limit.
        CommonDialogFragment limit = (CommonDialogFragment) page.getSupportFragmentManager().findFragmentByTag("CommonDialogFragment");
        assertEquals("语音提词正在内测,目前只开放到300字,欢迎您反馈需求给我们", limit.content);
        // No screen starts, and the rejected script stays out of the history.
        assertNull(shadowOf(tools.app).getNextStartedActivity());
        assertTrue(page.getViewModel().getItemObs().isEmpty());

        String script = "今天我们来聊一聊短视频的开场白怎么写";
        // The audio the server will make for the first read.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(tools.server.baseUrl() + "app/v1/prompter/audio?id=a1"),
                new ShadowMediaPlayer.MediaInfo(5000, 0));
        limit.dismiss();
        ToolsHost.type(page, "etInput", script);
        // Real time passes before flVoicePrompter is tapped again.
        Thread.sleep(900);
        tools.tap(page, "flVoicePrompter");
        Activity audio = tools.next();
        assertEquals(AudioTeleprompterActivity.class, audio.getClass());
        AudioTeleprompterVM vm = ((AudioTeleprompterActivity) audio).getViewModel();
        // waitFor runs the looper until the view model reports playing.
        tools.waitFor(() -> vm.getPlayState().get());
        // The server records each read request; the first holds the script and mode 1.
        JsonObject read = tools.server.state.getAsJsonObject("videoTools").getAsJsonArray("audios").get(0).getAsJsonObject();
        assertEquals(script, read.get("content").getAsString());
        assertEquals("1", read.get("mode").getAsString());
        // The duration label is built from the server's seconds: for 5 seconds it reads 00:05.
        assertEquals(String.format("00:%02d", read.get("seconds").getAsInt()), vm.getDurationText().get());
        // A second tap on the reading mode pauses it.
        ActAudioTeleprompterBindingImpl binding = (ActAudioTeleprompterBindingImpl) ((AudioTeleprompterActivity) audio).getBinding();
        binding.mboundView3.performClick();
        assertFalse(vm.getPlayState().get());
        // The other mode reads the script anew and shows its own panel.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(tools.server.baseUrl() + "app/v1/prompter/audio?id=a2"),
                new ShadowMediaPlayer.MediaInfo(5000, 0));
        // mboundView8 picks the other reading mode, which sends a second read request, served as
        // id a2.
        binding.mboundView8.performClick();
        tools.waitFor(() -> tools.server.state.getAsJsonObject("videoTools").getAsJsonArray("audios").size() == 2);
        // Pending binding changes are applied, so the visibility checks see the new mode's panel.
        binding.executePendingBindings();
        assertEquals("2", tools.server.state.getAsJsonObject("videoTools").getAsJsonArray("audios").get(1).getAsJsonObject().get("mode").getAsString());
        assertEquals(View.GONE, binding.mboundView6.getVisibility());
        assertEquals(View.VISIBLE, binding.mboundView11.getVisibility());
        // The speed bar ranges over the speeds whatever the audio's length: its middle reads at 1.0.
        SeekBar bar = binding.speedSeekBar;
        // The x at the centre of the track between the paddings: for a width of 400 and paddings
        // of 20 it is 20 + 360 / 2 = 200.
        float middle = bar.getPaddingLeft() + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) / 2f;
        // A down, then an up 10 ms later at the same point, sets the progress there as a tap
        // would.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, middle, bar.getHeight() / 2f, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, middle, bar.getHeight() / 2f, 0));
        binding.executePendingBindings();
        assertEquals("语速 1.0", binding.mboundView13.getText().toString());
        // The max stays 100 whatever the audio's length, so the middle is progress 50.
        assertEquals(100, bar.getMax());
    }

    @Test
    public void theHistoryKeepsFiveScriptsAndItsRowsFillTheInputOrGo() throws Exception {
        // An earlier visit left five scripts, newest first.
        PrompterHistoryListWrap earlier = new PrompterHistoryListWrap();
        // Five scripts are stored under prompter_history before the page opens, so the page starts
        // from them.
        earlier.setHistory(new ArrayList<>(Arrays.asList("稿5", "稿4", "稿3", "稿2", "稿1")));
        MmkvStore.instance.putObject("prompter_history", earlier);
        TeleprompterActivity page = openTeleprompter();
        RecyclerView history = page.findViewById(ToolsHost.id(page, "rlList"));
        // All five rows must be laid out before rows are picked by child index.
        tools.waitFor(() -> history.getChildCount() == 5);
        assertTrue(tools.server.log.contains("GET /app/v1/common/banner"));
        // Child 1 is the second row; with the newest first it shows 稿4.
        ItemPrompterHistoryBindingImpl second = (ItemPrompterHistoryBindingImpl) DataBindingUtil.getBinding(history.getChildAt(1));
        assertEquals("稿4", second.textView.getText().toString());
        // Tapping a row's text copies it into the input.
        second.textView.performClick();
        assertEquals("稿4", text(page, "etInput"));

        // A new script heads the history and the oldest goes.
        ToolsHost.type(page, "etInput", "稿6");
        tools.tap(page, "flTextPrompter");
        tools.tap(page, "llPort");
        // The prompter only has to start for the history to change; it is not checked.
        tools.next();
        // Six scripts are capped at five: 稿6 goes in front and 稿1, the oldest, drops out.
        assertEquals(Arrays.asList("稿6", "稿5", "稿4", "稿3", "稿2"), page.getViewModel().getItemObs());
        // The delete button of a row takes it out, also for the next visit.
        tools.waitFor(() -> history.getChildCount() == 5);
        ((ItemPrompterHistoryBindingImpl) DataBindingUtil.getBinding(history.getChildAt(0))).imageView.performClick();
        // Row 0 held 稿6, so the stored list loses it and keeps the other four in order.
        assertEquals(Arrays.asList("稿5", "稿4", "稿3", "稿2"),
                MmkvStore.instance.getObject("prompter_history", PrompterHistoryListWrap.class).getHistory());
    }
}
