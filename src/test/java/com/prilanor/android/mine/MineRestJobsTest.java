package com.prilanor.android.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;


import backend.StandInServer;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonObject;
import com.prilanor.android.mine.ui.activity.AccountSettingActivity;
import com.prilanor.android.mine.ui.activity.CashInActivity;
import com.prilanor.android.mine.ui.activity.CashInResultActivity;
import com.prilanor.android.mine.ui.activity.CashOutActivity;
import com.prilanor.android.mine.ui.activity.CashOutResultActivity;
import com.prilanor.android.mine.ui.activity.DaRenMonitorListActivity;
import com.prilanor.android.mine.ui.activity.ExchangeActivity;
import com.prilanor.android.mine.ui.activity.InviteFriendActivity;
import com.prilanor.android.mine.ui.activity.LaunchAppealActivity;
import com.prilanor.android.mine.ui.activity.LaunchNegotiationActivity;
import com.prilanor.android.mine.ui.activity.MineMyCashActivity;
import com.prilanor.android.mine.ui.activity.NegotiationAppealListActivity;
import com.prilanor.android.mine.ui.activity.OcrGuideActivity;
import com.prilanor.android.mine.ui.activity.OcrTextResultActivity;
import com.prilanor.android.mine.ui.activity.VideoFrameTextActivity;
import com.prilanor.android.mine.ui.activity.VideoMonitorListActivity;
import com.prilanor.android.homemodule.ui.activity.MonitorSettingActivity;
import com.prilanor.android.homemodule.ui.activity.VideoMonitorActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import start.StartApp;

/**
 * The rest of the Mine tab's jobs, each opened as a user opens it: the app from its start, the
 * login through the tab's gate, then a tap on the tab's menu cell (the link the server hands out)
 * or on the screen that opens it: the Alipay account, the cash balance, withdrawal and its status,
 * buying coins, score to cash, the monitor lists, the invite posters, the after-sale negotiation,
 * appeal and history, picture and video-frame text recognition.
 */
@RunWith(RobolectricTestRunner.class)
public class MineRestJobsTest {
    /**
     * Per-test harness; server and host are taken from it in setUp so tests can reach them
     * directly.
     */
    private MineHost h;
    private StandInServer server;
    private StartApp host;

    /**
     * Opens the tab logged in before every test, so each test starts from the Mine tab with user
     * 10001's session already established.
     */
    @Before
    public void setUp() throws Exception {
        // PayTask's test result is static, so it is cleared before the harness is built; a value
        // left by an earlier test would otherwise decide this test's payment.
        PayTask.setResultForTest(null);
        h = new MineHost();
        server = h.server;
        host = h.host;
        h.openTabLoggedIn();
    }

    @After
    public void tearDown() {
        // Cleared again after the test, before stopping the harness, so a paid result set by the
        // coin purchase test cannot leak into the next test.
        PayTask.setResultForTest(null);
        h.stop();
    }

    /**
     * Thin wrapper so tests read as opening a menu by its visible title; the returned activity is
     * whatever the cell's link opened.
     */
    private Activity openMenu(String title) throws Exception {
        return h.openCell(title);
    }

    /**
     * Polls until the condition holds for the given screen; any assertion that depends on a
     * network round trip must follow an await rather than run straight after the tap.
     */
    private void await(Activity screen, java.util.function.BooleanSupplier done) throws InterruptedException {
        h.waitFor(screen, done);
    }

    /**
     * Looks up user 10001, the account logged in by setUp; called again on each use so every read
     * reflects the server's latest state.
     */
    private JsonObject user() {
        return server.user("10001");
    }

