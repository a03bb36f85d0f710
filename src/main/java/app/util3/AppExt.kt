/*
 * Helpers for Android screens and HTTP calls: JSON conversion through one lazily created shared
 * Gson, turning maps into OkHttp form bodies or string maps, applying spans to a whole text, and
 * wiring EditText fields with input filters and text watchers. The input helpers add their filter
 * after any filters already set, so earlier filters still run first. The watcher-based helpers
 * rewrite the text with setText, which fires afterTextChanged again; that second pass finds
 * nothing left to strip, so the rewriting stops.
 */
package app.util3

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import okhttp3.FormBody

fun <T> liveDataOf() = MutableLiveData<T>()

val convertGson: Gson by lazy { Gson() }

inline fun <reified T> toJson(bean: T) = convertGson.toJson(bean)

/**
 * A null string gives null without calling Gson. Otherwise Gson parses into T's erased class, so
 * type arguments of a generic T are not kept.
 */
inline fun <reified T> newInstanceFromJson(jsonString: String?): T? {
    jsonString ?: return null
    return convertGson.fromJson(jsonString, T::class.java)
}

/**
 * The class needs a public no-argument constructor, or getConstructor throws. The bundle is set as
 * the fragment's arguments even when it is null.
 */
fun <T : Fragment> fragmentIns(clazz: Class<T>, bundle: Bundle? = null): T =
    clazz.getConstructor().newInstance().also { it.arguments = bundle }

fun Map<String, String?>.toFormBodyByString(): FormBody {
    val formBuilder = FormBody.Builder()
    // A key whose value is null is skipped: the return leaves only this lambda call, not the
    // function.
    this.keys.forEach { k -> formBuilder.add(k, this[k] ?: return@forEach) }

    return formBuilder.build()
}

/**
 * map转为FormBody
 */


fun Map<String, Any>.toFormBody(): FormBody {
    val formBuilder = FormBody.Builder()
    // String values are added unchanged. Any other value is serialized to JSON, so 5 becomes "5"
    // and listOf(1, 2) becomes "[1,2]".
    this.keys.forEach { k ->
        if (this[k] is String) {
            formBuilder.add(k, this[k] as String)
        } else {
            formBuilder.add(k, Gson().toJson(this[k]))
        }
    }

    return formBuilder.build()
}


/**
 * Converts values the same way toFormBody does, but returns them in a HashMap instead of building
 * a body.
 */
fun Map<String, Any>.toFormMap(): Map<String, String> {
    val formBuilder = FormBody.Builder()
    val mapOf = HashMap<String, String>()
    this.keys.forEach { k ->
        if (this[k] is String)
            mapOf[k] = this[k] as String
        else
            mapOf[k] = Gson().toJson(this[k])
    }

    return mapOf
}


/**
 * 给整段文字设置传入的 span
 */

