/*
 * Each test sends one or more bridge commands to the distribution tab page through WebHost's call.
 * It then reads what the page was sent back, which activity started, or which dialog or float is
 * showing. setUp grants the overlay permission so that floats can show. tearDown dismisses both
 * WebViewActivity floats before stopping the host. installDouyin registers an activity that
 * answers snssdk1128 VIEW intents, so that opening Douyin finds a target. The test without Douyin
 * turns on checkActivities, so that the same start fails instead.
 */
package com.prilanor.android.common.view.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.lzf.easyfloat.EasyFloat;
import com.prilanor.android.common.bean.JsBean;
import com.prilanor.android.common.dialog.QdSusRequestDialog;
import com.prilanor.android.ibase.IBaseApp;
import com.prilanor.android.lite.R;
import com.prilanor.android.uikit.dialog.QDCommonADDialog;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import app.util2.ScreenUtils;

/**
 * The web screen's Douyin flows (open_douyin with its floats, the feed fallback, the Douyin
 * authorisation), the float permission it asks for, and its ad commands (the banner, the rewarded
 * ad, the task dialogs), sent as a page sends them. The ad services are stand-ins that never fill,
 * so the app's fallbacks run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = IBaseApp.class)
public class DouyinAndAdCommandsTest {
    private WebHost web;
    private WebViewActivity page;

    @Before
    public void setUp() throws Exception {
        web = new WebHost(true);
        page = web.open("app/tab-distribution");
        // Granted by default. The float-permission test revokes it on its own.
        ShadowSettings.setCanDrawOverlays(true);
    }

    @After
    public void tearDown() {
        // Both float tags are dismissed before the host stops, so each test starts with no float
        // showing.
        EasyFloat.dismiss(WebViewActivity.backEasyFloatTag, true);
        EasyFloat.dismiss(WebViewActivity.daiHuoFloatTag, true);
        web.stop();
    }

    /**
     * Adds an activity whose filter matches VIEW in the DEFAULT category on the snssdk1128 scheme,
     * so that a snssdk1128 link resolves to it.
     */
    private void installDouyin() {
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("snssdk1128");
        ComponentName douyin = new ComponentName("com.ss.android.ugc.aweme", "com.ss.android.ugc.aweme.Main");
        shadowOf(web.app.getPackageManager()).addActivityIfNotPresent(douyin);
        shadowOf(web.app.getPackageManager()).addIntentFilterForActivity(douyin, filter);
    }

    @Test
    public void tougaoOpensTheProfileInDouyinWithTheBackFloat() throws Exception {
        installDouyin();
        web.call(page, "open_douyin", "{\"type\":3,\"id\":\"u1\",\"subType\":\"tougao\"}");

        JsBean answer = new Gson().fromJson(web.reply(page), JsBean.class);
        assertEquals("open_douyin", answer.getType());
        assertEquals(10000, answer.getData().getCode());
        assertEquals("snssdk1128://user/profile/u1", shadowOf(web.app).getNextStartedActivity().getDataString());
        // The "back to the app" float shows while Douyin is in front.
        web.page.pause().stop();
        assertTrue(EasyFloat.isShow(WebViewActivity.backEasyFloatTag));
    }

    @Test
    public void daihuoWithoutATypeOpensTheFeedUnderItsFloat() throws Exception {
        installDouyin();
        web.call(page, "open_douyin", "{\"subType\":\"daihuo\"}");

        // With no type, the link falls back to the feed, and the {{gd_label}} placeholder stays
        // literally in the URL.
        assertEquals("snssdk1128://feed?refer=web&gd_label={{gd_label}}",
                shadowOf(web.app).getNextStartedActivity().getDataString());
        web.page.pause().stop();
        assertTrue(EasyFloat.isShow(WebViewActivity.daiHuoFloatTag));
    }

    @Test
    public void withoutDouyinThePageHearsTheFailure() throws Exception {
        // checkActivities(true) makes starting an intent with no matching activity throw. The page
        // then hears error_open_dy carrying the command's type 3, and enableToast 1 adds the
        // toast.
        shadowOf(web.app).checkActivities(true);
        web.call(page, "open_douyin", "{\"type\":3,\"id\":\"u1\",\"subType\":\"tougao\",\"enableToast\":1}");

        JsBean answer = new Gson().fromJson(web.reply(page), JsBean.class);
        assertEquals("error_open_dy", answer.getType());
        assertEquals(3, answer.getData().getType());
        assertEquals("未安装抖音", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bannerAdSitsAboveTheGivenMarginAndStaysEmptyWithoutFill() throws Exception {
        web.call(page, "native_ad_ability",
                "{\"subType\":\"2\",\"type\":1,\"id\":\"b_banner\",\"width\":375,\"height\":60,\"marginBottom\":20}");
        LinearLayout container = page.findViewById(R.id.ll_adv_container);
        // The bottom margin is sent in dp and compared in pixels after dp2px on the page. The
        // layout change lands later, so the test waits for it. With no fill, the container stays
        // empty.
        int margin = ScreenUtils.dp2px(page, 20);
        web.host.waitFor(() -> ((FrameLayout.LayoutParams) container.getLayoutParams()).bottomMargin == margin);
        assertEquals(0, container.getChildCount());
    }

    /** Channel 7's rewarded ad is a TopOn one, which gets no fill: the page hears 2 (no ad). */
    @Test
    public void rewardedAdAskedThenWatchedEndsInNoFillAndDeclinedEndsAsCancelled() throws Exception {
        web.call(page, "show_ask_inspire_ad_dialog", "{\"channelId\":7}");
        // While the ask dialog is up, the page has been sent showDialog 1, before any choice is
        // made.
        assertEquals(1, web.sent(page).getData().getShowDialog());
        Dialog ask = ShadowDialog.getLatestDialog();
        ((AlertDialog) ask).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        web.host.waitFor(() -> web.reply(page) != null);
        // Accepting requests the ad config from /app/v2/common/advertise before the page hears
        // requestCode 2.
        assertTrue(web.server.log.stream().anyMatch(l -> l.startsWith("GET /app/v2/common/advertise")));
        assertEquals(2, new Gson().fromJson(web.reply(page), JsBean.class).getData().getRequestCode());

        web.call(page, "show_ask_inspire_ad_dialog", "{\"channelId\":7}");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Declining needs no network request, so a short idle is enough before the page's 3 is
        // read.
        web.host.idle(100);
        assertEquals(3, new Gson().fromJson(web.reply(page), JsBean.class).getData().getRequestCode());
    }

    /**
     * Parses the latest reply on every call, so two calls can see different replies if a new one
     * arrives in between.
     */
    private JsBean answer() {
        return new Gson().fromJson(web.reply(page), JsBean.class);
    }

    /** The Douyin stand-in never answers by itself: the page hears once Douyin hands the app a code. */
    @Test
    public void douyinAuthAnswersThePageOnceTheAccountIsAuthorised() throws Exception {
        web.call(page, "open_douyin_auth", "{}");
        // Nothing has been sent back yet, because the page hears only after a code reaches the
        // app.
        assertNull(web.reply(page));

        // douyinCode returns a code for the account dy-uid-7. Routing that code to
        // /login/douyinActivity is how the app receives it.
        String code = web.server.account.douyinCode("dy-uid-7", "抖音小号");
        ARouter.getInstance().build("/login/douyinActivity").withString("code", code).navigation();
        // Taking the started activity lets its start run, and that start brings the reply and the
        // new account.
        web.next();
        web.host.waitFor(() -> web.reply(page) != null);
        assertEquals("open_douyin_auth", answer().getType());
        assertEquals(1, answer().getData().getRequestCode());
        // The uid is searched across all of dyAccounts rather than at a fixed position, so the
        // check holds whatever order or count the list has.
        boolean added = false;
        for (JsonElement a : web.server.user("10001").getAsJsonArray("dyAccounts")) {
            added |= "dy-uid-7".equals(a.getAsJsonObject().get("dyUId").getAsString());
        }
        assertTrue(added);
    }

    @Test
    public void floatPermissionAskedForInItsDialogIsAnsweredWhenTheUserComesBack() throws Exception {
        ShadowSettings.setCanDrawOverlays(false);
        // With floatingWindowShow 0 and overlays refused, the page shows QdSusRequestDialog, and
        // shown returns it.
        web.call(page, "goto_float_permission", "{\"floatingWindowShow\":0}");
        web.shown(page, QdSusRequestDialog.class);
        web.host.tap(page, "ivGoRequestSus");
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(web.app).getNextStartedActivity().getAction());

        // The user allows it in the system's settings and comes back to the page.
        web.page.pause().stop();
        // The permission is granted while the screen is stopped, so the resume sees it and the
        // page hears value 1.
        ShadowSettings.setCanDrawOverlays(true);
        web.page.start().resume();
        web.host.waitFor(() -> web.reply(page) != null);
        assertEquals("goto_float_permission", answer().getType());
        assertEquals(Integer.valueOf(1), answer().getData().getValue());
    }

    /** Their button labels are blanked, so the buttons are hidden: closing is the user's only answer (3). */
    @Test
    public void carsAndRiseFansDialogsCanOnlyBeClosedAndThePageHearsIt() throws Exception {
        web.call(page, "native_ad_cars", "{\"title\":\"任务确认\",\"content\":\"完成后领取奖励\",\"stateType\":1}");
        // With stateType 1 and no ad id, the dialog shows at once, with tvRight hidden.
        QDCommonADDialog cars = web.shown(page, QDCommonADDialog.class);
        assertEquals("任务确认", ((TextView) cars.getDialog().findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(View.GONE, cars.getDialog().findViewById(R.id.tvRight).getVisibility());
        // ivClose is the only control left to tap, and the page hears 3.
        web.host.tap(page, "ivClose");
        assertEquals("native_ad_cars", answer().getType());
        assertEquals(Integer.valueOf(3), answer().getData().getValue());

        // With a TopOn ad id the dialog waits for the ad, which gets no fill, and shows without it.
        web.call(page, "native_ad_risefans", "{\"title\":\"涨粉结果\",\"content\":\"本次未涨粉\",\"stateType\":3,\"type\":3,\"id\":\"topon_risefans\"}");
        // The risefans dialog appears only after its ad wait ends, so the test waits for its title
        // text to be on screen.
        web.host.waitFor(() -> web.host.texts(page).contains("涨粉结果"));
        web.host.tap(page, "ivClose");
        assertEquals("native_ad_risefans", answer().getType());
        assertEquals(Integer.valueOf(3), answer().getData().getValue());
    }

    @Test
    public void trafficDialogOffersItsChoicesAfterTheCountdown() throws Exception {
        web.call(page, "native_ad_traffic", "{\"title\":\"绑定提醒\",\"content\":\"请先绑定抖音号\",\"stateType\":1}");
        QDCommonADDialog dialog = web.shown(page, QDCommonADDialog.class);
        TextView right = dialog.getDialog().findViewById(R.id.tvRight);
        // The right button starts disabled, and the left button is hidden until the countdown
        // ends.
        assertFalse(right.isEnabled());
        assertEquals(View.GONE, dialog.getDialog().findViewById(R.id.tvLeft).getVisibility());

        // The countdown's delays run in real time (launchWhenResumed's dispatcher has no clock of its own).
        web.host.waitFor(right::isEnabled);
        assertEquals("立即绑定", right.getText().toString());
        assertEquals("接新单", ((TextView) dialog.getDialog().findViewById(R.id.tvLeft)).getText().toString());
        // The right button, 立即绑定, answers 2, while closing answers 3.
        right.performClick();
        web.host.idle(100);
        assertEquals("native_ad_traffic", answer().getType());
        assertEquals(Integer.valueOf(2), answer().getData().getValue());
    }
}
