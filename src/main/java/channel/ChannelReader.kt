package channel

import android.content.Context
import android.content.pm.PackageManager

/**
 * 渠道: the application's meta-data "CHANNEL", or null when the package has none.
 */
object ChannelReader {

    @JvmStatic
    fun getChannel(context: Context): String? = try {
        context.packageManager
            .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData?.get("CHANNEL")?.toString()
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }
}