    /**
     * Assumes the view with that id is a TextView, or a subclass such as EditText; a missing id
     * fails with a NullPointerException rather than an assertion.
     */
    private String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void alipayAccountIsSavedWithTheCodeTextedToThePhone() throws Exception {
        // The first save opens a verification step instead of saving, which is why the test taps
        // save twice: once to reach the code prompt and once to submit it.
        Activity screen = openMenu("收款账户");
        assertTrue(screen instanceof AccountSettingActivity);
        ((EditText) screen.findViewById(R.id.etName)).setText("张三");
        ((EditText) screen.findViewById(R.id.etAlipay)).setText("zs@example.com");
        host.tap(screen, "tvSave");
        await(screen, () -> host.texts(screen).contains("获取验证码"));
        host.tap(screen, "tvSendCode");
        // The server records the texted code under the bound phone number, so the test waits for
        // that key before reading it back.
        await(screen, () -> server.state.getAsJsonObject("smsCodes").has("13800000001"));
        String code = server.state.getAsJsonObject("smsCodes").get("13800000001").getAsString();
        ((EditText) findInDialogs(screen, R.id.et_verify)).setText(code);
        host.tap(screen, "tvSave");
        // Only the second save, with the code filled in, stores the account on the user record;
        // the following assertions check both fields the dialog sent.
        await(screen, () -> user().has("aliAccount"));
        assertEquals("zs@example.com", user().getAsJsonObject("aliAccount").get("aliPayAccount").getAsString());
        assertEquals("张三", user().getAsJsonObject("aliAccount").get("name").getAsString());
        await(screen, () -> host.texts(screen).contains("收款账户已保存"));
    }

