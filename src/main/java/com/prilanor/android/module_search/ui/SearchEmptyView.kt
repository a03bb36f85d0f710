/*
 * Fills a no-result message from two setters, the search type's name as title and the search text
 * as message. Its button opens a fixed in-app path through JumpUtil.
 */
package com.prilanor.android.module_search.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.util2.JumpUtil
import com.prilanor.android.module_search.bean.SEARCH_TYPE
import com.prilanor.android.module_search.databinding.SearchViewEmptyViewBinding

/**
 * 搜索无结果: 显示搜索的类型和关键字; 按钮去收录达人
 */
class SearchEmptyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * attachToRoot true adds the inflated layout as this frame's child.
     */
    private val binding = SearchViewEmptyViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.setEmptyView(this)
        binding.buttonText.setOnClickListener { JumpUtil.openUrl("/addBigGun/index") }
    }

    fun setSearchText(text: String?) {
        binding.messageText.text = text
    }

    fun setSearchType(type: SEARCH_TYPE?) {
        // A null type clears the title.
        binding.titleText.text = type?.typeName
    }
}
