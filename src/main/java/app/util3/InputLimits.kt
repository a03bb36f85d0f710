/*
 * Extension functions that restrict an EditText to numeric or amount input and report the state of
 * what is typed. The amount overloads first append a decimal InputFilter, then set a focus
 * listener that pads decimals through toDigital when focus is lost, then add a TextWatcher. The
 * watcher normalises leading dots, leading zeros and extra decimals, and compares the value
 * against BigDecimal bounds to drive the callbacks. Each watcher edits the Editable in place,
 * which runs afterTextChanged again, so the early returns leave the rest of the work to that
 * nested pass. The other helpers add a length filter, length counters, clear-on-touch and a
 * digits-and-dot key listener.
 */
package app.util3

import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.NumberKeyListener
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import java.math.BigDecimal

/**
 * @param  minAmount 最小输入金额
 * @param  maxAmount 最大输入金额
 * @param  savePointCount 小数点后保留几位
 * @param  enableCallback （如果输入框中的余额正常）提交按钮是否可点击
 * @param  outFunc 最大限制回调
 * @param  minFunc 最小限制回调
 * @param  isLimitedChange 是否超出限制是否自动改输入框数值
 * @param  limitedCallback （输入框中的余额）提交按钮是否可点击
 * */
fun EditText.qdAddAmountListener(
    maxAmount: String,
    minAmount: String,
    savePointCount: Int,
    enableCallback: (enable: Boolean, hasFocus: Boolean) -> Unit,
    outFunc: (String) -> Unit,
    minFunc: (String) -> Unit,
    listener: ((curs: String) -> Unit)? = null,
    isLimitedChange: Boolean = true,
    limitedCallback: ((enableAble: Boolean, hasFocus: Boolean) -> Unit)? = null
) {
    // Both bounds are parsed up front, so a non-numeric bound string makes BigDecimal throw here.
    // If max is below min, the function returns before anything is installed.
    val maxBig = BigDecimal(maxAmount)
    val minBig = BigDecimal(minAmount)
    if (maxBig < minBig) {
        return
    }
    // The decimal filter is appended before the listeners, so typed characters are already cleaned
    // when afterTextChanged sees them.
    typeOfDigitalLimite(savePointCount)
    // setOnFocusChangeListener replaces any focus listener set earlier on this view.
    setOnFocusChangeListener { v, hasFoucus ->
        if (!hasFoucus) {
            Log.i("input_tv", "!hasFoucus before ${this.text}")
            // This pads the decimals, for example "1.5" with 2 places becomes "1.50". With
            // isLimitedChange, empty text is filled with minAmount and minFunc is called. The
            // bound checks below then read the result.
            toDigital(savePointCount,minAmount,minFunc,isLimitedChange)
            Log.i("input_tv", "!hasFoucus after ${this.text}")
            val curs = text.toString()
            if (curs.isEmpty()) {
                limitedCallback?.invoke(false, false)
                return@setOnFocusChangeListener
            }
            val curBig = BigDecimal(text.toString())
            // The callbacks receive the value before it is clamped. Replacing the text afterwards
            // runs afterTextChanged again with a value equal to the bound.
            if (curBig < minBig) {
                minFunc(text.toString())
                enableCallback(true, false)
                limitedCallback?.invoke(true, false)
                if (isLimitedChange) {
                    text.replace(0, text.length, minAmount)
                    Log.i("input_tv", "!hasFoucus min  ${this.text}")
                    setSelection(minAmount.length)
                }
            } else {
                if (curBig > maxBig) {
                    outFunc(text.toString())
                    enableCallback(false, true)
                    limitedCallback?.invoke(false, true)
                    if (isLimitedChange) {
                        text.replace(0, text.length, maxAmount)
                        setSelection(maxAmount.length)
                    }
                } else {
                    limitedCallback?.invoke(true, true)
                }
            }
        }
    }
    addTextChangedListener(object : TextWatcher {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun afterTextChanged(s: Editable?) {
            // Empty text returns before any BigDecimal parse, which would otherwise throw on an
            // empty string.
            if (s == null || s.isEmpty()) {
                enableCallback(true, false)
                limitedCallback?.invoke(false, false)
                return
            }
            Log.i("input_tv", "before append 0 $s")
            if (s.startsWith(".")) {
                // For example ".5" becomes "0.5". The insert runs afterTextChanged again on the
                // same Editable, so this pass stops to avoid working on the old value.
                s.replace(0, 0, "0", 0, 1)
                setSelection(s.length)
                return
            }
            Log.i("input_tv", "before delete 0 $s")
            // For example "05" becomes "5" through deleteZero. "0.5" is kept because its second
            // character is the dot.
            if (s.startsWith("0") && s.length > 1) {
                if (s[1] != '.') {
                    s.replace(0, s.length, deleteZero(s.toString()))
                    return
                }
            }
            Log.i("input_tv", " before delete point 0  $s")
            val pointIndex = s.indexOf('.')
            // For example, with 2 places "1.234" has its dot at 1 and length 5 > 4, so it is cut
            // to "1.23".
            if (pointIndex != -1 && s.length > pointIndex + savePointCount + 1) {
                s.replace(0, s.length, s.subSequence(0, pointIndex + savePointCount + 1))
                return
            }

            val curBig = BigDecimal(s.toString())
            Log.i("input_tv", "curBig $curBig")
            // Branch order matters. Above max is tested first, then below min, then equality with
            // either bound. For example, with max 100, "150" calls outFunc("150") and is replaced
            // by "100". The nested pass then takes the equal-max branch.
            when {
                curBig > maxBig -> {
                    outFunc(s.toString())
                    enableCallback(false, true)
                    limitedCallback?.invoke(false, true)
                    if (isLimitedChange) {
                        s.replace(0, s.length, maxAmount)
                        setSelection(maxAmount.length)
                    }
                    Log.i("input_tv", "max")
                }
                curBig < minBig -> {
                    enableCallback(true, false)
                    limitedCallback?.invoke(true, false)
                }
                // compareTo ignores scale, so "100.00" still counts as equal to a max of "100".
                curBig.compareTo(maxBig) == 0 -> {
                    enableCallback(false, true)
                    limitedCallback?.invoke(true, true)
                    Log.i("input_tv", "equal max")
                }
                curBig.compareTo(minBig) == 0 -> {
                    enableCallback(true, false)
                    limitedCallback?.invoke(true, true)
                    Log.i("input_tv", "equal min")
                }
                else -> {
                    Log.i("input_tv", "equal simple")
                    enableCallback(true, true)
                    limitedCallback?.invoke(true, true)
                }
            }
            // The listener is reached only on a pass that needed no normalisation, so it always
            // receives the final text.
            listener?.invoke(s.toString())
        }
    })
}


