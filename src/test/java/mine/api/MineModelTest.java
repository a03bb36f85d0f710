package mine.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.base2.AppContext;
import app.login.UserSession;
import app.mine.service.MineService;
import app.network.ApiClient;
import app.network.ApiUrls;
import app.util2.MmkvStore;

import backend.StandInServer;

import com.google.gson.JsonObject;
import com.prilanor.android.ibase.bean.ResponseBody;
import com.prilanor.android.mine.ui.bean.SignBean;
import com.prilanor.android.mine.ui.bean.UserCenterBean;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The Mine tab's model (UserCenterRepository, as MineViewModel calls it) against the stand-in
 * server, through the app's ApiClient and session. The session is the one a sign-in leaves
 * (UserSession with the token the server issued); the login screen is not in the build yet.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MineModelTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.INSTANCE.init(app);
        MMKV.initialize(app);
        MmkvStore.mmkv = MMKV.defaultMMKV();
        server = StandInServer.fromSeed().start(0);
        ApiUrls.setUrls(server.baseUrl(), server.baseUrl());
        ApiClient.instance = null;
        String token = server.openSession("10001");
        UserSession.saveSession("10001", token);
        MmkvStore.INSTANCE.putString("login_userId", "10001");
        MmkvStore.INSTANCE.putString("login_token", token);
    }

    @After
    public void tearDown() {
        server.stop();
        ApiClient.instance = null;
        UserSession.clearSession();
    }

    @Test
    public void mineTabShowsTheUsersFigures() throws Exception {
        server.user("10001").addProperty("score", 40);
        ResponseBody<UserCenterBean> body = new UserCenterRepository().fetchUserInfo().execute().body();
        assertEquals("10001", body.getResult().getUserInfo().getUserId());
        assertEquals("40", body.getResult().getWallet().getScore());
    }

    @Test
    public void dailySignInOnceADay() throws Exception {
        UserCenterRepository model = new UserCenterRepository();
        assertEquals(0, (int) model.fetchUserInfo().execute().body().getResult().getSign().getSignStatus());
        ResponseBody<SignBean> first = model.signIn(new HashMap<>()).execute().body();
        assertEquals(1001, first.getStatus().getCode());
        assertEquals(1, (int) model.fetchUserInfo().execute().body().getResult().getSign().getSignStatus());
        ResponseBody<SignBean> second = model.signIn(new HashMap<>()).execute().body();
        assertFalse(second.getStatus().getCode() == 1001);
    }

    @Test
    public void logOutEndsTheSessionOnBothSides() throws Exception {
        // SettingActivity.quitAccount: appLogout, then UserSession.logout.
        assertEquals(1001, ApiClient.getInstance().create(MineService.class).appLogout().execute().body().getStatus().getCode());
        UserSession.logout();
        assertFalse(UserSession.isLoggedIn());
        assertEquals("", UserSession.getToken());
        assertTrue(server.sessions.isEmpty());
    }
}
