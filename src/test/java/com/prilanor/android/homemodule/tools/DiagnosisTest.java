/*
 * Drives the account diagnosis screens against the server that ToolsHost holds, checking both the
 * views and the server's JSON state. Each test seeds the signed-in user with an authorised default
 * account before opening the tool, so the screen finds that account on its first request. A test
 * then taps through to a result and reads the record the server kept under tools.byUser. It
 * finally deletes that record from a history screen and expects it gone on the server and in the
 * list.
 */
package com.prilanor.android.homemodule.tools;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.prilanor.android.common.bean.detection.DetectionFun;
import com.prilanor.android.common.bean.detection.HistoryItem;
import com.prilanor.android.common.bean.detection.ValuationItem;
import com.prilanor.android.homemodule.databinding.ItemDetectionHistoryBindingImpl;
import com.prilanor.android.homemodule.ui.activity.DetectionAccountActivity;
import com.prilanor.android.homemodule.ui.activity.DetectionHistoryActivity;
import com.prilanor.android.homemodule.ui.activity.ValuationActivity;
import com.prilanor.android.homemodule.ui.activity.ValuationHistoryActivity;
import com.prilanor.android.ibase.IBaseApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Account diagnosis from the home tool menu (behind the login gate): a diagnosis started is kept
 * on the server and its result page opens; the history lists it and deletes it. The valuation,
 * one of the diagnosis functions, does the same with its own history and its confirm dialog.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = IBaseApp.class)
public class DiagnosisTest {
    /**
     * Created anew before each test and stopped after it; every helper below reaches the server's
     * state and log through it.
     */
    private ToolsHost tools;

    @Before
    public void setUp() throws Exception {
        tools = new ToolsHost();
    }

    @After
    public void tearDown() {
        tools.stop();
    }

    /** The user's records of this kind on the server. */
    private JsonArray records(String kind) {
        JsonObject byUser = tools.server.state.getAsJsonObject("tools").getAsJsonObject("byUser");
        // Takes the first user key in byUser, so it assumes the server keeps records for one user
        // only. Gson's getAsJsonArray gives null for an absent member, so this is null until the
        // server has created the array of this kind, and also when byUser is empty. That is why
        // the callers test for null before size.
        for (String user : byUser.keySet()) return byUser.getAsJsonObject(user).getAsJsonArray(kind);
        return null;
    }

    /** The page the app opens for a result link (its web view), not started. */
    private Intent nextPage() throws InterruptedException {
        // A one-slot array lets the lambda hand back the intent it found. Robolectric's
        // getNextStartedActivity removes the intent from its queue, so the value must be kept from
        // the poll that found it rather than fetched again.
        Intent[] next = new Intent[1];
        tools.waitFor(() -> (next[0] = shadowOf(tools.app).getNextStartedActivity()) != null);
        return next[0];
    }

    private Activity openDiagnosis() throws Exception {
        // The seeded user, whose default Douyin account is authorised.
        JsonObject dy = new JsonObject();
        dy.addProperty("id", "dy10001_1");
        dy.addProperty("dyUId", "dyA1");
        dy.addProperty("status", 1);
        JsonArray accounts = new JsonArray();
        accounts.add(dy);
        // Both properties go onto the user's record before openTool, so the seed is in place when
        // the screen first asks the server; the account id matches defaultDyId.
        tools.server.user("10001").add("dyAccounts", accounts);
        tools.server.user("10001").addProperty("defaultDyId", "dy10001_1");
        Activity screen = tools.openTool("账号诊断", "13800000001");
        assertEquals(DetectionAccountActivity.class, screen.getClass());
        View page = screen.getWindow().getDecorView();
        // Three function cells are expected, and the valuation test relies on the third (index 2)
        // carrying the valuation link.
        tools.waitFor(() -> ToolsHost.rows(page, DetectionFun.class).size() == 3);
        return screen;
    }

