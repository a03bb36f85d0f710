package com.prilanor.android.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import app.base2.AppContext;
import app.login.UserSession;
import app.network.ApiClient;
import app.network.ApiUrls;
import app.util2.MmkvStore;

import backend.StandInServer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.prilanor.android.ibase.IBaseApp;
import com.prilanor.android.mine.ui.activity.BindingNewPhoneActivity;
import com.prilanor.android.mine.ui.activity.VerifyOldPhoneActivity;
import com.tencent.mmkv.MMKV;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * Change of the bound phone from the profile: the old phone's texted code first, then the new
 * phone's; the server then holds the new number.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = IBaseApp.class, shadows = {start.ShadowClassUtils.class})
public class ChangePhoneTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        IBaseApp app = (IBaseApp) RuntimeEnvironment.getApplication();
        AppContext.INSTANCE.init(app);
        MMKV.initialize(app);
        MmkvStore.mmkv = MMKV.defaultMMKV();
        ARouter.init(app);
        server = StandInServer.fromSeed().start(0);
        ApiUrls.setUrls(server.baseUrl(), server.baseUrl());
        ApiClient.instance = null;
        UserSession.saveSession("10001", server.openSession("10001"));
    }

    @After
    public void tearDown() {
        server.stop();
        ApiClient.instance = null;
        UserSession.clearSession();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        ShadowLooper.idleMainLooper();
        assertTrue("timed out", done.getAsBoolean());
    }

    private String codeFor(String phone) {
        return server.state.getAsJsonObject("smsCodes").get(phone).getAsString();
    }

    private boolean codeSentTo(String phone) {
        return server.state.getAsJsonObject("smsCodes") != null
                && server.state.getAsJsonObject("smsCodes").has(phone);
    }

    @Test
    public void oldPhoneThenNewPhone() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VerifyOldPhoneActivity.class)
                .putExtra("phone_number", "13800000001");
        VerifyOldPhoneActivity old = Robolectric.buildActivity(VerifyOldPhoneActivity.class, intent).setup().get();
        assertEquals("13800000001", ((TextView) old.findViewById(R.id.etPhone)).getText().toString());
        old.findViewById(R.id.getVerifyCode).performClick();
        await(() -> codeSentTo("13800000001"));
        ((EditText) old.findViewById(R.id.etVerifyCode)).setText(codeFor("13800000001"));
        old.findViewById(R.id.next).performClick();
        await(() -> server.user("10001").has("oldPhoneVerified"));
        await(old::isFinishing);

        BindingNewPhoneActivity fresh = Robolectric.buildActivity(BindingNewPhoneActivity.class).setup().get();
        ((EditText) fresh.findViewById(R.id.etPhone)).setText("13900000003");
        fresh.findViewById(R.id.getVerifyCode).performClick();
        await(() -> codeSentTo("13900000003"));
        ((EditText) fresh.findViewById(R.id.etVerifyCode)).setText(codeFor("13900000003"));
        fresh.findViewById(R.id.next).performClick();
        await(() -> "13900000003".equals(server.user("10001").get("phone").getAsString()));
        await(fresh::isFinishing);
    }
}
