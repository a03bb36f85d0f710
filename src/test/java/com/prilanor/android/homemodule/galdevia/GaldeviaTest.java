package com.prilanor.android.homemodule.galdevia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import androidx.recyclerview.widget.RecyclerView;

import app.base2.AppContext;
import app.login.UserSession;
import app.network.ApiClient;
import app.network.ApiUrls;
import app.util2.MmkvStore;
import backend.StandInServer;

import com.alibaba.android.arouter.exception.InitException;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.prilanor.android.homemodule.galdevia.adapter.RoomListAdapter;
import com.prilanor.android.homemodule.galdevia.dialog.FeedbackDialog;
import com.prilanor.android.homemodule.galdevia.ui.AddEditMediaActivity;
import com.prilanor.android.homemodule.galdevia.ui.CreateGaldeviaActivity;
import com.prilanor.android.homemodule.galdevia.view.addmedia.AddEditMediaEditView;
import com.prilanor.android.homemodule.galdevia.ui.GaldeviaHallActivity;
import com.prilanor.android.homemodule.galdevia.ui.MediaAccountListActivity;
import com.prilanor.android.homemodule.galdevia.ui.MyGaldeviaListActivity;
import com.prilanor.android.homemodule.ui.bean.GaldeviaMallItemBean;
import com.google.android.material.tabs.TabLayout;
import com.prilanor.android.homemodule.galdevia.viewmodel.CreateGaldeviaVM;
import com.prilanor.android.ibase.IBaseApp;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.filter2.FilterBarView;

import photopicker2.PhotoPicker;

import start.StartApp;

