/*
 * Encodes text as a QR code of 480 by 480 pixels with a one-module margin and paints it into a
 * black and white bitmap.
 */
package util

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter

/**
 * 把文本（如支付宝扫码订单）生成二维码图片
 */
object QrCodeGenerator {

    private const val SIZE = 480

    @JvmStatic
    fun createBitmap(content: String): Bitmap {
        val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, SIZE, SIZE, mapOf(EncodeHintType.MARGIN to 1))
        val bitmap = Bitmap.createBitmap(matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
        // Each matrix cell becomes one pixel, black where set. The bitmap takes the matrix's own
        // width and height, not SIZE.
        for (x in 0 until matrix.width) {
            for (y in 0 until matrix.height) {
                bitmap.setPixel(x, y, if (matrix.get(x, y)) Color.BLACK else Color.WHITE)
            }
        }
        return bitmap
    }
}
