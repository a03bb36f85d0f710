/*
 * Checks the integrity screen against the server state it reads, opening it through ToolMenu each
 * time. Each test writes score changes into `menu.server.state` for user 10001 and a rival 10002,
 * or leaves the existing state as it is. It then opens the screen by its menu label and waits on
 * `menu.host` until the asynchronous load reaches the views. Changes tagged with the current month
 * count toward the month's score, while older ones count only toward the total.
 */
package com.prilanor.android.homemodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.prilanor.android.homemodule.ui.activity.MyIntegrityActivity;
import com.prilanor.android.homemodule.ui.activity.RedStarCreateActivity;
import com.prilanor.android.homemodule.ui.adapter.IntegrityRiseAdapter;
import com.prilanor.android.homemodule.ui.adapter.IntegrityDetailAdapter;
import com.prilanor.android.homemodule.ui.fragment.IntegrityDetailFragment;
import com.prilanor.android.homemodule.ui.fragment.IntegrityRiseFragment;
import com.prilanor.android.ibase.IBaseApp;
import com.prilanor.android.lite.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The integrity page, opened from the home tools menu: the month's and the total score with their
 * ranks as the server works them out from the users' score changes, the month's changes, and the
 * make-up of the month's score in its dialog.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = IBaseApp.class)
public class IntegrityTest {
    /**
     * Built fresh in setUp and stopped in tearDown, so no server state or open screen carries over
     * between tests.
     */
    private ToolMenu menu;
    /**
     * Formatted with Locale.ROOT so the digits stay ASCII, which keeps the month tag matching
     * whatever the server compares it against; "202001" in the tests is always an earlier month.
     */
    private final String month = new SimpleDateFormat("yyyyMM", Locale.ROOT).format(new Date());

    @Before
    public void setUp() throws Exception {
        menu = new ToolMenu();
    }

    @After
    public void tearDown() {
        menu.stop();
    }

    /**
     * Builds the time from the last digit of the score's absolute value, so within one month a
     * larger digit means a later hour. Score 4 gives " 14:00" and score 2 gives " 12:00", which
     * makes the score-4 change the newest.
     */
    private static JsonObject change(String month, String category, String title, int score) {
        JsonObject c = new JsonObject();
        c.addProperty("month", month);
        c.addProperty("category", category);
        c.addProperty("title", title);
        c.addProperty("score", score);
        c.addProperty("time", month + " 1" + Math.abs(score) % 10 + ":00");
        return c;
    }

    /** Gives the user and one other user these changes. */
    private void changes(JsonObject... mine) {
        // Both users' entries must already exist in the state, because getAsJsonObject returns
        // null for a missing key and the add calls would then fail.
        JsonObject byUser = menu.server.state.getAsJsonObject("integrity").getAsJsonObject("byUser");
        JsonArray list = new JsonArray();
        for (JsonObject c : mine) list.add(c);
        byUser.getAsJsonObject("10001").add("changes", list);
        JsonArray other = new JsonArray();
        // The rival always has 9 this month, so 9 outranks both 6 and 3 and the user stays second
        // in the tests that call this.
        other.add(change(month, "任务完成", "按时完成任务", 9));
        byUser.getAsJsonObject("10002").add("changes", other);
    }

