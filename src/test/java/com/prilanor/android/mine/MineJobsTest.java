package com.prilanor.android.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.base2.AppContext;
import app.login.UserSession;
import app.network.ApiClient;
import app.network.ApiUrls;
import app.util2.MmkvStore;

import backend.StandInServer;

import com.prilanor.android.ibase.IBaseApp;
import com.prilanor.android.mine.ui.bean.BottomDataBean;
import com.prilanor.android.mine.ui.bean.MineHeaderBean;
import com.prilanor.android.mine.ui.bean.Resource;
import com.prilanor.android.mine.ui.bean.ResourceInfo;
import com.prilanor.android.mine.ui.bean.videomonitor.VideoMonitorItemBean;
import com.prilanor.android.mine.ui.viewmodel.BindPhoneViewModel;
import com.prilanor.android.mine.ui.viewmodel.DaRenMonitorListVM;
import com.prilanor.android.mine.ui.viewmodel.InviteFriendVM;
import com.prilanor.android.mine.ui.viewmodel.MineViewModel;
import com.prilanor.android.mine.ui.viewmodel.UserInfoDetailViewModel;
import com.prilanor.android.mine.ui.viewmodel.VideoMonitorVM;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The Mine tab's jobs through their view models, against the stand-in server, with the session a
 * sign-in leaves: the tab's header, menus and footer; the profile and its privacy switch; the two
 * monitor lists; the invite posters.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = IBaseApp.class)
public class MineJobsTest {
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

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        ShadowLooper.idleMainLooper();
        assertTrue("timed out", done.getAsBoolean());
    }

    @Test
    public void mineTabShowsHeaderMenusAndFooter() throws Exception {
        MineViewModel vm = new MineViewModel();
        vm.onResumeX();
        await(() -> vm.getBottomItems().size() > 0);

        assertTrue(vm.getMergeList().get(0) instanceof MineHeaderBean);
        assertTrue(vm.getMergeList().get(1) instanceof BottomDataBean);
        assertEquals(Boolean.TRUE, vm.getLoginState().get());
        assertEquals("A10001", vm.getCommission().get().getInviteCode());
        // Nicknames longer than three characters are cut to two and "...".
        assertEquals("创作...", vm.getUserText(vm.getUserInfo().get(), true));
        Resource menus = (Resource) vm.getBottomItems().get(0);
        List<String> titles = new ArrayList<>();
        for (ResourceInfo niche : menus.getNiches()) titles.add(niche.getTitle());
        assertTrue(titles.contains("达人监控"));
        assertEquals("footer", vm.getBottomItems().get(vm.getBottomItems().size() - 1));
    }

    @Test
    public void profileShowsUserAndSavesThePhoneSwitch() throws Exception {
        UserInfoDetailViewModel vm = new UserInfoDetailViewModel();
        vm.afterOnCreate();
        await(() -> vm.getUserInfo().get() != null);
        assertEquals("10001", vm.getUserInfo().get().getUserId());

        vm.setShowPhone(true);
        await(() -> server.user("10001").has("isOpenPhone")
                && server.user("10001").get("isOpenPhone").getAsInt() == 1);
    }

    @Test
    public void monitorListsShowTheUsersMonitors() throws Exception {
        VideoMonitorVM videos = new VideoMonitorVM();
        videos.onRefresh();
        await(() -> videos.getMergeList().size() > 0);
        assertEquals("样例视频", ((VideoMonitorItemBean) videos.getMergeList().get(0)).getTitle());
        assertEquals(0, videos.getViewState().get());

        DaRenMonitorListVM people = new DaRenMonitorListVM();
        people.onRefresh();
        await(() -> people.getMergeList().size() > 0);
        assertEquals("样例达人", ((VideoMonitorItemBean) people.getMergeList().get(0)).getNickname());
    }

    @Test
    public void inviteFriendsShowsThePosters() throws Exception {
        InviteFriendVM vm = new InviteFriendVM();
        vm.afterOnCreate();
        await(() -> vm.getItems().size() == 2);
        assertEquals("https://img.example/poster1.png", vm.getImageUrl().get());
    }

    @Test
    public void profileBindsAPhoneWithTheTextedCode() throws Exception {
        BindPhoneViewModel vm = new BindPhoneViewModel();
        vm.setPhone("13900000002");
        vm.onGetCodeClick();
        await(() -> server.state.getAsJsonObject("smsCodes") != null
                && server.state.getAsJsonObject("smsCodes").has("13900000002"));
        vm.setVerifyCode("000000".equals(code()) ? "000001" : "000000");
        vm.onSubmitClick();
        await(() -> !vm.getModel().isLoading());
        // A wrong code binds nothing.
        assertEquals("13800000001", server.user("10001").get("phone").getAsString());

        vm.setVerifyCode(code());
        vm.onSubmitClick();
        await(() -> "13900000002".equals(server.user("10001").get("phone").getAsString()));
    }

    private String code() {
        return server.state.getAsJsonObject("smsCodes").get("13900000002").getAsString();
    }
}
