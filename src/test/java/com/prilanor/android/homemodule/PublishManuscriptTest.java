package com.prilanor.android.homemodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.prilanor.android.common.widget.CustomMoneyCalcBar;
import com.prilanor.android.homemodule.ui.activity.ManuscriptRequestActivity;
import com.prilanor.android.homemodule.ui.activity.PublishManuscriptActivity;
import com.prilanor.android.homemodule.ui.activity.PublishTaskActivity;
import com.prilanor.android.lite.R;
import com.prilanor.android.mine.dialog.PayBottomDialog;
import com.prilanor.android.module_message.MessageHost;
import com.prilanor.android.ui.main.MainActivity;

import java.time.Duration;
import java.util.Calendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Publishing a manuscript task from the main screen's publish tab, signed in through the login
 * screen: the publish sheet's manuscript entry opens the form, which shows the server's notices;
 * the user writes the title, sets the requirement (its form hands the saved key back), the
 * deadline, the phone with the code the server sent and one reward tier, agrees and publishes;
 * after the confirmation of the tiers the server takes the coins and lists the task. Missing coins
 * send the user to the pay sheet (IPayDialogProvider; the billing stand-in pays nothing) or, when
 * the balance covers them, exchange them before the task is published.
 */
@RunWith(RobolectricTestRunner.class)
public class PublishManuscriptTest {
    private MessageHost h;

    @Before
    public void setUp() throws Exception {
        h = new MessageHost();
    }

    @After
    public void tearDown() {
        h.stop();
    }

    private JsonObject user() {
        return h.server.user("10001");
    }

