package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.login.UserSession;

import backend.StandInServer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.anythink.banner.api.ATBannerView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prilanor.android.ads.ad.TopOnAd;
import com.prilanor.android.ads.ad.fragment.BannerAdvFragment;
import com.prilanor.android.ibase.livedata.LiveDataBusEvent;
import com.prilanor.android.service.ApkDownloadService;
import com.prilanor.android.service.UpdateAppDialog;
import com.prilanor.android.ui.splash.ScreenAdvActivity;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.time.Duration;

import ads.AdConfig;
import ads.AdsManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;

/**
 * What the app's start sets going after the consent: the notification channel; the ad SDKs
 * (AdsManager.init), whose TopOn slots the splash ad and a screen's banner (from the server's ad
 * config) load, with no fill; and
 * the version check on the main screen, whose update dialog downloads the newer APK and hands it
 * to the installer.
 */
@RunWith(RobolectricTestRunner.class)
public class AfterConsentTest {
    private StandInServer server;
    private StartApp host;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.fromSeed().start(0);
        host = StartApp.host(server, false);
        StartApp.forgetFileProviderRoots();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        StartApp.forgetFileProviderRoots();
        UserSession.clearSession();
    }

    private Activity startToMain() throws Exception {
        Activity launcher = host.launch();
        host.tap(launcher, "tvAgree");
        return host.follow();
    }

    @Test
    public void theConsentSetsUpTheAdsAndNotificationsAndTheSplashAdClosesWithoutFill() throws Exception {
        startToMain();
        // The channel the download notifications are posted to.
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue(notifications.getNotificationChannel("notification_channel_id") != null);

        ScreenAdvActivity splashAd = null;
        for (Activity a : host.screens) {
            if (a instanceof ScreenAdvActivity) splashAd = (ScreenAdvActivity) a;
        }
        assertTrue(splashAd != null && splashAd.isFinishing());
        // The seed's splash slot is TopOn's: set up at the consent, so the slot exists.
        assertTrue(AdsManager.Companion.getInstance().getAdSlot(splashAd,
                new AdConfig(3, 3, "topon_splash", 3000, 0, 0), splashAd) instanceof TopOnAd);
    }

    @Test
    public void aScreensBannerSlotComesFromTheServersAdConfigAndStaysHiddenWithoutFill() throws Exception {
        startToMain();
        UserSession.saveSession("10001", server.openSession("10001"));
        // The home menu's link to the answer home.
        ARouter.getInstance().build("/answer/home").navigation();
        FragmentActivity answers = (FragmentActivity) host.next();

        BannerAdvFragment[] banner = new BannerAdvFragment[1];
        host.waitFor(() -> (banner[0] = (BannerAdvFragment) answers.getSupportFragmentManager()
                .findFragmentByTag(BannerAdvFragment.class.getSimpleName())) != null && banner[0].getView() != null);
        host.idle(200);
        assertTrue(server.log.contains("GET /api/v1/common/adsconfig"));
        LinearLayout container = banner[0].getRootView().findViewById(com.prilanor.android.lite.R.id.ll_adv_container);
        // The slot (TopOn's, as the server configured it) put up its banner, which got no ad.
        assertTrue(container.getChildAt(0) instanceof ATBannerView);
        assertEquals(View.GONE, container.getVisibility());
    }

    @Test
    public void aNewerVersionIsOfferedDownloadedAndHandedToTheInstaller() throws Exception {
        server.state.getAsJsonObject("latestVersion").addProperty("versionCode", 2);
        server.state.getAsJsonObject("latestVersion").addProperty("forceUpdate", 1);
        Application app = RuntimeEnvironment.getApplication();
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1 << 20, 1 << 20, 1 << 20);
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        startToMain();

        // The main screen checks the version a second after it opens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        host.waitFor(() -> ShadowDialog.getLatestDialog() instanceof UpdateAppDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(com.prilanor.android.lite.R.id.tvAction).performClick();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(ApkDownloadService.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getAction().startsWith(server.baseUrl()) && started.getAction().endsWith("/download/app-latest.apk"));

        List<File> apks = new ArrayList<>();
        LiveEventBus.get(LiveDataBusEvent.Download.DOWNLOAD_APK_SUCCESS, File.class).observeForever(apks::add);
        Robolectric.buildService(ApkDownloadService.class, started).create().startCommand(0, 1);
        int size;
        try (InputStream in = new URL(started.getAction()).openStream()) {
            size = in.readAllBytes().length;
        }
        // The service also reports the file when it is first on disk: the last report is the whole APK.
        host.waitFor(() -> !apks.isEmpty() && apks.get(apks.size() - 1).length() == size);
        // The dialog follows the download (ProgressObserver, ApkReadyObserver): a full bar, 立即安装 enabled.
        ProgressBar bar = dialog.findViewById(com.prilanor.android.lite.R.id.downLoadBar);
        TextView action = dialog.findViewById(com.prilanor.android.lite.R.id.tvAction);
        host.waitFor(() -> bar.getProgress() == 100 && action.isEnabled());
        assertEquals("立即安装", action.getText().toString());
        Intent[] install = new Intent[1];
        host.waitFor(() -> {
            for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) install[0] = next;
            return install[0] != null;
        });
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
    }
}
