package com.prilanor.android.mine;

import static org.junit.Assert.assertEquals;

import android.view.View;


import app.base2.AppContext;
import app.login.UserSession;
import app.network.ApiClient;
import app.network.ApiUrls;
import app.util2.MmkvStore;

import backend.StandInServer;

import com.prilanor.android.ibase.IBaseApp;
import com.prilanor.android.mine.ui.activity.SettingActivity;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Account security (the Mine menu's 设置, /my/setting): the deletion row shows only when signed in.
 * (Log out asks through CommonDialogFragment, whose view needs the app's root data-binding mapper,
 * not in the build yet; the log-out request itself is MineModelTest's.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = IBaseApp.class)
public class SettingLogoutTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        IBaseApp app = (IBaseApp) RuntimeEnvironment.getApplication();
        AppContext.INSTANCE.init(app);
        MMKV.initialize(app);
        MmkvStore.mmkv = MMKV.defaultMMKV();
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

    @Test
    public void signedInShowsDeletionAndLogOut() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llLogoffAccount).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvLogout).getVisibility());
    }

    @Test
    public void signedOutHidesDeletion() {
        UserSession.clearSession();
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals(View.GONE, activity.findViewById(R.id.llLogoffAccount).getVisibility());
    }
}
