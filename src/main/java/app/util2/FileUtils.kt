package app.util2

import java.io.File

/**
 * 文件
 */
object FileUtils {

    /** The extension of path's file name without the dot, lower case; "" when it has none. */
    fun getFileExtension(path: String?): String {
        if (path == null) return ""
        val name = File(path).name
        val dot = name.lastIndexOf('.')
        return if (dot < 0) "" else name.substring(dot + 1).lowercase()
    }
}
