/*
 * Tests the command registry and the page-to-app bridge. load() must run before each test so that
 * loadCommands has registered the commands that executeCommand dispatches by type. Direct calls go
 * through executeCommand with a Replies collector. pageCalls instead builds a DSBridge web view
 * with JsApi, sends the message as the page's script would, and reads the answer back from the
 * JavaScript the bridge evaluates. The tests cover the overlay-permission check, unknown types,
 * the clipboard read and the Umeng event report.
 */
package telrorex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;

import com.google.gson.Gson;
import com.prilanor.android.common.bean.JsBean;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSettings;

import com.umeng.analytics.MobclickAgent;

import app.base.JsApi;
import app.base2.AppContext;

import wendu.dsbridge.CompletionHandler;
import wendu.dsbridge.DWebView;

/**
 * The JS commands are found through ServiceLoader and answer the page through the bridge's
 * handler; the clipboard and Umeng commands as a page's call reaches them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WebViewCommandsManagerTest {

    /** Keeps what a command sends back to the page. */
    static final class Replies implements CompletionHandler<String> {
        /**
         * Every callback appends, and a bare complete() appends null. So the list's size counts
         * answers, and an empty list means the command never answered.
         */
        final List<String> values = new ArrayList<>();

        @Override public void complete(String retValue) { values.add(retValue); }
        @Override public void complete() { values.add(null); }
        @Override public void setProgressData(String value) { values.add(value); }
    }

    private Context context;

    @Before
    public void load() {
        context = RuntimeEnvironment.getApplication();
        AppContext.INSTANCE.init(RuntimeEnvironment.getApplication());
        WebViewCommandsManager.Companion.loadCommands();
    }

    @Test
    public void floatPermissionCheckAnswersWhetherOverlaysAreAllowed() {
        JsBean asked = new Gson().fromJson("{\"type\":\"check_float_permission\",\"data\":{}}", JsBean.class);

        ShadowSettings.setCanDrawOverlays(false);
        Replies denied = new Replies();
        WebViewCommandsManager.Companion.executeCommand(asked.getType(), asked, context, denied);

        ShadowSettings.setCanDrawOverlays(true);
        Replies granted = new Replies();
        WebViewCommandsManager.Companion.executeCommand(asked.getType(), asked, context, granted);

        // Each reply is a JsBean in JSON that echoes the command type, with data value 0 when
        // overlays are denied and 1 when they are granted.
        JsBean no = new Gson().fromJson(denied.values.get(0), JsBean.class);
        JsBean yes = new Gson().fromJson(granted.values.get(0), JsBean.class);
        assertEquals("check_float_permission", no.getType());
        assertEquals(Integer.valueOf(0), no.getData().getValue());
        assertEquals(Integer.valueOf(1), yes.getData().getValue());
    }

    @Test
    public void unknownTypeGetsNoAnswer() {
        Replies replies = new Replies();
        WebViewCommandsManager.Companion.executeCommand("no_such_command", new JsBean("no_such_command", null), context, replies);
        // This also covers an empty type with a null bean; the test expects neither call to send
        // any answer.
        WebViewCommandsManager.Companion.executeCommand("", null, context, replies);
        assertTrue(replies.values.isEmpty());
    }

    /**
     * The page's script calls the app as the web screens set it up (JsApi on the DSBridge web
     * view, for this context): prilanorH5toApp with the message, answered to callback cb1. Returns
     * the text of the page's last answer, or null when the command gave it none.
     */
    static String pageCalls(Context context, String message) {
        DWebView webView = new DWebView(context);
        webView.addJavascriptObject(new JsApi(context), null);
        // _dscbstub names the page's callback, so the bridge answers by evaluating window.cb1(...)
        // in the web view. The head check below relies on this.
        webView.new Bridge().call("prilanorH5toApp", "{\"data\":" + message + ",\"_dscbstub\":\"cb1\"}");
        // Runs the main-looper work queued by the call, so the answer's script has been evaluated
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        String script = shadowOf(webView.getSystemWebView()).getLastEvaluatedJavascript();
        String head = "try{window.cb1(";
        if (script == null || !script.startsWith(head)) return null;
        // The answer is the callback's argument, written as a JSON string literal. For example,
        // the quoted text "{\"result\":\"0\"}" taken up to ");" is unquoted by Gson into
        // {"result":"0"}.
        return new Gson().fromJson(script.substring(head.length(), script.indexOf(");")), String.class);
    }

    @Test
    public void clipboardContentAnswersWhatTheClipboardHolds() {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText(null, "A10001"));
        assertEquals("{\"content\":\"A10001\"}", pageCalls(context, "{\"type\":\"get_clipboard_content\",\"data\":{}}"));
    }

    @Test
    public void umengReportSendsTheEventWithItsValues() {
        // EVENTS is static, so it is emptied before this test counts the events it records.
        MobclickAgent.EVENTS.clear();
        // eventMapFlatten is itself a JSON string. Its values come back typed: "tab" as a string
        // and 2 as a number, as the asserts below check.
        String reply = pageCalls(context, "{\"type\":\"type_report_um\",\"data\":{\"eventId\":\"share_click\","
                + "\"eventMapFlatten\":\"{\\\"from\\\":\\\"tab\\\",\\\"n\\\":2}\"}}");
        // A report with no eventId must record nothing, which is why exactly one event is
        // expected.
        pageCalls(context, "{\"type\":\"type_report_um\",\"data\":{}}");
        // An Umeng report gives the page no answer, so pageCalls returns null.
        assertNull(reply);
        assertEquals(1, MobclickAgent.EVENTS.size());
        assertEquals("share_click", MobclickAgent.EVENTS.get(0).getKey());
        assertEquals("tab", MobclickAgent.EVENTS.get(0).getValue().get("from"));
        assertEquals(2, MobclickAgent.EVENTS.get(0).getValue().get("n"));
    }
}
