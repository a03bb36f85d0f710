package app.util2

/**
 * Checks on text that StringUtils2 makes before it parses: numbers, links and version names.
 */
object TimeUtils {

    private val INTEGER = Regex("[-+]?\\d+")
    private val NUMERIC = Regex("[-+]?\\d+(\\.\\d+)?")
    private val URL = Regex("^https?://\\S+", RegexOption.IGNORE_CASE)

    /** Whole digits, with an optional sign: "12", "-3"; not "1.5" or "". */
    fun isInteger(value: String?): Boolean = value != null && INTEGER.matches(value)

    /** A decimal number, with an optional sign and fraction: "12", "-1.5"; not "1." or "". */
    fun isNumeric(value: String?): Boolean = value != null && NUMERIC.matches(value)

    /** An http or https link. */
    fun isUrl(value: String?): Boolean = value != null && URL.containsMatchIn(value)

    /** A version name reduced to its digits and dots: "v1.2.3-beta" gives "1.2.3". */
    fun normalize(version: String): String = version.filter { it.isDigit() || it == '.' }
}
