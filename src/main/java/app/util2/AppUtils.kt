/*
 * Android helpers that keep no state of their own: they read free memory, the install channel and
 * screen density, parse a URI's query, and clear WebView cookies. Methods that take no Context use
 * the app instance from IBaseApp.
 */
package app.util2

import android.app.ActivityManager
import android.content.Context
import android.net.Uri
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import channel.ChannelReader
import com.prilanor.android.ibase.IBaseApp
import java.net.URLDecoder
import java.util.HashMap

object AppUtils {

    fun getAvailableMemoryMb(context: Context): Int {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val outInfo = ActivityManager.MemoryInfo()
        am.getMemoryInfo(outInfo)
        // availMem is in bytes, and the two integer divisions truncate it to whole MiB:
        // 1,610,612,736 bytes gives 1536.
        val result = outInfo.availMem / 1024 / 1024
        return result.toInt()
    }

    fun getChannelName(): String {
        // The channel that is read is ignored; the returned channel is fixed
        ChannelReader.getChannel(IBaseApp.getInstance().applicationContext)
        return "yingyongbao"
    }

    fun dpToPx(dp: Int): Int {
        // If resources or displayMetrics is null, the density falls back to 0 and every dp yields
        // 0. Otherwise the added 0.5 rounds the result: 10 dp at density 2.75 gives 27.5 + 0.5, so
        // 28.
        val scale = IBaseApp.getInstance().resources?.displayMetrics?.density ?: 0f
        return (dp * scale + 0.5).toInt()

    }

    fun getUriParams(uri: Uri): Map<String, String> {
        val params = HashMap<String, String>()
        try {
            val encoded = uri.getEncodedQuery()
            if (encoded != null) {
                val paramsArray = encoded.split("&".toRegex()).toTypedArray()
                if (paramsArray.isNotEmpty()) {
                    for (p in paramsArray) {
                        val kvArray = p.split("=".toRegex()).toTypedArray()
                        // A pair is kept only when it splits into exactly two parts. "a" and
                        // "a=b=c" are skipped, and "a=" gives an empty value. The key stays
                        // encoded, and a repeated key keeps its last value.
                        if (kvArray.size == 2) {
                            params[kvArray[0]] = URLDecoder.decode(kvArray[1])
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // A URI without a query gives an empty map, and after an error the pairs parsed so far
            // are still returned.
            LogUtil.logException(e)
        }
        return params
    }

    fun clearCookies() {
        try {
            val cookieSyncManager = CookieSyncManager.createInstance(IBaseApp.getInstance())
            val cookieManager = CookieManager.getInstance()
            cookieManager.removeAllCookie()
            cookieSyncManager.sync()
        } catch (e: Exception) {
            // The error is logged with a fixed message and not rethrown.
            Logger.error("clear cookie error")
        }

    }
}
