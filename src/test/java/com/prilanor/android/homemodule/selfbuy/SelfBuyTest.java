package com.prilanor.android.homemodule.selfbuy;

import static org.junit.Assert.assertEquals;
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
 * The self-buy rankings against the stand-in server: the screen opened by its route, its categories
 * and the ranking of the chosen category.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = IBaseApp.class)
public class SelfBuyTest {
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
        host = StartApp.host(server, false);
    }

    @After
    public void tearDown() {
        server.stop();
        ARouter.getInstance().destroy();
        ApiClient.instance = null;
        UserSession.clearSession();
    }

    private static RecyclerView view(Activity screen, String id) {
        return screen.findViewById(screen.getResources().getIdentifier(id, "id", screen.getPackageName()));
    }

    /** The goods the rank list on show holds, by title. */
    private static String goods(Activity screen) {
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) view(screen, "recycler").getAdapter();
        StringBuilder b = new StringBuilder();
        if (adapter != null) for (Object o : adapter.getData()) b.append(((GoodDetailBean) o).getTitle()).append(';');
        return b.toString();
    }

    private static void tapCategory(Activity screen, int position) {
        RecyclerView categories = view(screen, "categoryRecycler");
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
        assertTrue(server.log.stream().anyMatch(l -> l.startsWith("GET /app/v2/selfbuy/goodList")));
    }
}

