package app.diversion

import java.io.File
import java.security.MessageDigest

/** The MD5 of a downloaded file, as lowercase hex, to check it against the server's md5 (DiversionDownloadUtils). */
object Md5Util {
    fun md5Of(path: String): String {
        val digest = MessageDigest.getInstance("MD5")
        File(path).inputStream().use { input ->
            val buf = ByteArray(8192)
            while (true) {
                val n = input.read(buf)
                if (n < 0) break
                digest.update(buf, 0, n)
            }
        }
        return digest.digest().joinToString("") { "%02x".format(it) }
    }
}