    /**
     * Walks the support fragment manager's fragments and returns the first view with the id found
     * in any shown DialogFragment's dialog. The activity must be a FragmentActivity, otherwise the
     * cast throws; fragments whose dialog is null are skipped.
     */
    private android.view.View findInDialogs(Activity activity, int id) {
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (f instanceof androidx.fragment.app.DialogFragment && ((androidx.fragment.app.DialogFragment) f).getDialog() != null) {
                android.view.View v = ((androidx.fragment.app.DialogFragment) f).getDialog().findViewById(id);
                if (v != null) return v;
            }
        }
        // Reached when no showing dialog holds the id, turning a missing view into a test failure
        // instead of a null.
        throw new AssertionError("no view in a dialog");
    }

    /** The cash balance (我的现金, the figures its link carries), then its withdrawal button. */
    private Activity openWithdrawal() throws Exception {
        // Both figures must equal the seeded balance of 12.50, which the withdrawal tests below
        // subtract from.
        Activity cash = MineHost.is(MineMyCashActivity.class, openMenu("我的现金"));
        assertEquals("12.50", text(cash, R.id.tvCanMentionAmount));
        assertEquals("12.50", text(cash, R.id.tvCashAmountCount));
        // The phone is bound (the server's user): the withdrawal opens.
        host.tap(cash, "tvWithdrawDeposit");
        // The next started activity must be the withdrawal screen; the caller then waits for its
        // account line before typing an amount.
        return MineHost.is(CashOutActivity.class, h.next());
    }

    /**
     * Seeds the Alipay account on the user record before the withdrawal screen opens, so the
     * screen can show it without the verification flow of the account test.
     */
    private void alipayAccountOnTheServer() {
        JsonObject account = new JsonObject();
        account.addProperty("name", "张三");
        account.addProperty("aliPayAccount", "zs@example.com");
        user().add("aliAccount", account);
    }

    @Test
    public void withdrawalTakesTheMoneyAndShowsItsStatus() throws Exception {
        // The account must exist before openWithdrawal, since the screen reads it when it starts.
        alipayAccountOnTheServer();
        Activity screen = openWithdrawal();
        await(screen, () -> text(screen, R.id.tvAccount).equals("zs@example.com"));
        ((EditText) screen.findViewById(R.id.etCashOut)).setText("10");
        // Worked numbers: withdrawing 10 with a 1% fee gives a fee of 0.10 and 10 − 0.10 = 9.90
        // paid out.
        host.tap(screen, "tv2CashOut");
        // The pre-check's fee (1%) and the amount paid out, before anything is taken.
        await(screen, () -> host.texts(screen).contains("9.90"));
        // The pre-check only quotes; the balance stays 12.50 until the confirm tap.
        assertEquals("12.50", user().get("balance").getAsString());
        host.tap(screen, "tvComfirm");
        Activity status = h.next();
        assertTrue(status instanceof CashOutResultActivity);
        // After confirming, 12.50 − 10 = 2.50 is left, so the full amount, not the payout, is
        // taken from the balance.
        assertEquals("2.50", user().get("balance").getAsString());
        await(status, () -> status.findViewById(R.id.llIsCashOut).isShown());
        assertEquals("提现申请已提交 10.00元", text(status, R.id.tv1));
        assertEquals("预计到账 9.90元", text(status, R.id.tv3));
    }

    @Test
    public void aWithdrawalOverTheBalanceIsRefusedBeforeAsking() throws Exception {
        alipayAccountOnTheServer();
        Activity screen = openWithdrawal();
        await(screen, () -> text(screen, R.id.tvAccount).equals("zs@example.com"));
        ((EditText) screen.findViewById(R.id.etCashOut)).setText("20");
        // 20 exceeds the 12.50 balance, so the screen refuses locally with a toast and never shows
        // the confirm step.
        host.tap(screen, "tv2CashOut");
        assertEquals("可用余额不足", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // Gives any stray request time to land before checking that nothing was confirmed or
        // taken.
        host.idle(300);
        assertFalse(host.texts(screen).contains("确认提现"));
        assertEquals("12.50", user().get("balance").getAsString());
    }

    @Test
    public void theWithdrawalAmountTakesAtMostTwoDecimals() throws Exception {
        Activity screen = openWithdrawal();
        EditText amount = screen.findViewById(R.id.etCashOut);
        // No account is seeded here; the amount field's input rule is checked on its own.
        amount.setText("1234");
        // A dot typed three digits from the end is refused; two from the end is taken.
        amount.getText().insert(1, ".");
        assertEquals("1234", amount.getText().toString());
        // At index 2 the result is 12.34, two decimals, which the field accepts.
        amount.getText().insert(2, ".");
        assertEquals("12.34", amount.getText().toString());
        // With two decimals, a digit typed right after the dot is refused too.
        amount.getText().insert(3, "5");
        assertEquals("12.34", amount.getText().toString());
    }

    @Test
    public void coinsBoughtWithAlipayReachTheWalletOncePaid() throws Exception {
        Activity screen = openMenu("轻币充值");
        assertTrue(screen instanceof CashInActivity);
        RecyclerView packages = screen.findViewById(R.id.rvCashIn);
        // The package list fills asynchronously from the server, so the test waits for a row
        // before clicking the first one.
        await(screen, () -> packages.getAdapter() != null && packages.getChildCount() > 0);
        packages.getChildAt(0).findViewById(R.id.clCoins).performClick();
        // Ticks the agreement box; without it the sum button does not start a payment.
        host.tap(screen, "flPayAgreeSelect");
        Map<String, String> paid = new HashMap<>();
        // Sets PayTask to return a success status for the next payment, so the app treats the
        // Alipay step as completed.
        paid.put("resultStatus", "9000");
        paid.put("result", "");
        PayTask.setResultForTest(paid);
        host.tap(screen, "tvSumCoins");
        // The order is created on the server when the payment starts; its bill number is needed to
        // mark it paid.
        await(screen, () -> server.state.getAsJsonObject("mine").has("chargeOrders"));
        // The billing side's notice reaches the server: the order is paid and its coins added.
        String billNo = server.state.getAsJsonObject("mine").getAsJsonArray("chargeOrders").get(0).getAsJsonObject().get("billNo").getAsString();
        assertTrue(server.pay.markPaid(billNo));
        Activity check = h.next();
        assertTrue(check instanceof CashInResultActivity);
        await(check, () -> text(check, R.id.tvLoadingText).equals("充值成功") || text(check, R.id.tvLoadingText).equals("充值失败"));
        assertEquals("充值成功", text(check, R.id.tvLoadingText));
        // Coins rise from the seeded 30.00 to 90.00 once paid, so the first package adds 60.00.
        assertEquals("90.00", user().get("coin").getAsString());
        // The order names the package chosen.
        assertEquals(server.state.getAsJsonObject("mine").getAsJsonArray("coinPackages").get(0).getAsJsonObject().get("product_id").getAsString(),
                server.state.getAsJsonObject("mine").getAsJsonArray("chargeOrders").get(0).getAsJsonObject().get("productId").getAsString());
    }

    @Test
    public void unpaidCoinPurchaseShowsTheCancelAndAddsNoCoins() throws Exception {
        Activity screen = openMenu("轻币充值");
        RecyclerView packages = screen.findViewById(R.id.rvCashIn);
        await(screen, () -> packages.getAdapter() != null && packages.getChildCount() > 0);
        packages.getChildAt(0).findViewById(R.id.clCoins).performClick();
        host.tap(screen, "flPayAgreeSelect");
        // No PayTask result is set (setUp cleared it), so the payment step does not succeed and
        // the screen reports the cancel.
        host.tap(screen, "tvSumCoins");
        await(screen, () -> host.texts(screen).contains("您已取消充值"));
        // The coin figure stays at the seeded 30.00, so an unpaid order credits nothing.
        assertEquals("30.00", user().get("coin").getAsString());
    }

    @Test
    public void scoreIsExchangedForCash() throws Exception {
        Activity screen = openMenu("积分兑现");
        assertTrue(screen instanceof ExchangeActivity);
        // The screen converts all 1250 score into 12.50 cash, that is 100 score per unit of cash.
        await(screen, () -> text(screen, R.id.tvCashCount).equals("12.50"));
        assertEquals("1250", text(screen, R.id.tvScoreLeft));
        host.tap(screen, "tvExchange");
        await(screen, () -> user().get("score").getAsInt() == 0);
        // The cash is added to the balance: 12.50 + 12.50 = 25.00, and the score drops to 0.
        assertEquals("25.00", user().get("balance").getAsString());
        await(screen, () -> host.texts(screen).contains("兑换成功"));
    }

    /** The user's seeded monitor of this kind (1 influencers, 2 videos), as the data monitors keep it. */
    private JsonObject monitor(String bizType) {
        // Walks user 10001's monitor list in the tools state and returns the first one whose
        // bizType string matches; an unknown type fails the test.
        for (com.google.gson.JsonElement e : server.state.getAsJsonObject("tools").getAsJsonObject("byUser")
                .getAsJsonObject("10001").getAsJsonArray("monitors")) {
            if (bizType.equals(e.getAsJsonObject().get("bizType").getAsString())) return e.getAsJsonObject();
        }
        throw new AssertionError("no monitor of type " + bizType);
    }

    @Test
    public void theMonitorListsShowTheUsersMonitorsAndTheirSettingsButtonsOpenTheirSettings() throws Exception {
        Activity videos = MineHost.is(VideoMonitorListActivity.class, openMenu("视频监控"));
        // The monitored video (v1) by its title.
        await(videos, () -> host.texts(videos).contains("热门视频第1条"));
        // The row's 设置 button opens that monitor's settings, with its thresholds.
        videos.findViewById(R.id.maskView).performClick();
        VideoMonitorActivity video = MineHost.is(VideoMonitorActivity.class, h.next());
        // The opened settings screen must carry the same monitor id as the server's video monitor.
        assertEquals(monitor("2").get("monitorId").getAsString(), video.getViewModel().getMonitorId());
        // Waits until the view model has loaded the server's like threshold, proving the settings
        // were fetched for that monitor.
        await(video, () -> monitor("2").get("likeUpCount").getAsString().equals(video.getViewModel().getAwesomeUpObs().get()));
        // Both screens are backed out so the next menu cell is opened from the tab again.
        video.onBackPressed();
        videos.onBackPressed();
        Activity people = MineHost.is(DaRenMonitorListActivity.class, openMenu("达人监控"));
        // The monitored account (u1) by its name.
        await(people, () -> host.texts(people).contains("美食小当家"));
        people.findViewById(R.id.viewDivider).performClick();
        MonitorSettingActivity person = MineHost.is(MonitorSettingActivity.class, h.next());
        // Here the monitor id is read from a public field of the settings screen rather than from
        // its view model.
        assertEquals(monitor("1").get("monitorId").getAsString(), person.monitorId);
        await(person, () -> monitor("1").get("fansUpCount").getAsString().equals(person.getViewModel().getFansUp().get()));
    }

    @Test
    public void theInvitePostersAreShownSavedAndShared() throws Exception {
        // The device lets the app write its pictures and has room for them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        // Registers 1 << 20 blocks as total, free and available for the external storage
        // directory, so the app's free-space check passes.
        org.robolectric.shadows.ShadowStatFs.registerStats(android.os.Environment.getExternalStorageDirectory(), 1 << 20, 1 << 20, 1 << 20);
        Activity screen = MineHost.is(InviteFriendActivity.class, openMenu("邀请好友"));
        androidx.viewpager2.widget.ViewPager2 pager = screen.findViewById(R.id.viewPager);
        // Waits until the pager's adapter holds both posters the server serves.
        await(screen, () -> pager.getAdapter() != null && pager.getAdapter().getItemCount() == 2);

        // Save: the poster shown is downloaded from the server into the pictures.
        h.tapText(screen.getWindow().getDecorView(), "保存海报");
        await(screen, () -> "海报保存成功".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        // The save downloads the current poster; the server log proves the first poster was
        // requested.
        assertTrue(server.log.contains("GET /mine/poster/poster1"));

        // Share: the server's invite card goes to WeChat (the served SDK, no WeChat app here).
        h.tapText(screen.getWindow().getDecorView(), "分享给好友");
        // Sharing asks the server for the invite card; the request in the log is the observable
        // end of the flow here.
        await(screen, () -> server.log.stream().anyMatch(l -> l.startsWith("GET /app/v1/app_common/share")));
    }

    @Test
    public void afterSaleHistoryShowsItsRounds() throws Exception {
        // The history comes from the seeded after-sale records, so no data is set up first.
        Activity screen = openMenu("协商申诉记录");
        assertTrue(screen instanceof NegotiationAppealListActivity);
        await(screen, () -> text(screen, R.id.tvMissionName).equals("新品口播推广"));
        assertEquals("投稿：开箱试用", text(screen, R.id.tvUserManuscriptName));
        await(screen, () -> host.texts(screen).contains("口播时长不足，请补充"));
        // A closed negotiation round shows its label and its ended state together.
        assertTrue(host.texts(screen).contains("协商"));
        assertTrue(host.texts(screen).contains("协商已结束"));
    }

    @Test
    public void aNegotiationAndAnAppealJoinTheAfterSaleHistory() throws Exception {
        // The first after-sale record is read live from server state; its list grows with each
        // round launched below.
        JsonObject sale = server.state.getAsJsonObject("mine").getAsJsonArray("afterSales").get(0).getAsJsonObject();
        Activity negotiation = MineHost.is(LaunchNegotiationActivity.class, openMenu("发起协商"));
        TextView launch = negotiation.findViewById(R.id.tvLaunch);
        // The button waits for a reason.
        assertFalse(launch.isEnabled());
        ((EditText) negotiation.findViewById(R.id.etContent)).setText("请再看一下视频");
        // The counter counts characters: the seven-character reason shows as 7 of a limit of 100.
        assertEquals("7/100", text(negotiation, R.id.tvContentLength));
        host.tap(negotiation, "tvLaunch");
        // The seeded record starts with one round, so a count of 2 means the negotiation was
        // stored.
        await(negotiation, () -> sale.getAsJsonArray("list").size() == 2);
        await(negotiation, negotiation::isFinishing);
        // The finished screen is discarded from the harness so the next opened activity is the
        // appeal screen.
        h.dropFinished();

        Activity appeal = MineHost.is(LaunchAppealActivity.class, openMenu("发起申诉"));
        ((EditText) appeal.findViewById(R.id.etContent)).setText("已按要求补拍");
        host.tap(appeal, "tvLaunch");
        // A third entry means the appeal joined the same record as the negotiation.
        await(appeal, () -> sale.getAsJsonArray("list").size() == 3);
        await(appeal, appeal::isFinishing);
        h.dropFinished();

        Activity screen = openMenu("协商申诉记录");
        // Both new rounds must be reachable by scrolling, in the order they were launched.
        h.scrollTo(screen, "请再看一下视频");
        h.scrollTo(screen, "已按要求补拍");
        assertTrue(host.texts(screen).contains("申诉"));
    }

    /** A PNG whose iTXt chunk carries the text (what the server's recognition reads from a picture). */
    private static byte[] pngWithText(String text) throws Exception {
        // Builds a valid PNG in memory: the signature, a header chunk, an iTXt text chunk, one
        // compressed image-data chunk and the end chunk, in the order PNG requires.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(png, "IHDR", new byte[]{0, 0, 0, 1, 0, 0, 0, 1, 8, 2, 0, 0, 0});
        ByteArrayOutputStream itxt = new ByteArrayOutputStream();
        itxt.write("Comment".getBytes(StandardCharsets.ISO_8859_1));
        // These zero bytes end the keyword and fill the iTXt fields between it and the text,
        // leaving compression off, as that chunk's layout requires.
        itxt.write(new byte[]{0, 0, 0, 0, 0});
        itxt.write(text.getBytes(StandardCharsets.UTF_8));
        chunk(png, "iTXt", itxt.toByteArray());
        ByteArrayOutputStream idat = new ByteArrayOutputStream();
        // Image data must be zlib-compressed; the try block closes the stream so the deflate
        // output is finished before it is read.
        try (DeflaterOutputStream z = new DeflaterOutputStream(idat)) {
            z.write(new byte[]{0, (byte) 255, (byte) 255, (byte) 255});
        }
        chunk(png, "IDAT", idat.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    /**
     * Writes one PNG chunk: the data length as four big-endian bytes, the type, the data, then a
     * CRC-32 over type and data. For IEND, with no data, that is four zero bytes, the type and its
     * CRC.
     */
    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws Exception {
        byte[] t = type.getBytes(StandardCharsets.ISO_8859_1);
        out.write(new byte[]{(byte) (data.length >>> 24), (byte) (data.length >>> 16), (byte) (data.length >>> 8), (byte) data.length});
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        long c = crc.getValue();
        // The CRC is appended big-endian in the same way as the length; without it a PNG reader
        // rejects the chunk.
        out.write(new byte[]{(byte) (c >>> 24), (byte) (c >>> 16), (byte) (c >>> 8), (byte) c});
    }

    @Test
    public void aPicturesTextIsReadFromThePictureChosen() throws Exception {
        // The photo picker must be initialised with the application before the guide can start a
        // pick.
        photopicker2.PhotoPicker.INSTANCE.init(RuntimeEnvironment.getApplication());
        Activity guide = openMenu("图片转文字");
        assertTrue(guide instanceof OcrGuideActivity);
        host.tap(guide, "tvOcrSelectPhoto");
        host.tap(guide, "tvSelectPhoto");
        ShadowActivity shadow = shadowOf(guide);
        // A one-element array lets the lambda store the intent it found, since a lambda cannot
        // assign a local variable.
        Intent[] pick = new Intent[1];
        await(guide, () -> (pick[0] = shadow.getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_GET_CONTENT, pick[0].getAction());
        File picture = new File(guide.getCacheDir(), "note.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(pngWithText("第一行\n第二行"));
        }
        // Answers the pick as the system would, with a file URI pointing at the PNG just written.
        shadow.receiveResult(pick[0], Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Activity result = h.next();
        assertTrue(result instanceof OcrTextResultActivity);
        await(result, () -> text(result, R.id.etOrcResult).equals("第一行\n第二行"));
        // Joining the lines, then restoring them.
        host.tap(result, "tvResetLine");
        assertEquals("第一行第二行", text(result, R.id.etOrcResult));
        host.tap(result, "tvResetLine");
        assertEquals("第一行\n第二行", text(result, R.id.etOrcResult));

        // Back on the guide, the text is in the history, which a tap deletes on the server.
        result.onBackPressed();
        // Returning to the guide reloads its history, which now lists the recognised text.
        h.backTo(guide);
        h.waitFor(guide, () -> host.texts(guide).contains("第一行\n第二行"));
        host.tap(guide, "tvOcrDelete");
        h.waitFor(guide, () -> !host.texts(guide).contains("第一行\n第二行"));
        // Deleting from the history also removes the job on the server, leaving none.
        assertTrue(server.state.getAsJsonObject("ocr").getAsJsonArray("jobs").size() == 0);
    }

    @Test
    public void aVideoFramesTextIsReadAtTheFrameChosen() throws Exception {
        Activity screen = openMenu("视频识别文字");
        assertTrue(screen instanceof VideoFrameTextActivity);
        // The supported platforms are loaded from the server before a link is entered.
        await(screen, () -> text(screen, R.id.tvVideoPlatforms).contains("快手"));
        ((EditText) screen.findViewById(R.id.etVideoLink)).setText("https://v.demo.example/s/7001");
        host.tap(screen, "tvGetVideo");
        VideoView video = screen.findViewById(R.id.videoFrame);
        // The video view becomes visible only once the link is resolved, so the seek waits for it.
        host.waitFor(video::isShown);
        // Seeks to 4000 ms; the recognition then reads the text for the frame at that position.
        video.seekTo(4000);
        host.tap(screen, "tvFrameOcr");
        await(screen, () -> text(screen, R.id.etFrameText).equals("今天讲三件事"));
    }
}
