package share;

import static org.junit.Assert.assertEquals;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.prilanor.android.ibase.IBaseApp;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.base2.AppContext;
import platform.SharePlatformConfig;

import static org.robolectric.Shadows.shadowOf;

/**
 * Sharing as the page's native_share_ability command asks for it: the JSON names the platform and
 * what to share, ShareManager hands it to the platform's dispatcher, and the Umeng stand-in (no
 * share platform behind it) reports start and then an error to the callback.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = IBaseApp.class)
public class ShareManagerTest {

    private static final class Recorder implements ShareCallback {
        final List<String> events = new ArrayList<>();

        @Override
        public void onStart(ShareChannel channel) {
            events.add("start " + channel);
        }

        @Override
        public void onError(ShareChannel channel, Throwable error) {
            events.add("error " + channel);
        }

        @Override
        public void onCancel(ShareChannel channel) {
            events.add("cancel " + channel);
        }

        @Override
        public void onResult(ShareChannel channel) {
            events.add("result " + channel);
        }
    }

    @Before
    public void setUp() {
        AppContext.INSTANCE.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void aWeChatShareRunsThroughTheDispatcherAndReportsTheStandInsError() {
        ShareManager.instance.registerPlatforms(new SharePlatformConfig(ShareChannel.WX_CHAT, "YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET", "com.prilanor.android.lite.fileprovider"));
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Recorder recorder = new Recorder();
        String json = "{\"showShareBoard\":false,\"shareConfigs\":[{\"platformType\":\"WxTimeLine\","
                + "\"shareData\":{\"shareType\":1,\"commonShare\":{\"title\":\"t\",\"content\":\"c\",\"image\":\"https://img.example/a.png\",\"link\":\"https://h5.example/a\"}}}]}";

        ShareManager.instance.shareWithJson(activity, json, recorder);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("[start WX_TIME_LINE, error WX_TIME_LINE]", recorder.events.toString());
    }
}
