/*
 * Runs an Alipay coin top-up end to end against a seeded StandInServer. setUp initialises MMKV and
 * AppContext, points both API URLs at the server and signs in user 10001. It then subscribes a
 * collector to the "mine_pay_command" bus on a set-up activity. pay() hands PayExecutor the
 * activity's lifecycle scope and the callback the factory builds for a bare DialogFragment.
 * waitFor pumps the main looper until enough results arrive, and lastOrder reads the newest charge
 * order from the server's state. PayTask.setResultForTest fixes what the Alipay call returns, and
 * it is reset after each test.
 */
package com.prilanor.android.common.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;

import app.base2.AppContext;
import app.login.UserSession;
import app.network.ApiClient;
import app.network.ApiUrls;
import app.pay.result.PayCallbackFactory;
import app.util2.MmkvStore;
import backend.StandInServer;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prilanor.android.common.bean.CommandPayResultBean;
import com.prilanor.android.ibase.IBaseApp;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A coin top-up as the pay sheet starts it (PayExecutor with the sheet's "mine_pay_command"
 * callback): the order is created on the stand-in server, handed to the Alipay stand-in, and its
 * answer reaches whoever observes "mine_pay_command" (the web page's pay result).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = IBaseApp.class)
public class PayExecutorTest {

    private StandInServer server;
    private FragmentActivity activity;
    /**
     * Filled in delivery order by the bus observer. The tests index into it, so index 0 is the
     * first event delivered.
     */
    private final List<CommandPayResultBean> results = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // MMKV must be initialised before defaultMMKV() is called and before anything reads
        // MmkvStore.
        MMKV.initialize(RuntimeEnvironment.getApplication());
        MmkvStore.mmkv = MMKV.defaultMMKV();
        AppContext.INSTANCE.init(RuntimeEnvironment.getApplication());
        server = StandInServer.fromSeed().start(0);
        // instance is set to null after the URLs change, so that no client built before this point
        // is kept.
        ApiUrls.setUrls(server.baseUrl(), server.baseUrl());
        ApiClient.instance = null;
        // The session the login screen saves after the server signed the user in.
        UserSession.saveSession("10001", server.openSession("10001"));
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The observer is bound to the activity, which setup() has already driven to resumed, so
        // events are delivered to it while the test runs.
        Observer<CommandPayResultBean> observer = results::add;
        LiveEventBus.get("mine_pay_command", CommandPayResultBean.class).observe(activity, observer);
    }

    @After
    public void tearDown() {
        PayTask.setResultForTest(null);
        UserSession.clearSession();
        server.stop();
    }

    /**
     * Polls up to 300 times with a 10 ms sleep each time, about 3 seconds in all, idling the main
     * looper on each round because results arrive there. A final idle runs anything posted after
     * the last check. On timeout it returns silently and leaves the size assert to fail.
     */
    private void waitFor(int count) throws InterruptedException {
        for (int i = 0; i < 300 && results.size() < count; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Copies the array into a list so that its last element, the order created most recently, can
     * be picked. It throws if "mine" or "chargeOrders" is missing or the array is empty.
     */
    private JsonObject lastOrder() {
        List<JsonElement> orders = new ArrayList<>();
        server.state.getAsJsonObject("mine").getAsJsonArray("chargeOrders").forEach(orders::add);
        return orders.get(orders.size() - 1).getAsJsonObject();
    }

    /**
     * The sheet is never shown; it only serves as the owner for the callback the factory creates.
     */
    private void pay(String money) {
        DialogFragment sheet = new DialogFragment();
        PayExecutor.INSTANCE.pay(PayExecutor.PAY_TYPE_ALIPAY, activity, LifecycleOwnerKt.getLifecycleScope(activity), null,
                PayCallbackFactory.INSTANCE.createCallback(sheet, 1), "60", money);
    }

    @Test
    public void aClientSuccessIsCheckedWithTheServerWhichStillSaysUnpaid() throws Exception {
        Map<String, String> paid = new HashMap<>();
        paid.put("resultStatus", "9000");
        paid.put("result", "");
        paid.put("memo", "");
        // The Alipay call returns this map without involving any Alipay app.
        PayTask.setResultForTest(paid);
        pay("6");
        // Three events are expected: index 1 carries the client's 9000, and index 2 carries the
        // outcome of the server check.
        waitFor(3);

        assertEquals(3, results.size());
        assertEquals(9000, results.get(1).getCode());
        // Alipay's app said paid, but the server's order is not: the check reports a failed pay.
        assertEquals(6004, results.get(2).getCode());
        assertTrue(results.get(2).getOrderId() != null);
        // A paid value of 0 on the newest order shows that the client's claim did not change the
        // server.
        assertEquals(0, lastOrder().get("paid").getAsInt());
    }

    @Test
    public void anOrderTheServerRefusesEndsThePayBeforeAlipay() throws Exception {
        // The count is taken before paying, and is 0 when no chargeOrders array exists yet, so the
        // test can show that a refused amount adds no order.
        int before = server.state.getAsJsonObject("mine").has("chargeOrders")
                ? server.state.getAsJsonObject("mine").getAsJsonArray("chargeOrders").size() : 0;
        // The server refuses an amount of 0. A single event comes back, with code 6002 and order
        // id 1003.
        pay("0");
        waitFor(1);

        assertEquals(1, results.size());
        assertEquals(6002, results.get(0).getCode());
        assertEquals(Integer.valueOf(1003), results.get(0).getOrderId());
        int after = server.state.getAsJsonObject("mine").has("chargeOrders")
                ? server.state.getAsJsonObject("mine").getAsJsonArray("chargeOrders").size() : 0;
        assertEquals(before, after);
    }
}