/**设置小数输出限制
 * @param  savePointCount 小数点后保留几位
 */
fun EditText.qdAddAmountListener(
    savePointCount: Int
) {
    // This overload runs the same normalisation with no bounds and no callbacks.
    typeOfDigitalLimite(savePointCount)
    setOnFocusChangeListener { v, hasFoucus ->
        if (!hasFoucus) {
            Log.i("input_tv", "!hasFoucus before ${this.text}")
            // Only decimal padding is applied on focus loss. Empty text is left empty.
            toDigital(savePointCount)
        }
    }
    addTextChangedListener(object : TextWatcher {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            if (s == null || s.isEmpty()) {
                return
            }
            Log.i("input_tv", "before append 0 $s")
            if (s.startsWith(".")) {
                s.replace(0, 0, "0", 0, 1)
                setSelection(s.length)
                return
            }
            Log.i("input_tv", "before delete 0 $s")
            if (s.startsWith("0") && s.length > 1) {
                if (s[1] != '.') {
                    s.replace(0, s.length, deleteZero(s.toString()))
                    return
                }
            }
            Log.i("input_tv", " before delete point 0  $s")
            val pointIndex = s.indexOf('.')
            if (pointIndex != -1 && s.length > pointIndex + savePointCount + 1) {
                // There is no return here because nothing follows. The replace runs this watcher
                // again on the truncated text.
                s.replace(0, s.length, s.subSequence(0, pointIndex + savePointCount + 1))
            }
        }
    })
}

/**设置整数范围
 * @param  maxAmount 最大值
 * @param  minAmount 最小值
 * @param  bonce 步长
 * @param  block 轻微警告
 * @param  simpleBlock 正常数量
 * @param  ruleBlock 自定义校验规则
 * */
