/*
 * Robolectric tests that open the self-buy screens through ARouter routes and check what they
 * show. Each test runs against a local server started for that test, and the API base URLs point
 * at it. Every test acts on a screen and then polls it through host.waitFor until the server's
 * answer shows up. Some tests also read the server's request log to see which calls were made.
 * Sign-in, the router and the cached API client are set up again before each test and cleared
 * after it, so no test sees another's state.
 */
package com.prilanor.android.homemodule.selfbuy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import app.util2.JumpUtil;
import com.prilanor.android.homemodule.selfbuy.ui.SelfBuyGoodsDetailActivity;
import com.prilanor.android.homemodule.selfbuy.ui.SelfBuyGoodsDetailErrorFragment;
import com.prilanor.android.homemodule.selfbuy.ui.SelfBuySearchHistoryActivity;
import com.prilanor.android.homemodule.selfbuy.ui.SelfBuySearchResultActivity;
import com.prilanor.android.homemodule.selfbuy.ui.SelfBuyShareGoodsActivity;
import com.prilanor.android.homemodule.selfbuy.vm.SearchHistoryVM;
import java.util.Arrays;
import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

import app.base2.AppContext;
import app.login.UserSession;
import app.network.ApiClient;
import app.network.ApiUrls;
import app.util2.MmkvStore;
import backend.StandInServer;

import com.alibaba.android.arouter.exception.InitException;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilanor.android.homemodule.selfbuy.ui.SelfBuyListActivity;
import com.prilanor.android.homemodule.ui.bean.GoodDetailBean;
import com.prilanor.android.ibase.IBaseApp;
import com.tencent.mmkv.MMKV;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import start.StartApp;

