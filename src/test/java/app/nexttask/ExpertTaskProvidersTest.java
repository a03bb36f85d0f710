/*
 * Opens the expert-task service links through JumpUtil.jumpToTarget from the main screen of a
 * signed-in user and checks their effect on the server's JSON state. setUp seeds and starts a
 * StandInServer, stores a session for user 10001, launches the app, taps tvAgree and follows on to
 * the main activity. The task and apply helpers read that state live, so waits that poll them see
 * the app's requests land; dialog finds a shown DialogFragment by its tag.
 */
package app.nexttask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.login.UserSession;
import app.util2.JumpUtil;
import app.util2.MmkvStore;
import backend.StandInServer;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tencent.mmkv.MMKV;

import java.net.URLEncoder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import start.StartApp;

/**
 * The expert-task services, reached as the app hands on a service link
 * (exampleapp://service/&lt;group&gt;/&lt;name&gt;?…, JumpUtil.jumpToTarget) from the main screen of a
 * signed-in user: the next task of the same type, the publisher approving an application, and the
 * applicant's operation with its dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class ExpertTaskProvidersTest {
    private StandInServer server;
    private StartApp host;
    private FragmentActivity main;

    @Before
    public void setUp() throws Exception {
        // Built from the seed data and started on port 0, so each test begins with the same tasks
        // and applications.
        server = StandInServer.fromSeed().start(0);
        host = StartApp.host(server, false);
        // MmkvStore needs its store before saveSession writes the session into it.
        MmkvStore.mmkv = MMKV.defaultMMKV();
        // The token comes from the server's own openSession, so the server accepts the requests
        // the app makes for user 10001.
        UserSession.saveSession("10001", server.openSession("10001"));
        // Accepting the launcher's agreement with tvAgree is what lets the app move on, and follow
        // returns the screen opened next, cast to the main FragmentActivity.
        Activity launcher = host.launch();
        host.tap(launcher, "tvAgree");
        main = (FragmentActivity) host.follow();
    }

    @After
    public void tearDown() {
        server.stop();
        UserSession.clearSession();
    }

    /**
     * Scans home.tasks.niuren for the entry with this id and throws an AssertionError when there
     * is none, so a typo fails loudly instead of giving null.
     */
    private JsonObject task(String id) {
        for (JsonElement e : server.state.getAsJsonObject("home").getAsJsonObject("tasks").getAsJsonArray("niuren")) {
            if (id.equals(e.getAsJsonObject().get("id").getAsString())) return e.getAsJsonObject();
        }
        throw new AssertionError("no task " + id);
    }

    /**
     * The same lookup over home.applies keyed by applyId; the status field read from it is a
     * string such as "1" or "4".
     */
    private JsonObject apply(String id) {
        for (JsonElement e : server.state.getAsJsonObject("home").getAsJsonArray("applies")) {
            if (id.equals(e.getAsJsonObject().get("applyId").getAsString())) return e.getAsJsonObject();
        }
        throw new AssertionError("no application " + id);
    }

    /**
     * Returns null until a dialog with that tag has been added to the main screen's fragment
     * manager.
     */
    private DialogFragment dialog(String tag) {
        return (DialogFragment) main.getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void theNextTaskLinkOpensTheNextTaskOfTheSameType() throws Exception {
        // The task's own taskUrl is URL-encoded into nextLink, so its query characters stay inside
        // the one parameter.
        String link = task("601").get("taskUrl").getAsString();
        JumpUtil.Companion.jumpToTarget(main, "exampleapp://service/velmeRen/niurenNextTaskProvider?taskId=601&nextLink="
                + URLEncoder.encode(link, "UTF-8"));

        Intent[] next = new Intent[1];
        // Polls until some activity has been started, after which the assertions check which
        // request was made and which task id the intent carries.
        host.waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertTrue(server.log.contains("GET /api/v1/task/hire/page/nextId"));
        // 604 is the next task of 601's type (2) in the server's list.
        assertEquals("604", next[0].getStringExtra("id"));
    }

    @Test
    public void thePublisherApprovesAnApplicationAfterConfirmingThePlacesLeft() throws Exception {
        // Read before approving, so the places left and the count after approval are both worked
        // from the same value.
        int progress = task("601").get("taskApplyProgress").getAsInt();
        JumpUtil.Companion.jumpToTarget(main, "exampleapp://service/velmeRen/publisherProvider?status=1&applyId=a1&taskId=601");
        host.waitFor(() -> dialog("dialog_common_tag") != null);
        // Places left is limit minus progress; with a limit of 5 and progress of 2 the dialog
        // would say 3.
        int left = task("601").get("taskApplyLimit").getAsInt() - progress;
        assertTrue(host.texts(main).toString(), host.texts(main).contains("任务完成结果需双方确认\n请注意通过数量，剩余名额" + left + "名"));

        // tvRight confirms the dialog, and only after that is the approval sent.
        host.tap(main, "tvRight");
        // Approval sets the application's status to "1" and raises the task's progress by exactly
        // one.
        host.waitFor(() -> "1".equals(apply("a1").get("status").getAsString()));
        assertEquals(progress + 1, task("601").get("taskApplyProgress").getAsInt());
    }

    @Test
    public void anApplicantsOperationIsSavedAndItsDialogShowsTheTextTheLinkCarries() throws Exception {
        // title and content are URL-encoded because they are non-ASCII text passed in the query.
        JumpUtil.Companion.jumpToTarget(main, "exampleapp://service/velmeRen/subscriberProvider?status=4&applyId=a1&taskId=601"
                + "&isToast=1&title=" + URLEncoder.encode("已放弃", "UTF-8") + "&content=" + URLEncoder.encode("名额已退回", "UTF-8"));
        // The operation's status 4 is saved on the server before the dialog carrying the link's
        // title and content is checked.
        host.waitFor(() -> "4".equals(apply("a1").get("status").getAsString()));
        host.waitFor(() -> dialog("tag_niuren_is_success_status") != null);
        assertTrue(host.texts(main).contains("已放弃"));
        assertTrue(host.texts(main).contains("名额已退回"));
    }
}
