package com.prilanor.android.common.widget

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The reward tiers of a manuscript task, one row each: likes (or plays) asked, price per work and
 * how many works. Every change reports the total (price × count summed), the number of works, and
 * whether some tier's price is under the minimum of 10.
 */
class CustomMoneyCalcBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /** One reward tier. */
    data class MoneyBarBean(
        var askFavoriteCount: Long = 0,
        var price: Long = 0,
        var totalCount: Long = 0
    )

    val moneyBarList = ArrayList<MoneyBarBean>()

    private var listener: ((total: String, allLikePushNum: String, isCorrectPrice: Boolean, isZero: Boolean) -> Unit)? = null
    private var edited = false

    init {
        orientation = VERTICAL
        initMoneyBars(null)
    }

    fun setTotalMoneyWatchListener(listener: (total: String, allLikePushNum: String, isCorrectPrice: Boolean, isZero: Boolean) -> Unit) {
        this.listener = listener
        notifyTotal()
    }

    /** Shows the given tiers (one empty tier when there are none). */
    fun initMoneyBars(list: List<MoneyBarBean>?) {
        moneyBarList.clear()
        if (list.isNullOrEmpty()) moneyBarList.add(MoneyBarBean()) else moneyBarList.addAll(list.map { it.copy() })
        removeAllViews()
        moneyBarList.forEach { addView(row(it)) }
        notifyTotal()
    }

    /** Whether the user changed a tier. */
    fun isEdited(): Boolean = edited

    private fun row(bean: MoneyBarBean): LinearLayout = LinearLayout(context).apply {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(input(bean.askFavoriteCount) { bean.askFavoriteCount = it }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(input(bean.price) { bean.price = it }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(input(bean.totalCount) { bean.totalCount = it }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
    }

    private fun input(value: Long, onChange: (Long) -> Unit): EditText = EditText(context).apply {
        inputType = InputType.TYPE_CLASS_NUMBER
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        setText(value.toString())
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                onChange(s?.toString()?.toLongOrNull() ?: 0L)
                edited = true
                notifyTotal()
            }
        })
    }

    private fun notifyTotal() {
        val total = moneyBarList.sumOf { it.price * it.totalCount }
        val works = moneyBarList.sumOf { it.totalCount }
        val underMinimum = moneyBarList.any { it.price < MIN_PRICE }
        listener?.invoke(total.toString(), works.toString(), true, underMinimum)
    }

    private companion object {
        const val MIN_PRICE = 10L
    }
}
