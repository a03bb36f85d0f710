/*
 * Hands a page the result page already fetched to the view model once, during afterOnCreate, and
 * then forgets it. showEmptyView fills in and toggles the subclass's empty view.
 */
package com.prilanor.android.module_search.fragment.search_result.list

import android.view.View
import androidx.databinding.ViewDataBinding
import com.prilanor.android.ibase.mvvm.BaseListMvvmFragment
import com.prilanor.android.module_search.bean.SEARCH_TYPE
import com.prilanor.android.module_search.bean.SearchResultBean
import com.prilanor.android.module_search.ui.SearchEmptyView

/**
 * 一类搜索结果的页: 把结果页已取到的第一页交给 view model, 并显示它的空结果视图
 */
abstract class SearchResultListFragment<B : ViewDataBinding, VM : BaseSearchResultViewModel<*, *>> :
    BaseListMvvmFragment<B, VM>() {

    /** 结果页切到这一类时已取到的第一页, 没有时为 null */
    var resultBean: SearchResultBean? = null

    abstract fun emptyView(): SearchEmptyView?

    abstract fun giveResultBean(viewModel: VM, bean: SearchResultBean?)

    override fun afterOnCreate() {
        super.afterOnCreate()
        viewModel?.let { giveResultBean(it, resultBean) }
        // Cleared after the hand-over, so a second afterOnCreate on this instance passes null
        // instead of the same page again. If there is no view model, the page is dropped.
        resultBean = null
    }

    fun showEmptyView(isShow: Boolean, type: SEARCH_TYPE?, searchKey: String?) {
        // Returns quietly when the subclass supplies no empty view. Otherwise text and type are
        // set before visibility changes, so the view is never shown with old values.
        val view = emptyView() ?: return
        view.setSearchText(searchKey)
        view.setSearchType(type)
        view.visibility = if (isShow) View.VISIBLE else View.GONE
    }
}
