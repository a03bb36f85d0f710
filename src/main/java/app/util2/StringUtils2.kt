/*
 * String helpers in one stateless object. intToChinese splits large integers into parts and passes
 * each to digitsToChinese. That method walks every suffix of the digit string: toChineseUnit picks
 * a unit from the suffix length, and digitToChinese picks the numeral from its first digit. The
 * URL helpers build on each other: getHost feeds getRootDomain, which feeds isNumericDomain, and
 * parseKeyValues feeds parseQueryParams. Numeric parsing checks the text with TimeUtils before
 * converting it and falls back to a default.
 */
package app.util2

import java.net.URLDecoder
import java.util.HashMap
import java.util.regex.Pattern

object StringUtils2 {

    /**
     * Only the first character is read. "0" or any non-digit yields null, while null or empty
     * input yields an empty string.
     */
    private fun digitToChinese(digit: String?): String? {
        if (digit == null || digit.length < 1) {
            return ""
        }
        val digit2 = digit.substring(0, 1)
        return when (digit2) {
            "1" -> "一"
            "2" -> "二"
            "3" -> "三"
            "4" -> "四"
            "5" -> "五"
            "6" -> "六"
            "7" -> "七"
            "8" -> "八"
            "9" -> "九"
            else -> null
        }
    }

    /**
     * The length of digit is the place value of its first digit, so "305" gives 三百. "05" gives an
     * empty string because 0 maps to null, and lengths above 5 fall back to the bare numeral.
     */
    private fun toChineseUnit(digit: String?): String {
        if (digit == null) {
            return ""
        }
        val c = digitToChinese(digit)
        var s = ""
        if (c != null) {
            s = when (digit.length) {
                5 -> {
                    //数字:10000、20000、30000、40000、50000、60000、70000、80000、90000
                    "${c}万"
                }
                4 -> {
                    //数字:1000、2000、3000、4000、5000、6000、7000、8000、9000
                    "${c}千"
                }
                3 -> {
                    //数字:100、200、300、400、500、600、700、800、900
                    "${c}百"
                }
                // A leading 1 in the tens place is written as 十 alone, so "12" becomes 十 and then
                // 二.
                2 -> {
                    //数字:10、20、30、40、50、60、70、80、90
                    if (c == "一")
                        "十"
                    else
                        "${c}十"
                }
                else -> c
            }
        }
        return s
    }

    /**
     * Each suffix adds its leading digit with its unit, so "305" gives 三百 + "" + 五 = 三百五. Zeros
     * add nothing, so "0" gives an empty string.
     */
    private fun digitsToChinese(digits: String): String {
        val sstr = StringBuilder()
        for (i in 0 until digits.length) {
            val ssd = digits.substring(i, digits.length)
            sstr.append(toChineseUnit(ssd))
        }
        return sstr.toString()
    }

    fun isEmpty(value: IntArray?): Boolean {
        return value == null || value.isEmpty()
    }

    fun isEmpty(value: Array<String>?): Boolean {
        return value == null || value.isEmpty()
    }

    fun formatCardNumber(s: String?): String? {
        //卡号格式化：前3个数字，之后每4个数字一组，以空格分隔，最后接尾数
        if (s == null || s.length < 4) return s
        val tileStrBuilder = StringBuilder()
        var tail = 3
        val len = s.length

        tileStrBuilder.append(s.subSequence(0, tail))

        // "123456789012" gives "123", then "4567" and "8901" while more than four characters
        // remain after tail, and then the rest, "2". The result is "123 4567 8901 2".
        while (tail + 4 < len) {
            tileStrBuilder.append(" ")
            tileStrBuilder.append(s.subSequence(tail, tail + 4))
            tail += 4
        }
        if (tail < len) {
            tileStrBuilder.append(" ")
            tileStrBuilder.append(s.subSequence(tail, len))
        }
        return tileStrBuilder.toString()
    }

