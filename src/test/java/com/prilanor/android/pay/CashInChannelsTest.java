package com.prilanor.android.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.prilanor.android.common.pay.PayChannelCache;
import com.prilanor.android.mine.MineHost;
import com.prilanor.android.mine.R;
import com.prilanor.android.mine.dialog.PayBottomDialog;
import com.prilanor.android.pay.aliscan.AliScanDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Coin purchase channels of the pay sheet as another part opens it (PayDialogProvider, from the
 * training camp bought with too few coins): the Alipay QR cash-in creates its order on the server,
 * shows its QR code and polls the result until the payer's Alipay has paid it, then the buyer's
 * coins are credited and the camp asks for the purchase again; WeChat Pay without WeChat on the
 * device ends before any order.
 */
@RunWith(RobolectricTestRunner.class)
public class CashInChannelsTest {
    private MineHost h;
    private Activity detail;

    @Before
    public void setUp() throws Exception {
        h = new MineHost();
        PayChannelCache.INSTANCE.setChannels(null);
    }

    @After
    public void tearDown() {
        // Closing the screen ends the QR dialog's polling with it.
        if (detail != null) {
            detail.finish();
            h.dropFinished();
        }
        h.stop();
    }

    private JsonObject lastOrder() {
        JsonArray orders = h.server.state.getAsJsonObject("mine").getAsJsonArray("chargeOrders");
        return orders == null || orders.size() == 0 ? null : orders.get(orders.size() - 1).getAsJsonObject();
    }

    /** The camp's pay sheet, its agreement ticked, then the channel titled so. */
    private void payWith(String channel) throws Exception {
        detail = h.openPaySheetFromTheCamp();
        View sheet = h.dialog(detail, PayBottomDialog.class);
        RecyclerView rows = sheet.findViewById(R.id.rvPay);
        h.waitFor(detail, () -> rows.getAdapter() != null && rows.getChildCount() == 3);
        sheet.findViewById(R.id.flPayAgreeSelect).performClick();
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if (channel.contentEquals(((android.widget.TextView) row.findViewById(R.id.tvPayTitle)).getText())) row.performClick();
        }
    }

    @Test
    public void theQrOrderIsPolledUntilPaidThenTheCoinsAreCreditedAndTheCampAsksAgain() throws Exception {
        payWith("支付宝扫码");
        h.dialog(detail, AliScanDialog.class);
        h.waitFor(detail, () -> lastOrder() != null);
        JsonObject order = lastOrder();
        assertEquals("aliqrcodepay", order.get("channel").getAsString());
        assertEquals("69.00", order.get("coin").getAsString());
        assertEquals(0, order.get("paid").getAsInt());
        // Unpaid, the dialog keeps asking the server.
        h.waitFor(detail, () -> h.server.log.stream().filter(l -> l.startsWith("POST /app/v2/wallet/coin/getDoPayResult")).count() >= 2);
        assertEquals("30.00", h.user().get("coin").getAsString());

        h.server.pay.markPaid(order.get("billNo").getAsString());
        h.waitFor(detail, () -> "99.00".equals(h.user().get("coin").getAsString()));
        // The sheet's caller hears of the success: the camp is bought again, now with the coins.
        h.waitFor(detail, () -> h.host.texts(detail).contains("将支付99.00轻币购买训练营"));
    }

    @Test
    public void weChatPayWithoutWeChatEndsBeforeAnyOrder() throws Exception {
        payWith("微信");
        h.waitFor(detail, () -> h.host.texts(detail).contains("您未安装微信,请安装后再支付或选择其它支付方式重新支付"));
        h.waitFor(detail, () -> h.host.texts(detail).contains("充值失败"));
        assertNull(lastOrder());
        assertFalse(h.server.log.stream().anyMatch(l -> l.startsWith("POST /app/v2/wallet/coin/docharge")));
    }
}
