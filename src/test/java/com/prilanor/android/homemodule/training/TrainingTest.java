package com.prilanor.android.homemodule.training;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.base2.AppContext;
import app.login.UserSession;
import app.network.ApiClient;
import app.network.ApiUrls;
import app.util2.MmkvStore;
import backend.StandInServer;

import com.alibaba.android.arouter.exception.InitException;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.prilanor.android.homemodule.training.ui.activity.TrainingClassPaySucceedActivity;
import com.prilanor.android.homemodule.training.ui.activity.TrainingRefundActivity;
import com.prilanor.android.ibase.IBaseApp;
import com.tencent.mmkv.MMKV;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import start.StartApp;
import teacher.TeacherSelectDialog;

/**
 * The training camp against the stand-in server: the refund request of a camp order, opened by
 * its route, confirmed in its dialog and kept by the server (CourseRoutesTest: one open request
 * an order); after paying, a tutor picked in the wheel and kept on the
 * order.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = IBaseApp.class)
public class TrainingTest {
    private StandInServer server;
    private StartApp host;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.fromSeed().start(0);
        app = RuntimeEnvironment.getApplication();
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
        // The session the login screen saves after the server signed the user in.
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

    private static int id(Activity screen, String idName) {
        return screen.getResources().getIdentifier(idName, "id", screen.getPackageName());
    }

    private static <T extends View> T view(Activity screen, String idName) {
        return screen.findViewById(screen.getResources().getIdentifier(idName, "id", screen.getPackageName()));
    }

    /** Opens the refund screen of the order as a link would, types the reason and confirms. */
    private Activity requestRefund(String reason) throws Exception {
        ARouter.getInstance().build("/training/classRefund").withString("orderNo", "T20261201001").navigation();
        Activity refund = host.next();
        assertEquals(TrainingRefundActivity.class, refund.getClass());
        host.waitFor(() -> host.texts(refund).contains("高阶训练营"));
        assertTrue(host.texts(refund).contains("1999.00"));
        ((EditText) view(refund, "etContent")).setText(reason);
        assertEquals(reason.length() + "/100", ((TextView) view(refund, "tvContentLength")).getText().toString());
        host.tap(refund, "submit");
        // The paused frames (above) hold the dialog's transaction until it is run here.
        ((FragmentActivity) refund).getSupportFragmentManager().executePendingTransactions();
        Dialog confirm = ((DialogFragment) ((FragmentActivity) refund).getSupportFragmentManager().findFragmentByTag("chargeConfirm")).getDialog();
        assertTrue(confirm.isShowing());
        assertEquals("确认提交退款申请？", ((TextView) confirm.findViewById(id(refund, "tvTitle"))).getText().toString());
        confirm.findViewById(id(refund, "tvRight")).performClick();
        host.idle(200);
        return refund;
    }

    @Test
    public void refundRequestIsKeptByTheServer() throws Exception {
        // The screen's keyboard watcher sets its layout params on every layout pass, which asks
        // for the next pass at once; frames then run only when the clock moves, as on a device.
        ShadowChoreographer.setPaused(true);
        Activity refund = requestRefund("时间安排不开");
        host.waitFor(refund::isFinishing);
        JsonObject f = server.state.getAsJsonObject("course").getAsJsonArray("refunds").get(0).getAsJsonObject();
        assertEquals("T20261201001", f.get("orderNo").getAsString());
        assertEquals("时间安排不开", f.get("reason").getAsString());

        assertEquals(1, server.state.getAsJsonObject("course").getAsJsonArray("refunds").size());
    }

    @Test
    public void aTutorIsPickedAfterPaying() throws Exception {
        ARouter.getInstance().build("/training/paySucceed").withString("orderNo", "T20261201001").navigation();
        Activity screen = host.next();
        assertEquals(TrainingClassPaySucceedActivity.class, screen.getClass());
        // No tutor yet: submitting only asks for one.
        host.tap(screen, "tv_submit");
        assertEquals("请选择辅导老师", ShadowToast.getTextOfLatestToast());
        assertFalse(server.log.contains("POST /api/v1/training/order/submit"));

        host.tap(screen, "layout_select_teacher");
        host.waitFor(() -> ShadowDialog.getLatestDialog() instanceof TeacherSelectDialog && ShadowDialog.getLatestDialog().isShowing());
        TeacherSelectDialog picker = (TeacherSelectDialog) ShadowDialog.getLatestDialog();
        View wheel = picker.getWheelLayout().getWheelView();
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        assertEquals("王老师", ((TextView) view(screen, "my_select_teacher")).getText().toString());

        // The button takes one tap in 800 ms.
        host.idle(900);
        host.tap(screen, "tv_submit");
        host.waitFor(screen::isFinishing);
        JsonObject order = server.state.getAsJsonObject("course").getAsJsonArray("orders").get(1).getAsJsonObject();
        assertEquals(71, order.get("teacherId").getAsInt());
    }
}
