/*
 * Checks PhotoPicker.compress against real files in the app's cache directory. A 400x200 red PNG
 * must come back as a file within 100x100 pixels and 100 KB, with its 2:1 shape kept. A path to a
 * file that does not exist must still call back, with a result whose path is null. Both tests read
 * the callback's result right after compress returns, so they rely on it having run by then.
 */
package photopicker2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;

import com.prilanor.android.photopicker.PhotoResult;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PhotoPickerTest {

    @Test
    public void compressFitsTheImageIntoTheLimits() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The 2:1 source makes the final ratio check meaningful: fitted into 100x100 it becomes
        // 100x50.
        Bitmap source = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.RED);
        File file = new File(app.getCacheDir(), "source.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            source.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        AtomicReference<PhotoResult> got = new AtomicReference<>();
        // The three limits of 100 are checked below as at most 100 pixels each way and at most 100
        // * 1024 bytes.
        PhotoPicker.INSTANCE.compress(app, new PhotoResult(Uri.fromFile(file), file.getPath(), "source.png", "image/png"),
                100, 100, 100, result -> {
                    got.set(result);
                    return Unit.INSTANCE;
                });

        // got.get() is read with no waiting, so a callback that had not yet run would fail here.
        assertNotNull(got.get().getPath());
        File compressed = new File(got.get().getPath());
        assertTrue(compressed.exists());
        assertTrue(compressed.length() <= 100 * 1024);
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // Only the dimensions are decoded, without loading the pixels.
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(compressed.getPath(), bounds);
        assertTrue(bounds.outWidth <= 100 && bounds.outHeight <= 100);
        // Integer check of the kept ratio: 100 wide and 50 high gives 2 * 50 == 100.
        assertEquals(2 * bounds.outHeight, bounds.outWidth);
    }

    @Test
    public void compressOfAnUnreadableFileGivesNoPath() {
        Application app = RuntimeEnvironment.getApplication();
        AtomicReference<PhotoResult> got = new AtomicReference<>();
        // No Uri and a path to a file that was never written.
        PhotoPicker.INSTANCE.compress(app, new PhotoResult(null, new File(app.getCacheDir(), "none.jpg").getPath(), "none.jpg", "image/jpeg"),
                100, 100, 100, result -> {
                    got.set(result);
                    return Unit.INSTANCE;
                });
        // Even for an unreadable file the callback runs, and it hands back a result whose path is
        // null.
        assertNotNull(got.get());
        assertNull(got.get().getPath());
    }
}
