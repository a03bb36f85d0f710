package app.util2

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View

/**
 * 分享图片: 把一个页面画成图片
 */
class ShareImageUtils {

    companion object {

        /**
         * view drawn at its current size, scaled to width px wide (its own width when width is
         * not above 0; drawn on white when whiteBackground). Null without a view or before it has
         * a size.
         */
        fun createShareImage(view: View?, width: Int, maxWidth: Int, whiteBackground: Boolean): Bitmap? {
            if (view == null || view.width <= 0 || view.height <= 0) return null
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            if (whiteBackground) canvas.drawColor(Color.WHITE)
            view.draw(canvas)
            val target = if (width > 0) minOf(width, if (maxWidth > 0) maxWidth else width) else view.width
            if (target == view.width) return bitmap
            val height = (view.height.toLong() * target / view.width).toInt().coerceAtLeast(1)
            return Bitmap.createScaledBitmap(bitmap, target, height, true)
        }
    }
}
