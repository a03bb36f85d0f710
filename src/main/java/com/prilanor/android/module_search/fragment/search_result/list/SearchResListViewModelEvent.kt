/*
 * The setters only store visibility, type and key. Posting "isChildEmptyShow" afterwards makes
 * handleEvent pass those stored values to showEmptyView, so the setters must run before the post.
 */
package com.prilanor.android.module_search.fragment.search_result.list

import app.mvvm.event.ListLoadMoreEvent
import com.prilanor.android.ibase.mvvm.BaseMvvmFragment
import com.prilanor.android.module_search.bean.SEARCH_TYPE

/**
 * 一类搜索结果的事件: "isChildEmptyShow" 按先设好的值显示或隐藏该页的空结果视图
 */
class SearchResListViewModelEvent : ListLoadMoreEvent() {
    private var emptyVisible = false
    private var type: SEARCH_TYPE? = null
    private var key: String? = null

    fun setEmptyVisible(visible: Boolean) {
        emptyVisible = visible
    }

    fun setSearchType(searchType: SEARCH_TYPE?) {
        type = searchType
    }

    fun setSearchKey(searchKey: String?) {
        key = searchKey
    }

    override fun handleEvent(baseMvvmFragment: BaseMvvmFragment<*, *>, type: String) {
        super.handleEvent(baseMvvmFragment, type)
        // The parameter named type shadows the field, hence this.type. Fragments other than
        // SearchResultListFragment ignore this event.
        if (type == "isChildEmptyShow") {
            (baseMvvmFragment as? SearchResultListFragment<*, *>)?.showEmptyView(emptyVisible, this.type, key)
        }
    }
}
