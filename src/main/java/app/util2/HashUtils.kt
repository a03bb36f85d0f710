package app.util2

import java.security.MessageDigest

/**
 * 摘要
 */
object HashUtils {

    /** The MD5 of text's UTF-8 bytes, as 32 lower-case hex digits. */
    @JvmStatic
    fun hash(text: String?): String {
        val digest = MessageDigest.getInstance("MD5").digest((text ?: "").toByteArray(Charsets.UTF_8))
        return digest.joinToString("") { "%02x".format(it) }
    }
}
