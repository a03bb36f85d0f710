/*
 * Gives SearchResultListFragment what the topic tab of the search results needs: its layout, its
 * view-model class and its empty view. It also moves the result bean onto that view model.
 */
package com.prilanor.android.module_search.fragment.search_result.list

import com.prilanor.android.lite.R
import com.prilanor.android.module_search.bean.SearchResultBean
import com.prilanor.android.module_search.databinding.SearchFragmentResultTopicListBinding

/**
 * 搜索结果里的话题页
 */
class SearchResultTopicFragment : SearchResultListFragment<SearchFragmentResultTopicListBinding, SearchResultTopicViewModel>() {

    override fun getLayout() = R.layout.search_fragment_result_topic_list

    override fun getViewModelClass() = SearchResultTopicViewModel::class.java

    /**
     * binding is nullable, so there is no empty view while no binding exists.
     */
    override fun emptyView() = binding?.searchEmpty

    override fun giveResultBean(viewModel: SearchResultTopicViewModel, bean: SearchResultBean?) {
        viewModel.searchResultBean = bean
    }

    companion object {
        /**
         * Stores the bean, which may be null, on the new fragment through resultBean before it is
         * used.
         */
        fun newInstance(bean: SearchResultBean?) = SearchResultTopicFragment().apply { resultBean = bean }
    }
}
