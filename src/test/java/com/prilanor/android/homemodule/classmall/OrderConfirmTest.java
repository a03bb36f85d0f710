package com.prilanor.android.homemodule.classmall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.prilanor.android.homemodule.SignedInTest;
import com.prilanor.android.homemodule.classmall.ui.activity.ClassDetailActivity;
import com.prilanor.android.homemodule.classmall.ui.activity.OrderConfirmActivity;
import com.prilanor.android.mine.dialog.PayBottomDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * Buying a course from the course mall (a recommended course's page, or the album page, whose
 * courses the user holds stay out): the order confirm page opens with the pre-order the server
 * made, listing the courses with price and length; paying in coins after the confirm dialog opens
 * the bought course and the server keeps the order; coins lacking are exchanged from the cash
 * balance first, or bought through the pay sheet when the balance is short (the billing stand-in
 * leaves them unpaid: nothing is bought); a course the user holds is not sold again.
 */
public class OrderConfirmTest extends SignedInTest {

    /** Opens the course from the course mall's recommended courses and taps buy. */
    private Activity buyCourse(String title) throws Exception {
        ARouter.getInstance().build("/classmall/classSearch").navigation();
        Activity search = host.next();
        host.waitFor(() -> host.texts(search).contains(title));
        RecyclerView list = view(search, "list");
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> row = new ArrayList<>();
            collect(list.getChildAt(i), row);
            if (row.contains(title)) list.getChildAt(i).performClick();
        }
        Activity course = host.next();
        assertEquals(ClassDetailActivity.class, course.getClass());
        return buy(course, title);
    }

    /** Taps buy on a course or album page: the order confirm page opens with the pre-order. */
    private Activity buy(Activity page, String title) throws Exception {
        host.tap(page, "tvBuy");
        Activity screen = host.next();
        assertEquals(OrderConfirmActivity.class, screen.getClass());
        host.waitFor(() -> host.texts(screen).contains(title));
        return screen;
    }

    private static void collect(View v, List<String> out) {
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** The dialog shown under this tag, once it is up. */
    private Dialog dialog(Activity screen, String tag) throws Exception {
        Dialog[] shown = new Dialog[1];
        host.waitFor(() -> {
            ((FragmentActivity) screen).getSupportFragmentManager().executePendingTransactions();
            DialogFragment f = (DialogFragment) ((FragmentActivity) screen).getSupportFragmentManager().findFragmentByTag(tag);
            return f != null && (shown[0] = f.getDialog()) != null && shown[0].isShowing();
        });
        return shown[0];
    }

    private static String text(Dialog dialog, Activity screen, String idName) {
        return ((TextView) dialog.findViewById(screen.getResources().getIdentifier(idName, "id", screen.getPackageName()))).getText().toString();
    }

    private void tapRight(Dialog dialog, Activity screen) throws Exception {
        dialog.findViewById(screen.getResources().getIdentifier("tvRight", "id", screen.getPackageName())).performClick();
        host.idle(200);
    }

    private int ordersOf(int courseId) {
        int n = 0;
        JsonArray orders = state("course").getAsJsonArray("orders");
        for (JsonElement e : orders) {
            if (e.getAsJsonObject().get("courseId").getAsInt() == courseId && "10001".equals(e.getAsJsonObject().get("userId").getAsString())) n++;
        }
        return n;
    }

    @Test
    public void theCourseIsPaidInCoinsAndOpened() throws Exception {
        Activity confirm = buyCourse("短视频文案写作");
        assertTrue(host.texts(confirm).contains("19.90轻币"));
        assertTrue(host.texts(confirm).contains("时长：30:00"));
        host.tap(confirm, "tvSubmit");
        Dialog ask = dialog(confirm, "show_change_coin");
        assertEquals("将支付19.90轻币购买课程", text(ask, confirm, "tvContent"));
        tapRight(ask, confirm);

        Activity course = host.next();
        assertEquals(ClassDetailActivity.class, course.getClass());
        assertEquals("302", course.getIntent().getStringExtra("courseId"));
        assertTrue(confirm.isFinishing());
        assertEquals("10.10", user().get("coin").getAsString());
        assertEquals(1, ordersOf(302));
    }

    @Test
    public void lackingCoinsAreExchangedFromCashFirst() throws Exception {
        user().addProperty("coin", "10.00");
        // Bought from the album page: its course the user holds stays out of the pre-order.
        ARouter.getInstance().build("/classmall/albumDetails").withString("albumId", "1").navigation();
        Activity album = host.next();
        host.waitFor(() -> host.texts(album).contains("19.90轻币"));
        Activity confirm = buy(album, "短视频文案写作");
        assertFalse(host.texts(confirm).contains("短视频剪辑入门"));
        host.tap(confirm, "tvSubmit");
        Dialog offer = dialog(confirm, "show_change_coin");
        assertEquals("轻币不足，是否用9.90元余额兑换9.90轻币？", text(offer, confirm, "tvContent"));
        assertEquals("兑换", text(offer, confirm, "tvRight"));
        tapRight(offer, confirm);

        Activity course = host.next();
        assertEquals(ClassDetailActivity.class, course.getClass());
        assertEquals("2.60", user().get("balance").getAsString());
        assertEquals("0.00", user().get("coin").getAsString());
        assertEquals(1, ordersOf(302));
    }

    @Test
    public void coinsToBuyAreLeftUnpaidAndNothingIsBought() throws Exception {
        user().addProperty("coin", "10.00");
        user().addProperty("balance", "0.00");
        Activity confirm = buyCourse("短视频文案写作");
        host.tap(confirm, "tvSubmit");
        Dialog ask = dialog(confirm, "show_pay");
        assertEquals("轻币不足，还需充值9.90轻币", text(ask, confirm, "tvContent"));
        assertEquals("充值", text(ask, confirm, "tvRight"));
        tapRight(ask, confirm);

        // The pay sheet for the 9.90 coins lacking; Alipay, after the agreement.
        PayBottomDialog[] sheet = new PayBottomDialog[1];
        host.waitFor(() -> {
            for (androidx.fragment.app.Fragment f : ((FragmentActivity) confirm).getSupportFragmentManager().getFragments()) {
                if (f instanceof PayBottomDialog && ((PayBottomDialog) f).getDialog() != null) sheet[0] = (PayBottomDialog) f;
            }
            RecyclerView rows = sheet[0] == null ? null : sheet[0].getDialog().findViewById(confirm.getResources().getIdentifier("rvPay", "id", confirm.getPackageName()));
            return rows != null && rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0;
        });
        host.tap(confirm, "flPayAgreeSelect");
        RecyclerView rows = sheet[0].getDialog().findViewById(confirm.getResources().getIdentifier("rvPay", "id", confirm.getPackageName()));
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 1000);
        for (int i = 0; i < rows.getChildCount(); i++) {
            List<String> row = new ArrayList<>();
            collect(rows.getChildAt(i), row);
            if (row.contains("支付宝")) rows.getChildAt(i).performClick();
        }
        host.waitFor(() -> "您已经取消充值".equals(ShadowToast.getTextOfLatestToast()));
        // The server's Alipay charge order for the coins stays unpaid.
        com.google.gson.JsonObject charge = state("mine").getAsJsonArray("chargeOrders").get(0).getAsJsonObject();
        assertEquals("alipay", charge.get("channel").getAsString());
        assertEquals("9.90", charge.get("coin").getAsString());
        assertEquals(0, charge.get("paid").getAsInt());
        assertFalse(confirm.isFinishing());
        assertEquals("10.00", user().get("coin").getAsString());
        assertEquals(0, ordersOf(302));
    }

    @Test
    public void aCourseHeldAlreadyIsNotSoldAgain() throws Exception {
        Activity confirm = buyCourse("短视频剪辑入门");
        host.tap(confirm, "tvSubmit");
        Dialog held = dialog(confirm, "show_change_coin");
        assertEquals("你已购买过《短视频剪辑入门》", text(held, confirm, "tvContent"));
        tapRight(held, confirm);

        // The course the user holds opens instead; the coins stay.
        Activity course = host.next();
        assertEquals("301", course.getIntent().getStringExtra("courseId"));
        assertEquals("30.00", user().get("coin").getAsString());
        assertEquals(1, ordersOf(301));
    }
}
