package com.prilanor.android.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.prilanor.android.common.bean.JsBean;
import com.prilanor.android.common.view.web.WebHost;
import com.prilanor.android.common.view.web.WebViewActivity;
import com.prilanor.android.ibase.IBaseApp;
import com.prilanor.android.mine.R;
import com.prilanor.android.mine.dialog.PayBottomDialog;
import com.prilanor.android.pay.aliscan.AliScanDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The common pay sheet's channels as a page opens the sheet (show_common_pay on the commission
 * page, signed in): each channel makes its order on the stand-in server and the outcome reaches
 * the page through mine_pay_command (pay_result_h5_method). Alipay's stand-in answers unpaid; the
 * Alipay QR cash-in shows its QR code and polls until the payer's Alipay has paid, then the coins
 * are credited; WeChat Pay without WeChat on the device ends before any order.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = IBaseApp.class)
public class CashInChannelsTest {
    private WebHost web;
    private WebViewActivity page;

    @Before
    public void setUp() throws Exception {
        web = new WebHost(true);
        page = web.open("app/tab-distribution");
    }

    @After
    public void tearDown() {
        // Closing the page ends the QR dialog's polling with it.
        web.page.pause().stop().destroy();
        web.stop();
    }

    private JsonObject lastOrder() {
        JsonArray orders = web.server.state.getAsJsonObject("mine").getAsJsonArray("chargeOrders");
        return orders == null || orders.size() == 0 ? null : orders.get(orders.size() - 1).getAsJsonObject();
    }

    /** The page's last pay result, or null. */
    private JsBean paid() {
        try {
            JsBean sent = web.sent(page);
            return sent != null && "pay_result_h5_method".equals(sent.getType()) ? sent : null;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The page asks for 60 coins at 6 yuan; the user ticks the agreement and taps the channel titled so. */
    private void payWith(String channelTitle) throws Exception {
        web.call(page, "show_common_pay",
                "{\"commonPayReq\":\"{\\\"type\\\":1,\\\"money\\\":\\\"6\\\",\\\"pay_extra\\\":{\\\"coins\\\":\\\"60\\\"}}\"}");
        PayBottomDialog sheet = web.shown(page, PayBottomDialog.class);
        RecyclerView channels = sheet.getDialog().findViewById(R.id.rvPay);
        web.host.waitFor(() -> channels.getAdapter() != null && channels.getAdapter().getItemCount() == 3);
        String title = ((TextView) sheet.getDialog().findViewById(R.id.tvTitle)).getText().toString();
        assertTrue(title, title.contains("60") && title.contains("6"));
        web.host.tap(page, "flPayAgreeSelect");
        channels.measure(0, 0);
        channels.layout(0, 0, 1000, 1000);
        for (int i = 0; i < channels.getChildCount(); i++) {
            View row = channels.getChildAt(i);
            if (channelTitle.contentEquals(((TextView) row.findViewById(R.id.tvPayTitle)).getText())) row.performClick();
        }
    }

    @Test
    public void anAlipayOrderIsMadeAndThePageHearsTheUnpaidAnswer() throws Exception {
        payWith("支付宝");
        // The billing stand-in answers unpaid (Alipay's 6001).
        web.host.waitFor(() -> paid() != null && paid().getData().getCode() == 6001);
        JsonObject order = lastOrder();
        assertEquals("alipay", order.get("channel").getAsString());
        assertEquals("6.00", order.get("amount").getAsString());
        assertEquals(0, order.get("paid").getAsInt());
    }

    @Test
    public void theQrOrderIsPolledUntilPaidAndTheCoinsCredited() throws Exception {
        payWith("支付宝扫码");

        web.shown(page, AliScanDialog.class);
        web.host.waitFor(() -> lastOrder() != null);
        JsonObject order = lastOrder();
        assertEquals("aliqrcodepay", order.get("channel").getAsString());
        assertEquals(0, order.get("paid").getAsInt());
        // Unpaid, the dialog keeps asking the server; the page has heard only that the QR code shows (9000).
        web.host.waitFor(() -> web.server.log.stream().filter(l -> l.startsWith("POST /app/v2/wallet/coin/getDoPayResult")).count() >= 2);
        assertEquals(9000, paid().getData().getCode());

        assertTrue(web.server.pay.markPaid(order.get("billNo").getAsString()));
        // 9001: the server says paid.
        web.host.waitFor(() -> paid() != null && paid().getData().getCode() == 9001);
        assertEquals("90.00", web.server.user("10001").get("coin").getAsString());
    }

    @Test
    public void weChatPayWithoutWeChatEndsBeforeAnyOrder() throws Exception {
        payWith("微信");

        // Cancelled (6002): no WeChat to pay with.
        web.host.waitFor(() -> paid() != null && paid().getData().getCode() == 6002);
        web.host.waitFor(() -> web.host.texts(page).stream().anyMatch(t -> t.contains("您未安装微信")));
        assertEquals(null, lastOrder());
    }
}
