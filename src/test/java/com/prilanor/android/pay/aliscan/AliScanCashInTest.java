package com.prilanor.android.pay.aliscan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.login.UserSession;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.prilanor.android.ibase.IBaseApp;
import com.prilanor.android.mine.PayDialogProvider;
import com.prilanor.android.module_message.MessageHost;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The Alipay QR cash-in from the coin purchase sheet (PayDialogProvider, as the screens that sell
 * coins open it): the order is created on the server, its QR code shown, and the result polled
 * until the payer's Alipay has paid it; then the buyer's coins are credited and the sheet's
 * caller hears of the success.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = IBaseApp.class)
public class AliScanCashInTest {
    private MessageHost h;

    @Before
    public void setUp() throws Exception {
        h = new MessageHost();
        UserSession.saveSession("10001", h.server.openSession("10001"));
    }

    @After
    public void tearDown() {
        h.stop();
    }

    private static <T extends Fragment> T shown(AppCompatActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && ((androidx.fragment.app.DialogFragment) f).getDialog() != null) return type.cast(f);
        }
        return null;
    }

    private JsonObject lastOrder() {
        JsonArray orders = h.server.state.getAsJsonObject("mine").getAsJsonArray("chargeOrders");
        return orders == null || orders.size() == 0 ? null : orders.get(orders.size() - 1).getAsJsonObject();
    }

    @Test
    public void theQrOrderIsPolledUntilPaidAndTheCoinsCredited() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AtomicBoolean paid = new AtomicBoolean();
        new PayDialogProvider().showQbDialog(activity, "60", "6",
                () -> { paid.set(true); return Unit.INSTANCE; },
                code -> Unit.INSTANCE);
        RecyclerView[] channels = new RecyclerView[1];
        h.waitFor(() -> {
            com.prilanor.android.mine.dialog.PayBottomDialog sheet = shown(activity, com.prilanor.android.mine.dialog.PayBottomDialog.class);
            channels[0] = sheet == null ? null : sheet.getDialog().findViewById(com.prilanor.android.mine.R.id.rvPay);
            return channels[0] != null && channels[0].getAdapter() != null && channels[0].getAdapter().getItemCount() == 3;
        });
        h.host.tap(activity, "flPayAgreeSelect");
        channels[0].measure(0, 0);
        channels[0].layout(0, 0, 1000, 1000);
        View qr = null;
        for (int i = 0; i < channels[0].getChildCount(); i++) {
            View row = channels[0].getChildAt(i);
            if ("支付宝扫码".contentEquals(((TextView) row.findViewById(com.prilanor.android.mine.R.id.tvPayTitle)).getText())) qr = row;
        }
        qr.performClick();

        h.waitFor(() -> shown(activity, AliScanDialog.class) != null && lastOrder() != null);
        JsonObject order = lastOrder();
        assertEquals("aliqrcodepay", order.get("channel").getAsString());
        assertEquals(0, order.get("paid").getAsInt());
        // Unpaid, the dialog keeps asking the server.
        h.waitFor(() -> h.server.log.stream().filter(l -> l.startsWith("POST /app/v2/wallet/coin/getDoPayResult")).count() >= 2);
        assertTrue(!paid.get());

        assertTrue(h.server.pay.markPaid(order.get("billNo").getAsString()));
        h.waitFor(paid::get);
        assertEquals("90.00", h.server.user("10001").get("coin").getAsString());
    }
}
