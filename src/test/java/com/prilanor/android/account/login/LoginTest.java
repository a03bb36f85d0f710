package com.prilanor.android.account.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import app.login.UserSession;
import backend.StandInServer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.prilanor.android.CustomApplication;
import com.prilanor.android.ibase.IBaseApp;
import com.prilanor.android.lite.wxapi.WXEntryActivity;
import com.prilanor.android.module_message.MessageHost;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import start.StartApp;

/**
 * Login through the app's own screens against the stand-in server: the login screen opened by its
 * route, its one-click button (GeYan never pre-logs in here) falling back to the phone screen, and
 * the phone screen's code and login buttons; WeChat login; giving up a pending deletion; the login
 * gate resuming the asked screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = IBaseApp.class)
public class LoginTest {
    private StandInServer server;
    private StartApp host;
    private Application app;

    private MessageHost h;

    @Before
    public void setUp() throws Exception {
        h = new MessageHost();
        server = h.server;
        app = h.app;
        host = h.host;
    }

    @After
    public void tearDown() {
        h.stop();
    }

    /** From the login route to the phone screen, as a logged-out user gets there. */
    private LoginPhoneNumActivity openPhoneLogin() throws Exception {
        ARouter.getInstance().build("/login/loginActivity").navigation();
        Activity oneClick = host.next();
        assertEquals(LoginQdNewActivity.class, oneClick.getClass());
        host.tap(oneClick, "tvOneClickLogin");
        Activity phone = host.next();
        assertEquals(LoginPhoneNumActivity.class, phone.getClass());
        return (LoginPhoneNumActivity) phone;
    }

    private static void type(Activity screen, String idName, String text) {
        int id = screen.getResources().getIdentifier(idName, "id", screen.getPackageName());
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Types the phone, asks for a code, and returns the code the server sent to that phone. */
    private String askCode(Activity screen, String phone) throws Exception {
        type(screen, "etLoginPhone", phone);
        host.tap(screen, "getVerifyCode");
        host.waitFor(() -> server.state.has("smsCodes") && server.state.getAsJsonObject("smsCodes").has(phone));
        return server.state.getAsJsonObject("smsCodes").get(phone).getAsString();
    }

    /** Asks for a code for the phone, types it, ticks the agreement and taps login. */
    private void submitLogin(LoginPhoneNumActivity screen, String phone) throws Exception {
        String code = askCode(screen, phone);
        type(screen, "etVerifyCode", code);
        host.tap(screen, "ivSelectIcon");
        host.tap(screen, "tvLogin");
    }

    /** Logs in with the phone through the screens; returns the finished phone screen. */
    private LoginPhoneNumActivity logIn(String phone) throws Exception {
        LoginPhoneNumActivity screen = openPhoneLogin();
        submitLogin(screen, phone);
        host.waitFor(UserSession::isLoggedIn);
        return screen;
    }

    @Test
    public void phoneLoginSetsTheSession() throws Exception {
        LoginPhoneNumActivity screen = logIn("13800000009");

        String token = UserSession.getToken();
        assertEquals(UserSession.getUserId(), server.sessions.get(token));
        assertNotNull(server.user(UserSession.getUserId()));
        host.waitFor(screen::isFinishing);
    }

    @Test
    @Config(application = CustomApplication.class)
    public void wrongCodeIsRefusedWithTheServersMessage() throws Exception {
        LoginPhoneNumActivity screen = openPhoneLogin();
        String code = askCode(screen, "13800000009");
        type(screen, "etVerifyCode", code.equals("000000") ? "111111" : "000000");
        host.tap(screen, "ivSelectIcon");
        host.tap(screen, "tvLogin");
        host.waitFor(() -> server.log.stream().anyMatch(l -> l.startsWith("POST /api/v1/user/login")));
        host.idle(300);

        assertFalse(UserSession.isLoggedIn());
        assertTrue(server.sessions.isEmpty());
        assertFalse(screen.isFinishing());
        // The app's own Application follows the process lifecycle: the server's message shows.
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // The code sent is still good for the next try.
        assertEquals(code, server.state.getAsJsonObject("smsCodes").get("13800000009").getAsString());
    }

    @Test
    public void noLoginIsSentBeforeTheAgreementIsTicked() throws Exception {
        LoginPhoneNumActivity screen = openPhoneLogin();
        type(screen, "etVerifyCode", askCode(screen, "13800000009"));
        host.tap(screen, "tvLogin");

        assertEquals("请先阅读并勾选页面协议", ShadowToast.getTextOfLatestToast());
        assertFalse(server.log.stream().anyMatch(l -> l.startsWith("POST /api/v1/user/login")));
        assertFalse(UserSession.isLoggedIn());
    }

    @Test
    public void loginGateSendsALoggedOutUserToLogin() throws Exception {
        // A route marked for signed-in users (extras 10000), opened while logged out.
        ARouter.getInstance().build("/myDouyin/index").navigation();
        Activity screen = host.next();
        assertEquals(LoginQdNewActivity.class, screen.getClass());
        assertEquals("/myDouyin/index", screen.getIntent().getStringExtra("ARouter_path"));
        assertFalse(UserSession.isLoggedIn());
    }

    @Test
    public void weChatLoginSignsInTheUserTheWeChatAccountIsBoundTo() throws Exception {
        server.user("10001").addProperty("wechatOpenId", "wx-open-10001");
        ARouter.getInstance().build("/login/loginActivity").navigation();
        Activity oneClick = host.next();
        host.tap(oneClick, "ivSelectIcon");
        host.tap(oneClick, "ivWeChatLogin");
        // The user agrees in WeChat, which answers the app's WXEntryActivity with a one-time code.
        SendAuth.Resp answer = new SendAuth.Resp();
        answer.errCode = BaseResp.ErrCode.ERR_OK;
        answer.code = server.account.wechatCode("wx-open-10001");
        Robolectric.buildActivity(WXEntryActivity.class).create().get().onResp(answer);

        host.waitFor(UserSession::isLoggedIn);
        assertEquals("10001", UserSession.getUserId());
        assertEquals("10001", server.sessions.get(UserSession.getToken()));
        host.waitFor(oneClick::isFinishing);
    }

    @Test
    public void aPendingDeletionIsGivenUpFromTheLoginDialog() throws Exception {
        server.user("10001").addProperty("logoffPending", true);
        server.user("10001").addProperty("logoffInfo", "账号将于7天后注销");
        LoginPhoneNumActivity screen = openPhoneLogin();
        submitLogin(screen, "13800000001");
        host.waitFor(() -> host.texts(screen).contains("账号将于7天后注销"));
        assertFalse(UserSession.isLoggedIn());

        host.tap(screen, "tvRight");
        host.waitFor(() -> !server.user("10001").get("logoffPending").getAsBoolean());
        assertEquals("10001", UserSession.getUserId());
    }

    @Test
    public void theGateOpensTheAskedScreenAfterLoginWithTheUsersData() throws Exception {
        JsonObject account = new JsonObject();
        account.addProperty("id", "dy10001_1");
        account.addProperty("dyUId", "dy-main");
        account.addProperty("nickName", "主号");
        account.addProperty("link", "");
        account.addProperty("status", 1);
        JsonArray accounts = new JsonArray();
        accounts.add(account);
        server.user("10001").add("dyAccounts", accounts);
        ARouter.getInstance().build("/myDouyin/index").navigation();
        Activity oneClick = host.next();
        host.tap(oneClick, "tvOneClickLogin");
        submitLogin((LoginPhoneNumActivity) host.next(), "13800000001");

        // The one-click screen hears the login and opens the route the gate had stopped.
        Activity asked = host.next();
        assertEquals(com.prilanor.android.account.douyin.account.DyAccountActivity.class, asked.getClass());
        host.waitFor(() -> host.texts(asked).contains("主号"));
    }
}