fun quickBuildSpan(text: CharSequence, vararg spans: Any): CharSequence {
    val spanBuilder = SpannableString(text)
    for (item in spans) {
        // Each span covers the whole text from 0 to its length. SPAN_EXCLUSIVE_EXCLUSIVE keeps
        // text later inserted at either edge outside the span.
        spanBuilder.setSpan(item, 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return spanBuilder
}



/**
 * 仅支持一位小数
 */
fun EditText.typeOfOneDecimal(maxLength: Int = -1) {
    // Leaves room for one digit after the dot when maxLength is set.
    val insertIndex = 1

    this.filters = arrayOf(
        *this.filters,
        object : InputFilter {
            override fun filter(
                source: CharSequence?,
                start: Int,
                end: Int,
                dest: Spanned?,
                dstart: Int,
                dend: Int
            ): CharSequence {
                // Returning "" rejects the typed text, and returning source accepts it.
                try {
                    val oldString = dest?.toString()
                    // A dot is rejected if one already exists, and becomes "0." in an empty field.
                    // It is also rejected when placed before the last character.
                    if (source == ".") {
                        if (oldString?.contains(".") == true) return ""
                        if (oldString.isNullOrEmpty()) return "0."
                        if (dstart < oldString.length - 1) return ""
                        // With maxLength 5 and old text "1234", a dot typed at the end is
                        // rejected, because it would leave no room for a decimal digit.
                        if (maxLength != -1 && oldString.length == maxLength - insertIndex && dstart == oldString.length) {
                            return ""
                        }
                    }
                    // Stops "00" and "0.0" from being typed.
                    if (source == "0") {
                        if (oldString == "0") return ""
                        if (oldString == "0.") return ""
                    }
                    //小数点后已有一位数字时，不允许在小数点后继续输入
                    if (oldString != null) {
                        // For "12.5" the dot is at index 2, which is length minus 2, so inserting
                        // at positions 3 or 4 is rejected. Digits before the dot are still
                        // allowed.
                        val insertPoint = oldString.indexOf(".")
                        if (insertPoint != -1) {
                            if (insertPoint == oldString.length - 2) {
                                if (dstart > insertPoint) {
                                    return ""
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Any exception falls back to accepting the input unchanged.
                    return source ?: ""
                }
                return source ?: ""
            }
        }
    )

    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
        }

        override fun afterTextChanged(s: Editable?) {
            s ?: return
            // Strips leading zeros unless a dot follows, so "007" becomes "7" and "0.5" is
            // untouched. The cursor then moves to the end.
            if (s.startsWith("0") && s.length > 1) {
                if (s[1] != '.') {
                    var sb = StringBuilder(s)
                    while (sb.length > 1 && sb[0] == '0' && sb[1] != '.') {
                        sb = sb.deleteCharAt(0)
                    }
                    setText(sb.toString())
                    if (sb.isNotEmpty()) {
                        setSelection(sb.length)
                    }

                }
            }
        }
    })

}


/**
 *  可输入两位小数的金额(不带千分符),将 s 输入框中的文本设置为一个经过特定规则过滤的字符串
仅一个小数点，”.“可以直接转为”0.“
最多输入两位小数
 */
fun EditText.typeOfMoney() {
    // The dot sitting 3 from the end means two decimals already exist, e.g. "1.25". Insertions
    // after the dot are then rejected.
    val insertPoint = 3
    this.filters = arrayOf(
        *this.filters,
        object : InputFilter {
            override fun filter(
                source: CharSequence?,
                start: Int,
                end: Int,
                dest: Spanned?,
                dstart: Int,
                dend: Int
            ): CharSequence {
                try {
                    val oldString: String? = dest?.toString()
                    // A dot is rejected if one exists, and becomes "0." in an empty field. It is
                    // also rejected if more than two characters would follow it; inserting at dend
                    // 1 in "1234" would leave three.
                    if (source == ".") {
                        if (oldString?.contains(".") == true) return ""
                        if (dest.isNullOrEmpty()) return "0."
                        if (oldString != null && oldString.length - dend > 2) return ""
                    }
                    if (source == "0") {
                        if (oldString == "0") return ""
                        // Blocks typing another zero into "0" or "0.0".
                        if (oldString == "0.0") return ""
                    }
                    if (oldString != null) {
                        val insertPointCursor = oldString.indexOf(".")
                        if (insertPointCursor != -1) {
                            if (insertPointCursor == oldString.length - insertPoint) {
                                // Only plain insertions are blocked. When dstart differs from dend
                                // a selection is being replaced, and that is allowed.
                                if (dstart > insertPointCursor && dstart == dend) {
                                    return ""
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    return source ?: ""
                }
                return source ?: ""
            }
        }
    )
}



/**
 * 开头只可以输入一个0
 * 输入开头 0 会将 0 去掉
 */
fun EditText.typeOfDigital() {
    this.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            s ?: return
            // Deletes every leading zero but keeps at least one character, so "0012" becomes "12"
            // and "000" becomes "0".
            if (s.startsWith("0") && s.length > 1) {
                var sb: StringBuilder = StringBuilder(s)
                while (sb.length > 1 && sb[0] == '0') {
                    sb = sb.deleteCharAt(0)
                }
                this@typeOfDigital.setText(sb.toString())
                if (sb.isNotEmpty()) {
                    this@typeOfDigital.setSelection(sb.length)
                }
            }
        }
    })

}


/**
 * 编辑框 后面的 清理 按钮
 */
fun EditText.clearAble(clearView: View) {
    // Sets the starting visibility here, because the watcher reacts only to later changes.
    if (this.text?.toString().isNullOrEmpty()) {
        clearView.visibility = View.GONE
    } else {
        clearView.visibility = View.VISIBLE
    }

    this.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            if ((s?.length ?: 0) > 0) {
                clearView.visibility = View.VISIBLE
            } else {
                clearView.visibility = View.GONE
            }
        }
    })

    // The lambda empties the field, and the watcher then sets clearView to GONE.
    clearView.setSafeClickDefault { this.setText("") }
}
