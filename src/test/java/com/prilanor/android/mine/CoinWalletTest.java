package com.prilanor.android.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import app.base2.AppContext;
import app.login.UserSession;
import app.network.ApiClient;
import app.network.ApiUrls;
import app.util2.MmkvStore;

import backend.StandInServer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.prilanor.android.ibase.IBaseApp;
import com.prilanor.android.mine.ui.activity.CoinExchangeActivity;
import com.prilanor.android.mine.ui.activity.QDCoinDetailActivity;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The Mine menu's 我的钱包 (/coin/index): the coin figures the server holds for the user. */
@RunWith(RobolectricTestRunner.class)
@Config(application = IBaseApp.class, shadows = {start.ShadowClassUtils.class})
public class CoinWalletTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        IBaseApp app = (IBaseApp) RuntimeEnvironment.getApplication();
        AppContext.INSTANCE.init(app);
        MMKV.initialize(app);
        MmkvStore.mmkv = MMKV.defaultMMKV();
        ARouter.init(app);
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
    public void walletShowsTheUsersCoins() throws Exception {
        server.user("10001").addProperty("frozenCoin", "5");
        QDCoinDetailActivity activity = Robolectric.buildActivity(QDCoinDetailActivity.class).setup().get();
        TextView total = activity.findViewById(R.id.tvCoinCount);
        for (int i = 0; i < 300 && total.getText().length() == 0; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertTrue(total.getText().length() > 0);
        assertEquals("35.00", total.getText().toString());
        assertEquals("5.00", ((TextView) activity.findViewById(R.id.tvFrezCount)).getText().toString());
        assertEquals("30.00", ((TextView) activity.findViewById(R.id.tvAvalibleCount)).getText().toString());
    }

    @Test
    public void exchangeToCashShowsBalancesAndCapsTheAmount() throws Exception {
        server.user("10001").addProperty("coinExchangeable", "20");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CoinExchangeActivity.class)
                .putExtra("page_type", 1);
        CoinExchangeActivity activity = Robolectric.buildActivity(CoinExchangeActivity.class, intent).setup().get();
        TextView coins = activity.findViewById(R.id.tv_coin_balance);
        for (int i = 0; i < 300 && coins.getText().length() == 0; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertEquals("30.00", coins.getText().toString());
        assertEquals("12.50", ((TextView) activity.findViewById(R.id.tv_cash)).getText().toString());
        // More than the exchangeable coins is cut to the limit.
        EditText input = activity.findViewById(R.id.et_input);
        input.setText("25");
        assertEquals("20.0", input.getText().toString());
    }
}
