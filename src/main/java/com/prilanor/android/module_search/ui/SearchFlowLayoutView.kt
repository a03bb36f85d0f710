/*
 * Builds one TextView per search word inside the binding's flow layout and sends each tap either
 * to the word's link or to a search in the hosting SearchActivity. selectedState is set from
 * outside through the flowFlag binding, and it only gates toggle. toggle clears the stored history
 * and the shown words together. setTags rebuilds all word views on each call and hides the whole
 * view when there are none.
 */
package com.prilanor.android.module_search.ui

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.ObservableBoolean
import app.search2.SearchHistory
import app.util2.JumpUtil
import com.prilanor.android.module_search.activity.index.SearchActivity
import com.prilanor.android.module_search.bean.SearchTagItem
import com.prilanor.android.module_search.databinding.SearchViewFlowLayoutBinding

/**
 * 一组搜索词: 标题, 词的流式排列; selectedState 为 true 时是搜索历史 (带清空按钮), 否则是热门搜索.
 * 点一个词: 有链接时打开链接, 否则在搜索页搜索这个词.
 */
class SearchFlowLayoutView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Observable, so the bound layout follows its value; it starts false.
     */
    val selectedState = ObservableBoolean(false)

    private val binding = SearchViewFlowLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.setFlowLayoutView(this)
    }

    /** 历史组的按钮: 清空搜索历史 */
    fun toggle() {
        if (selectedState.get()) {
            SearchHistory.clearHistory()
            // The empty array also hides the view, since setTags sets GONE when there are no
            // words.
            setTags(emptyArray())
        }
    }

    fun setTags(tags: Array<SearchTagItem>?) {
        // The old word views go first, so a second call replaces the words instead of adding to
        // them.
        binding.flowLayout.removeAllViews()
        tags?.forEach { tag ->
            val view = TextView(context)
            view.text = tag.title
            // Padding is in raw pixels, so its on-screen size changes with screen density.
            view.setPadding(24, 12, 24, 12)
            view.setOnClickListener { onTagClick(tag) }
            binding.flowLayout.addView(view)
        }
        visibility = if (tags.isNullOrEmpty()) GONE else VISIBLE
    }

    private fun onTagClick(tag: SearchTagItem) {
        val link = tag.link
        // A non-empty link wins over the title; when no SearchActivity is found, the tap does
        // nothing.
        if (!link.isNullOrEmpty()) {
            JumpUtil.jumpToParsing(context, link)
        } else {
            (activity() as? SearchActivity)?.jumpToResult(tag.title)
        }
    }

    private fun activity(): Activity? {
        var c: Context? = context
        // A view's context can wrap the activity in other ContextWrappers, so this walks the
        // baseContext links and returns null if none of them is an Activity.
        while (c is ContextWrapper) {
            if (c is Activity) return c
            c = c.baseContext
        }
        return null
    }
}