    private JsonArray tougao() {
        return h.server.state.getAsJsonObject("home").getAsJsonObject("tasks").getAsJsonArray("tougao");
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The main screen after consent, the user logged in, then the publish tab's manuscript entry. */
    private Activity openFromPublishTab() throws Exception {
        Activity launcher = h.host.launch();
        h.host.tap(launcher, "tvAgree");
        MainActivity main = (MainActivity) h.host.follow();
        h.logIn();
        long now = SystemClock.uptimeMillis();
        main.getBinding().tabLayout.getTabAt(2).view
                .dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0));
        Activity sheet = h.next();
        assertTrue(sheet instanceof PublishTaskActivity);
        RecyclerView list = sheet.findViewById(R.id.task_recycler);
        h.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if ("发布投稿任务".contentEquals(((TextView) row.findViewById(R.id.tv_title)).getText())) row.performClick();
        }
        Activity screen = h.next();
        assertTrue(screen instanceof PublishManuscriptActivity);
        return screen;
    }

    /** A finished screen goes, as the system takes it down. */
    private static void close(Activity screen) {
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        instrumentation.callActivityOnPause(screen);
        instrumentation.callActivityOnStop(screen);
        instrumentation.callActivityOnDestroy(screen);
    }

    private static EditText byHint(View root, String hint) {
        if (root instanceof EditText && hint.contentEquals(((EditText) root).getHint())) return (EditText) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                EditText e = byHint(((ViewGroup) root).getChildAt(i), hint);
                if (e != null) return e;
            }
        }
        return null;
    }

    /** Sets the first reward tier: likes asked, price per work, number of works. */
    private static void tier(Activity screen, String likes, String price, String works) {
        LinearLayout row = (LinearLayout) ((CustomMoneyCalcBar) screen.findViewById(R.id.customMoneyCalcBar)).getChildAt(0);
        ((EditText) row.getChildAt(0)).setText(likes);
        ((EditText) row.getChildAt(1)).setText(price);
        ((EditText) row.getChildAt(2)).setText(works);
    }

    /** Fills the form as a user does; returns the key the requirement was saved under. */
    private String fill(Activity screen, String title) throws Exception {
        ((EditText) screen.findViewById(R.id.etMissionTitle)).setText(title);

        // The requirement: its own form, which checks and saves the text and hands back its key.
        h.host.tap(screen, "tvGotoSettingManuscriptFile");
        Activity form = h.next();
        assertTrue(form instanceof ManuscriptRequestActivity);
        ((EditText) form.findViewById(R.id.etContent)).setText("指定话题：#开箱\n内容要求：拍一条开箱视频");
        h.host.tap(form, "tvSave");
        JsonObject[] caches = new JsonObject[1];
        h.waitFor(() -> (caches[0] = h.server.state.getAsJsonObject("home").getAsJsonObject("manuscriptCaches")) != null
                && caches[0].size() == 1);
        h.host.idle(100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        h.waitFor(form::isFinishing);
        shadowOf(screen).receiveResult(form.getIntent(), shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        close(form);
        assertEquals("已完成", text(screen, R.id.tvGotoSettingManuscriptFile));

        // The deadline: tomorrow.
        h.host.tap(screen, "tvGotoSettingDeadline");
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 1);
        date.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        h.host.idle(100);
        assertTrue(text(screen, R.id.tvGotoSettingDeadline).endsWith("23:59:59"));

        // The phone, with the code the server sent to it.
        h.host.tap(screen, "tvPhoneDetail");
        AlertDialog phone = (AlertDialog) ShadowDialog.getLatestDialog();
        View content = phone.getWindow().getDecorView();
        byHint(content, "手机号").setText("13800000001");
        phone.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        h.waitFor(() -> h.server.state.has("smsCodes") && h.server.state.getAsJsonObject("smsCodes").has("13800000001"));
        byHint(content, "验证码").setText(h.server.state.getAsJsonObject("smsCodes").get("13800000001").getAsString());
        phone.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        h.waitFor(() -> !phone.isShowing());
        assertEquals("13800000001", text(screen, R.id.tvPhoneDetail));

        // The agreement, asked at the first tap on publish.
        h.host.tap(screen, "tvPublish");
        AlertDialog agreement = (AlertDialog) ShadowDialog.getLatestDialog();
        agreement.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        h.host.idle(100);
        assertTrue(screen.findViewById(R.id.ivSelectStatus).isSelected());
        return caches[0].keySet().iterator().next();
    }

    /** Publishes; the server asks to confirm the tiers, which the user does. */
    private void publishAndConfirm(Activity screen) throws Exception {
        h.host.idle(900); // the publish button takes one tap in 800 ms
        Dialog before = ShadowDialog.getLatestDialog();
        h.host.tap(screen, "tvPublish");
        h.waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        String message = ((TextView) confirm.findViewById(android.R.id.message)).getText().toString();
        assertTrue(message, message.startsWith("共需") && message.contains("点赞≥100"));
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void aManuscriptTaskIsPublishedFromThePublishTabAndPaidWithCoins() throws Exception {
        Activity screen = openFromPublishTab();
        JsonObject info = h.server.state.getAsJsonObject("home").getAsJsonObject("manuscriptInfo");
        h.waitFor(() -> info.get("warmPrompt").getAsString().equals(text(screen, R.id.tvWarmHint)));
        assertEquals(info.get("importantNotice2").getAsString(), text(screen, R.id.tvImportantHint));

        String key = fill(screen, "开箱视频征集");
        // 2 works at 10 coins: 20, and the 10% service fee: 22 of the user's 30 coins.
        tier(screen, "100", "10", "2");
        assertEquals("22.0星币", text(screen, R.id.tvTotalCost));
        int before = tougao().size();
        publishAndConfirm(screen);

        h.waitFor(() -> h.shows(screen, "发布成功"));
        assertEquals("8.00", user().get("coin").getAsString());
        assertEquals(before + 1, tougao().size());
        JsonObject task = tougao().get(before).getAsJsonObject();
        assertEquals("开箱视频征集", task.get("taskTitle").getAsString());
        JsonObject detail = h.server.state.getAsJsonObject("home").getAsJsonObject("published")
                .getAsJsonObject(task.get("id").getAsString());
        assertEquals(key, detail.get("askCacheKey").getAsString());
        assertEquals("13800000001", detail.get("phone").getAsString());
        assertTrue(detail.get("taskEndTime").getAsLong() * 1000 > System.currentTimeMillis());
    }

    @Test
    public void missingCoinsAreToppedUpThroughThePaySheetOrExchangedFromTheBalance() throws Exception {
        Activity screen = openFromPublishTab();
        fill(screen, "开箱视频征集");
        int before = tougao().size();

        // 10 works at 10 coins and the fee: 110; 80 coins missing, more than the balance (12.50).
        tier(screen, "100", "10", "10");
        publishAndConfirm(screen);
        h.waitFor(() -> h.shows(screen, "星币不足，还需80.00星币"));
        h.host.tap(screen, "tvLeft");
        PayBottomDialog[] sheet = new PayBottomDialog[1];
        h.waitFor(() -> {
            for (Fragment f : ((PublishManuscriptActivity) screen).getSupportFragmentManager().getFragments()) {
                if (f instanceof PayBottomDialog) sheet[0] = (PayBottomDialog) f;
            }
            return sheet[0] != null && sheet[0].getDialog() != null;
        });
        String title = ((TextView) sheet[0].getDialog().findViewById(R.id.tvTitle)).getText().toString();
        assertTrue(title, title.contains("80.00"));
        // Nothing paid: nothing published, no coins taken.
        assertEquals(before, tougao().size());
        assertEquals("30.00", user().get("coin").getAsString());
        sheet[0].dismiss();
        h.host.idle(100);

        // 3 works: 33 coins, 3 missing, which the balance covers: exchanged, then published.
        tier(screen, "100", "10", "3");
        publishAndConfirm(screen);
        h.waitFor(() -> h.shows(screen, "星币不足，可用余额兑换3.00星币"));
        h.host.tap(screen, "tvLeft");
        h.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()
                && "9.50".equals(user().get("balance").getAsString()));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        h.waitFor(() -> h.shows(screen, "发布成功"));
        assertEquals("0.00", user().get("coin").getAsString());
        assertEquals(before + 1, tougao().size());
    }
}
