/*
 * Drives the goods-task form through StartApp against a StandInServer seeded for each test. It
 * checks both the screens' text and the server's own JSON state, which the tests also edit between
 * steps to steer what the server answers. setUp wires the app's static singletons to that server
 * in order: MMKV is initialised before MmkvStore reads its default store, the router is restarted,
 * the URLs are pointed at the server before the API client field is cleared, and a server-issued
 * session is saved for user 10001. The helpers build on one another: openForm waits for the form's
 * fee text, pasteLink goes through the goods-link screen, and filledForm adds the goods, the
 * agreement and the amounts that the coin tests start from.
 */
package com.prilanor.android.homemodule.commerce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.base2.AppContext;
import app.login.UserSession;
import app.network.ApiClient;
import app.network.ApiUrls;
import app.util2.MmkvStore;
import backend.StandInServer;

import com.alibaba.android.arouter.exception.InitException;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.prilanor.android.homemodule.commerce.activity.CommerceActivity;
import com.prilanor.android.homemodule.commerce.activity.GetTaskLinkActivity;
import com.prilanor.android.ibase.IBaseApp;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import start.StartApp;

/**
 * Publishing a goods task against the stand-in server, signed in as user 10001 (30 coins, 12.50
 * balance): the goods link checked on its screen, the reward and count, the agreement, the
 * pre-check's confirmation and the publishing; the link's error answers; coins missing; an
 * exchange info without a rate.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = IBaseApp.class)
public class CommerceTest {
    private StandInServer server;
    private StartApp host;

    @Before
    public void setUp() throws Exception {
        // A new server is built from the seed and started before its baseUrl is read further down.
        server = StandInServer.fromSeed().start(0);
        Application app = RuntimeEnvironment.getApplication();
        AppContext.INSTANCE.init(app);
        MMKV.initialize(app);
        MmkvStore.mmkv = MMKV.defaultMMKV();
        ARouter.openDebug();
        // destroy throws InitException when no router was started yet; catching it lets init below
        // run on a freshly started router either way.
        try {
            ARouter.getInstance().destroy();
        } catch (InitException notStartedYet) {
            // nothing to stop
        }
        ARouter.init(app);
        ApiUrls.setUrls(server.baseUrl(), server.baseUrl());
        // Cleared after the URLs change, so the static field keeps no client built for an earlier
        // test's server.
        ApiClient.instance = null;
        // The session token comes from the server itself, so requests carry one that it issued for
        // user 10001.
        UserSession.saveSession("10001", server.openSession("10001"));
        host = StartApp.host(server, false);
    }

    @After
    public void tearDown() {
        server.stop();
        ARouter.getInstance().destroy();
        ApiClient.instance = null;
        UserSession.clearSession();
    }

    /**
     * Resolves the view id from its resource name through getIdentifier, so no generated R
     * constant is referenced.
     */
    private static <T extends View> T find(Activity screen, String id) {
        return screen.findViewById(screen.getResources().getIdentifier(id, "id", screen.getPackageName()));
    }

    /**
     * Returns the live user object from the server's state, not a copy, as Gson's getters do.
     * Reading it shows the server's changes, and addProperty on it changes what the server
     * answers. A missing user fails the test.
     */
    private JsonObject user() {
        for (JsonElement e : server.state.getAsJsonArray("users")) {
            if (e.getAsJsonObject().get("userId").getAsString().equals("10001")) return e.getAsJsonObject();
        }
        throw new AssertionError();
    }

    private Activity openForm() throws Exception {
        ARouter.getInstance().build("/publish/takeGoods").navigation();
        Activity form = host.next();
        assertEquals(CommerceActivity.class, form.getClass());
        // Waits until the fee label reads the 10% service-fee text, the fee that the totals below
        // include; find is null-checked because the view may not be there yet.
        host.waitFor(() -> find(form, "tvFee") != null && ((TextView) find(form, "tvFee")).getText().toString().equals("含10%服务费"));
        return form;
    }

    /** The goods-link screen from the form's goods row, with the text pasted and saved. */
    private Activity pasteLink(Activity form, String text) throws Exception {
        host.tap(form, "llGoods");
        Activity link = host.next();
        assertEquals(GetTaskLinkActivity.class, link.getClass());
        ((EditText) find(link, "etContent")).setText(text);
        host.tap(link, "save");
        host.idle(300);
        return link;
    }

    private void fill(Activity form, String perVideo, String videos) {
        ((EditText) find(form, "etMoneyPer")).setText(perVideo);
        ((EditText) find(form, "etApplyLimit")).setText(videos);
    }

    @Test
    public void aGoodsTaskIsPublishedAfterTheLinkCheckTheAgreementAndTheConfirmation() throws Exception {
        Activity form = openForm();
        Activity link = pasteLink(form, "好物推荐 https://item.example/g101 快来");
        // The URL sits inside other text; the goods title showing means the link screen picked it
        // out and got the goods back.
        host.waitFor(() -> host.texts(link).contains("便携榨汁杯"));
        host.tap(link, "tvRight");
        // Confirming finishes the link screen and hands the goods to the form, whose goods row
        // then shows the title.
        assertTrue(link.isFinishing());
        host.waitFor(() -> ((TextView) find(form, "tvGoods")).getText().toString().equals("便携榨汁杯"));

        fill(form, "2", "3");
        // 2 per video times 3 videos is 6.00; the 10% service fee makes it 6.60.
        assertEquals("6.60", ((TextView) find(form, "tvTotal")).getText().toString());
        host.tap(form, "tvPublish");
        // The first publish tap brings up the agreement before any cost confirmation.
        host.waitFor(() -> host.texts(form).contains("带货任务协议"));
        host.tap(form, "tvAgree");
        host.waitFor(() -> host.texts(form).contains("发布需支付6.60轻币，确认发布？"));
        // The confirmation also shows the video count, 3.
        assertTrue(host.texts(form).contains("3"));
        host.tap(form, "tvRight");
        host.waitFor(() -> host.texts(form).contains("发布成功"));
        // 30 coins less the 6.60 paid leaves 23.40.
        assertEquals("23.40", user().get("coin").getAsString());
        JsonObject task = null;
        // Keeps the last goods task published by 10001. Seed tasks without publishedBy compare
        // against an empty string and do not match. If nothing matches, task stays null and the
        // next line fails.
        for (JsonElement e : server.state.getAsJsonObject("home").getAsJsonObject("tasks").getAsJsonArray("daihuo")) {
            if ("10001".equals(e.getAsJsonObject().has("publishedBy") ? e.getAsJsonObject().get("publishedBy").getAsString() : "")) task = e.getAsJsonObject();
        }
        assertEquals("便携榨汁杯", task.get("taskTitle").getAsString());
        assertEquals(3, task.get("taskTotalNum").getAsInt());
        // Goods that need no fee are published with an empty fee.
        assertEquals("", task.getAsJsonObject("goods").get("cosRate").getAsString());
        // "查看任务" opens the link the server gave and closes the form.
        host.tap(form, "tvRight");
        assertEquals("com.prilanor.android.homemodule.commerce.activity.MyFavoriteActivity", host.next().getClass().getName());
        assertTrue(form.isFinishing());
    }

    @Test
    public void aLinkWithNoGoodsOrGoodsNotForPromotionIsRefusedAndCleared() throws Exception {
        Activity form = openForm();
        // Text with no URL at all is refused with the not-recognised message and a refill button.
        Activity link = pasteLink(form, "没有链接的文字");
        host.waitFor(() -> host.texts(link).contains("未识别到商品链接，请检查后重新填写"));
        assertTrue(host.texts(link).contains("重新填写"));
        // The refill button empties the input field.
        host.tap(link, "tvRight");
        assertEquals("", ((EditText) find(link, "etContent")).getText().toString());

        ((EditText) find(link, "etContent")).setText("https://item.example/g103");
        host.idle(800); // the save button takes one tap in 800 ms
        host.tap(link, "save");
        // Goods g103 is found, since the message names its title, but is refused for promotion;
        // the screen stays open for another link.
        host.waitFor(() -> host.texts(link).contains("「过季外套」暂不支持带货，请更换商品"));
        assertTrue(host.texts(link).contains("更换商品"));
        assertTrue(!link.isFinishing());
    }

    /** The form with goods g101 picked, the agreement agreed and 10 per video for 3 videos. */
    private Activity filledForm() throws Exception {
        Activity form = openForm();
        Activity link = pasteLink(form, "https://item.example/g101");
        host.waitFor(() -> host.texts(link).contains("便携榨汁杯"));
        host.tap(link, "tvRight");
        host.waitFor(() -> ((TextView) find(form, "tvGoods")).getText().toString().equals("便携榨汁杯"));
        // Agreeing here means the later publish taps in the coin tests go straight to the coin
        // check, with no agreement step.
        host.tap(form, "tvAgreement");
        host.waitFor(() -> host.texts(form).contains("带货任务协议"));
        host.tap(form, "tvAgree");
        // 10 per video for 3 videos is 30; with the 10% fee that is 33.00 against the user's 30
        // coins, so 3.00 are short.
        fill(form, "10", "3");
        return form;
    }

    @Test
    public void missingCoinsAreBoughtOrExchangedFromTheBalanceBeforeTheConfirmation() throws Exception {
        Activity form = filledForm();

        // 33.00 coins against 30 and a balance of 1.00: the 3.00 missing must be bought.
        user().addProperty("balance", "1.00");
        // A balance of 1.00 cannot cover the 3.00, so the dialog asks for a top-up instead of
        // offering an exchange.
        host.tap(form, "tvPublish");
        host.waitFor(() -> host.texts(form).contains("轻币不足，还需充值3.00轻币"));
        // tvLeft closes this dialog without buying, leaving the form ready for another try.
        host.tap(form, "tvLeft");

        // With the balance back at 12.50 the 3.00 are exchanged, then the pre-check confirms.
        user().addProperty("balance", "12.50");
        host.idle(800); // the publish button takes one tap in 800 ms
        host.tap(form, "tvPublish");
        host.waitFor(() -> host.texts(form).contains("轻币不足，可用余额兑换3.00轻币"));
        // Confirming the exchange moves 3.00 from the balance to the coins; the pre-check then
        // passes and asks to confirm the full 33.00.
        host.tap(form, "tvRight");
        host.waitFor(() -> host.texts(form).contains("发布需支付33.00轻币，确认发布？"));
        assertEquals("33.00", user().get("coin").getAsString());
        // 12.50 less 3.00 leaves 9.50, and the coins reach exactly the 33.00 needed, so nothing
        // has been paid before the confirmation.
        assertEquals("9.50", user().get("balance").getAsString());
    }

    @Test
    public void anExchangeInfoWithoutARateHidesTheProgressAndExchangesNothing() throws Exception {
        Activity form = filledForm();

        // The wallet's exchange info comes back without a rate.
        server.state.getAsJsonObject("mine").remove("coinRate");
        // Coins are read before the attempt, so the end can check that none were added.
        String coins = user().get("coin").getAsString();
        host.tap(form, "tvPublish");
        host.waitFor(() -> host.texts(form).contains("轻币不足，可用余额兑换3.00轻币"));
        host.tap(form, "tvRight");
        // The progress dialog is caught as the latest dialog and held, so the wait below watches
        // that same dialog hide.
        host.waitFor(() -> ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        Dialog progress = ShadowDialog.getLatestDialog();
        host.waitFor(() -> !progress.isShowing());
        assertEquals(coins, user().get("coin").getAsString());
        // The balance stays at the seed's 12.50, so nothing was exchanged.
        assertEquals("12.50", user().get("balance").getAsString());
    }
}
