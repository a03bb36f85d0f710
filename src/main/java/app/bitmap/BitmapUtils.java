/*
 * Loads images in two ways. decodeSampledBitmap decodes an image from a content Uri, scaled down
 * to fit the device's maximum bitmap size and a fixed byte cap. saveImage fetches an image by URL
 * through Glide, passes it to writeJpeg to store as a JPEG under DCIM/Camera, and then asks
 * DownloadUtils to scan the new file into the media store. shrinkIfTooLarge and the out-of-memory
 * handler share one Options object: each one doubles inSampleSize and causes the decode loop to
 * try again.
 */
package app.bitmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import com.yalantis.ucrop.util.BitmapLoadUtils;

import app.download2.DownloadUtils;
import kotlin.Unit;
import kotlin.Result;
import kotlin.ResultKt;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BitmapUtils {

    /**
     * The cap is 104,857,600 bytes, compared against getByteCount. For example, a 4-byte-per-pixel
     * bitmap of 5000 x 5300 is 106,000,000 bytes, so it is decoded again at a larger sample size.
     */
    public final static int MAX_BITMAP_BYTES = 100 * 1024 * 1024;

    // Decodes the image, doubling the sample size while it runs out of memory or exceeds the byte limit.
    @Nullable
    public final Bitmap decodeSampledBitmap(@NotNull Context context, @NotNull final Uri inputUri) {
        boolean decodeAttemptSuccess = false;
        Bitmap decodeSampledBitmap = null;
        // Width and height share one device-wide limit, so the bound is square.
        int maxWidth = this.getMaxBitmapSize(context);
        int maxHeight = this.getMaxBitmapSize(context);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This first pass only fills outWidth and outHeight, without allocating pixels, so
        // calculateInSampleSize can work from the real image size.
        options.inJustDecodeBounds = true;
        try {
            InputStream boundsStream = context.getContentResolver().openInputStream(inputUri);
            try {
                BitmapFactory.decodeStream(boundsStream, null, options);
            } finally {
                BitmapLoadUtils.close(boundsStream);
            }
        } catch (IOException err) {
            Log.e("BitmapUtils", "doInBackground: ImageDecoder.createSource: ", err);
            return null;
        }
        options.inSampleSize = BitmapLoadUtils.calculateInSampleSize(options, maxWidth, maxHeight);
        // Bounds-only mode must be turned off, or the loop below would never get pixels.
        options.inJustDecodeBounds = false;

        // The loop ends only on success or on a return. Each pass reopens the Uri because the
        // previous stream was read and closed.
        while (!decodeAttemptSuccess) {
            try {
                InputStream stream = context.getContentResolver().openInputStream(inputUri);
                try {
                    decodeSampledBitmap = BitmapFactory.decodeStream(stream, null, options);

                    // BitmapFactory sets the output size to -1 when it cannot decode the data, so
                    // an unreadable image yields null instead of retrying forever.
                    if (options.outWidth == -1) {
                        return null;
                    }

                    if (options.outHeight == -1) {
                        return null;
                    }
                } finally {
                    BitmapLoadUtils.close(stream);
                }

                // When the bitmap is over the cap, the sample size has already been doubled. For
                // example, going from 2 to 4 cuts the pixel count by about four, and the loop
                // decodes again.
                if (this.shrinkIfTooLarge(decodeSampledBitmap, options)) {
                    continue;
                }
                decodeAttemptSuccess = true;
            } catch (OutOfMemoryError error) {
                Log.e("BitmapUtils", "doInBackground: BitmapFactory.decodeFileDescriptor: ", error);
                // Repeated OutOfMemoryErrors keep doubling the sample size until a decode fits.
                options.inSampleSize *= 2;
            } catch (IOException err) {
                Log.e("BitmapUtils", "doInBackground: ImageDecoder.createSource: ", err);
                return null;
            }
        }

        return decodeSampledBitmap;
    }


    public final int getMaxBitmapSize(@NotNull Context context) {
        return BitmapLoadUtils.calculateMaxBitmapSize(context);
    }

    private final boolean shrinkIfTooLarge(Bitmap bitmap, BitmapFactory.Options options) {
        // A null bitmap counts as 0 bytes, so it never triggers a retry.
        int bitmapBytes = bitmap != null ? bitmap.getByteCount() : 0;
        if (bitmapBytes > MAX_BITMAP_BYTES) {
            options.inSampleSize *= 2;
            return true;
        } else {
            return false;
        }
    }

    /**
     * A stateless shared instance; saveImage calls writeJpeg through it.
     */
    @NotNull
    public static final BitmapUtils instance = new BitmapUtils();


    public final void saveImage(@NotNull Context context, @Nullable String url, @NotNull String fileName) {
        // A null URL does nothing; no file is deleted or written.
        if (url == null) return;

        String folderPath = Environment.getExternalStorageDirectory().toString() + File.separator.toString() + Environment.DIRECTORY_DCIM + File.separator.toString() + "Camera";
        final File file = new File(folderPath, fileName);
        if (file.exists()) {
            file.delete();
        }
        Result.Companion resultCompanion = Result.Companion;
        try {
            // Glide's submit().get() blocks until the image is loaded, so this method must run off
            // the main thread. The media scan happens only when writeJpeg returns a file.
            if (instance.writeJpeg((Bitmap) com.bumptech.glide.Glide.with(context).asBitmap().load(url).submit().get(), folderPath, fileName) != null) {
                DownloadUtils.INSTANCE.scanMedia(Uri.fromFile(file));
            }
            // The Kotlin Result of the save (success or failure) was made and dropped here; Java
            // cannot make one (Result's constructor is hidden), and nothing reads it.
        } catch (Throwable throwable) {
            // Any failure from loading, writing or scanning ends here and is not reported to the
            // caller.
            Result.Companion failureCompanion = Result.Companion;
        }
    }


    /**
     * Compresses the bitmap to JPEG at quality 90 in memory, writes those bytes to
     * folderPath/fileName, and returns the file. It returns null if opening, compressing or
     * writing throws. A null bitmap still creates an empty file and returns it. An IOException
     * while closing is rethrown unchecked through sneakyThrow.
     */
    @Nullable
    public final File writeJpeg(@Nullable Bitmap bitmap, @Nullable String folderPath, @Nullable String fileName) {
        File file = null;

        OutputStream os = null;
        ByteArrayOutputStream baos = null;
        try {
            file = new File(folderPath, fileName);
            os = new FileOutputStream(file);

            baos = new ByteArrayOutputStream();
            if (null != bitmap) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, baos);
            }

            os.write(baos.toByteArray());

            baos.flush();
            os.flush();
            return file;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closing in finally releases both streams on success and on failure alike.
            try {
                if (null != baos) {
                    baos.close();
                }
                if (null != os) {
                    os.close();
                }
            } catch (IOException closeError) {
                throw sneakyThrow(closeError);
            }
        }

        return null;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so a checked exception passes through without a
        // throws clause. The RuntimeException return type never produces a value; it only lets
        // callers write throw sneakyThrow(e) so the compiler sees that path end.
        throw (T) thrown;
    }


}
