package com.prilanor.android.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.login.UserSession;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.prilanor.android.ibase.IBaseApp;
import com.prilanor.android.mine.PayDialogProvider;
import com.prilanor.android.mine.R;
import com.prilanor.android.mine.dialog.PayBottomDialog;
import com.prilanor.android.module_message.MessageHost;
import com.prilanor.android.pay.aliscan.AliScanDialog;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Coin purchase channels of the pay sheet (PayDialogProvider, as the screens that sell coins open
 * it): the Alipay QR cash-in creates its order on the server, shows its QR code and polls the
 * result until the payer's Alipay has paid it, then the buyer's coins are credited and the sheet's
 * caller hears of the success; WeChat Pay without WeChat on the device ends before any order.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = IBaseApp.class)
public class CashInChannelsTest {
    private MessageHost h;
    private ActivityController<AppCompatActivity> screen;

    @Before
    public void setUp() throws Exception {
        h = new MessageHost();
        UserSession.saveSession("10001", h.server.openSession("10001"));
    }

    @After
    public void tearDown() {
        // Closing the screen ends the QR dialog's polling with it.
        screen.pause().stop().destroy();
        h.stop();
    }

    private static <T extends Fragment> T shown(AppCompatActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && ((DialogFragment) f).getDialog() != null) return type.cast(f);
        }
        return null;
    }

    private JsonObject lastOrder() {
        JsonArray orders = h.server.state.getAsJsonObject("mine").getAsJsonArray("chargeOrders");
        return orders == null || orders.size() == 0 ? null : orders.get(orders.size() - 1).getAsJsonObject();
    }

    /** Opens the sheet for 60 coins at 6 yuan, ticks the agreement and taps the channel titled so. */
    private AppCompatActivity payWith(String channelTitle, AtomicBoolean paid, AtomicInteger failed) throws Exception {
        screen = Robolectric.buildActivity(AppCompatActivity.class).setup();
        AppCompatActivity activity = screen.get();
        new PayDialogProvider().showQbDialog(activity, "60", "6",
                () -> { paid.set(true); return Unit.INSTANCE; },
                code -> { failed.set(code); return Unit.INSTANCE; });
        RecyclerView[] channels = new RecyclerView[1];
        h.waitFor(() -> {
            PayBottomDialog sheet = shown(activity, PayBottomDialog.class);
            channels[0] = sheet == null ? null : sheet.getDialog().findViewById(R.id.rvPay);
            return channels[0] != null && channels[0].getAdapter() != null && channels[0].getAdapter().getItemCount() == 3;
        });
        h.host.tap(activity, "flPayAgreeSelect");
        channels[0].measure(0, 0);
        channels[0].layout(0, 0, 1000, 1000);
        for (int i = 0; i < channels[0].getChildCount(); i++) {
            View row = channels[0].getChildAt(i);
            if (channelTitle.contentEquals(((TextView) row.findViewById(R.id.tvPayTitle)).getText())) row.performClick();
        }
        return activity;
    }

    @Test
    public void theQrOrderIsPolledUntilPaidAndTheCoinsCredited() throws Exception {
        AtomicBoolean paid = new AtomicBoolean();
        AppCompatActivity activity = payWith("支付宝扫码", paid, new AtomicInteger());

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

    @Test
    public void weChatPayWithoutWeChatEndsBeforeAnyOrder() throws Exception {
        AtomicInteger failed = new AtomicInteger();
        AppCompatActivity activity = payWith("微信", new AtomicBoolean(), failed);

        h.waitFor(() -> failed.get() == 6005);
        h.waitFor(() -> h.shows(activity, "您未安装微信"));
        assertEquals(null, lastOrder());
    }
}
