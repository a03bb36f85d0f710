package com.prilanor.android.homemodule.velmeren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;

import app.base2.AppContext;
import app.login.UserSession;
import app.network.ApiClient;
import app.network.ApiUrls;
import app.util2.JumpUtil;
import app.util2.MmkvStore;
import backend.StandInServer;

import com.alibaba.android.arouter.exception.InitException;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.prilanor.android.homemodule.velmeren.activity.VelmeRenPublishActivity;
import com.prilanor.android.homemodule.velmeren.viewmodel.VelmeRenTaskPublishVM;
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
import org.robolectric.shadows.ShadowToast;

import start.StartApp;

/**
 * Publishing an expert task against the stand-in server, signed in with a session the server
 * issued: the screen opened from the publish sheet's entry, the form filled as a user does, the
 * agreement, the pre-check and its dialogs; the coins a pre-check finds missing exchanged from the
 * balance; the form's own checks before anything is sent; the route group's providers reached
 * through the app's links. The dialogs' button labels are blanked
 * in the screen's code (so the dialogs show no buttons): where a button would act, the test makes
 * the view model call the button's handler makes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = IBaseApp.class)
public class VelmeRenPublishTest {
    private StandInServer server;
    private StartApp host;

    @Before
    public void setUp() throws Exception {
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
        host = StartApp.host(server, false);
    }

    @After
    public void tearDown() {
        server.stop();
        ARouter.getInstance().destroy();
        ApiClient.instance = null;
        UserSession.clearSession();
    }

    private static int id(Activity screen, String name) {
        return screen.getResources().getIdentifier(name, "id", screen.getPackageName());
    }

    /** The choice boxes of a form row. */
    private static android.view.ViewGroup boxes(Activity screen, String row) {
        return screen.findViewById(id(screen, row)).findViewById(id(screen, "selectBoxListView"));
    }

    private static void type(Activity screen, String field, String text) {
        ((EditText) screen.findViewById(id(screen, field))).setText(text);
    }

    private static String text(Activity screen, String view) {
        return ((TextView) screen.findViewById(id(screen, view))).getText().toString();
    }

    /** The publish tab's sheet, then its "发布牛人任务" entry, as the app opens them. */
    private Activity openFromPublishSheet() throws Exception {
        ARouter.getInstance().build("/publish/task").navigation();
        Activity sheet = host.next();
        RecyclerView list = sheet.findViewById(id(sheet, "task_recycler"));
        JsonArray buttons = server.state.getAsJsonObject("home").getAsJsonArray("publishButtons");
        host.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == buttons.size());
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View item = list.getChildAt(i);
            if ("发布牛人任务".equals(((TextView) item.findViewById(id(sheet, "tv_title"))).getText().toString())) item.performClick();
        }
        Activity screen = host.next();
        assertEquals(VelmeRenPublishActivity.class, screen.getClass());
        // The screen's information: the filter's three task types.
        host.waitFor(() -> boxes(screen, "taskTypeView").getChildCount() == 3);
        return screen;
    }

    /** Type 探店, platform 快手, 7 days, 2 people at 10 each, a requirement in Chinese and English. */
    private void fill(Activity screen, String require) {
        boxes(screen, "taskTypeView").getChildAt(0).performClick();
        boxes(screen, "taskPlatformView").getChildAt(1).performClick();
        boxes(screen, "taskDeadlineView").getChildAt(1).performClick();
        type(screen, "etQuota", "2");
        type(screen, "etPrice", "10");
        type(screen, "etTaskRequire", require);
    }

    /** Taps publish (the button takes one tap in 800 ms); the first time the agreement comes up and is agreed to. */
    private void publish(Activity screen, boolean agree) throws Exception {
        host.idle(800);
        host.tap(screen, "tvPublish");
        if (agree) {
            host.waitFor(() -> host.texts(screen).contains("牛人任务服务协议"));
            host.tap(screen, "tvAgree");
        }
    }

    private JsonArray expertTasks() {
        return server.state.getAsJsonObject("home").getAsJsonObject("tasks").getAsJsonArray("niuren");
    }

    @Test
    public void aFilledFormIsCheckedConfirmedAndJoinsTheExpertList() throws Exception {
        Activity screen = openFromPublishSheet();
        int before = expertTasks().size();
        fill(screen, "探店拍摄 vlog 一条");
        // 2 × 10 plus the 5% service fee.
        assertEquals("21.00", text(screen, "tvTotalCost"));
        publish(screen, true);
        // The pre-check passes (30 coins): its confirm dialog, then publishing.
        host.waitFor(() -> host.texts(screen).contains("发布任务需支付21.00轻币，确认发布？"));
        VelmeRenTaskPublishVM vm = ((VelmeRenPublishActivity) screen).getViewModel();
        vm.publish(vm.getPublishTaskTripleBeanData().getValue().getSecond().getTaskToken());
        host.waitFor(() -> expertTasks().size() == before + 1);
        JsonObject task = expertTasks().get(before).getAsJsonObject();
        assertEquals("10.00", task.get("taskMoneyPer").getAsString());
        assertEquals(2, task.get("taskTotalNum").getAsInt());
        assertEquals("1", task.get("typeId").getAsString());
        assertEquals("2", task.get("platformId").getAsString());
        assertEquals("9.00", server.user("10001").get("coin").getAsString());
        host.waitFor(() -> host.texts(screen).contains("任务已发布，可在牛人任务列表中查看"));
    }

    @Test
    public void missingCoinsAreExchangedFromTheBalanceBeforeTheConfirm() throws Exception {
        JsonObject user = server.user("10001");
        user.addProperty("coin", "5.00");
        user.addProperty("balance", "20.00");
        Activity screen = openFromPublishSheet();
        fill(screen, "探店拍摄 vlog 一条");
        publish(screen, true);
        // 21 coins needed, 16 missing, the balance covers them (40002): exchange, check again.
        host.waitFor(() -> host.texts(screen).contains("轻币不足，可用余额兑换16.00轻币"));
        VelmeRenTaskPublishVM vm = ((VelmeRenPublishActivity) screen).getViewModel();
        assertEquals(40002, (int) vm.getPublishTaskTripleBeanData().getValue().getFirst().getFirst());
        vm.tryStartExchangeCoin("16.00", vm.getPublishTaskTripleBeanData().getValue().getThird());
        host.waitFor(() -> host.texts(screen).contains("发布任务需支付21.00轻币，确认发布？"));
        assertEquals("4.00", user.get("balance").getAsString());
        assertEquals("21.00", user.get("coin").getAsString());
        assertTrue(server.log.contains("POST /app/v2/wallet/coin/chargeCoin"));
    }

    @Test
    public void theFormsOwnChecksStopBeforeThePreCheck() throws Exception {
        Activity screen = openFromPublishSheet();
        // A requirement with neither Chinese nor English letters.
        fill(screen, "123 456");
        publish(screen, true);
        host.waitFor(() -> "任务要求需要包含中英文，请修改".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // A link row left empty.
        type(screen, "etTaskRequire", "探店拍摄 vlog 一条");
        host.tap(screen, "ivAdd");
        publish(screen, false);
        host.waitFor(() -> "请删除为空的链接、简介输入框".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // Filled, the row passes; 1 × 5 is under the least total of 10.
        type(screen, "etLink", "https://v.douyin.com/abc");
        type(screen, "etDesc", "参考视频");
        type(screen, "etQuota", "1");
        type(screen, "etPrice", "5");
        publish(screen, false);
        host.waitFor(() -> host.texts(screen).contains("10\n请调整后再发布～"));
        assertFalse(server.log.contains("POST /api/v1/task/hire/publish/preCheck"));
    }

    @Test
    public void picturesLinksAndTheFansRequirementGoWithThePreCheck() throws Exception {
        Activity screen = openFromPublishSheet();
        fill(screen, "探店拍摄 vlog 一条");
        // The fans box that asks for a number (the boxes' labels are blanked, so it is the first):
        // its dialog takes 1000.
        boxes(screen, "fansSelectView").getChildAt(0).performClick();
        host.waitFor(() -> host.texts(screen).contains("请输入报名者粉丝数要求"));
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(id(screen, "etContent"))).setText("1000");
        host.tap(screen, "tvRight");
        host.waitFor(() -> !input.isShowing());
        // A picture from the picker.
        File png = new File(screen.getCacheDir(), "shop.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        RecyclerView pics = screen.findViewById(id(screen, "addPicView"));
        pics.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST));
        pics.layout(0, 0, 1080, 1000);
        pics.getChildAt(0).findViewById(id(screen, "ivPic")).performClick();
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        host.waitFor(() -> pics.getAdapter().getItemCount() == 2);
        // A link with its description.
        host.tap(screen, "ivAdd");
        type(screen, "etLink", "https://v.douyin.com/abc");
        type(screen, "etDesc", "参考视频");
        publish(screen, true);
        // The picture is uploaded first; the pre-check then names it.
        host.waitFor(() -> host.texts(screen).contains("发布任务需支付21.00轻币，确认发布？"));
        JsonObject form = server.state.getAsJsonObject("velmeren").getAsJsonObject("pending")
                .entrySet().iterator().next().getValue().getAsJsonObject().getAsJsonObject("form");
        String key = server.state.getAsJsonArray("cosKeys").get(0).getAsString();
        assertEquals("[\"" + key.substring(key.lastIndexOf('/') + 1) + "\"]", form.get("taskImage").getAsString());
        assertEquals("[{\"name\":\"参考视频\",\"value\":\"https://v.douyin.com/abc\"}]", form.get("taskLink").getAsString());
        assertEquals("1000", form.get("taskFansRequire").getAsString());
    }

    @Test
    public void anApplicationLinkReachesTheGroupsPublisherProvider() throws Exception {
        // The publisher refuses application a1 through the link a task page hands the app.
        JumpUtil.companion.jumpToTarget(RuntimeEnvironment.getApplication(),
                "exampleapp://service/velmeRen/publisherProvider?status=2&applyId=a1&taskId=601");
        host.waitFor(() -> "操作成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        JsonObject apply = server.state.getAsJsonObject("home").getAsJsonArray("applies").get(0).getAsJsonObject();
        assertEquals("a1", apply.get("applyId").getAsString());
        assertEquals("2", apply.get("status").getAsString());
    }

    @Test
    public void aFansRequirementOffTheStepIsRefusedByItsDialog() throws Exception {
        Activity screen = openFromPublishSheet();
        // The number dialog (EditTextDialog): 10 to 10,000,000 in steps of 10.
        boxes(screen, "fansSelectView").getChildAt(0).performClick();
        host.waitFor(() -> host.texts(screen).contains("请输入报名者粉丝数要求"));
        Dialog input = ShadowDialog.getLatestDialog();
        TextView hint = input.findViewById(id(screen, "tvHint"));
        ((EditText) input.findViewById(id(screen, "etContent"))).setText("15");
        host.tap(screen, "tvRight");
        assertTrue(input.isShowing());
        assertEquals(Color.parseColor("#ffff5455"), hint.getCurrentTextColor());
        // The confirm button takes one tap in 800 ms.
        host.idle(900);
        ((EditText) input.findViewById(id(screen, "etContent"))).setText("120");
        host.tap(screen, "tvRight");
        host.waitFor(() -> !input.isShowing());
        assertTrue(host.texts(screen).contains("120"));
    }
}
