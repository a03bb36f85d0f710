/*
 * Runs a full search for a keyword and reports the outcome by filling fields on one shared
 * SearchResultViewModelEvent and then posting a string tag. afterOnCreate starts the search with
 * searchKey. An empty result posts "isEmptyShow" with showEmpty true. Any other result hides the
 * empty view and posts "create_tab_fragment" with the bean and the index of the SEARCH_TYPE whose
 * type matches.
 */
package com.prilanor.android.module_search.fragment.search_result

import androidx.lifecycle.viewModelScope
import com.prilanor.android.ibase.mvvm.BaseViewModel
import com.prilanor.android.module_search.bean.SEARCH_TYPE
import com.prilanor.android.module_search.bean.SearchResultBean
import app.search3.SearchRepository as SearchResultModel
import app.search3.SearchResultViewModelEvent
import app.util2.Logger
import kotlinx.coroutines.launch

class SearchResultViewModel :
    BaseViewModel<SearchResultViewModelEvent, SearchResultModel>() {

    /**
     * Non-null by default, so the run block in afterOnCreate fires unless this is set to null.
     */
    var searchKey: String? = ""

    override fun createModel(): SearchResultModel {
        return SearchResultModel()
    }

    override fun createViewModelEvent(): SearchResultViewModelEvent {
        return SearchResultViewModelEvent()
    }

    override fun afterOnCreate() {
        super.afterOnCreate()
        Logger.debug("SearchResultViewModel--afterOnCreate$searchKey")
        searchKey?.run {
            httpGetAllData(this)
        }
    }

    /**
     * 请求全部搜索结果，并通知界面创建对应类型的 tab
     */
    fun httpGetAllData(keyword: String) {
        viewModelScope.launch {
            val bean: SearchResultBean? = execute(model.search(keyword, null, null), true)
            // A null result posts no event at all.
            bean?.run {
                if (list.isEmpty()) {
                    Logger.debug("SearchResultViewModel--emptyList")
                    //空数据的时候显示空view
                    isShowEmptyView(true)
                } else {
                    isShowEmptyView(false)
                    // If bean.type matches no entry, the empty view is hidden but no tab event is
                    // posted. If several entries match, one event is posted for each.
                    for (searchType in SEARCH_TYPE.values()) {
                        if (searchType.type == type) {
                            // The event object is shared, so data and dataIndex are overwritten
                            // before every post.
                            with(getViewModelEvent()) {
                                data = bean
                                dataIndex = searchType.index
                            }
                            postViewModelEvent("create_tab_fragment")
                        }
                    }
                }
            }
        }
    }

    /**
     * 恢复空view的状态
     */
    fun isShowEmptyView(isShowEmpty: Boolean) {
        getViewModelEvent().showEmpty = isShowEmpty
        // Clears emptyType on every call, whether the view is shown or hidden.
        getViewModelEvent().emptyType = null
        postViewModelEvent("isEmptyShow")
    }
}