@JvmOverloads
fun EditText.qdAddAmountListener(
    maxAmount: Int? = 100000,
    minAmount: Int? = 50,
    bonce: Int? = null,
    block: (Int) -> Unit,
    simpleBlock: (Int) -> Unit,
    ruleBlock: (Int) -> Boolean = { _ ->
        true
    }
) {
    // This overload checks whole numbers and reports each change to exactly one of block or
    // simpleBlock.
    addTextChangedListener(object : TextWatcher {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            if (s == null) {
                return
            }
            val input = s.toString()
            try {
                // toInt throws for empty text, decimals, or values beyond Int range. The catch
                // reports each of these as block(-1).
                val value = input.toInt()
                // The first failing check wins: max, then min, then step, then ruleBlock. For
                // example, with bonce 50, 120 % 50 = 20, so block(120) is called. A bonce of 0
                // throws ArithmeticException, which ends in block(-1).
                when {
                    maxAmount != null && value > maxAmount -> block(value)
                    minAmount != null && value < minAmount -> block(value)
                    bonce != null && value % bonce != 0 -> block(value)
                    ruleBlock.invoke(value).not() -> block(value)
                    else -> simpleBlock(value)
                }
            } catch (e: Exception) {
                block(-1)
                e.printStackTrace()
            }
        }
    })
}

/**
 * Counts leading zeros that are each followed by a character other than a dot. "007" gives "7",
 * "00.5" gives "0.5", and "000" gives "0" because the last zero has no next character.
 */
private fun deleteZero(s: String): String {
    var zeroCount = 0
    s.forEachIndexed { index, c ->
        // 只统计开头连续的、后面不是小数点的零
        if (index == zeroCount && c == '0' && (index + 1) < s.length && s[index + 1] != '.') {
            zeroCount++
        }
    }
    return s.substring(zeroCount, s.length)
}


/**
 * restCount is the room left once the replaced range dend - dstart is freed. For example, with max
 * 10, dest length 8 and a 5-character paste, 2 characters are kept and block(3) is called.
 */
fun EditText.qdSetMaxLength(maxLength: Int, block: (restCount: Int) -> Unit = {}) {
    qdAddFilters(arrayOf(InputFilter { source, start, end, dest, dstart, dend ->
        val restCount = maxLength - (dest.length - (dend - dstart))
        when {
            // Input is rejected. block gets the overflow, which is 0 when the field is exactly
            // full.
            restCount <= 0 -> {
                block(-restCount)
                return@InputFilter ""
            }
            restCount >= end - start -> null
            else -> {
                var keep = restCount + start
                // The cut is moved back one so a surrogate pair is not split. If nothing would
                // remain, the insert is dropped.
                if (Character.isHighSurrogate(source[keep - 1])) {
                    --keep
                    if (keep == start) return@InputFilter ""
                }
                block(end - keep)
                // 返回片段内开头到保留末尾的可接受输入长度
                // 替换原编辑框源的从开始到结束
                source.subSequence(start, keep)
            }
        }
    }))
}

/**
 * Reports the length after trim, so leading and trailing spaces are not counted.
 */
fun EditText.qdAddTextListener(block: (count: Int) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            block(s?.trim()?.length ?: 0)
        }
    })
}


/**
 * Shows "length/maxLength" in textView. The counter starts at 0, and lowColor is reapplied on
 * every change.
 */
fun EditText.addTextViewWatcher(
    textView: TextView,
    maxLength: String,
    block: (length: Int) -> Unit = {},
    lowColor: Int = Color.parseColor("#96989A")
) {
    textView.text = "0/$maxLength"
    qdAddTextListener {
        block(it)
        textView.text = "$it/$maxLength"
        textView.setTextColor(lowColor)
    }
}

/**
 * Clears a lone "0" when touched. It returns false, so normal touch handling such as focus and the
 * cursor still runs.
 */
fun EditText.addClearlistener() {
    setOnTouchListener(object : View.OnTouchListener {
        override fun onTouch(v: View?, event: MotionEvent): Boolean {
            if (event.action == MotionEvent.ACTION_DOWN && text.toString() == "0") {
                setText("")
            }
            return false
        }
    })
}

// 只允许输入数字和小数点
fun EditText.setPriceLimited() {
    // The key listener accepts digits and any number of dots. Limiting the dots is left to
    // typeOfDigitalLimite.
    val acceptedChars = arrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', '.').toCharArray()
    keyListener = object : NumberKeyListener() {
        override fun getAcceptedChars(): CharArray {
            return acceptedChars
        }

        override fun getInputType(): Int {
            return InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        }
    }
}

/**
 * Appends a filter that keeps only the first dot of the inserted text. Later dots are removed in
 * place and the index steps back to recheck the same position, so "1.2.3" becomes "1.23".
 */
