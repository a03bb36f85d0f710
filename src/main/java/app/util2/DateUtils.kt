package app.util2

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 时间格式化
 */
object DateUtils {

    /** The current time in milliseconds. */
    fun getNowTimestampFormatted(): Long = System.currentTimeMillis()

    /** millis formatted with pattern, or null without millis. */
    fun formatMillisWithPattern(millis: Long?, pattern: String): String? {
        if (millis == null) return null
        return SimpleDateFormat(pattern, Locale.getDefault()).format(Date(millis))
    }

    fun formatTime(millis: Long?, pattern: String): String? = formatMillisWithPattern(millis, pattern)

    /** A time in seconds, given as text, formatted with pattern; "" when it is not a number. */
    fun formatTimestampString(seconds: String?, pattern: String): String {
        val value = seconds?.toLongOrNull() ?: return ""
        return formatMillisWithPattern(value * 1000, pattern) ?: ""
    }

    /** text read with pattern, or null when it does not match. */
    fun parseDate(text: String?, pattern: String): Date? {
        if (text.isNullOrEmpty()) return null
        return try {
            SimpleDateFormat(pattern, Locale.getDefault()).parse(text)
        } catch (e: ParseException) {
            null
        }
    }

    /** date in seconds since 1970; 0 without a date. */
    fun toSeconds(date: Date?): Long = if (date == null) 0L else date.time / 1000
}
