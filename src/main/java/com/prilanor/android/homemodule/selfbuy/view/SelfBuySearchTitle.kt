package com.prilanor.android.homemodule.selfbuy.view

import android.content.Context
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.prilanor.android.lite.R

/**
 * The goods search bar: back arrow, the search field with its clear button, and the search button
 * (or the keyboard's search key), which hands the field's text to the search action.
 */
class SelfBuySearchTitle @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val back: ImageView?
    val searchEdit: EditText?
    val ivClear: ImageView?
    val tvSearch: TextView?

    init {
        inflate(context, R.layout.view_self_buy_search_title, this)
        back = findViewById(R.id.back)
        searchEdit = findViewById(R.id.searchEdit)
        ivClear = findViewById(R.id.ivClear)
        tvSearch = findViewById(R.id.tvSearch)
    }

    /** The search button and the keyboard's search key call func with the field's text. */
    fun setSearchActionFunc(func: (String?) -> Unit) {
        tvSearch?.setOnClickListener { func(searchEdit?.text?.toString()) }
        searchEdit?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                func(searchEdit.text?.toString())
                true
            } else {
                false
            }
        }
    }
}
