package system

import android.net.Uri
import app.login.UserSession
import com.google.gson.JsonObject
import java.security.MessageDigest

/**
 * The system parameters an H5 page gets from the app: the signed-in user's id ("uid"), the time of
 * the call in milliseconds ("time") and "md5", the lower-case MD5 of uid + time + the session
 * token, which lets the server check the pair without the token leaving the app. Appended to the
 * web view's links (WebViewActivity.addSystemParams) and answered to get_system_param.
 */
class SystemParams {

    companion object {

        private fun params(): Map<String, String> {
            val uid = UserSession.getUserId()
            val time = System.currentTimeMillis().toString()
            return linkedMapOf("uid" to uid, "time" to time, "md5" to md5(uid + time + UserSession.getToken()))
        }

        private fun md5(text: String): String =
            MessageDigest.getInstance("MD5").digest(text.toByteArray())
                .joinToString("") { "%02x".format(it) }

        /** The parameters as a JSON object's text. */
        @JvmStatic
        fun getParamJson(): String {
            val json = JsonObject()
            params().forEach { (k, v) -> json.addProperty(k, v) }
            return json.toString()
        }

        /** [url] with the parameters added to its query. */
        @JvmStatic
        fun append(url: String): String {
            val builder = Uri.parse(url).buildUpon()
            params().forEach { (k, v) -> builder.appendQueryParameter(k, v) }
            return builder.build().toString()
        }
    }
}
