/*
 * Gives SearchResultListFragment what the video tab of the search results needs: its layout, its
 * view-model class and its empty view. It also moves the result bean onto that view model.
 */
package com.prilanor.android.module_search.fragment.search_result.list

import com.prilanor.android.lite.R
import com.prilanor.android.module_search.bean.SearchResultBean
import com.prilanor.android.module_search.databinding.SearchFragmentResultVideoListBinding

/**
 * 搜索结果里的视频页
 */
class SearchResultVideoFragment : SearchResultListFragment<SearchFragmentResultVideoListBinding, SearchResultVideoViewModel>() {

    override fun getLayout() = R.layout.search_fragment_result_video_list

    override fun getViewModelClass() = SearchResultVideoViewModel::class.java

    /**
     * binding is nullable, so there is no empty view while no binding exists.
     */
    override fun emptyView() = binding?.searchEmpty

    override fun giveResultBean(viewModel: SearchResultVideoViewModel, bean: SearchResultBean?) {
        viewModel.searchResultBean = bean
    }

    companion object {
        /**
         * Stores the bean, which may be null, on the new fragment through resultBean before it is
         * used.
         */
        fun newInstance(bean: SearchResultBean?) = SearchResultVideoFragment().apply { resultBean = bean }
    }
}
