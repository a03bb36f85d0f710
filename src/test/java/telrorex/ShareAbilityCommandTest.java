/*
 * Sends native_share_ability through the page's bridge from a real FragmentActivity, because the
 * command needs the page's screen. share() builds the share JSON for one platform and share type.
 * Each test then checks what the user is told through toasts. A platform with no channel gets a
 * toast that names it, and a WeChat text share (type 5) shows two toasts, the latest being the
 * failure text.
 */
package telrorex;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.base2.AppContext;

/** native_share_ability, as a page calls it: the page's share JSON goes to the share manager on the page's screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ShareAbilityCommandTest {

    private FragmentActivity screen;

    @Before
    public void setUp() {
        AppContext.INSTANCE.init(RuntimeEnvironment.getApplication());
        WebViewCommandsManager.Companion.loadCommands();
        screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    private void share(String platform, int shareType) {
        String shareJson = "{\"showShareBoard\":false,\"shareConfigs\":[{\"platformType\":\"" + platform
                + "\",\"shareData\":{\"shareType\":" + shareType + ",\"textShare\":{\"content\":\"邀请码 A10001\"}}}]}";
        JsonObject data = new JsonObject();
        // The share config is sent as a JSON string inside data, not as a nested object. So it is
        // set with addProperty, and Gson escapes it when message is serialized.
        data.addProperty("shareJsonString", shareJson);
        JsonObject message = new JsonObject();
        message.addProperty("type", "native_share_ability");
        message.add("data", data);
        WebViewCommandsManagerTest.pageCalls(screen, message.toString());
    }

    @Test
    public void unsupportedChannelIsToldToTheUser() {
        share("QQ", 5);
        assertEquals("当前不支持 QQ 分享渠道", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void weChatTextShareStartsAndTheStandInReportsItFailed() {
        share("WxChat", 5);
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
    }
}
