package com.prilanor.android.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.base2.AppContext;
import app.login.UserSession;
import app.network.ApiClient;
import app.network.ApiUrls;
import app.util2.MmkvStore;
import backend.StandInServer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.liulishuo.okdownload.OkDownloadProvider;
import com.prilanor.android.ibase.IBaseApp;
import com.prilanor.android.ibase.bean.ResponseBody;
import com.prilanor.android.ibase.livedata.LiveDataBusEvent;
import com.prilanor.android.ui.main.MainService;
import com.prilanor.android.ui.main.VersionBean;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowStatFs;

/**
 * The app update: the version check offers a newer version than the app's, and the update
 * dialog's "立即升级" starts ApkDownloadService with its download URL; the service downloads the APK
 * from the stand-in server with progress and hands the file on (DOWNLOAD_APK_SUCCESS), where the
 * dialog and the main screen pick it up to install.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = IBaseApp.class)
public class ApkDownloadServiceTest {

    /** Big enough that the download takes several progress ticks. */
    private static final int APK_SIZE = 8 * 1024 * 1024;

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        MmkvStore.mmkv = MMKV.defaultMMKV();
        AppContext.INSTANCE.init(RuntimeEnvironment.getApplication());
        server = StandInServer.fromSeed().start(0);
        ApiUrls.setUrls(server.baseUrl(), server.baseUrl());
        ApiClient.instance = null;
        // The system creates the manifest's content providers at start; Robolectric does it on demand.
        Robolectric.setupContentProvider(OkDownloadProvider.class, "com.prilanor.android.lite.com.liulishuo.okdownload");
        server.state.getAsJsonObject("latestVersion").addProperty("versionCode", 2);
        server.state.getAsJsonObject("latestVersion").addProperty("versionName", "1.0.1");
        server.state.addProperty("apk", APK_SIZE);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @SuppressWarnings("unchecked")
    private VersionBean versionCheck(int versionCode) throws Exception {
        MainService api = ApiClient.getInstance().create(MainService.class);
        ResponseBody<VersionBean> body = (ResponseBody<VersionBean>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> api.getVersion(versionCode, continuation));
        return body.getResult();
    }

    @Test
    public void theNewerVersionIsOfferedAndItsApkDownloadedWithProgress() throws Exception {
        VersionBean offered = versionCheck(1);
        assertNotNull(offered);
        assertEquals(2, offered.getVersionCode());
        assertTrue(offered.getDownloadUrl().startsWith(server.baseUrl()));
        // The installed version is the latest: nothing is offered.
        assertEquals(null, versionCheck(2));

        FragmentActivity screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The device has room for the download.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1 << 20, 1 << 20, 1 << 20);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        List<Integer> progress = new ArrayList<>();
        List<File> files = new ArrayList<>();
        LiveEventBus.get(LiveDataBusEvent.Download.DOWNLOAD_APK_PROGRESS, Integer.class).observe(screen, (Observer<Integer>) progress::add);
        LiveEventBus.get(LiveDataBusEvent.Download.DOWNLOAD_APK_SUCCESS, File.class).observe(screen, (Observer<File>) files::add);

        Bundle extras = new Bundle();
        extras.putBoolean("needReport", false);
        new ApkDownloadService().startDownload(screen, offered.getDownloadUrl(), extras);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(ApkDownloadService.class.getName(), started.getComponent().getClassName());
        assertEquals(offered.getDownloadUrl(), started.getAction());
        Robolectric.buildService(ApkDownloadService.class, started).create().startCommand(0, 1);

        // DownloadTaskListener also reports the file when it is first on disk (at connect): the
        // last report is the finished download.
        for (int i = 0; i < 1500 && (files.isEmpty() || files.get(files.size() - 1).length() <= APK_SIZE); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(!files.isEmpty());
        File apk = files.get(files.size() - 1);
        assertTrue(apk.getName().endsWith(".apk"));
        assertTrue(apk.length() > APK_SIZE);
        assertTrue(server.log.contains("GET /download/app-latest.apk"));
        assertTrue(!progress.isEmpty());
        for (int i = 1; i < progress.size(); i++) assertTrue(progress.get(i) >= progress.get(i - 1));
    }
}
