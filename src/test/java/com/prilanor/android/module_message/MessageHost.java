package com.prilanor.android.module_message;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import app.base2.AppContext;
import app.login.UserSession;
import app.network.ApiClient;
import app.network.ApiUrls;
import app.util2.MmkvStore;
import backend.StandInServer;

import com.alibaba.android.arouter.exception.InitException;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.mmkv.MMKV;

import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

import start.StartApp;

/**
 * The app against the stand-in server for the message and search tests: ARouter started, the app
 * pointed at the server through its own setting, and the seeded user (phone 13800000001) logged in
 * through the app's phone login screen.
 */
public final class MessageHost {
    public final StandInServer server;
    public final StartApp host;
    public final Application app;

    public MessageHost() throws Exception {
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
        UserSession.clearSession();
        host = StartApp.host(server, false);
    }

    public void stop() {
        server.stop();
        ARouter.getInstance().destroy();
        ApiClient.instance = null;
        UserSession.clearSession();
    }

    public void waitFor(BooleanSupplier done) throws InterruptedException {
        long until = System.currentTimeMillis() + 10_000;
        boolean ok;
        while (!(ok = done.getAsBoolean()) && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", ok);
    }

    /** The next screen the app asked for, started as the system would. */
    public Activity next() throws Exception {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return host.start(next[0]);
    }

    private static void type(Activity screen, String idName, String text) {
        int id = screen.getResources().getIdentifier(idName, "id", screen.getPackageName());
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Logs the seeded user in through the login screens, then drops the screens they left. */
    public void logIn() throws Exception {
        String phone = "13800000001";
        ARouter.getInstance().build("/login/loginActivity").navigation();
        Activity oneClick = next();
        host.tap(oneClick, "tvOneClickLogin");
        Activity screen = next();
        type(screen, "etLoginPhone", phone);
        host.tap(screen, "getVerifyCode");
        waitFor(() -> server.state.has("smsCodes") && server.state.getAsJsonObject("smsCodes").has(phone));
        type(screen, "etVerifyCode", server.state.getAsJsonObject("smsCodes").get(phone).getAsString());
        host.tap(screen, "ivSelectIcon");
        host.tap(screen, "tvLogin");
        waitFor(UserSession::isLoggedIn);
        host.idle(300);
        while (shadowOf(app).getNextStartedActivity() != null) {
            // screens the login left behind
        }
    }

    /** Whether some visible text of the screen contains the given text. */
    public boolean shows(Activity screen, String text) {
        for (String t : host.texts(screen)) {
            if (t.contains(text)) return true;
        }
        return false;
    }
}
