/*
 * The music tab works like the author tab, but its layout is search_fragment_result_music_list and
 * its empty view is the binding's searchEmpty.
 */
package com.prilanor.android.module_search.fragment.search_result.list

import com.prilanor.android.lite.R
import com.prilanor.android.module_search.bean.SearchResultBean
import com.prilanor.android.module_search.databinding.SearchFragmentResultMusicListBinding

/**
 * 搜索结果里的音乐页
 */
class SearchResultMusicFragment : SearchResultListFragment<SearchFragmentResultMusicListBinding, SearchResultMusicViewModel>() {

    override fun getLayout() = R.layout.search_fragment_result_music_list

    override fun getViewModelClass() = SearchResultMusicViewModel::class.java

    override fun emptyView() = binding?.searchEmpty

    override fun giveResultBean(viewModel: SearchResultMusicViewModel, bean: SearchResultBean?) {
        viewModel.searchResultBean = bean
    }

    companion object {
        /**
         * resultBean stays on the fragment until afterOnCreate passes it to the view model and
         * clears it. A null bean hands the view model null.
         */
        fun newInstance(bean: SearchResultBean?) = SearchResultMusicFragment().apply { resultBean = bean }
    }
}