fun EditText.typeOfDigitalLimite(savePointCount: Int) {
    val originFilters = filters.toMutableList()
    originFilters.add(InputFilter { source, start, end, dest, dstart, dend ->
        val dotPos = dest.indexOf('.')
        var sourceString = source
        var pointIndex = sourceString.indexOf(".")
        while (pointIndex != -1) {
            pointIndex++
            if (pointIndex >= sourceString.length) {
                break
            }
            if (sourceString[pointIndex] == '.') {
                sourceString = "${sourceString.subSequence(0, pointIndex)}${
                    sourceString.subSequence(
                        pointIndex + 1,
                        sourceString.length
                    )
                }"
                pointIndex--
            }
        }
        // A lone dot typed into empty text, or typed over all of it, becomes "0.". Otherwise, a
        // dot when no decimals are allowed, or when an existing dot lies outside the replaced
        // range, discards the whole insertion, digits included.
        if (sourceString.contains(".")) {
            if (sourceString.length == 1 && (dest.isEmpty() || (dstart == 0 && dend == dest.length))) {
                // 如果第一个字符是小数点， 添加前导零
                sourceString = "0."
            } else if (savePointCount == 0 || (dotPos != -1 && (dstart > dotPos || dend <= dotPos))) {
                sourceString = ""
            }
        }
        sourceString
    })
    // The filter is added to the existing ones, so each call stacks another filter.
    filters = originFilters.toTypedArray()
}

/**
 * Keeps the current filters and adds the new ones after them.
 */
fun EditText.qdAddFilters(filters: Array<InputFilter>) {
    val originFilters = this.filters.toMutableList()
    filters.forEach {
        originFilters.add(it)
    }
    this.filters = originFilters.toTypedArray()
}

//小数点位数
fun EditText.toDigital(savePointCount: Int) {
    // Empty text is left unchanged.
    if (this.text.isNullOrEmpty()) {
        return
    }
    val tempStr = this.text.toString()
    var index = tempStr.indexOf('.')
    // A trailing dot is dropped, for example "12." becomes "12". setText runs the TextWatchers
    // again.
    if (index == this.text.length - 1) {//最后一位是小数点
        val deletedDigits = this.text.subSequence(0, this.text.length - 1)
        this@toDigital.setText(deletedDigits)
        return
    }
    val currentSb = java.lang.StringBuilder(this.text.toString())
    // With no dot and no decimals allowed, the text stays as it is.
    if (index == -1) {//没有小数点
        if (savePointCount == 0) {
            return
        }
        val pre = if (currentSb.isEmpty()) "0." else "."
        currentSb.append(pre)
        index = currentSb.length - 1
    }

    // A dot at index 0 skips padding entirely.
    if (index > 0) {
        // For text that already has a dot, this counts its decimals. For example, "1.5" has 1
        // decimal, so with 2 places one zero is appended.
        val sourceLenght = tempStr.length - 1 - index
        var pointCount = savePointCount - sourceLenght
        while (pointCount > 0) {
            currentSb.append('0')
            pointCount--
        }
        // This strips the dot again when no zeros were added, for example with 0 places.
        if (currentSb.endsWith(".")) {
            currentSb.deleteCharAt(currentSb.length - 1)
        }
        // setText runs the TextWatchers, which may truncate the decimals again.
        this@toDigital.setText(currentSb.toString())
    }
    Log.i("input_tv", "after toDigital ${this.text}")
}

//小数点位数
fun EditText.toDigital(savePointCount: Int,minAmount:String,minFunc: (String) -> Unit, isLimitedChange: Boolean = true) {
    Log.i("input_tv", "before toDigital ${this.text}")
    // With isLimitedChange, empty text is filled with minAmount and minFunc is told. Without it,
    // the field stays empty.
    if(this.text.isNullOrEmpty()){
        if(isLimitedChange){
            setText(minAmount)
            minFunc.invoke(minAmount)
        }
        return
    }
    val tempStr = this.text.toString()
    var index = tempStr.indexOf('.')
    val currentSb = java.lang.StringBuilder(this.text.toString())
    if (index == -1) {//没有小数点
        if (savePointCount == 0) {
            return
        }
        val pre = if (currentSb.isEmpty()) "0." else "."
        currentSb.append(pre)
        index = currentSb.length - 1
    }
    // The steps from here match the single-argument toDigital, but a trailing dot is not stripped
    // first. So "12." with 2 places becomes "12.00".
    if (index > 0) {
        val sourceLenght = tempStr.length - 1 - index
        var pointCount = savePointCount - sourceLenght
        while (pointCount > 0) {
            currentSb.append('0')
            pointCount--
        }
        if (currentSb.endsWith(".")) {
            currentSb.deleteCharAt(currentSb.length - 1)
        }
        this@toDigital.setText(currentSb.toString())
    }
    Log.i("input_tv", "after toDigital ${this.text}")
}
