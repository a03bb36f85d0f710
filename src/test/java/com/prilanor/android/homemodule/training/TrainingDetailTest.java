package com.prilanor.android.homemodule.training;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.prilanor.android.homemodule.SignedInTest;
import com.prilanor.android.homemodule.training.ui.activity.TrainingClassDetailActivity;
import com.prilanor.android.homemodule.training.ui.activity.TrainingClassPaySucceedActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * The training camp's detail from its home link: bought after the agreement and the confirm (the
 * coins taken, the order kept, the tutor choice next); a price changed meanwhile bought again at
 * the new price; the profit applied for early; a refund under way withdrawn. The course video
 * player above the detail is the txplayer part's (ClassVideoPlayerTest); the camp's seed has no
 * video, so the player shows its error state here.
 */
public class TrainingDetailTest extends SignedInTest {

    private Activity open() throws Exception {
        ARouter.getInstance().build("/training/detail").navigation();
        Activity detail = host.next();
        assertEquals(TrainingClassDetailActivity.class, detail.getClass());
        host.waitFor(() -> host.texts(detail).contains("高阶训练营"));
        return detail;
    }

    private static String text(Activity screen, String idName) {
        return ((TextView) view(screen, idName)).getText().toString();
    }

    private JsonArray orders() {
        return state("course").getAsJsonArray("orders");
    }

    private JsonObject campOrder() {
        for (JsonElement e : orders()) {
            if (e.getAsJsonObject().get("orderType").getAsInt() == 2) return e.getAsJsonObject();
        }
        return null;
    }

    /** The user has not bought the camp yet. */
    private void notBought() {
        orders().remove(campOrder());
        user().addProperty("coin", "120.00");
    }

    @Test
    public void theCampIsBoughtAfterTheAgreementAndTheConfirm() throws Exception {
        notBought();
        Activity detail = open();
        assertTrue(host.texts(detail).contains("199.00轻币"));
        assertEquals("咨询老师", text(detail, "tvLeft"));
        assertEquals("立即购买", text(detail, "tvRight"));
        host.tap(detail, "tvRight");
        host.tap(detail, "tvAgree");
        host.waitFor(() -> host.texts(detail).contains("将支付99.00轻币购买训练营"));
        host.tap(detail, "tvRight");

        Activity paid = host.next();
        assertEquals(TrainingClassPaySucceedActivity.class, paid.getClass());
        assertEquals(campOrder().get("orderNo").getAsString(), paid.getIntent().getStringExtra("orderNo"));
        assertEquals("21.00", user().get("coin").getAsString());
    }

    @Test
    public void aChangedPriceIsBoughtAgainAtTheNewPrice() throws Exception {
        notBought();
        Activity detail = open();
        state("course").getAsJsonObject("training").getAsJsonObject("detail").addProperty("price", "109.00");
        host.tap(detail, "tvRight");
        host.tap(detail, "tvAgree");
        host.waitFor(() -> host.texts(detail).contains("服务价格已变更，请刷新后重新购买"));
        // "重新购买": the detail comes again with the new price, and the buy with it.
        host.tap(detail, "tvRight");
        host.waitFor(() -> host.texts(detail).contains("将支付109.00轻币购买训练营"));
        assertTrue(host.texts(detail).contains("109.00"));
    }

    @Test
    public void theProfitIsAppliedForEarly() throws Exception {
        Activity detail = open();
        assertEquals("提前获取权益", text(detail, "tvLeft"));
        assertEquals("邀人入营可得20轻币起", text(detail, "tvRight"));
        host.tap(detail, "tvLeft");
        host.waitFor(() -> host.texts(detail).contains("提前获取训练营全部课程"));
        host.tap(detail, "tvConfirm");
        host.waitFor(() -> "获取权益中".equals(text(detail, "tvLeft")));
        assertEquals("applied", campOrder().get("profitStatus").getAsString());
    }

    @Test
    public void aRefundUnderWayIsWithdrawn() throws Exception {
        JsonObject refund = new JsonObject();
        refund.addProperty("refundNo", "R1T20261201001");
        refund.addProperty("orderNo", "T20261201001");
        refund.addProperty("userId", "10001");
        refund.addProperty("reason", "时间安排不开");
        refund.addProperty("status", 1);
        state("course").getAsJsonArray("refunds").add(refund);
        campOrder().addProperty("refundNo", "R1T20261201001");

        Activity detail = open();
        assertEquals("查看退款进度", text(detail, "tvLeft"));
        assertEquals("取消退款", text(detail, "tvRight"));
        host.tap(detail, "tvRight");
        host.waitFor(() -> "提前获取权益".equals(text(detail, "tvLeft")));
        assertEquals("取消退款成功", ShadowToast.getTextOfLatestToast());
        assertEquals(2, refund.get("status").getAsInt());
    }
}
