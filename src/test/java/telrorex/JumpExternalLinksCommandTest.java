/*
 * Drives the jump_external_links command through the same bridge path a web page uses, and checks
 * both outcomes. A link whose scheme an installed activity claims is started as an ACTION_VIEW
 * intent and answered with result "0". A link that nothing handles starts no activity, is answered
 * with "1", and shows the page's description as a toast. setUp must run before each test, because
 * it binds AppContext to the Robolectric application and loads the commands that ask() reaches.
 */
package telrorex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import app.base2.AppContext;

/** jump_external_links, as a page calls it: its link opens outside the app, or the page hears that nothing could open it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JumpExternalLinksCommandTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppContext.INSTANCE.init(app);
        WebViewCommandsManager.Companion.loadCommands();
        // Without this, Robolectric would start any intent even when no activity resolves it. With
        // it, an unresolvable intent fails to start, so the second test truly has no handler for
        // its link.
        shadowOf(app).checkActivities(true);
    }

    private String ask(String data) {
        return WebViewCommandsManagerTest.pageCalls(app, "{\"type\":\"jump_external_links\",\"data\":" + data + "}");
    }

    @Test
    public void linkAnAppCanOpenIsOpenedAndThePageHearsZero() {
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        // The activity is found only through this filter. It needs the VIEW action, the DEFAULT
        // category that implicit startActivity intents carry, and the link's scheme.
        filter.addDataScheme("snssdk1128");
        ComponentName douyin = new ComponentName("com.ss.android.ugc.aweme", "com.ss.android.ugc.aweme.Main");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(douyin);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(douyin, filter);

        String reply = ask("{\"showAlert\":1,\"targetPath\":\"snssdk1128://user/profile/1\"}");

        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(Uri.parse("snssdk1128://user/profile/1"), opened.getData());
        assertEquals("{\"result\":\"0\"}", reply);
    }

    @Test
    public void linkNothingCanOpenShowsTheDescriptionAndThePageHearsOne() {
        ShadowSettings.setCanDrawOverlays(false);
        String reply = ask(
                "{\"showAlert\":0,\"subType\":\"video\",\"targetPath\":\"nosuchapp://x\",\"description\":\"请先安装抖音\"}");
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals("{\"result\":\"1\"}", reply);
        assertEquals("请先安装抖音", ShadowToast.getTextOfLatestToast());
    }
}
