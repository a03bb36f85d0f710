/*
 * Sends one JS command per test to the distribution page, with the seeded user signed in, through
 * WebHost.call. Each test then checks what the app did: screens it started (popped from the
 * application's start queue by started), the answer in the appcb1 callback (web.reply), toasts,
 * dialogs found by shown, the server's request log or the system log. Commands that finish within
 * call's own idle are asserted at once. The others are awaited with host.waitFor or shown.
 */
package com.prilanor.android.common.view.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.prilanor.android.account.login.LoginQdNewActivity;
import com.prilanor.android.common.bean.JsBean;
import com.prilanor.android.common.dialog.InviteDialog;
import com.prilanor.android.common.dialog.SafetyVerificationDialog;
import com.prilanor.android.ibase.IBaseApp;
import com.prilanor.android.lite.R;
import com.prilanor.android.mine.ui.PhoneBindDialogFragment;

import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * The JS commands of the web screen, sent as the commission page's script sends them, with the
 * seeded user signed in: leaving the page, opening app screens and other apps, the dialogs the
 * page asks for (the pay sheet's channels: pay.CashInChannelsTest), its system parameters and sharing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = IBaseApp.class)
public class WebPageCommandsTest {
    private WebHost web;
    private WebViewActivity page;

    @Before
    public void setUp() throws Exception {
        web = new WebHost(true);
        page = web.open("app/tab-distribution");
    }

    @After
    public void tearDown() {
        web.stop();
    }

    /**
     * Blocks until a fragment of the given type is attached and its dialog exists, then returns
     * that fragment.
     */
    private <T extends Fragment> T shown(Class<T> type) throws Exception {
        return web.shown(page, type);
    }

    /**
     * Each call pops one intent from the application's queue of started activities, or returns
     * null when the queue is empty. A null result therefore shows that nothing else was started.
     */
    private Intent started() {
        return shadowOf(web.app).getNextStartedActivity();
    }

    @Test
    public void closePageClosesTheScreenAndCloseToLoginAlsoOpensLogin() throws Exception {
        web.call(page, "close_page", "{}");
        assertTrue(page.isFinishing());

        // A second page is needed because the first one is already finishing after close_page.
        WebViewActivity other = web.open("official/help-center");
        web.call(other, "close_to_login", "{}");
        assertTrue(other.isFinishing());
        assertEquals(LoginQdNewActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void moreTaskOpensTheDiversionAppWithTheLink() throws Exception {
        web.call(page, "more_task", "{\"diversionLink\":\"https://m.example/task/7\"}");
        Intent opened = started();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("newqingcao://https://m.example/task/7", opened.getDataString());
        assertEquals("https://m.example/task/7", opened.getStringExtra("url"));
    }

    @Test
    public void checkPushWithNotificationsOffAsksTheUserAndOpensTheSettings() throws Exception {
        NotificationManager nm = (NotificationManager) web.app.getSystemService(Context.NOTIFICATION_SERVICE);
        // With notifications switched off in the shadow NotificationManager, the command with
        // showAlert 1 has something to ask the user about.
        shadowOf(nm).setNotificationsEnabled(false);
        web.call(page, "check_push", "{\"showAlert\":1}");

        JsBean answer = new Gson().fromJson(web.reply(page), JsBean.class);
        assertEquals("check_push", answer.getType());
        // 2: the page is told that the app asks the user (the bridge keeps the first answer).
        assertEquals(2, answer.getData().getRequestCode());
        // Taps the dialog's view with id name "ok". That must open the app's notification settings
        // and set the page's push-check flag.
        web.host.tap(page, "ok");
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", started().getAction());
        assertTrue(page.isCheckPush());
    }

    @Test
    public void safetyVerificationEndsAfterTheThirdMiss() throws Exception {
        web.call(page, "safety_verification", "{\"id\":\"task-9\"}");
        SafetyVerificationDialog dialog = shown(SafetyVerificationDialog.class);
        View board = dialog.getDialog().findViewById(R.id.verify_view);
        // Each ACTION_UP on the verify board is a miss that posts to safeCheck. The loop waits
        // until the log holds exactly `sent` such posts before it checks the toast. Misses 1 and 2
        // only toast; after miss 3 the page's answer carries code 2.
        for (int miss = 1; miss <= 3; miss++) {
            // A copy of the loop counter, because the lambda can only capture an effectively final
            // value.
            int sent = miss;
            // Down time 0, event time now, and x and y of 1: an up event at the board's corner,
            // which the test treats as a failed check.
            board.onTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1f, 1f, 0));
            web.host.waitFor(() -> web.server.log.stream().filter(l -> l.startsWith("POST /app/v2/common/safeCheck")).count() == sent);
            web.host.idle(100);
            if (miss < 3) assertEquals("验证失败，请重试", ShadowToast.getTextOfLatestToast());
        }
        JsBean answer = new Gson().fromJson(web.reply(page), JsBean.class);
        assertEquals(2, answer.getData().getCode());
        assertEquals("验证失败次数过多，请稍后再试", answer.getData().getMsg());
    }

    @Test
    public void bindPhoneAndInviteDialogsShowOverThePage() throws Exception {
        web.call(page, "show_bind_phone_dialog", "{}");
        shown(PhoneBindDialogFragment.class);

        web.call(page, "type_show_qc_invite_dialog", "{}");
        // The invite dialog waits for the invitePopup request. Real-time idling lets the response
        // arrive, then the main looper's clock is moved 600 ms on so that delayed posts run before
        // the dialog is looked for.
        web.host.waitFor(() -> web.server.log.stream().anyMatch(l -> l.startsWith("GET /app/v2/common/invitePopup")));
        web.host.idle(200);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        shown(InviteDialog.class);
    }

    @Test
    public void nativePayWithItsBlankedChannelStartsNoPayment() throws Exception {
        web.call(page, "native_pay", "{\"payChannel\":\"AliPay\",\"payInfo\":\"order=1\"}");
        // No answer to the page and no started screen: the AliPay channel does nothing.
        assertNull(web.reply(page));
        assertNull(started());
    }

    @Test
    public void systemParamsNameTheSignedInUserAsTheServerChecksThem() throws Exception {
        web.call(page, "get_system_param", "{}");
        // The answer holds uid, time and md5, which the page sends on to the server.
        JsonObject params = new Gson().fromJson(web.reply(page), JsonObject.class);
        assertEquals("10001", params.get("uid").getAsString());

        // The page asks the server for its figures with them, as tab-distribution.html does.
        URL figures = new URL(web.server.baseUrl() + "h5/v1/distribution?uid=10001&time="
                + params.get("time").getAsString() + "&md5=" + URLEncoder.encode(params.get("md5").getAsString(), "UTF-8"));
        // The page's own request is made directly over HTTP, with md5 URL-encoded as a query
        // value. The server must accept the parameters and return the seeded user's invite code.
        String answer;
        try (InputStream in = figures.openStream()) {
            answer = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        JsonObject result = new Gson().fromJson(answer, JsonObject.class).getAsJsonObject("result");
        assertEquals(web.server.user("10001").get("inviteCode").getAsString(), result.get("inviteCode").getAsString());
    }

    @Test
    public void miniProgramLinkLeavesForItsAppAndWeChatMissingIsToldToTheUser() throws Exception {
        web.call(page, "open_miniapp", "{\"path\":\"pages/invite/index\"}");
        assertEquals("exampleapp://mini/page?page=pages/invite/index", started().getDataString());

        web.call(page, "open_wechat", "{}");
        // WeChat is not installed under Robolectric, so open_wechat starts nothing and shows a
        // toast instead.
        assertNull(started());
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast());
    }

    /** share: the page, drawn to a picture, goes to WeChat's SDK, which stops without WeChat. */
    @Test
    public void shareHandsThePagesPictureToWeChatsSdk() throws Exception {
        // Clears earlier log lines so that the search below sees only this share call's logs.
        ShadowLog.clear();
        web.call(page, "share", "{\"title\":\"邀请你一起做任务赚佣金\",\"imageUrl\":\"" + web.server.baseUrl()
                + "files/invite-cover\",\"path\":\"pages/invite/index?code=A10001\",\"userName\":\"gh_invite\"}");
        // The SDK logs a failed signature check and stops there, so the page gets no answer.
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains("sendReq failed for wechat app signature check failed")));
        assertNull(web.reply(page));
    }
}
