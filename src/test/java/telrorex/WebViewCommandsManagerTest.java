package telrorex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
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
}
