package app.util2

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View

/**
 * The picture of a screen that the share command sends to WeChat.
 */
class ShareImageUtils {

    companion object {

        /**
         * Draws [view] into a [width] x [height] bitmap, scaled to the bitmap's width; with
         * [whiteBackground] the bitmap is filled white first (a page may leave its background
         * transparent). Null when there is no view or it has not been laid out.
         */
        fun createShareImage(view: View?, width: Int, height: Int, whiteBackground: Boolean): Bitmap? {
            if (view == null || view.width <= 0 || width <= 0 || height <= 0) return null
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            if (whiteBackground) canvas.drawColor(Color.WHITE)
            val scale = width.toFloat() / view.width
            canvas.scale(scale, scale)
            view.draw(canvas)
            return bitmap
        }
    }
}
