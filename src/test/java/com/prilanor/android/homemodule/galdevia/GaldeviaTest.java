package com.prilanor.android.homemodule.galdevia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import app.base2.AppContext;
import app.login.UserSession;
import app.network.ApiClient;
import app.network.ApiUrls;
import app.util2.MmkvStore;
import backend.StandInServer;

import com.alibaba.android.arouter.exception.InitException;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.prilanor.android.homemodule.galdevia.adapter.RoomListAdapter;
import com.prilanor.android.homemodule.galdevia.ui.GaldeviaHallActivity;
import com.prilanor.android.homemodule.galdevia.ui.MediaAccountListActivity;
import com.prilanor.android.homemodule.galdevia.ui.MyGaldeviaListActivity;
import com.prilanor.android.homemodule.ui.bean.GaldeviaMallItemBean;
import com.google.android.material.tabs.TabLayout;
import com.prilanor.android.homemodule.galdevia.viewmodel.CreateGaldeviaVM;
import com.prilanor.android.ibase.IBaseApp;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import start.StartApp;

/**
 * The mutual-follow hall against the stand-in server, signed in with a session the server issued:
 * the joined-rooms screen opened by its route, and the create-room flow (pre-check, coin
 * exchange from the balance, publish) as the create screen drives its view model.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = IBaseApp.class)
public class GaldeviaTest {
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

    private static RecyclerView list(Activity screen) {
        return screen.findViewById(screen.getResources().getIdentifier("recyclerView", "id", screen.getPackageName()));
    }

    /** The rooms the screen's list holds. */
    private static int rooms(Activity screen) {
        RoomListAdapter adapter = (RoomListAdapter) list(screen).getAdapter();
        return adapter == null ? -1 : adapter.getData().size();
    }

    /** The titles of the rooms the screen's list holds, in order. */
    private static String titles(Activity screen) {
        RoomListAdapter adapter = (RoomListAdapter) list(screen).getAdapter();
        StringBuilder b = new StringBuilder();
        if (adapter != null) for (GaldeviaMallItemBean room : adapter.getData()) b.append(room.getTitle()).append(';');
        return b.toString();
    }

    @Test
    public void hallListsOpenRoomsByPlatformTab() throws Exception {
        ARouter.getInstance().build("/huguanhall/index").navigation();
        Activity screen = host.next();
        assertEquals(GaldeviaHallActivity.class, screen.getClass());
        TabLayout tabs = screen.findViewById(screen.getResources().getIdentifier("tabLayout", "id", screen.getPackageName()));
        // The index brings the platform tabs (all, then the seed's two platforms).
        host.waitFor(() -> tabs.getTabCount() == 3);
        // Every open room, largest first (the default order: capacity, descending).
        host.waitFor(() -> titles(screen).startsWith("五十人互关房;") && rooms(screen) == 3);
        // The second platform's tab: only its room.
        tabs.getTabAt(2).select();
        host.waitFor(() -> titles(screen).equals("小红书互关;"));
        assertTrue(server.log.contains("GET /app/v2/galdevia/index"));
    }

    /** The media accounts on the page on show. */
    private static int accounts(Activity screen) {
        RecyclerView rv = screen.findViewById(screen.getResources().getIdentifier("rvMediaAccountList", "id", screen.getPackageName()));
        return rv == null || rv.getAdapter() == null ? -1 : ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size();
    }

    @Test
    public void mediaAccountsListThePlatformsAccountsAndUnbindOne() throws Exception {
        ARouter.getInstance().build("/mediaAccount/listPage").navigation();
        Activity screen = host.next();
        assertEquals(MediaAccountListActivity.class, screen.getClass());
        // The first platform's page: the user's two accounts there.
        host.waitFor(() -> accounts(screen) == 2);
        // Remove the first: the server's check passes, the confirm dialog's "确定" unbinds it.
        host.tap(screen, "tvRemove");
        host.waitFor(() -> server.log.contains("POST /app/v2/galdevia/media/unbind"));
        host.waitFor(() -> { try { host.tap(screen, "tvLeft"); return true; } catch (Exception | AssertionError notYet) { return false; } });
        host.waitFor(() -> accounts(screen) == 1);
        int left = 0;
        for (JsonElement e : server.state.getAsJsonObject("galdevia").getAsJsonArray("accounts")) if (e.getAsJsonObject().get("platformId").getAsInt() == 1) left++;
        assertEquals(1, left);
    }

    @Test
    public void joinedRoomsListTheUsersRoomsAndFilterByFollowState() throws Exception {
        ARouter.getInstance().build("/huguanhall/joined").navigation();
        Activity screen = host.next();
        assertEquals(MyGaldeviaListActivity.class, screen.getClass());
        // The seed has the user in rooms 1 and 3.
        host.waitFor(() -> rooms(screen) == 2);
        // "All followed" shows only room 3, which the user followed through.
        host.tap(screen, "cbFollowed");
        host.waitFor(() -> server.log.stream().anyMatch(l -> l.startsWith("GET /app/v2/galdevia/joinedList")) && rooms(screen) == 1);
    }

    @Test
    public void createRoomExchangesMissingCoinsThenPublishes() throws Exception {
        JsonObject user = server.user("10001");
        user.addProperty("coin", "5.00");
        user.addProperty("balance", "12.50");
        CreateGaldeviaVM vm = new CreateGaldeviaVM();
        Map<String, Object> params = new HashMap<>();
        params.put("roomConfigId", 1L);
        params.put("platformId", 1L);
        params.put("accountId", 501L);
        // The room costs 10 coins: 5 are missing and the balance can pay for them (40002).
        vm.preCheck(params);
        host.waitFor(() -> vm.getPreCheckResult().getValue() != null);
        assertEquals(40002, (int) vm.getPreCheckResult().getValue().getFirst().getFirst());
        String need = vm.getPreCheckResult().getValue().getSecond().getNeedExchange();
        assertEquals("5.00", need);
        // The exchange dialog's confirm: exchange, then the pre-check runs again and passes.
        vm.getPreCheckResult().setValue(null);
        vm.exchangeCoin(need, params);
        host.waitFor(() -> vm.getPreCheckResult().getValue() != null);
        assertEquals(1001, (int) vm.getPreCheckResult().getValue().getFirst().getFirst());
        assertEquals("7.50", user.get("balance").getAsString());
        assertEquals("10.00", user.get("coin").getAsString());
        // The confirm dialog's publish: the fee is paid and the room opens in the hall.
        vm.publish(params);
        host.waitFor(() -> vm.getPublishResult().getValue() != null);
        assertNotNull(vm.getPublishResult().getValue().getRoomLink());
        assertEquals("0.00", user.get("coin").getAsString());
        int rooms = 0;
        for (JsonElement e : server.state.getAsJsonObject("galdevia").getAsJsonArray("rooms")) rooms++;
        assertEquals(4, rooms);
    }
}
