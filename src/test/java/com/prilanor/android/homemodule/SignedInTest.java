package com.prilanor.android.homemodule;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import app.base2.AppContext;
import app.login.UserSession;
import app.network.ApiClient;
import app.network.ApiUrls;
import app.util2.MmkvStore;
import backend.StandInServer;

import com.alibaba.android.arouter.exception.InitException;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.prilanor.android.ibase.IBaseApp;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import start.StartApp;

/**
 * The set-up of the home feature tests: the stand-in server up and the app pointed at it through
 * its own setting, ARouter started with the app's tables, and user 10001 signed in (the session
 * the login screen keeps after the server signed the user in); screens are opened by their links.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = IBaseApp.class)
public abstract class SignedInTest {
    protected StandInServer server;
    protected StartApp host;
    protected Application app;

    @Before
    public void setUpSignedIn() throws Exception {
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
        UserSession.saveSession("10001", server.openSession("10001"));
        host = StartApp.host(server, false);
    }

    @After
    public void tearDownSignedIn() {
        server.stop();
        ARouter.getInstance().destroy();
        ApiClient.instance = null;
        UserSession.clearSession();
    }

    /** The view of this id name on the screen. */
    protected static <T extends View> T view(Activity screen, String idName) {
        return screen.findViewById(screen.getResources().getIdentifier(idName, "id", screen.getPackageName()));
    }

    /** The signed-in user as the server keeps it. */
    protected JsonObject user() {
        return server.user("10001");
    }

    /** A part of the server's state. */
    protected JsonObject state(String name) {
        return server.state.getAsJsonObject(name);
    }
}
