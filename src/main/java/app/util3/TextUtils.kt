/*
 * String helpers for numbers, URLs and text layout: BigDecimal rounding and two-decimal
 * formatting, taking the path or file name from a URL, URL encoding, regex replacement, and adding
 * or removing line breaks around a set of keyword characters.
 */
package app.util3

import java.math.BigDecimal
import java.net.URL
import java.net.URLEncoder
import java.util.regex.Pattern

/**
 * ROUND_UP rounds away from zero, so "1.231" becomes "1.24" and "-1.231" becomes "-1.24". Text
 * that is not a number makes the BigDecimal constructor throw.
 */
fun String.setTwoScaleUp(pointSize: Int = 2): String =
    BigDecimal(this).setScale(pointSize, BigDecimal.ROUND_UP).toString()

/**
 * 取 http 链接的路径部分（去掉开头的 /）
 */
fun String.filterUrlPath(): String = try {
    if (this.startsWith("http")) {
        val url = URL(this)
        if (url.path.isNullOrEmpty()) {
            this
        } else {
            url.path.substring(1..url.path.length - 1)
        }
    } else {
        this
    }
} catch (e: Exception) {
    this
}

/**
 * With no slash, lastIndexOf returns -1, so the whole string is returned.
 */
fun String.getFileName() = substring(lastIndexOf("/") + 1, length)

/**
 * URL-encodes the text (UTF-8), as a picture or file key is sent to the server.
 */
fun String.encode(): String = URLEncoder.encode(this, "UTF-8")

/**
 * 格式化两位小数
 */
fun String.twoDecimal(): String {
    return try {
        // If parsing or formatting throws, the original text is returned.
        return this.toDouble().formatTwoDecimals()
    } catch (e: Exception) {
        this
    }
}

/**
 * 用于将空串或者零摆正
 */

fun String?.normalizeTwoDecimal(): String {
    // Only null, empty and exactly "0" become "0.00"; "0.0" is returned as is.
    if (this.isNullOrEmpty()) return "0.00"
    if ("0" == this) return "0.00"
    return this
}


/**
 * 按正则表达式替换，并去掉首尾空白
 */

fun String.replaceString(regEx: String, replaceString: String): String {
    // regEx is a regular expression, so metacharacters in it take effect. The result is always
    // trimmed.
    return Pattern.compile(regEx).matcher(this).replaceAll(replaceString).trim()
}

/**
 * 换行
 */

fun String.lineFeed(
    regEx: CharArray
): String {
    val stringBuilder = StringBuilder(this)
    var index = 0
    while (index < stringBuilder.length) {
        // After a run of keyword characters, a '\n' is inserted before the next character unless
        // it is a newline or space. With ';' as a keyword, "a;b" becomes "a;\nb", "a;;b" gets one
        // break, and "a; b" is unchanged.
        if (regEx.contains(stringBuilder[index])) {
            index++
            var shouldBeBreak = false
            var deleteLineFeeds = false

            while (index < stringBuilder.length) {
                val current = stringBuilder[index]
                val isNotKeyWord = !regEx.contains(stringBuilder[index])
                val isLineFeed = current == '\n'
                val isBlankSpace = current == ' '

                deleteLineFeeds = !isLineFeed && !isBlankSpace && isNotKeyWord
                // deleteLineFeeds already implies isNotKeyWord, so the loop stops at the first
                // non-keyword character.
                shouldBeBreak = isNotKeyWord || deleteLineFeeds

                if (shouldBeBreak) break
                index++
            }

            // A keyword run that reaches the end of the text leaves index at the length, which
            // ends the outer loop.
            if (!shouldBeBreak) continue
            if (deleteLineFeeds) {
                stringBuilder.insert(index, '\n')
            }
        }
        index++
    }

    return stringBuilder.toString()
}
/**
 * 删除换行
 */
fun String.deleteLineFeed() = this.replaceString("\n", "")


/**
 * 查询关键字个数
 */
fun String.getKeyWordCount(regEx: CharArray): Int {
    // Counts every occurrence, so "a;b;;" with ';' gives 3.
    var keyWordCount = 0
    indices.forEach {
        if (regEx.contains(this[it])) {
            keyWordCount++
        }
    }
    return keyWordCount
}
