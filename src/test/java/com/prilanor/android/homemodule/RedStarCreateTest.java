package com.prilanor.android.homemodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.prilanor.android.homemodule.ui.activity.RedStarCreateActivity;
import com.prilanor.android.ibase.IBaseApp;
import com.prilanor.android.lite.R;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The red-star card editor, opened from the home tools menu for the user's authorised Douyin
 * account: a filled-in card is saved on the server; a card left incomplete is not sent; labels
 * changed this month stay as they are.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = IBaseApp.class)
public class RedStarCreateTest {
    /**
     * Recreated for each test and stopped in tearDown. Tests change menu.server.state before
     * calling open() so that the editor loads the changed data.
     */
    private ToolMenu menu;

    @Before
    public void setUp() throws Exception {
        // The account's "id" and the user's "defaultDyId" are the same value, so this account is
        // the one the editor shows first.
        menu = new ToolMenu();
        // The user authorised a Douyin account earlier.
        JsonObject account = new JsonObject();
        account.addProperty("id", "dy10001_1");
        account.addProperty("dyUId", "dyA1");
        account.addProperty("nickName", "美食小当家");
        account.addProperty("link", "");
        account.addProperty("status", 1);
        account.addProperty("days", 30);
        JsonArray accounts = new JsonArray();
        accounts.add(account);
        // The user object is changed in place inside the server's state, so the editor's later
        // requests see the new account.
        JsonObject user = menu.server.user("10001");
        user.add("dyAccounts", accounts);
        user.addProperty("defaultDyId", "dy10001_1");
    }

    @After
    public void tearDown() {
        menu.stop();
    }

    private JsonObject card() {
        // Cards are stored by user id and then by the account's dyUId ("dyA1"), not by its "id".
        // This returns null when the user has no saved cards yet.
        JsonObject cards = menu.server.state.getAsJsonObject("redstar").getAsJsonObject("cards").getAsJsonObject("10001");
        return cards == null ? null : cards.getAsJsonObject("dyA1");
    }

    /** Opens the editor and waits for the account's card. */
    private Activity open() throws Exception {
        Activity screen = menu.open("红人名片");
        assertTrue(screen instanceof RedStarCreateActivity);
        // The label container becomes visible only once the screen has loaded, so waiting for it
        // keeps a later tap from hitting a half-loaded screen.
        menu.host.waitFor(() -> screen.findViewById(R.id.llLabelContainer).getVisibility() == View.VISIBLE);
        assertEquals("美食小当家", ((TextView) screen.findViewById(R.id.tvAccount)).getText().toString());
        return screen;
    }

    private static DialogFragment dialog(Activity screen, String tag) {
        // The dialog fragment with this tag, or null while it is not added, which lets callers
        // wait both for it to open and for it to close.
        return (DialogFragment) ((FragmentActivity) screen).getSupportFragmentManager().findFragmentByTag(tag);
    }

    private static void pick(Activity screen, RecyclerView list, int position) {
        // position is an index among the child views currently laid out, not an adapter position,
        // so it only works for rows already on screen.
        list.getChildAt(position).performClick();
    }

    /** Picks the parent (and the child, unless -1) of the label slot's picker and confirms. */
    private void chooseLabel(Activity screen, String slot, int parent, int child) throws Exception {
        RedStarCreateActivity editor = (RedStarCreateActivity) screen;
        // A tap on the slot before the label list arrives would have no picker to open.
        menu.host.waitFor(() -> editor.getJetPackBaseVM().getLabelList() != null);
        menu.host.tap(screen, slot);
        // The fragment is added before its Dialog exists, so the wait checks both.
        menu.host.waitFor(() -> dialog(screen, "selectLabel") != null && dialog(screen, "selectLabel").getDialog() != null);
        View picker = dialog(screen, "selectLabel").getDialog().getWindow().getDecorView();
        // Gives the picker's lists a moment to lay out their rows before pick reads getChildAt.
        menu.host.idle(100);
        pick(screen, picker.findViewById(R.id.recyclerParent), parent);
        menu.host.idle(100);
        // With child set to -1, only the parent is chosen and the child list is left untouched.
        if (child >= 0) pick(screen, picker.findViewById(R.id.recyclerChild), child);
        menu.host.tap(screen, "tvConfirm");
        // Waiting for the dialog to go away means the chosen label has been applied before the
        // caller asserts on it.
        menu.host.waitFor(() -> dialog(screen, "selectLabel") == null);
    }

