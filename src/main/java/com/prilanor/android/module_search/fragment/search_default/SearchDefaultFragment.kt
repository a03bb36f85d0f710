/*
 * Connects the default search page to the search_fragment_default layout and to
 * SearchDefaultViewModel through BaseMvvmFragment, adding no behaviour of its own.
 */
package com.prilanor.android.module_search.fragment.search_default

import com.prilanor.android.ibase.mvvm.BaseMvvmFragment
import com.prilanor.android.lite.R
import com.prilanor.android.module_search.databinding.SearchFragmentDefaultBinding

/**
 * 搜索的默认页: 搜索历史和热门搜索; 点一个词即搜索它
 */
class SearchDefaultFragment : BaseMvvmFragment<SearchFragmentDefaultBinding, SearchDefaultViewModel>() {

    override fun getLayout() = R.layout.search_fragment_default

    override fun getViewModelClass() = SearchDefaultViewModel::class.java
}
