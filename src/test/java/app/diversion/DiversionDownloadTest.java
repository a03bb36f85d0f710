package app.diversion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Environment;

import com.liulishuo.okdownload.OkDownloadProvider;
import com.prilanor.android.common.service.DiversionDownService;
import com.prilanor.android.common.view.web.WebHost;
import com.prilanor.android.common.view.web.WebViewActivity;
import com.prilanor.android.ibase.IBaseApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowStatFs;

import start.StartApp;

/**
 * A page's "more tasks" link when the partner app is not installed: the app asks the server for
 * the partner app's APK, downloads it in DiversionDownService, checks it against the server's MD5
 * and hands it to the installer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = IBaseApp.class)
public class DiversionDownloadTest {
    private WebHost web;

    @Before
    public void setUp() throws Exception {
        web = new WebHost(true);
        StartApp.forgetFileProviderRoots();
        // The system creates the manifest's content providers at start; Robolectric does it on demand.
        Robolectric.setupContentProvider(OkDownloadProvider.class, "com.prilanor.android.lite.com.liulishuo.okdownload");
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1 << 20, 1 << 20, 1 << 20);
        shadowOf(web.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // No app on the device handles the partner app's link; the system's installer takes APKs.
        shadowOf(web.app).checkActivities(true);
        ComponentName installer = new ComponentName("com.android.packageinstaller", "com.android.packageinstaller.InstallStart");
        IntentFilter apks = new IntentFilter(Intent.ACTION_VIEW);
        apks.addCategory(Intent.CATEGORY_DEFAULT);
        apks.addDataScheme("content");
        apks.addDataType("application/vnd.android.package-archive");
        shadowOf(web.app.getPackageManager()).addActivityIfNotPresent(installer);
        shadowOf(web.app.getPackageManager()).addIntentFilterForActivity(installer, apks);
    }

    @After
    public void tearDown() throws Exception {
        StartApp.forgetFileProviderRoots();
        shadowOf(web.app).checkActivities(false);
        DiversionDownloadUtils.INSTANCE.resetStatus();
        web.stop();
    }

    @Test
    public void withoutThePartnerAppItsApkIsDownloadedCheckedAndInstalled() throws Exception {
        WebViewActivity page = web.open("app/tab-distribution");
        web.call(page, "more_task", "{\"diversionLink\":\"https://m.example/task/7\"}");

        Intent[] service = new Intent[1];
        web.host.waitFor(() -> (service[0] = shadowOf(web.app).getNextStartedService()) != null);
        assertEquals(DiversionDownService.class.getName(), service[0].getComponent().getClassName());
        assertTrue(service[0].getAction().endsWith("/download/diversion.apk"));
        Robolectric.buildService(DiversionDownService.class, service[0]).create().startCommand(0, 1);

        Intent[] install = new Intent[1];
        web.host.waitFor(() -> (install[0] = shadowOf(web.app).getNextStartedActivity()) != null
                && "application/vnd.android.package-archive".equals(install[0].getType()));
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertTrue(DiversionDownloadUtils.INSTANCE.getDiversionApkFile().exists());
    }

    @Test
    public void whenTheApkCannotBeDownloadedTheServiceShowsTheFailureAndStopsItself() throws Exception {
        // Started as the "more tasks" link starts it, for an APK the server does not have. (The
        // link's own request for the APK's address keeps the server of its first use for the JVM.)
        new DiversionDownService().start(web.app, web.server.baseUrl() + "download/gone.apk", "");
        Intent service = shadowOf(web.app).getNextStartedService();
        DiversionDownService down = Robolectric.buildService(DiversionDownService.class, service).create().startCommand(0, 1).get();

        NotificationManager notes = web.app.getSystemService(NotificationManager.class);
        web.host.waitFor(() -> shadowOf(notes).getNotification(4321) != null
                && "下载失败~".contentEquals(shadowOf(notes).getNotification(4321).extras.getCharSequence(Notification.EXTRA_TEXT)));
        assertTrue(shadowOf(down).isStoppedBySelf());
    }
}