    /**
     * Throws ClassCastException if the id is not a TextView.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void theMenuOpensTheMonthsScoreItsChangesAndItsMakeUp() throws Exception {
        // The month's score is 4 + 2 = 6, and the total adds the old −3 for 6 − 3 = 3.
        changes(change(month, "任务完成", "按时完成任务", 4), change(month, "用户评价", "好评", 2),
                change("202001", "违规扣分", "超时未交付", -3));
        Activity screen = menu.open("诚信分");
        assertTrue(screen instanceof MyIntegrityActivity);
        // The month score text stays empty until the server's answer is bound, so the assertions
        // wait for it first.
        menu.host.waitFor(() -> !text(screen, R.id.tvMonthPoint).isEmpty());
        assertEquals("6", text(screen, R.id.tvMonthPoint));
        assertEquals("第2名", text(screen, R.id.tvMonthRank));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.flMonthRank).getVisibility());
        assertEquals("3", text(screen, R.id.tvTotalPoint));
        assertEquals("第2名", text(screen, R.id.tvTotalRank));
        // The detail tab lists the month's two changes.
        IntegrityDetailFragment detail = null;
        // The last matching fragment wins; if none is attached, detail stays null and the adapter
        // call fails.
        for (Fragment f : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            if (f instanceof IntegrityDetailFragment) detail = (IntegrityDetailFragment) f;
        }
        IntegrityDetailAdapter rows = detail.obtainAdapter();
        // Two rows, because the 202001 change is left out of the month's list.
        menu.host.waitFor(() -> rows.getData().size() == 2);
        // Newest first.
        assertEquals("按时完成任务", rows.getData().get(0).getTitle());

        // A tap on the month's score shows its make-up: two parts, each opened on its one title.
        menu.host.tap(screen, "tvMonthPoint");
        // The dialog is added under this tag after the tap, so it is polled for rather than read
        // at once.
        menu.host.waitFor(() -> ((FragmentActivity) screen).getSupportFragmentManager().findFragmentByTag("showIntegrityConstituteDialog") != null);
        DialogFragment dialog = (DialogFragment) ((FragmentActivity) screen).getSupportFragmentManager().findFragmentByTag("showIntegrityConstituteDialog");
        RecyclerView parts = dialog.getDialog().findViewById(R.id.list);
        // The 4 items are the two categories, each with its one title row, as the text checks
        // below confirm for one of them.
        assertEquals(4, parts.getAdapter().getItemCount());
        assertTrue(menu.host.texts(screen).contains("用户评价"));
        assertTrue(menu.host.texts(screen).contains("好评"));
    }

    @Test
    public void aMonthWithoutChangesHasNoRankAndAnEmptyList() throws Exception {
        // With only an old change, the month's score is 0 and the total is 5.
        changes(change("202001", "任务完成", "按时完成任务", 5));
        Activity screen = menu.open("诚信分");
        menu.host.waitFor(() -> !text(screen, R.id.tvTotalPoint).isEmpty());
        assertEquals("0", text(screen, R.id.tvMonthPoint));
        assertEquals(View.GONE, screen.findViewById(R.id.flMonthRank).getVisibility());
        assertEquals("5", text(screen, R.id.tvTotalPoint));
        // The empty-list placeholder text appears once the detail load returns nothing for the
        // month.
        menu.host.waitFor(() -> menu.host.texts(screen).contains("无明细"));
    }

    @Test
    public void theExplanationAndTheWaysToRaiseTheScore() throws Exception {
        Activity screen = menu.open("诚信分");
        menu.host.waitFor(() -> !text(screen, R.id.tvTotalPoint).isEmpty());
        menu.host.tap(screen, "explain");
        menu.host.waitFor(() -> ((FragmentActivity) screen).getSupportFragmentManager().findFragmentByTag("showIntegrityPointsDialog") != null);
        JsonObject integrity = menu.server.state.getAsJsonObject("integrity");
        // Compared against the state's own instruction rather than a literal, so the check follows
        // whatever text the server holds.
        assertTrue(menu.host.texts(screen).contains(integrity.get("instruction").getAsString()));
        ((DialogFragment) ((FragmentActivity) screen).getSupportFragmentManager().findFragmentByTag("showIntegrityPointsDialog")).dismiss();

        // The second tab: the server's ways to raise the score; a button opens its link.
        ((ViewPager) screen.findViewById(R.id.viewPager)).setCurrentItem(1);
        IntegrityRiseFragment rise = null;
        for (Fragment f : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            if (f instanceof IntegrityRiseFragment) rise = (IntegrityRiseFragment) f;
        }
        IntegrityRiseAdapter ways = rise.obtainAdapter();
        // One row per entry in the server's rise array.
        menu.host.waitFor(() -> ways.getData().size() == integrity.getAsJsonArray("rise").size());
        assertEquals("完善红人名片", ways.getData().get(1).getTitle());
        RecyclerView list = rise.getView().findViewById(R.id.list);
        // The child views exist only after layout, and the second row is child 1.
        menu.host.waitFor(() -> list.getChildCount() > 1);
        list.getChildAt(1).findViewById(R.id.tvGo).performClick();
        assertTrue(menu.host.next() instanceof RedStarCreateActivity);
    }
}
