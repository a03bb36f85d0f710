package app.util2

import android.net.Uri

/**
 * The query of a link as a map: "a://b/c?x=1&y=2" gives {x=1, y=2}; values are percent-decoded.
 */
object UrlParser {
    fun parse(url: String?): HashMap<String, String> {
        val map = HashMap<String, String>()
        val query = url?.substringAfter('?', "")?.substringBefore('#') ?: return map
        for (pair in query.split('&')) {
            if (pair.isEmpty()) continue
            val key = pair.substringBefore('=')
            if (key.isEmpty()) continue
            map[Uri.decode(key)] = Uri.decode(pair.substringAfter('=', ""))
        }
        return map
    }
}
