/*
 * Draws a sticker view over a background bitmap and returns the result through a callback. The
 * work runs in the given scope on Dispatchers.Default. Only the drawing of the view and the
 * callback switch to Dispatchers.Main.
 */
package homemodule.solmerio.view

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object DrawStickerViewUtils {
    fun onDraw(
        width: Int,
        height: Int,
        bgView: View?,
        bitmap: Bitmap?,
        stickerView: View?,
        scope: CoroutineScope,
        drawCallback: (Bitmap) -> Unit
    ) {
        scope.launch {
            withContext(Dispatchers.Default) {
                //创建背景的bm尺寸
                val curBitmap = bitmap?.copy(Bitmap.Config.ARGB_8888, true) ?: Bitmap.createBitmap(
                    width, height, Bitmap.Config.ARGB_8888
                )
                val canvas = Canvas(curBitmap)
                //创建贴纸的bm尺寸
                val stickerBm = Bitmap.createBitmap(
                    width, height, Bitmap.Config.ARGB_8888
                )
                // The sticker view is drawn on the main thread into its own width-by-height
                // bitmap; if stickerView is null, this bitmap stays fully transparent.
                withContext(Dispatchers.Main) { stickerView?.draw(Canvas(stickerBm)) }

                val rect = Rect(0, 0, width, height)
                // The destination covers the whole background, so the sticker is scaled to fit:
                // with width 540, height 960 and a 1080x1920 background, each sticker pixel
                // becomes 2x2.
                val rectF = Rect(0, 0, curBitmap.width, curBitmap.height)
                canvas.drawBitmap(stickerBm, rect, rectF, Paint().apply {
                    isAntiAlias = true
                })
                withContext(Dispatchers.Main) {
                    drawCallback.invoke(curBitmap)
                }
            }
        }

    }
}
