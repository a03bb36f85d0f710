package app.device

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import app.base2.AppContext
import java.util.Locale

/**
 * The device facts a report carries (ReportHelper): device id, region, OS and app versions, the
 * network's kind and operator.
 */
object DeviceInfoUtil {

    private val context: Context get() = AppContext.context

    /** The device's Android id. */
    @SuppressLint("HardwareIds")
    fun getDevId(): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    /** The region the device is set to. */
    fun getDq(): String = Locale.getDefault().country

    fun getOsVersion(): String = Build.VERSION.RELEASE ?: ""

    /** The version of the server-side strategy the app runs with; the app keeps none. */
    fun getStrategyVersion(): String = ""

    fun getClientVersion(): String =
        try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (e: Exception) {
            ""
        }

    /** "wifi", "mobile", another network's type name, or "none" without a connection. */
    @Suppress("DEPRECATION")
    fun getNetType(): String {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        val info = cm?.activeNetworkInfo
        if (info == null || !info.isConnected) return "none"
        return when (info.type) {
            ConnectivityManager.TYPE_WIFI -> "wifi"
            ConnectivityManager.TYPE_MOBILE -> "mobile"
            else -> info.typeName.lowercase(Locale.ROOT)
        }
    }

    fun getNetOperator(): String =
        (context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)?.networkOperatorName ?: ""
}
