/*
 * Lets layouts set a SearchFlowLayoutView's history flag and its words through the flowFlag and
 * flowTags data-binding attributes.
 */
package com.prilanor.android.module_search.ui

import androidx.databinding.BindingAdapter
import com.prilanor.android.module_search.bean.SearchTagItem

/**
 * 搜索词组的绑定: 是否为历史组, 以及组里的词
 */
object FlowLayoutBindingAdapters {
    /**
     * JvmStatic makes this a static method, the form data binding calls adapters in.
     */
    @JvmStatic
    @BindingAdapter("flowFlag")
    fun bindFlowFlag(view: SearchFlowLayoutView, isHistory: Boolean) {
        view.selectedState.set(isHistory)
    }

    @JvmStatic
    @BindingAdapter("flowTags")
    fun bindFlowTags(view: SearchFlowLayoutView, tags: Array<SearchTagItem>?) {
        // A null array removes all words and hides the view, as setTags does.
        view.setTags(tags)
    }
}