/**
 * The mutual-follow hall and the media accounts against the stand-in server, signed in with a
 * session the server issued: the hall opened by its route (platform tabs, the order filter), the
 * rooms the user joined from the hall's button; the create-room
 * screen from the hall's button (pre-check, coin exchange from the balance, publish; what a room
 * needs; feedback); the media accounts' list (unbind), adding one (links, avatar upload, save)
 * and editing one (its links deleted; from the list, which reloads after the save).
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
        // As the app's Application does.
        PhotoPicker.INSTANCE.init(app);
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
        // The filter bar: publish time, newest first; a second tap turns the order round.
        host.tap(screen, "btnPublishTime");
        host.waitFor(() -> titles(screen).equals("小红书互关;五十人互关房;十人互关房;"));
        host.tap(screen, "btnPublishTime");
        host.waitFor(() -> titles(screen).equals("十人互关房;五十人互关房;小红书互关;"));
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
        // The hall's "joined" button.
        ARouter.getInstance().build("/huguanhall/index").navigation();
        Activity hall = host.next();
        host.tap(hall, "btnJoined");
        Activity screen = host.next();
        assertEquals(MyGaldeviaListActivity.class, screen.getClass());
        // The seed has the user in rooms 1 and 3.
        host.waitFor(() -> rooms(screen) == 2);
        // "All followed" shows only room 3, which the user followed through.
        host.tap(screen, "cbFollowed");
        host.waitFor(() -> server.log.stream().anyMatch(l -> l.startsWith("GET /app/v2/galdevia/joinedList")) && rooms(screen) == 1);
    }

    @Test
    public void joinedRoomsPastTheFirstPageComeBelowIt() throws Exception {
        // Ten rooms more with the user in them: twelve in all, ten to a page.
        JsonArray all = server.state.getAsJsonObject("galdevia").getAsJsonArray("rooms");
        for (int i = 0; i < 10; i++) {
            JsonObject room = all.get(0).getAsJsonObject().deepCopy();
            room.addProperty("id", 100 + i);
            room.addProperty("title", "加入的房间" + i);
            all.add(room);
        }
        ARouter.getInstance().build("/huguanhall/index").navigation();
        Activity hall = host.next();
        host.tap(hall, "btnJoined");
        Activity screen = host.next();
        host.waitFor(() -> rooms(screen) == 10);
        String firstPage = titles(screen);
        // Scrolled to the end of the list: the next page comes below the first.
        list(screen).scrollToPosition(list(screen).getAdapter().getItemCount() - 1);
        host.waitFor(() -> rooms(screen) == 12);
        assertTrue(titles(screen).startsWith(firstPage));
    }

    @Test
    public void aFailedReloadOfTheJoinedRoomsStopsThePullToRefresh() throws Exception {
        ARouter.getInstance().build("/huguanhall/index").navigation();
        Activity hall = host.next();
        host.tap(hall, "btnJoined");
        Activity screen = host.next();
        host.waitFor(() -> rooms(screen) == 2);
        // The server cannot be reached any more; the user pulls the list down.
        server.stop();
        SmartRefreshLayout refresh = view(screen, "refreshLayout");
        assertTrue(refresh.autoRefresh(0));
        host.waitFor(() -> refresh.getState() == RefreshState.None);
        assertEquals(2, rooms(screen));
    }

    private static <T extends View> T view(Activity screen, String idName) {
        return screen.findViewById(screen.getResources().getIdentifier(idName, "id", screen.getPackageName()));
    }

    private static <T extends View> T view(View root, String idName) {
        return root.findViewById(root.getResources().getIdentifier(idName, "id", root.getContext().getPackageName()));
    }

    private static String text(Activity screen, String idName) {
        return ((TextView) view(screen, idName)).getText().toString();
    }

    /** Confirms the option the pick dialog on show stands at (the first one unless moved). */
    private void pickFirstOption() throws Exception {
        host.waitFor(() -> ShadowDialog.getLatestDialog() instanceof FilterBarView && ShadowDialog.getLatestDialog().isShowing());
        ((FilterBarView) ShadowDialog.getLatestDialog()).getOkView().performClick();
        host.idle(100);
    }

    /** The hall's create button opens the create screen; its information comes from the server. */
    private CreateGaldeviaActivity openCreateScreen() throws Exception {
        ARouter.getInstance().build("/huguanhall/index").navigation();
        Activity hall = host.next();
        host.tap(hall, "btnCreate");
        Activity screen = host.next();
        assertEquals(CreateGaldeviaActivity.class, screen.getClass());
        RecyclerView platforms = view(screen, "list");
        host.waitFor(() -> platforms.getAdapter() != null && platforms.getAdapter().getItemCount() == 2);
        return (CreateGaldeviaActivity) screen;
    }

    /** The publish button, through the agreement the first time (its agree button). */
    private void publish(Activity screen) throws Exception {
        host.tap(screen, "tvPublish");
        ((FragmentActivity) screen).getSupportFragmentManager().executePendingTransactions();
        host.tap(screen, "tvAgree");
    }

    @Test
    public void createRoomFromTheHallExchangesMissingCoinsThenPublishes() throws Exception {
        JsonObject user = server.user("10001");
        user.addProperty("coin", "5.00");
        user.addProperty("balance", "12.50");
        CreateGaldeviaActivity screen = openCreateScreen();
        // The first room size is chosen: its costs from the server.
        assertEquals("创建费用：10.00轻币", text(screen, "tvTotalCost"));
        assertEquals("每人入房费1元", text(screen, "tv_cost_detail_content"));
        // The account of the chosen platform, from the server's list of the user's accounts.
        host.tap(screen, "tv_galdevia_account_select");
        pickFirstOption();
        assertEquals("我的抖音号", text(screen, "tv_galdevia_account_select"));
        publish(screen);
        // The room costs 10 coins: 5 are missing and the balance can pay for them (40002).
        host.waitFor(() -> host.texts(screen).contains("轻币不足，可用余额兑换5.00轻币"));
        // The dialog's buttons have blanked labels and do not show: what its confirm does.
        CreateGaldeviaVM vm = screen.getViewModel();
        Map<String, Object> params = vm.getPreCheckResult().getValue().getThird();
        assertEquals(501L, params.get("accountId"));
        vm.exchangeCoin(vm.getPreCheckResult().getValue().getSecond().getNeedExchange(), params);
        // Exchanged from the balance; the pre-check runs again and asks to confirm the cost.
        host.waitFor(() -> host.texts(screen).contains("创建房间需支付10.00轻币，确认创建？"));
        assertEquals("7.50", user.get("balance").getAsString());
        assertEquals("10.00", user.get("coin").getAsString());
        // The confirm dialog's publish: the fee is paid and the room opens in the hall.
        vm.publish(params);
        host.waitFor(() -> host.texts(screen).contains("房间创建成功"));
        assertEquals("0.00", user.get("coin").getAsString());
        JsonArray rooms = server.state.getAsJsonObject("galdevia").getAsJsonArray("rooms");
        assertEquals(4, rooms.size());
        assertEquals(501, rooms.get(3).getAsJsonObject().get("accountId").getAsInt());
    }

    @Test
    public void aRoomNeedsAnAccountAndOnAWorksPlatformAWork() throws Exception {
        CreateGaldeviaActivity screen = openCreateScreen();
        // No account chosen: nothing goes to the server.
        publish(screen);
        assertEquals("必填内容不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(server.log.contains("POST /app/v2/galdevia/preCheck"));
        // The second platform asks for a work too: its row shows, and the pre-check waits for one.
        View works = view(screen, "layout_diversion_works");
        assertFalse(works.isShown());
        RecyclerView platforms = view(screen, "list");
        platforms.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(works.isShown());
        host.tap(screen, "tv_galdevia_account_select");
        pickFirstOption();
        assertEquals("我的小红书", text(screen, "tv_galdevia_account_select"));
        host.idle(900);
        host.tap(screen, "tvPublish");
        assertEquals("必填内容不能为空", ShadowToast.getTextOfLatestToast());
        host.tap(screen, "tv_diversion_works_select");
        pickFirstOption();
        assertEquals("第一篇笔记", text(screen, "tv_diversion_works_select"));
        host.idle(900);
        host.tap(screen, "tvPublish");
        host.waitFor(() -> host.texts(screen).contains("创建房间需支付10.00轻币，确认创建？"));
    }

    @Test
    public void feedbackIsSentOrKeptAsADraft() throws Exception {
        CreateGaldeviaActivity screen = openCreateScreen();
        host.tap(screen, "tv_feedback");
        ((FragmentActivity) screen).getSupportFragmentManager().executePendingTransactions();
        FeedbackDialog dialog = (FeedbackDialog) ((FragmentActivity) screen).getSupportFragmentManager().findFragmentByTag("feedbackDialog");
        EditText content = view(dialog.getRootView(), "etContent");
        View submit = view(dialog.getRootView(), "tv_submit");
        assertFalse(submit.isEnabled());
        // Closed without sending: the text comes back when the dialog opens again.
        content.setText("希望多几种房间");
        assertTrue(submit.isEnabled());
        host.tap(screen, "tv_close");
        host.idle(900);
        host.tap(screen, "tv_feedback");
        ((FragmentActivity) screen).getSupportFragmentManager().executePendingTransactions();
        FeedbackDialog again = (FeedbackDialog) ((FragmentActivity) screen).getSupportFragmentManager().findFragmentByTag("feedbackDialog");
        assertEquals("希望多几种房间", ((EditText) view(again.getRootView(), "etContent")).getText().toString());
        host.tap(screen, "tv_submit");
        host.waitFor(() -> !again.isAdded());
        JsonObject sent = server.state.getAsJsonObject("galdevia").getAsJsonArray("feedback").get(0).getAsJsonObject();
        assertEquals("希望多几种房间", sent.get("content").getAsString());
        assertEquals("10001", sent.get("userId").getAsString());
    }

    private JsonObject account(long id) {
        for (JsonElement e : server.state.getAsJsonObject("galdevia").getAsJsonArray("accounts")) {
            if (e.getAsJsonObject().get("id").getAsLong() == id) return e.getAsJsonObject();
        }
        return null;
    }

    private static void type(View field, String text) {
        ((AddEditMediaEditView) field).setText(text);
    }

    @Test
    public void addAMediaAccountWithItsLinksAndAnUploadedAvatar() throws Exception {
        // By its route: after the save the list would turn to the account's platform, whose work
        // rows cannot show under the host (MediaAccountLinkView's blank colour).
        ARouter.getInstance().build("/huguanhall/addEditMedia").navigation();
        Activity screen = host.next();
        assertEquals(AddEditMediaActivity.class, screen.getClass());
        assertEquals("确定添加", text(screen, "tv_save"));
        assertEquals("添加自媒体账号", text(screen, "action_bar_title"));
        LinearLayout options = view(screen, "llPlatformOptions");
        host.waitFor(() -> options.getChildCount() == 2);
        // The second platform takes works: its video links are asked for.
        options.getChildAt(1).performClick();
        View base = view(screen, "baseInfo");
        type(view(base, "et_nick_name"), "新的小红书号");
        type(view(base, "et_platform"), "xhs900");
        type(view(base, "et_home_link"), "https://example.com/u/900");
        type(view((View) view(screen, "mediaVideo"), "et_home_link"), "https://example.com/w/900");
        // The avatar: picked in the system's picker, uploaded on saving.
        File picture = new File(app.getCacheDir(), "avatar.png");
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        View avatar = view(screen, "ivSelectPic");
        long t = SystemClock.uptimeMillis();
        avatar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1000, 0));
        avatar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1000, 0));
        host.idle(100);
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        host.idle(100);
        host.tap(screen, "tv_save");
        host.waitFor(() -> server.log.contains("POST /app/v2/galdevia/media/save"));
        JsonObject added = account(504);
        assertEquals("10001", added.get("userId").getAsString());
        assertEquals(2, added.get("platformId").getAsInt());
        assertEquals("新的小红书号", added.get("name").getAsString());
        assertEquals("https://example.com/u/900", added.get("pageLink").getAsString());
        assertEquals("https://example.com/w/900", added.getAsJsonArray("works").get(0).getAsJsonObject().get("link").getAsString());
        JsonArray keys = server.state.getAsJsonArray("cosKeys");
        assertTrue(added.get("avatar").getAsString().endsWith("/" + keys.get(keys.size() - 1).getAsString()));
        assertTrue(added.get("avatar").getAsString().endsWith(".png"));
    }

    @Test
    public void editingFromTheListIsTitledSoAndTheListReloadsAfterTheSave() throws Exception {
        ARouter.getInstance().build("/mediaAccount/listPage").navigation();
        Activity list = host.next();
        host.waitFor(() -> accounts(list) == 2);
        host.tap(list, "tvEdit");
        Activity screen = host.next();
        assertEquals("编辑自媒体账号", text(screen, "action_bar_title"));
        View nickName = view((View) view(screen, "baseInfo"), "et_nick_name");
        host.waitFor(() -> !((AddEditMediaEditView) nickName).getText().isEmpty());
        type(nickName, "改过的抖音号");
        host.tap(screen, "tv_save");
        host.waitFor(() -> host.texts(list).contains("改过的抖音号"));
    }

    @Test
    public void editingAnAccountShowsItAndDeletesALinkButNotTheFirst() throws Exception {
        JsonObject account = account(502);
        JsonObject second = new JsonObject();
        second.addProperty("id", 9002);
        second.addProperty("title", "第二篇笔记");
        second.addProperty("link", "https://example.com/w/9002");
        account.getAsJsonArray("works").add(second);
        ARouter.getInstance().build("/huguanhall/addEditMedia").withString("key_media_id", "502").withString("platform_id", "2").navigation();
        Activity screen = host.next();
        assertEquals("保存修改", text(screen, "tv_save"));
        View base = view(screen, "baseInfo");
        host.waitFor(() -> "我的小红书".equals(((AddEditMediaEditView) view(base, "et_nick_name")).getText()));
        ViewGroup links = view(screen, "mediaVideo");
        assertEquals(2, links.getChildCount());
        assertEquals("https://example.com/w/9001", ((AddEditMediaEditView) view(links.getChildAt(0), "et_home_link")).getText());
        // The first link has no delete; the second is removed on the server, then from the form.
        assertFalse(view(links.getChildAt(0), "tvDelete").isShown());
        view(links.getChildAt(1), "tvDelete").performClick();
        host.waitFor(() -> links.getChildCount() == 1);
        assertEquals(1, account.getAsJsonArray("works").size());
        assertEquals(9001, account.getAsJsonArray("works").get(0).getAsJsonObject().get("id").getAsInt());
        // An emptied required field keeps the form from being sent.
        type(view(base, "et_nick_name"), " ");
        host.tap(screen, "tv_save");
        assertEquals("请填写完整", ShadowToast.getTextOfLatestToast());
        assertFalse(server.log.contains("POST /app/v2/galdevia/media/save"));
    }
}
