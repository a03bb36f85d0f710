package com.prilanor.android.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.prilanor.android.common.pay.PayChannelCache;
import com.prilanor.android.mine.dialog.CommonAgreementDialog;
import com.prilanor.android.mine.dialog.PayBottomDialog;
import com.prilanor.android.mine.ui.activity.CommonPayDialogActivity;
import com.prilanor.android.pay.aliscan.AliScanDialog;
import com.prilanor.android.testmodel.DebugActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The coin purchase sheet (PayBottomDialog) as other parts open it through PayDialogProvider (the
 * training camp bought with too few coins): the amount and the server's channels; no payment
 * before the agreement, which its dialog (CommonAgreementDialog, the server's text) accepts; an
 * Alipay payment the billing stand-in leaves unpaid adds no coins and the caller shows the cancel;
 * a QR order once paid credits the coins and the caller buys again.
 * The same sheet hosted for a link (/mine/pay/common/dialog) from the Mine tab's debug screen.
 */
@RunWith(RobolectricTestRunner.class)
public class PaySheetTest {
    private MineHost h;
    private Activity detail;

    @Before
    public void setUp() throws Exception {
        h = new MineHost();
        PayChannelCache.INSTANCE.setChannels(null);
    }

    @After
    public void tearDown() {
        // Closing the camp's screen ends the QR dialog's polling with it.
        if (detail != null) {
            detail.finish();
            h.dropFinished();
        }
        h.stop();
    }

    /** The sheet's channel rows once the server's channels show. */
    static RecyclerView channels(MineHost h, View sheet) throws InterruptedException {
        RecyclerView rows = sheet.findViewById(R.id.rvPay);
        h.waitFor(() -> rows.getAdapter() != null && rows.getChildCount() == 3);
        return rows;
    }

    private JsonObject lastOrder() {
        JsonArray orders = h.server.state.getAsJsonObject("mine").getAsJsonArray("chargeOrders");
        return orders == null || orders.size() == 0 ? null : orders.get(orders.size() - 1).getAsJsonObject();
    }

    static void tapChannel(RecyclerView rows, String title) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if (title.contentEquals(((TextView) row.findViewById(R.id.tvPayTitle)).getText())) row.performClick();
        }
    }

    @Test
    public void theSheetAsksForTheAgreementAndAnUnpaidAlipayAddsNoCoins() throws Exception {
        detail = h.openPaySheetFromTheCamp();
        View sheet = h.dialog(detail, PayBottomDialog.class);
        RecyclerView rows = channels(h, sheet);
        assertEquals("您正在充值69.00轻币，需支付 69.00 元", ((TextView) sheet.findViewById(R.id.tvTitle)).getText().toString());

        tapChannel(rows, "支付宝");
        h.host.idle(200);
        assertEquals("请先阅读并同意协议", ShadowToast.getTextOfLatestToast());

        sheet.findViewById(R.id.llGoPayAgreement).performClick();
        View agreement = h.dialog(detail, CommonAgreementDialog.class);
        h.waitFor(detail, () -> ((TextView) agreement.findViewById(R.id.tvAgreement)).getText().length() > 0);
        agreement.findViewById(R.id.tvAgree).performClick();
        // A row takes one tap in 800 ms.
        h.host.idle(800);

        tapChannel(rows, "支付宝");
        h.waitFor(detail, () -> h.host.texts(detail).contains("您已经取消充值"));
        assertEquals("30.00", h.user().get("coin").getAsString());
    }

    /** The phone turns with the agreement up: the system builds the screen and the dialog again. */
    @Test
    public void theAgreementShowsAgainWhenTheScreenTurns() throws Exception {
        detail = h.openPaySheetFromTheCamp();
        View sheet = h.dialog(detail, PayBottomDialog.class);
        channels(h, sheet);
        sheet.findViewById(R.id.llGoPayAgreement).performClick();
        h.dialog(detail, CommonAgreementDialog.class);

        ActivityController<? extends Activity> controller = null;
        for (ActivityController<? extends Activity> c : h.host.controllers) {
            if (c.get() == detail) controller = c;
        }
        Activity turned = controller.recreate().get();
        View agreement = h.dialog(turned, CommonAgreementDialog.class);
        assertEquals("轻币充值协议", ((TextView) agreement.findViewById(R.id.tvTitle1)).getText().toString());
        h.waitFor(turned, () -> ((TextView) agreement.findViewById(R.id.tvAgreement)).getText().length() > 0);
    }

    /** The caller hears of a paid order: the camp, short of coins before, is bought again. */
    @Test
    public void aPaidQrOrderCreditsTheCoinsAndTheCampAsksAgain() throws Exception {
        detail = h.openPaySheetFromTheCamp();
        View sheet = h.dialog(detail, PayBottomDialog.class);
        RecyclerView rows = channels(h, sheet);
        sheet.findViewById(R.id.flPayAgreeSelect).performClick();
        tapChannel(rows, "支付宝扫码");
        h.dialog(detail, AliScanDialog.class);
        h.waitFor(detail, () -> lastOrder() != null);
        JsonObject order = lastOrder();
        assertEquals("69.00", order.get("coin").getAsString());

        h.server.pay.markPaid(order.get("billNo").getAsString());
        h.waitFor(detail, () -> "99.00".equals(h.user().get("coin").getAsString()));
        h.waitFor(detail, () -> h.host.texts(detail).contains("将支付99.00轻币购买训练营"));
    }

    @Test
    public void theDebugScreenOpensTheSheetForALink() throws Exception {
        h.openTabLoggedIn();
        // Against any server but the official one the tab shows its debug entry.
        h.tap("注意,当前调试模式");
        Activity debug = MineHost.is(DebugActivity.class, h.next());
        h.host.tap(debug, "bnZHIFUB");
        Activity host = MineHost.is(CommonPayDialogActivity.class, h.next());
        View sheet = h.dialog(host, PayBottomDialog.class);
        channels(h, sheet);
        assertEquals("您正在充值0.2轻币，需支付 0.2 元", ((TextView) sheet.findViewById(R.id.tvTitle)).getText().toString());
        // The sheet closes its host.
        sheet.findViewById(R.id.tvCancel).performClick();
        h.waitFor(host, host::isFinishing);
    }
}
