/*
 * Hosts a tabbed pager of search results, one tab per SEARCH_TYPE entry, and sends each new search
 * either to the view model or to the visible tab. afterOnCreate reads the search key and hands it
 * to SearchResultViewModel. initView builds the adapter, gives the fetched bean only to the tab at
 * the given index and sets isInitView. From then on, reSearchData reloads only the current tab's
 * list and no longer calls httpGetAllData. showEmptyView shows or hides an empty view labelled
 * with the current key.
 */
package com.prilanor.android.module_search.fragment.search_result

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.prilanor.android.ibase.mvvm.BaseMvvmFragment
import com.prilanor.android.module_search.bean.SEARCH_TYPE
import com.prilanor.android.module_search.bean.SearchResultBean
import com.prilanor.android.module_search.databinding.SearchFragmentResultBinding
import com.prilanor.android.module_search.fragment.search_result.list.SearchResultAuthorFragment
import com.prilanor.android.module_search.fragment.search_result.list.SearchResultMusicFragment
import com.prilanor.android.module_search.fragment.search_result.list.SearchResultTopicFragment
import com.prilanor.android.module_search.fragment.search_result.list.SearchResultVideoFragment
import app.search2.SearchHistory
import com.prilanor.android.lite.R

class SearchResultFragment :
    BaseMvvmFragment<SearchFragmentResultBinding, SearchResultViewModel>() {

    var searchKey: String? = null
    /**
     * Stays false until initView runs, and decides whether reSearchData runs a full search or
     * reloads one tab.
     */
    var isInitView: Boolean = false

    /**
     * The index picks the single page that receives searchResultBean, and every other page is
     * created with null.
     */
    inner class ListPageAdapter(
        val searchResultBean: SearchResultBean?,
        val index: Int, fm: FragmentManager, behavior: Int
    ) : FragmentPagerAdapter(fm, behavior) {

        override fun getCount(): Int {
            // The count follows the SEARCH_TYPE entries, but getItem maps only positions 0 to 3,
            // and any further position gets a blank Fragment.
            return SEARCH_TYPE.values().size
        }

        override fun getPageTitle(position: Int): CharSequence {
            // Titles come from SEARCH_TYPE declaration order, so that order must match the page
            // order in getItem.
            return SEARCH_TYPE.values()[position].typeName
        }

        override fun getItem(position: Int): Fragment {
            return when (position) {
                // With index 1, only the video page gets the bean, while the author, music and
                // topic pages get null.
                0 -> SearchResultAuthorFragment.newInstance(if (index == position) searchResultBean else null)
                1 -> SearchResultVideoFragment.newInstance(if (index == position) searchResultBean else null)
                2 -> SearchResultMusicFragment.newInstance(if (index == position) searchResultBean else null)
                3 -> SearchResultTopicFragment.newInstance(if (index == position) searchResultBean else null)
                else -> Fragment()
            }
        }

    }

    fun initView(index: Int, searchResultBean: SearchResultBean?) {
        isInitView = true //首次加载后viewpager已经准备好了 不再进行加载数据 改成主动刷新数据
        // With this behavior only the visible page is moved to resumed, and off-screen pages stay
        // started.
        binding?.viewPager?.adapter = ListPageAdapter(searchResultBean, index, childFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
        // The tab labels come from getPageTitle.
        binding?.tabLayout?.setupWithViewPager(binding?.viewPager)
        // Opens the page that holds the bean.
        binding?.viewPager?.setCurrentItem(index)
    }

    override fun getLayout(): Int {
        return R.layout.search_fragment_result
    }

    override fun afterOnCreate() {
        super.afterOnCreate()
        // With no "search_key" argument, the first search history title is used.
        searchKey = this.arguments?.getString("search_key", null)
            ?: SearchHistory.getFirstTitle()
        // Gives the view model the same key so its own afterOnCreate can search with it.
        this.viewModel?.searchKey = searchKey
    }

    fun reSearchData(searchKey: String) {
        if (isInitView) {
            // Is null when binding or the pager is absent, and getCurrentFragment then receives
            // -1.
            val pos = binding?.viewPager?.currentItem
            val fragment = getCurrentFragment(pos ?: -1)
            when (pos) {
                0 ->
                    //搜作者
                    (fragment as SearchResultAuthorFragment).viewModel?.httpLoadData(searchKey)
                1 ->
                    //搜视频
                    (fragment as SearchResultVideoFragment).viewModel?.httpLoadData(searchKey)
                2 ->
                    //搜音乐
                    (fragment as SearchResultMusicFragment).viewModel?.httpLoadData(searchKey)
                3 ->
                    //搜话题
                    (fragment as SearchResultTopicFragment).viewModel?.httpLoadData(searchKey)
            }
        } else {
            viewModel?.httpGetAllData(searchKey)
        }
    }

    /**
     * Looks the page up among the child fragments by its exact class rather than by pager
     * position, and returns the first match. Returns null when nothing matches or when the
     * position is outside 0 to 3.
     */
    fun getCurrentFragment(position: Int): Fragment? {
        val itemPageClazz = when (position) {
            0 -> SearchResultAuthorFragment::class.java
            1 -> SearchResultVideoFragment::class.java
            2 -> SearchResultMusicFragment::class.java
            3 -> SearchResultTopicFragment::class.java
            else -> null
        }
        val fragments = childFragmentManager.fragments
        if (fragments.isNotEmpty()) {
            for (i in fragments.indices) {
                val fragment = fragments[i]
                // Uses an exact class comparison, so subclasses do not match, and a null class
                // never matches.
                if (fragment.javaClass == itemPageClazz) {
                    return fragment
                }
            }
        }
        return null
    }

    override fun getViewModelClass(): Class<SearchResultViewModel> {
        return SearchResultViewModel::class.java
    }

    fun showEmptyView(isShow: Boolean, type: SEARCH_TYPE?) {
        // Shows the key stored in afterOnCreate, not the key passed to reSearchData.
        binding?.emptyView?.setSearchText(searchKey)
        binding?.emptyView?.setSearchType(type)
        binding?.emptyView?.visibility = if (isShow) View.VISIBLE else View.GONE
    }
}