    @Test
    public void aFilledInCardIsSavedForTheAccount() throws Exception {
        Activity screen = open();
        ((EditText) screen.findViewById(R.id.etIntroduce)).setText("探店美食博主");
        // Parent 0 and child 0 give the label shown as "美食-探店", which the server later stores as
        // the ids "1-11".
        chooseLabel(screen, "rlLabel1", 0, 0);
        assertEquals("美食-探店", ((TextView) screen.findViewById(R.id.tvLabel1)).getText().toString());
        RecyclerView targets = screen.findViewById(R.id.targetRecycler);
        menu.host.waitFor(() -> targets.getChildCount() > 0);
        // The second row of the target list is saved as target id 2, and the second row of the
        // gender list below is saved as gender 2.
        pick(screen, targets, 1);
        pick(screen, screen.findViewById(R.id.genderRecycler), 1);
        ((CheckBox) screen.findViewById(R.id.cbWeChat)).setChecked(true);
        ((EditText) screen.findViewById(R.id.etWeChat)).setText("wx_meishi");

        // Saving takes two taps, tvSave and then tvRight, before the card appears in the server's
        // state.
        menu.host.tap(screen, "tvSave");
        menu.host.tap(screen, "tvRight");
        menu.host.waitFor(() -> card() != null);
        JsonObject card = card();
        assertEquals("探店美食博主", card.get("introduction").getAsString());
        assertEquals("1-11", card.get("labelOne").getAsString());
        assertEquals(2, card.getAsJsonArray("marketTargetIds").get(0).getAsInt());
        assertEquals(2, card.get("gender").getAsInt());
        assertEquals("wx_meishi", card.get("wechat").getAsString());
        // The checked WeChat box is stored as showWechat 1.
        assertEquals(1, card.get("showWechat").getAsInt());
        menu.host.waitFor(() -> dialog(screen, "saveSuccessDialog") != null);
    }

