package app.diversion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;

import com.prilanor.android.ibase.IBaseApp;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A downloaded APK goes to the system installer: a VIEW intent on the file's content URI (through
 * the app's FileProvider), readable by the installer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = IBaseApp.class)
public class ApkInstallerTest {

    @Test
    public void theApkIsHandedToTheInstallerThroughTheFileProvider() throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), "DemoApp/file");
        dir.mkdirs();
        File apk = new File(dir, "update.apk");
        try (FileOutputStream out = new FileOutputStream(apk)) {
            out.write(new byte[]{'P', 'K', 3, 4});
        }

        ApkInstaller.install(apk, RuntimeEnvironment.getApplication());

        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("application/vnd.android.package-archive", intent.getType());
        assertEquals("content", intent.getData().getScheme());
        assertEquals("com.prilanor.android.lite.fileprovider", intent.getData().getAuthority());
        assertTrue((intent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void aMissingFileIsNotHandedOn() {
        app.base2.AppContext.INSTANCE.init(RuntimeEnvironment.getApplication());
        ApkInstaller.install(new File(Environment.getExternalStorageDirectory(), "none.apk"), RuntimeEnvironment.getApplication());
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals("安装包下载异常~", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}
