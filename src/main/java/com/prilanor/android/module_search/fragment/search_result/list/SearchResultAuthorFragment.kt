/*
 * The author tab names its layout, its view model class and the binding's emptyView. It also
 * passes the page the result page already fetched into the view model's searchResultBean.
 */
package com.prilanor.android.module_search.fragment.search_result.list

import com.prilanor.android.lite.R
import com.prilanor.android.module_search.bean.SearchResultBean
import com.prilanor.android.module_search.databinding.SearchFragmentResultAuthorListBinding

/**
 * 搜索结果里的达人页
 */
class SearchResultAuthorFragment : SearchResultListFragment<SearchFragmentResultAuthorListBinding, SearchResultAuthorViewModel>() {

    override fun getLayout() = R.layout.search_fragment_result_author_list

    override fun getViewModelClass() = SearchResultAuthorViewModel::class.java

    /**
     * Gives null before the binding exists, and showEmptyView then does nothing.
     */
    override fun emptyView() = binding?.emptyView

    override fun giveResultBean(viewModel: SearchResultAuthorViewModel, bean: SearchResultBean?) {
        viewModel.searchResultBean = bean
    }

    companion object {
        /**
         * The bean is kept in a plain field until afterOnCreate hands it to the view model.
         */
        fun newInstance(bean: SearchResultBean?) = SearchResultAuthorFragment().apply { resultBean = bean }
    }
}
