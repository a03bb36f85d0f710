package telrorex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.google.gson.Gson;
import com.prilanor.android.common.bean.Data;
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

import app.base2.AppContext;

import wendu.dsbridge.CompletionHandler;

/** The JS commands are found through ServiceLoader and answer the page through the bridge's handler. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WebViewCommandsManagerTest {

    /** Keeps what a command sends back to the page. */
    static final class Replies implements CompletionHandler<String> {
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
    public void commandsAreRegisteredByTheirNames() {
        assertTrue(WebViewCommandsManager.getCommands().containsKey("check_float_permission"));
        assertTrue(WebViewCommandsManager.getCommands().containsKey("refresh_api"));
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
        WebViewCommandsManager.Companion.executeCommand("", null, context, replies);
        assertTrue(replies.values.isEmpty());
    }

    @Test
    public void javaReplyConstructorKeepsTheGivenFields() {
        Data data = new Data(null, null, null, null, null, 0, null, null, null, null, 1, null, null, null, null, null,
                "{}", null, null, null, 10000, 0, null, 0, 0, null, null, null, 0, 0, null, null, 0, 0, null, null, 0, 0,
                null, -1115137, 127, null);
        assertEquals(1, data.getRequestCode());
        assertEquals(10000, data.getCode());
        assertEquals("{}", data.getPayInfo());
        assertNull(data.getValue());
    }

    private Replies ask(String message) {
        JsBean asked = new Gson().fromJson(message, JsBean.class);
        Replies replies = new Replies();
        WebViewCommandsManager.Companion.executeCommand(asked.getType(), asked, context, replies);
        return replies;
    }

    @Test
    public void clipboardContentAnswersWhatTheClipboardHolds() {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText(null, "A10001"));
        Replies replies = ask("{\"type\":\"get_clipboard_content\",\"data\":{}}");
        assertEquals("{\"content\":\"A10001\"}", replies.values.get(0));
    }

    @Test
    public void umengReportSendsTheEventWithItsValues() {
        MobclickAgent.EVENTS.clear();
        Replies replies = ask("{\"type\":\"type_report_um\",\"data\":{\"eventId\":\"share_click\","
                + "\"eventMapFlatten\":\"{\\\"from\\\":\\\"tab\\\",\\\"n\\\":2}\"}}");
        ask("{\"type\":\"type_report_um\",\"data\":{}}");
        assertTrue(replies.values.isEmpty());
        assertEquals(1, MobclickAgent.EVENTS.size());
        assertEquals("share_click", MobclickAgent.EVENTS.get(0).getKey());
        assertEquals("tab", MobclickAgent.EVENTS.get(0).getValue().get("from"));
        assertEquals(2, MobclickAgent.EVENTS.get(0).getValue().get("n"));
    }
}
