/*
 * Runs two coin flows on a new MineHost per test. Each opens the Mine tab logged in, taps cells by
 * title, and then checks both the screens and the server's user record. The first test turns coins
 * into cash and the second buys coins with cash. In both, one coin moves one unit of cash, as the
 * balances before and after show.
 */
package com.prilanor.android.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.prilanor.android.mine.ui.activity.CashOutActivity;
import com.prilanor.android.mine.ui.activity.CoinExchangeActivity;
import com.prilanor.android.mine.ui.activity.CoinExchangeSucActivity;
import com.prilanor.android.mine.ui.activity.QDCoinDetailActivity;
import com.prilanor.android.mine.ui.activity.QDWalletIndexActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The coin wallet from the Mine menu: 我的钱包 (/coin/index) shows the coins the server holds and
 * exchanges them for cash up to the exchangeable amount (/coin/exchange), then offers the
 * withdrawal; 兑换轻币 buys coins with the cash balance and shows /coin/exchange/suc.
 */
@RunWith(RobolectricTestRunner.class)
public class CoinWalletTest {
    private MineHost h;

    @Before
    public void setUp() throws Exception {
        // A new host, and with it its tools and server, is built before each test.
        h = new MineHost();
    }

    @After
    public void tearDown() {
        h.stop();
    }

    @Test
    public void coinsAreExchangedForCashUpToTheExchangeableAmount() throws Exception {
        // Seeded before the tab opens, so the wallet's first request already sees 5 frozen coins.
        h.user().addProperty("frozenCoin", "5");
        h.openTabLoggedIn();
        Activity wallet = MineHost.is(QDCoinDetailActivity.class, h.openCell("我的钱包"));
        h.waitFor(wallet, () -> MineHost.text(wallet, R.id.tvCoinCount).equals("35.00"));
        assertEquals("5.00", MineHost.text(wallet, R.id.tvFrezCount));
        // The total of 35.00 is the 30.00 available plus the 5.00 frozen.
        assertEquals("30.00", MineHost.text(wallet, R.id.tvAvalibleCount));

        h.host.tap(wallet, "tvExchangeCash");
        Activity exchange = MineHost.is(CoinExchangeActivity.class, h.next());
        h.waitFor(exchange, () -> MineHost.text(exchange, R.id.tv_coin_balance).equals("30.00"));
        assertEquals("12.50", MineHost.text(exchange, R.id.tv_cash));
        assertEquals(h.server.state.getAsJsonObject("mine").get("exchangeText").getAsString() + ",兑换现金才可提现",
                MineHost.text(exchange, R.id.tvWarningTip));
        // The ? beside the quota explains it in the server's words.
        h.host.tap(exchange, "ivQQuota");
        h.waitFor(exchange, () -> h.host.texts(exchange).contains(h.server.state.getAsJsonObject("mine").get("availableText").getAsString()));
        // This tvRight belongs to the quota explanation just shown; it is tapped to leave it
        // before typing.
        h.host.tap(exchange, "tvRight");
        // More than the exchangeable coins (20) is cut to the limit.
        EditText input = exchange.findViewById(R.id.et_input);
        input.setText("25");
        // The cap is written back in one-decimal form, hence 20.0 rather than 20.00.
        assertEquals("20.0", input.getText().toString());

        input.setText("10");
        h.host.tap(exchange, "tv_exchange");
        assertTrue(h.host.texts(exchange).contains("确定兑换现金？"));
        h.host.tap(exchange, "ok");
        // Exchanging 10 moves the coins from 30.00 to 20.00, the balance from 12.50 to 22.50 and
        // the exchangeable amount from 20 to 10. The wait is on the server's record, since the
        // screen's request must reach it first.
        h.waitFor(exchange, () -> h.user().get("coin").getAsString().equals("20.00"));
        assertEquals("22.50", h.user().get("balance").getAsString());
        assertEquals("10.00", h.user().get("coinExchangeable").getAsString());
        // The success dialog offers the withdrawal.
        h.waitFor(exchange, () -> h.host.texts(exchange).contains("去提现"));
        h.host.tap(exchange, "tvRight");
        MineHost.is(CashOutActivity.class, h.next());
    }

    @Test
    public void coinsBoughtWithTheCashBalanceShowTheSuccessScreen() throws Exception {
        h.openTabLoggedIn();
        Activity exchange = MineHost.is(CoinExchangeActivity.class, h.openCell("兑换轻币"));
        h.waitFor(exchange, () -> MineHost.text(exchange, R.id.tv_cash).equals("12.50"));
        ((EditText) exchange.findViewById(R.id.et_input)).setText("5");
        h.host.tap(exchange, "tv_exchange");
        h.host.tap(exchange, "ok");
        Activity done = MineHost.is(CoinExchangeSucActivity.class, h.next());
        // Buying 5 moves the coins from 30.00 to 35.00 and the cash from 12.50 to 7.50.
        assertEquals("35.00", h.user().get("coin").getAsString());
        assertEquals("7.50", h.user().get("balance").getAsString());

        h.host.tap(done, "tv_back_to_wallet");
        MineHost.is(QDWalletIndexActivity.class, h.next());
        // Going back to the wallet also finishes the success screen.
        assertTrue(done.isFinishing());
    }
}
