/*
 * Drives the JsApi bridge object the way a page's script would: a JSON message whose type names a
 * command registered through WebViewCommandsManager reaches that command, and the command's reply
 * comes back as a script that calls the page's callback. pageCalls wraps the message in the
 * dsbridge call payload with a callback name and drains the main looper so the reply is evaluated
 * before the assertions run. The second test checks that an unknown type and a message that is not
 * an object both leave the view with no evaluated script.
 */
package app.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.google.gson.Gson;
import com.prilanor.android.common.bean.JsBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSettings;

import telrorex.WebViewCommandsManager;
import wendu.dsbridge.DWebView;

/** A page's call to prilanorH5toApp reaches its command, whose answer goes back to the page's callback. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JsApiTest {

    private String pageCalls(DWebView webView, String message) {
        // The "_dscbstub" field names the page function the reply is sent to, so with "cb1" the
        // evaluated script begins try{window.cb1(; ret is the synchronous answer to the call
        // itself, apart from that later callback.
        String ret = webView.new Bridge().call("prilanorH5toApp", "{\"data\":" + message + ",\"_dscbstub\":\"cb1\"}");
        // The reply is evaluated on the main looper, so idling it here makes the script visible to
        // the shadow before pageCalls returns.
        shadowOf(Looper.getMainLooper()).idle();
        return ret;
    }

    @Test
    public void pageCallReachesTheCommandAndGetsItsAnswer() {
        Application app = RuntimeEnvironment.getApplication();
        // The command table is loaded before the bridge object is added, so the message's type can
        // be looked up when the call arrives.
        WebViewCommandsManager.Companion.loadCommands();
        // With overlay drawing allowed, check_float_permission answers 1, the value checked at the
        // end of this test.
        ShadowSettings.setCanDrawOverlays(true);
        DWebView webView = new DWebView(app);
        webView.addJavascriptObject(new JsApi(app), null);

        String ret = pageCalls(webView, "{\"type\":\"check_float_permission\",\"data\":{}}");

        assertTrue(ret.contains("\"code\":0"));
        String script = shadowOf(webView.getSystemWebView()).getLastEvaluatedJavascript();
        assertTrue(script, script.startsWith("try{window.cb1("));
        // The script carries the reply as a JSON string literal between "cb1(" and ");", so Gson
        // first decodes that literal to plain text, and that text is then parsed again as a
        // JsBean.
        String reply = new Gson().fromJson(script.substring("try{window.cb1(".length(), script.indexOf(");")), String.class);
        JsBean bean = new Gson().fromJson(reply, JsBean.class);
        assertEquals("check_float_permission", bean.getType());
        assertEquals(Integer.valueOf(1), bean.getData().getValue());
    }

    @Test
    public void unknownOrBrokenMessagesGetNoAnswer() {
        Application app = RuntimeEnvironment.getApplication();
        WebViewCommandsManager.Companion.loadCommands();
        DWebView webView = new DWebView(app);
        webView.addJavascriptObject(new JsApi(app), null);

        pageCalls(webView, "{\"type\":\"no_such_command\"}");
        pageCalls(webView, "\"not a message\"");

        // Null means no script at all was evaluated on this view, for either message.
        assertEquals(null, shadowOf(webView.getSystemWebView()).getLastEvaluatedJavascript());
    }
}
