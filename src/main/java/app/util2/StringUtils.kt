/*
 * isEmpty is true for null and for zero-length text.
 */
package app.util2

/**
 * 判空
 */
object StringUtils {

    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = text == null || text.isEmpty()

    @JvmStatic
    fun isNull(any: Any?): Boolean = any == null
}