    @Test
    public void aDiagnosisIsKeptAndDeletedFromTheHistory() throws Exception {
        Activity screen = openDiagnosis();
        tools.tap(screen, "startText");
        Intent result = nextPage();
        // records is checked for null first, because the diagnoses array does not exist on the
        // server until the first diagnosis is kept.
        tools.waitFor(() -> records("diagnoses") != null && records("diagnoses").size() == 1);
        JsonObject kept = records("diagnoses").get(0).getAsJsonObject();
        // The started page's url extra must equal the link of the record the server has just
        // stored, which ties the result page to that record.
        assertEquals(kept.get("link").getAsString(), result.getStringExtra("url"));

        tools.tap(screen, "bottomLayout");
        Activity history = tools.next();
        assertEquals(DetectionHistoryActivity.class, history.getClass());
        View list = history.getWindow().getDecorView();
        tools.waitFor(() -> ToolsHost.rows(list, HistoryItem.class).size() == 1);
        HistoryItem row = ToolsHost.rows(list, HistoryItem.class).get(0);
        assertEquals(kept.get("id").getAsString(), row.getId());
        // The row's item view is needed to reach its data binding, so the test first waits until
        // rowShowing returns one.
        tools.waitFor(() -> ToolsHost.rowShowing(list, row) != null);
        ((ItemDetectionHistoryBindingImpl) DataBindingUtil.getBinding(ToolsHost.rowShowing(list, row))).mboundView7.performClick();
        tools.waitFor(() -> ToolsHost.rows(list, HistoryItem.class).isEmpty());
        // After the delete, the server's array still exists but must hold no record.
        assertEquals(0, records("diagnoses").size());
    }

    @Test
    public void aValuationFromTheFunctionsIsKeptAndDeletedFromItsHistory() throws Exception {
        Activity diagnosis = openDiagnosis();
        View functions = diagnosis.getWindow().getDecorView();
        DetectionFun valuationCell = ToolsHost.rows(functions, DetectionFun.class).get(2);
        assertEquals("/valuation/index", valuationCell.getLink());
        tools.waitFor(() -> ToolsHost.rowShowing(functions, valuationCell) != null);
        ToolsHost.rowShowing(functions, valuationCell).performClick();
        Activity screen = tools.next();
        assertEquals(ValuationActivity.class, screen.getClass());
        // The default-auth request must reach the server log before the bottom tap, so the tap
        // acts on a screen that has loaded.
        tools.waitFor(() -> tools.server.log.contains("GET /app/v1/valuation/getDefaultAuth"));

        tools.tap(screen, "rlBottom");
        Intent result = nextPage();
        tools.waitFor(() -> records("valuations") != null && records("valuations").size() == 1);
        JsonObject kept = records("valuations").get(0).getAsJsonObject();
        assertEquals(kept.get("link").getAsString(), result.getStringExtra("url"));

        tools.tap(screen, "tvHint2");
        Activity history = tools.next();
        assertEquals(ValuationHistoryActivity.class, history.getClass());
        View list = history.getWindow().getDecorView();
        tools.waitFor(() -> ToolsHost.rows(list, ValuationItem.class).size() == 1);
        ValuationItem row = ToolsHost.rows(list, ValuationItem.class).get(0);
        tools.waitFor(() -> ToolsHost.rowShowing(list, row) != null);
        ToolsHost.rowShowing(list, row).findViewById(ToolsHost.id(history, "textAction")).performClick();
        // Deleting a valuation goes through a confirm dialog, found by the CommonDialogFragment
        // tag. The host then idles 100 ms before its ok view is tapped.
        tools.waitFor(() -> ((androidx.fragment.app.FragmentActivity) history).getSupportFragmentManager().findFragmentByTag("CommonDialogFragment") != null);
        tools.host.idle(100);
        tools.host.tap(history, "ok");
        // The delete must empty both the server's valuations array and the shown rows.
        tools.waitFor(() -> records("valuations").size() == 0);
        tools.waitFor(() -> ToolsHost.rows(list, ValuationItem.class).isEmpty());
    }
}
