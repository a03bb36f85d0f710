package photopicker2

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import com.prilanor.android.photopicker.PhotoResult
import org.aspectj.lang.JoinPoint
import java.io.ByteArrayOutputStream
import java.io.File

/**
 * The app's photo picker: set up once with the application context (CustomApplication.initSafe),
 * it opens the album or the camera through EasyPhotoPicker and compresses a picked image.
 * openAlbumBody/openAlbumAndVideoBody/openCameraBody are the bodies the AspectJ closures
 * (OpenAlbumCall, OpenAlbumAndVideoCall, OpenCameraCall) run; without weaving they run directly.
 */
object PhotoPicker {

    lateinit var context: Context

    private val picker: IPicker by lazy { EasyPhotoPicker() }

    fun init(context: Context) {
        this.context = context.applicationContext ?: context
    }

    /** Opens the album for up to [count] images or videos. */
    fun pick(context: Context, count: Int, callback: PhotoCallback?) {
        openAlbumAndVideoBody(this, context, count, callback, null)
    }

    /** Takes one photo with the camera. */
    fun pick(context: Context, callback: PhotoCallback?) {
        openCamera(context, callback)
    }

    fun selectPhoto(context: Context, count: Int, callback: PhotoCallback?) {
        openAlbum(context, count, callback)
    }

    fun openAlbum(context: Context, count: Int, callback: PhotoCallback?) {
        openAlbumBody(this, context, count, callback, null)
    }

    fun openCamera(context: Context, callback: PhotoCallback?) {
        openCameraBody(this, context, callback, null)
    }

    @JvmStatic
    fun openAlbumBody(picker: PhotoPicker, context: Context, count: Int, callback: PhotoCallback?, joinPoint: JoinPoint?) {
        picker.picker.openAlbum(context, count, callback)
    }

    @JvmStatic
    fun openAlbumAndVideoBody(picker: PhotoPicker, context: Context, count: Int, callback: PhotoCallback?, joinPoint: JoinPoint?) {
        picker.picker.openAlbumAndVideo(context, count, callback)
    }

    @JvmStatic
    fun openCameraBody(picker: PhotoPicker, context: Context, callback: PhotoCallback?, joinPoint: JoinPoint?) {
        picker.picker.openCamera(context, callback)
    }

    /**
     * Scales the image down to fit [maxWidth] x [maxHeight] and lowers the JPEG quality until it
     * is at most [maxFileSizeKb], writing it to the cache folder. The listener gets the new
     * file's result; its path is null when the image could not be read or written.
     */
    fun compress(
        context: Context,
        result: PhotoResult,
        maxFileSizeKb: Int,
        maxWidth: Int,
        maxHeight: Int,
        listener: (PhotoResult) -> Unit
    ) {
        val source = result.path
        val bitmap = source?.let { decode(it, maxWidth, maxHeight) }
        if (bitmap == null) {
            listener(PhotoResult(result.uri, null, result.name, result.type))
            return
        }
        val out = ByteArrayOutputStream()
        var quality = 100
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)
        while (out.size() > maxFileSizeKb * 1024L && quality > 10) {
            quality -= 10
            out.reset()
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)
        }
        bitmap.recycle()
        val file = File(context.cacheDir, "compress_" + System.currentTimeMillis() + ".jpg")
        try {
            file.writeBytes(out.toByteArray())
        } catch (e: Exception) {
            listener(PhotoResult(result.uri, null, result.name, result.type))
            return
        }
        listener(PhotoResult(Uri.fromFile(file), file.absolutePath, file.name, "image/jpeg"))
    }

    private fun decode(path: String, maxWidth: Int, maxHeight: Int): Bitmap? {
        if (!File(path).isFile) return null
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, bounds)
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return null
        var sample = 1
        while (bounds.outWidth / sample > maxWidth || bounds.outHeight / sample > maxHeight) {
            sample *= 2
        }
        val bitmap = BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sample }) ?: return null
        if (bitmap.width <= maxWidth && bitmap.height <= maxHeight) return bitmap
        val scale = minOf(maxWidth.toFloat() / bitmap.width, maxHeight.toFloat() / bitmap.height)
        val scaled = Bitmap.createScaledBitmap(bitmap, (bitmap.width * scale).toInt().coerceAtLeast(1), (bitmap.height * scale).toInt().coerceAtLeast(1), true)
        if (scaled !== bitmap) bitmap.recycle()
        return scaled
    }
}
