package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import app.util2.MmkvStore;

import com.alibaba.android.arouter.exception.InitException;
import com.alibaba.android.arouter.launcher.ARouter;
import com.prilanor.android.JumpScheduleActivity;
import com.prilanor.android.ui.splash.SplashActivity;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The app's deep-link entry (JumpScheduleActivity, scheme prilanor666 in the manifest), under the
 * manifest's Application: a link opens the route its host and path name, with its query values as
 * extras; a link while the app is not running brings up the launcher (the consent first).
 */
@RunWith(RobolectricTestRunner.class)
public class JumpScheduleTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Debug mode lets ARouter start again on this test's Application (an earlier test in this
        // sandbox may have started it on another).
        ARouter.openDebug();
        try {
            ARouter.getInstance().destroy();
        } catch (InitException notStartedYet) {
            // nothing to stop
        }
        ARouter.init(app);
    }

    @After
    public void tearDown() {
        ARouter.getInstance().destroy();
    }

    /** Opens the link as the system would and returns the next screen it starts. */
    private Intent open(String link) throws InterruptedException {
        return open(link, false);
    }

    /** The same, with the entry the root of a new task when notRunning (no screen of the app under it). */
    private Intent open(String link, boolean notRunning) throws InterruptedException {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(app, JumpScheduleActivity.class);
        ActivityController<JumpScheduleActivity> controller = Robolectric.buildActivity(JumpScheduleActivity.class, intent);
        shadowOf(controller.get()).setIsTaskRoot(notRunning);
        Activity entry = controller.setup().get();
        // ARouter runs its interceptors off the main thread, then starts the screen on it.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(entry).getNextStartedActivity();
            if (next != null) {
                assertTrue(entry.isFinishing());
                return next;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("nothing started for " + link);
    }

    @Test
    public void aLinkOpensTheRouteOfItsHostAndPathWithItsQueryAsExtras() throws Exception {
        Intent next = open("prilanor666://login/loginPhoneNum?phone=13800000000&from=push");

        assertEquals("com.prilanor.android.account.login.LoginPhoneNumActivity", next.getComponent().getClassName());
        assertEquals("13800000000", next.getStringExtra("phone"));
        assertEquals("push", next.getStringExtra("from"));
    }

    @Test
    public void aLinkOnAFreshInstallBringsUpTheLauncherWithTheConsent() throws Exception {
        Intent next = open("prilanor666://web/webviewActivity?url=https%3A%2F%2Fexample.com%2F", true);

        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        // Nothing agreed yet in this run's store: the launcher asks for the consent.
        MmkvStore.mmkv = MMKV.defaultMMKV();
        FragmentActivity launcher = Robolectric.buildActivity(SplashActivity.class, next).setup().get();
        assertNotNull(launcher.getSupportFragmentManager().findFragmentByTag("PermissionDialogFragment"));
    }
}