    @Test
    public void anIncompleteCardIsNotSent() throws Exception {
        Activity screen = open();
        // No intro, no label and no contact method is filled in, so each of the three warnings
        // shows up and a toast asks for the required fields.
        menu.host.tap(screen, "tvSave");
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tvWarningIntroduce).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tvWarningLabel).getVisibility());
        assertEquals("请至少选择一项", ((TextView) screen.findViewById(R.id.tvContactWarning)).getText().toString());
        assertEquals("请先输入必填的内容", ShadowToast.getTextOfLatestToast());
        // Neither the contact confirmation dialog nor the save request is reached.
        assertNull(dialog(screen, "contactConfirmDialog"));
        assertFalse(menu.server.log.contains("POST /app/v1/redstar/save"));
    }

    @Test
    public void labelsChangedThisMonthAreShownAndKept() throws Exception {
        JsonObject card = new JsonObject();
        card.addProperty("introduction", "旅行达人");
        card.addProperty("labelOne", "2-21");
        card.addProperty("labelTwo", "");
        // labelMonth is set to the current month in yyyyMM form, and that is what locks the
        // labels.
        card.addProperty("labelMonth", new SimpleDateFormat("yyyyMM", Locale.ROOT).format(new Date()));
        JsonObject mine = new JsonObject();
        mine.add("dyA1", card);
        menu.server.state.getAsJsonObject("redstar").getAsJsonObject("cards").add("10001", mine);

        Activity screen = open();
        // "2-21" is shown by name once the label list has resolved the ids, which is why the test
        // waits instead of asserting right away.
        menu.host.waitFor(() -> ((TextView) screen.findViewById(R.id.tvLabel1)).getText().toString().equals("旅行-自驾"));
        assertEquals("旅行达人", ((EditText) screen.findViewById(R.id.etIntroduce)).getText().toString());
        menu.host.tap(screen, "rlLabel2");
        assertEquals("您本月已修改过标签，请下月再修改~", ShadowToast.getTextOfLatestToast());
        // A locked slot only shows the toast and never opens the picker.
        assertNull(dialog(screen, "selectLabel"));
    }

    @Test
    public void aLabelCannotBeTakenTwice() throws Exception {
        Activity screen = open();
        // Parent 0 with no child is the label "美食". Choosing the same label for the second slot is
        // rejected with a toast, and tvLabel2 stays empty.
        chooseLabel(screen, "rlLabel1", 0, -1);
        assertEquals("美食", ((TextView) screen.findViewById(R.id.tvLabel1)).getText().toString());
        chooseLabel(screen, "rlLabel2", 0, -1);
        assertEquals("请勿打重复标签", ShadowToast.getTextOfLatestToast());
        assertEquals("", ((TextView) screen.findViewById(R.id.tvLabel2)).getText().toString());
        // The same parent with one of its children is another label (a tap on the slot again
        // passes the click throttle once 800 ms have gone by).
        menu.host.idle(800);
        chooseLabel(screen, "rlLabel2", 0, 1);
        assertEquals("美食-家常菜", ((TextView) screen.findViewById(R.id.tvLabel2)).getText().toString());
    }

    @Test
    public void anotherAccountIsPickedFromTheAccountDialog() throws Exception {
        JsonObject second = new JsonObject();
        second.addProperty("id", "dy10001_2");
        second.addProperty("dyUId", "dyA2");
        second.addProperty("nickName", "旅行日记");
        second.addProperty("link", "");
        second.addProperty("status", 1);
        second.addProperty("days", 30);
        // The second account is added to the same user before the editor opens, so the wheel lists
        // both accounts.
        menu.server.user("10001").getAsJsonArray("dyAccounts").add(second);
        // The second account has a card on the server.
        JsonObject card = new JsonObject();
        card.addProperty("introduction", "旅行博主");
        JsonObject mine = new JsonObject();
        mine.add("dyA2", card);
        // Only "dyA2" has a card, so switching accounts is the only way the intro can become
        // "旅行博主".
        menu.server.state.getAsJsonObject("redstar").getAsJsonObject("cards").add("10001", mine);
        Activity screen = open();
        menu.host.tap(screen, "clAccountContainer");
        menu.host.waitFor(() -> ShadowDialog.getLatestDialog() instanceof OptionPicker && ShadowDialog.getLatestDialog().isShowing());
        OptionPicker picker = (OptionPicker) ShadowDialog.getLatestDialog();
        // The wheel lists the accounts in the server's order, followed by a final entry for
        // authorising another account.
        assertEquals(Arrays.asList("美食小当家", "旅行日记", "去抖音授权"), picker.getWheelLayout().getWheelView().getData());
        // The wheel moved on by one row, then the choice confirmed.
        View wheel = picker.getWheelLayout().getWheelView();
        long t = SystemClock.uptimeMillis();
        // The down, move and up events share one down time, and the finger moves from y=100 to
        // y=70.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 100, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 10, 70, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 10, 70, 0));
        picker.getOkView().performClick();
        // The account name changes as soon as OK is clicked, but the intro arrives only after that
        // account's card is fetched, so the test waits for it.
        assertEquals("旅行日记", ((TextView) screen.findViewById(R.id.tvAccount)).getText().toString());
        menu.host.waitFor(() -> "旅行博主".equals(((EditText) screen.findViewById(R.id.etIntroduce)).getText().toString()));
    }
}