    fun getUrlPath(url: String?): String? {
        val isUrl = TimeUtils.isUrl(url)
        if (!isUrl) {
            return null
        }
        // replace removes every occurrence of the scheme text, not only a leading one.
        var tempUrl = url?.replace("https://", "")
        tempUrl = tempUrl?.replace("http://", "")
        val arr = tempUrl?.split("/".toRegex())?.dropLastWhile { it.isEmpty() }?.toTypedArray()
        return if (arr != null && arr.size > 1)
            tempUrl!!.substring(arr[0].length)
        else
            null
    }

    /**
     * Invalid text and "0" both give 0.0, so the result cannot tell them apart.
     */
    fun parseDouble(value: String): Double {
        return toDoubleOrDefault(value, 0.0)
    }

    fun parseFloat(value: String): Float {
        return toFloatOrDefault(value, 0f)
    }

    fun getHost(url: String): String? {
        val isUrl = TimeUtils.isUrl(url)
        if (!isUrl) return null
        val tempUrl = url.replace("https://", "").replace("http://", "")
        val arr = tempUrl.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        return if (arr.isNotEmpty()) arr[0] else null
    }

    fun parseInt(value: String): Int {
        return toIntOrDefault(value, 0)
    }

    /**
     * Splits on every & but only on the first =, so "a=1=2&b" gives {a=1=2} and "b" is dropped.
     * Nothing is decoded, and a later duplicate key overwrites an earlier one. Empty input gives
     * an empty map because its single empty piece is dropped.
     */
    fun parseKeyValues(keyValues: String): HashMap<String, String> {
        val map = HashMap<String, String>()
        val arr = keyValues.split("&".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        if (arr.isEmpty()) {
            return map
        }
        for (arr1 in arr) {
            val kv = arr1.split("=".toRegex(), 2).toTypedArray()
            if (kv.size >= 2) {
                map[kv[0]] = kv[1]
            }
        }
        return map
    }

    fun parseLong(value: String): Long {
        return toLongOrDefault(value, 0)
    }

    /**
     * Keeps the last two dot-separated labels. For "x.y.z", top is ".z" and second is "y", so the
     * result is "y.z". A host with one dot, or with none, comes back whole.
     */
    fun getRootDomain(url: String): String? {
        val host = getHost(url) ?: return null
        val lastDot = host.lastIndexOf(".")
        var top: String
        if (lastDot != -1) {
            val nxtPart = host.substring(lastDot)
            top = nxtPart
        } else {
            top = host
        }
        val nxtPart = if (lastDot != -1) host.substring(0, lastDot) else ""
        val lastDot2 = nxtPart.lastIndexOf(".")
        var second: String
        if (lastDot2 != -1) {
            second = nxtPart.substring(lastDot2 + 1)
        } else {
            second = nxtPart
        }
        return "$second$top"
    }

    /**
     * Decodes keys and values as UTF-8 through parseQueryParams.
     */
    fun getQueryParams(url: String): HashMap<String, String> {
        return parseQueryParams(url, "utf-8")
    }

    /**
     * Spaces are removed, each pair of hex digits becomes one byte, and the bytes are read as
     * UTF-8. An odd final digit is ignored, and a pair that fails to parse is logged and left as
     * byte 0. Null or empty input returns null, while input of only spaces returns an empty
     * string.
     */
    fun hexToString(str: String?): String? {
        var str = str
        if (str == null || str == "")
            return null
        str = str.replace(" ", "")
        val baKeyword = ByteArray(str.length / 2)
        for (i in baKeyword.indices) {
            try {
                baKeyword[i] =
                    (0xff and Integer.parseInt(
                        str.substring(i * 2, i * 2 + 2),
                        16
                    )).toByte()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        try {
            str = String(baKeyword, charset("UTF-8"))
        } catch (e1: Exception) {
            e1.printStackTrace()
        }

        return str
    }

    /**
     * Finds any character in the range U+4E00 to U+9FA5. The pattern is compiled again on each
     * call.
     */
    fun String.isContainChinese(): Boolean {
        val p = Pattern.compile("[\u4E00-\u9FA5]")
        val m = p.matcher(this)
        return m.find()
    }

    fun String.isContainEnChar(): Boolean {
        val p = Pattern.compile("[a-zA-Z]")
        val m = p.matcher(this)
        return m.find()
    }

    /**
     * Only space, tab, CR and LF count as blank. Any other character, including other Unicode
     * whitespace, makes the result false.
     */
    fun isBlank(value: String?): Boolean {
        if (value == null || "" == value) {
            return true
        }
        val stringLen = value.length
        for (i in 0 until stringLen) {
            when (value[i]) {
                ' ' -> {
                }
                '\t' -> {
                }
                '\r' -> {
                }
                '\n' -> {
                }
                else -> return false
            }
        }
        return true
    }

    /**
     * Only the last two labels of the host are checked, with their dots removed, by
     * TimeUtils.isNumeric. A URL that getHost rejects gives false.
     */
    fun isNumericDomain(url: String): Boolean {
        val rootDomain = getRootDomain(url)
        if (rootDomain != null) {
            val digits = rootDomain.replace("\\.".toRegex(), "")
            return TimeUtils.isNumeric(digits)
        }
        return false
    }

    /**
     * Each char is written as its code in hex, with no padding or separator. Codes below 0x10 give
     * one digit and codes above 0xff give three or four, so the output has two digits per char
     * only when every code lies in 0x10 to 0xff.
     */
    fun stringToHex(str: String?): String? {
        if (str == null) return null
        val sb = StringBuilder()
        for (i in 0 until str.length) {
            sb.append(Integer.toHexString(str[i].code))
        }
        return sb.toString()

    }

    fun unicodeToString(unicode: String): String {
        val str = StringBuffer()
        val hex = unicode.split("\\\\u".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        for (i in 1 until hex.size) {
            val data = Integer.parseInt(hex[i], 16)
            str.append(data.toChar())
        }
        return str.toString()
    }

    fun isEmpty(value: StringBuffer?): Boolean {
        return value == null || 0 == value.length
    }

    /**
     * Returns false when either input is null or normalizes to blank. Only as many segments as the
     * shorter version has are compared. If they all match, the version with more segments wins, so
     * "1.2.0" beats "1.2". A segment that is not numeric counts as 0.
     */
    fun isVersionGreater(nv: String?, ov: String?): Boolean {
        if (nv == null || ov == null) {
            return false
        }
        val nnv = TimeUtils.normalize(nv)
        val nov = TimeUtils.normalize(ov)
        if (isBlank(nnv) || isBlank(nov)) {
            return false
        }

        val nss = nnv.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val oss = nov.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val max = if (nss.size > oss.size) oss.size else nss.size
        for (i in 0 until max) {
            // Each segment is compared as a number, so "1.10" is greater than "1.9".
            val nl = parseDouble(nss[i])
            val ol = parseDouble(oss[i])
            if (nl > ol) {
                return true
            }
            if (nl < ol) {
                return false
            }
        }
        return nss.size > oss.size
    }

    fun isEmpty(cs: List<Any?>?): Boolean {
        return cs == null || cs.isEmpty()
    }

    fun isEmpty(cs: Set<Any?>?): Boolean {
        return cs == null || cs.isEmpty()
    }

    fun isEmpty(cs: Map<*, *>?): Boolean {
        return cs == null || cs.isEmpty()
    }

    fun isEmpty(value: ByteArray?): Boolean {
        return value == null || value.isEmpty()
    }

    /**
     * With no arguments the result is true.
     */
    fun isAllBlank(vararg values: String): Boolean {
        if (values.size < 1) {
            return true
        }

        for (value in values) {
            if (!isBlank(value)) {
                return false
            }
        }
        return true
    }

    fun isNull(value: Any?): Boolean {
        return value == null
    }

    /**
     * A value that passes TimeUtils.isInteger but does not fit in an Int, such as "99999999999",
     * makes toInt throw. The stack trace is printed and def is returned.
     */
    fun toIntOrDefault(value: String, def: Int): Int {
        if (!TimeUtils.isInteger(value)) {
            return def
        }
        try {
            return value.toInt()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return def
    }

    /**
     * Uses the same check-then-convert pattern with TimeUtils.isNumeric, so any failure ends at
     * def.
     */
    fun toDoubleOrDefault(value: String, def: Double): Double {
        if (!TimeUtils.isNumeric(value)) {
            return def
        }
        try {
            return value.toDouble()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return def
    }

    fun toFloatOrDefault(value: String, def: Float): Float {
        if (!TimeUtils.isNumeric(value)) {
            return def
        }
        try {
            return value.toFloat()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return def
    }

    /**
     * Passing null as def lets a failed parse be told apart from a parsed 0.
     */
    fun toLongOrDefault(value: String, def: Long?): Long? {
        if (!TimeUtils.isInteger(value)) {
            return def
        }
        try {
            return value.toLong()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return def
    }

    fun toLongOrDefault(value: String, def: Long): Long {
        if (!TimeUtils.isInteger(value)) {
            return def
        }
        try {
            return value.toLong()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return def
    }

    fun parseQueryParams(url: String, encode: String): HashMap<String, String> {
        val map = HashMap<String, String>()
        // Only the text after the first ? is parsed, so a URL without ? gives an empty map.
        val arr = url.split("\\?".toRegex(), 2).toTypedArray()
        return if (arr.size >= 2) {
            // Each key and value is decoded after splitting, so an encoded & or = stays inside its
            // value. A pair that fails to decode is kept as given.
            for ((k, v) in parseKeyValues(arr[1])) {
                try {
                    map[URLDecoder.decode(k, encode)] = URLDecoder.decode(v, encode)
                } catch (e: Exception) {
                    map[k] = v
                }
            }
            map
        } else {
            map
        }
    }

    /**
     * Drops the first two digits of values above 1,000,000,000 and the first digit of values above
     * 100,000,000, so 123456789 becomes 23456789.
     */
    private fun dropLeadingDigits(age: Int): Int {
        if (age > 1000000000) {
            val temp = age.toString().substring(2)
            return Integer.parseInt(temp)
        }
        return if (age > 100000000) {
            val temp = age.toString().substring(1)
            Integer.parseInt(temp)
        } else age
    }

    /**
     * Zero gives an empty string, because digitsToChinese emits nothing for 0.
     */
    fun intToChinese(age: Int): String {
        var age1 = age
        var prefix = ""
        // A negative value gets the 负 prefix and is converted from its absolute value.
        if (age1 < 0) {
            prefix = "负"
            age1 = -age1
        }
        // Below 100000 the digits are converted directly, so the highest unit is 万, which comes
        // from a five-digit suffix.
        if (age1 < 100000) {
            return prefix + digitsToChinese(age1.toString())
        } else if (age1 < 100000000) {
            // 123456 splits into 12 and 3456, giving 十二万零三千四百五十六. The 万零 joiner is added even when
            // the lower part is 0.
            val prior = age1 / 10000
            val last = age1 % 10000
            return prefix + intToChinese(prior) + "万零" + intToChinese(last)
        }
        val str = age1.toString()
        val prior: String
        val last: String
        // From 100,000,000 up, the decimal string is cut so that prior holds the 亿 count: two
        // digits above 1,000,000,000, otherwise one. For 300000005, prior is 3 and last is 5, so
        // the result is 三亿五.
        if (age1 > 1000000000) {
            prior = str.substring(0, 2)
            last = str.substring(2)
        } else {
            prior = str.substring(0, 1)
            last = str.substring(1)
        }

        return prefix + intToChinese(Integer.parseInt(prior)) + "亿" + intToChinese(
            Integer.parseInt(
                last
            )
        )
    }

    /**
     * A null value leaves just the ¥ sign.
     */
    fun prefixYuan(v: String?): String {
        return "¥" + (v ?: "")
    }

    /**
     * A null value yields 人 alone.
     */
    fun appendPersonUnit(v: String?): String {
        return (v ?: "") + "人"
    }

}