/**
 * The self-buy goods against the stand-in server: the rankings opened by their route (categories,
 * the chosen category's ranking), the search from them with its history, a goods item's detail
 * (token, order link, detail pictures, or the error page) and its share poster.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = IBaseApp.class)
public class SelfBuyTest {
    private StandInServer server;
    private StartApp host;
    private Application app;

    @Before
    public void setUp() throws Exception {
        // A new server is started for each test, so requests and writes from one test never reach
        // the next.
        server = StandInServer.fromSeed().start(0);
        app = RuntimeEnvironment.getApplication();
        AppContext.INSTANCE.init(app);
        // MMKV must be initialized before defaultMMKV() is called, so these two lines have to stay
        // in this order.
        MMKV.initialize(app);
        MmkvStore.mmkv = MMKV.defaultMMKV();
        // openDebug only takes effect if it runs before ARouter.init.
        ARouter.openDebug();
        try {
            // ARouter is a process-wide singleton, so an earlier test's instance is torn down
            // before init. On the first run destroy throws InitException, which is ignored.
            ARouter.getInstance().destroy();
        } catch (InitException notStartedYet) {
            // nothing to stop
        }
        ARouter.init(app);
        ApiUrls.setUrls(server.baseUrl(), server.baseUrl());
        // Drops any client cached by an earlier test, which would still point at that test's
        // server.
        ApiClient.instance = null;
        host = StartApp.host(server, false);
    }

    @After
    public void tearDown() {
        server.stop();
        ARouter.getInstance().destroy();
        ApiClient.instance = null;
        // Without this, a session saved by signIn would carry over into tests that expect no user
        // to be signed in.
        UserSession.clearSession();
    }

    private static RecyclerView view(Activity screen, String id) {
        // Resolves the id by its resource name at run time. If the view is not a RecyclerView, the
        // cast fails.
        return screen.findViewById(screen.getResources().getIdentifier(id, "id", screen.getPackageName()));
    }

    /** The goods the rank list on show holds, by title. */
    private static String goods(Activity screen) {
        // A list with no adapter yet gives an empty string, so waiting on a non-empty result also
        // covers the adapter being set late.
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) view(screen, "recycler").getAdapter();
        StringBuilder b = new StringBuilder();
        // Titles are joined with a trailing ';', so two goods give "牛肉干;坚果礼盒;". An equality check
        // therefore tests both the order and the count.
        if (adapter != null) for (Object o : adapter.getData()) b.append(((GoodDetailBean) o).getTitle()).append(';');
        return b.toString();
    }

    private static void tapCategory(Activity screen, int position) {
        RecyclerView categories = view(screen, "categoryRecycler");
        // RecyclerView only creates view holders in a layout pass. Without measure and layout,
        // findViewHolderForAdapterPosition returns null and the click throws. Only positions that
        // fit in the 1000x200 area get a holder.
        categories.measure(0, 0);
        categories.layout(0, 0, 1000, 200);
        categories.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void rankingsListTheCategorysGoodsAndFollowTheChosenCategory() throws Exception {
        ARouter.getInstance().build("/selfbuy/list").navigation();
        Activity screen = host.next();
        assertEquals(SelfBuyListActivity.class, screen.getClass());
        // The categories and the first ranking arrive.
        host.waitFor(() -> view(screen, "categoryRecycler").getAdapter() != null && view(screen, "categoryRecycler").getAdapter().getItemCount() == 2);
        host.waitFor(() -> !goods(screen).isEmpty());
        // Choosing the second category (beauty) reloads the list with its goods.
        tapCategory(screen, 1);
        host.waitFor(() -> goods(screen).equals("保湿面霜;"));
        // Back to food: by sales of the moment, the beef jerky comes first.
        tapCategory(screen, 0);
        host.waitFor(() -> goods(screen).equals("牛肉干;坚果礼盒;"));
        // The server logs each request as its method followed by its path.
        assertTrue(server.log.stream().anyMatch(l -> l.startsWith("GET /app/v2/selfbuy/goodList")));
    }
    /**
     * The view type is inferred from the assignment target, so a wrong target type fails with a
     * ClassCastException.
     */
    private static <T extends View> T find(Activity screen, String id) {
        return screen.findViewById(screen.getResources().getIdentifier(id, "id", screen.getPackageName()));
    }

    private static String text(Activity screen, String id) {
        return ((TextView) find(screen, id)).getText().toString();
    }

    private void signIn() {
        // Saves a session token issued by the server for user 10001. The invite code on the share
        // poster is derived from this user.
        UserSession.saveSession("10001", server.openSession("10001"));
    }

    /** The rankings' first goods (by sales of the moment: the beef jerky), opened by a tap. */
    private Activity openFirstRankedGoods() throws Exception {
        ARouter.getInstance().build("/selfbuy/list").navigation();
        Activity list = host.next();
        // Waiting for the beef jerky at the head means the ranking has loaded and is sorted, so
        // position 0 is the item that gets opened.
        host.waitFor(() -> goods(list).startsWith("牛肉干;"));
        RecyclerView goods = view(list, "recycler");
        goods.measure(0, 0);
        // The 2000-pixel height makes sure the holder at position 0 exists before it is clicked.
        goods.layout(0, 0, 1000, 2000);
        goods.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity detail = host.next();
        assertEquals(SelfBuyGoodsDetailActivity.class, detail.getClass());
        // The null check covers the moment before the detail layout is inflated.
        host.waitFor(() -> find(detail, "tvTitle") != null && text(detail, "tvTitle").equals("牛肉干"));
        return detail;
    }

    @Test
    public void searchFromTheRankingsOpensTheResultsAndKeepsTheKeywordInHistory() throws Exception {
        signIn();
        ARouter.getInstance().build("/selfbuy/list").navigation();
        Activity list = host.next();
        host.tap(list, "flSearch");
        Activity search = host.next();
        assertEquals(SelfBuySearchHistoryActivity.class, search.getClass());
        ((EditText) find(search, "searchEdit")).setText("坚果");
        host.tap(search, "tvSearch");
        Activity results = host.next();
        assertEquals(SelfBuySearchResultActivity.class, results.getClass());
        // The keyword reaches the results screen as the "keyWord" intent extra.
        assertEquals("坚果", results.getIntent().getStringExtra("keyWord"));
        host.waitFor(() -> goods(results).equals("坚果礼盒;"));
        // The search screen now shows the keyword among its history tags.
        ViewGroup tags = find(search, "fl_history");
        assertEquals(View.VISIBLE, find(search, "cl_history").getVisibility());
        assertEquals("坚果", ((TextView) tags.getChildAt(0)).getText().toString());
    }

    @Test
    public void historyKeepsTheNewestFirstWithoutRepeatsAndAtMost24() {
        SearchHistoryVM vm = new SearchHistoryVM();
        vm.clearHistory();
        vm.insertLocal("a");
        vm.insertLocal("b");
        // Adding "a" again moves it to the front instead of adding a copy, which gives [a, b].
        vm.insertLocal("a");
        assertEquals(Arrays.asList("a", "b"), vm.getGoodsHistoryList().getValue());
        // Thirty more keywords make 32 in total, which is cut to MAX_HISTORY_SIZE. The last one
        // added, k29, is first.
        for (int i = 0; i < 30; i++) vm.insertLocal("k" + i);
        List<String> history = vm.getGoodsHistoryList().getValue();
        assertEquals(SearchHistoryVM.MAX_HISTORY_SIZE, history.size());
        assertEquals("k29", history.get(0));
        vm.clearHistory();
        // Reloading after clearing still gives an empty list, so clearing also empties what
        // getHistoryList loads.
        vm.getHistoryList();
        assertTrue(vm.getGoodsHistoryList().getValue().isEmpty());
    }

    @Test
    public void aRankedGoodsDetailCopiesItsTokenOpensItsOrderLinkAndUnfoldsItsPictures() throws Exception {
        Activity detail = openFirstRankedGoods();
        assertEquals("29.90", text(detail, "tvFinalPrice"));
        assertEquals("肉干小铺", text(detail, "tvShopName"));
        host.tap(detail, "tvCopyKey");
        // The clipboard is read only after the copy button is enabled again.
        host.waitFor(() -> find(detail, "tvCopyKey").isEnabled());
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("￥G2BEEF￥", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        host.tap(detail, "tvGoOrder");
        Intent order = shadowOf(app).getNextStartedActivity();
        // The order link is started asynchronously, so this polls up to 100 times with 50 ms
        // idles, about five seconds, before reading its data.
        for (int i = 0; i < 100 && order == null; i++) {
            host.idle(50);
            order = shadowOf(app).getNextStartedActivity();
        }
        assertEquals("shop://item?id=g2", String.valueOf(order.getData()));
        // The detail pictures come with the first unfolding.
        host.tap(detail, "tvPicToggle");
        ViewGroup pictures = find(detail, "llDetailImages");
        // The pictures are added only on the first unfolding, and the toggle then reads "收起".
        host.waitFor(() -> pictures.getChildCount() == 1);
        assertEquals(View.VISIBLE, pictures.getVisibility());
        assertEquals("收起", text(detail, "tvPicToggle"));
    }

    @Test
    public void aGoodsNoLongerListedOrWithoutItsSourceShowsTheErrorPage() throws Exception {
        // The same route is parsed as a link, with the item id and hc passed as query parameters.
        JumpUtil.jumpToParsing(app, "/selfbuy/goodsDetail?item_id_key=g9&hc_key=1");
        FragmentActivity gone = (FragmentActivity) host.next();
        host.waitFor(() -> gone.getSupportFragmentManager().findFragmentById(find(gone, "flContainer").getId()) instanceof SelfBuyGoodsDetailErrorFragment);
        assertTrue(server.log.stream().anyMatch(l -> l.startsWith("GET /app/v2/selfbuy/goodsDetail")));
        // Without the source (hc) the page asks nothing and shows the error page at once.
        server.log.clear();
        JumpUtil.jumpToParsing(app, "/selfbuy/goodsDetail?item_id_key=g1");
        FragmentActivity noSource = (FragmentActivity) host.next();
        host.waitFor(() -> noSource.getSupportFragmentManager().findFragmentById(find(noSource, "flContainer").getId()) instanceof SelfBuyGoodsDetailErrorFragment);
        assertFalse(server.log.stream().anyMatch(l -> l.startsWith("GET /app/v2/selfbuy/goodsDetail")));
        host.tap(noSource, "ivBack");
        // The error page's back button finishes the host activity.
        assertTrue(noSource.isFinishing());
    }

    @Test
    public void theSharePosterCarriesTheGoodsTokenAndTheUsersInviteCode() throws Exception {
        signIn();
        Activity detail = openFirstRankedGoods();
        host.tap(detail, "tvShare");
        Activity share = host.next();
        assertEquals(SelfBuyShareGoodsActivity.class, share.getClass());
        // The container becomes visible once the share data has loaded.
        host.waitFor(() -> find(share, "llShareContainer").getVisibility() == View.VISIBLE);
        // The goods token is joined with invite code A10001, which comes from signed-in user
        // 10001.
        assertEquals("复制口令￥G2BEEF￥，邀请码A10001", text(share, "tvComment"));
        assertEquals("牛肉干 券后29.90元", text(share, "tvArticle"));
        // The QR code and the goods pictures, the QR code picked.
        ViewGroup pictures = find(share, "sharePicSelectContainer");
        // Three children: the QR code first, then the goods pictures. Only the first is selected.
        assertEquals(3, pictures.getChildCount());
        int check = share.getResources().getIdentifier("ivCheck", "id", share.getPackageName());
        assertTrue(pictures.getChildAt(0).findViewById(check).isSelected());
        assertFalse(pictures.getChildAt(1).findViewById(check).isSelected());
    }
}
