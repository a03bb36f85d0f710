/*
 * Backs the default search page, which shows history tags and recommended tags. Recommended tags
 * are fetched from the model once, from init, when the view model is created. History is reloaded
 * from SearchHistory on every resume. Both lists are exposed as observable arrays for data
 * binding.
 */
package com.prilanor.android.module_search.fragment.search_default

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.search2.SearchHistory
import com.prilanor.android.ibase.mvvm.BaseViewModel
import com.prilanor.android.module_search.bean.SearchTag
import com.prilanor.android.module_search.bean.SearchTagItem
import kotlinx.coroutines.launch

class SearchDefaultViewModel :
    BaseViewModel<SearchDefaultViewModelEvent, SearchDefaultModel>() {

    override fun onResumeX() {
        super.onResumeX()
        // Reloading on each resume shows entries that were added while this page was not in front.
        hisListObs.set(SearchHistory.getHistory())
    }

    /**
     * Both lists start as empty arrays, so bindings see an empty list rather than null before data
     * arrives.
     */
    var hisListObs = ObservableField<Array<SearchTagItem>>(arrayOf())
    var recListObs = ObservableField<Array<SearchTagItem>>(arrayOf())
    var hisBool = ObservableBoolean(false)
    var recBool = ObservableBoolean(true)


    init {
        httpGetSearchRecommend()
    }


    /**
     * 热门搜索接口
     */
    fun httpGetSearchRecommend() {
        viewModelScope.launch {
            // If the request returns null, recListObs keeps its current value, which is the
            // initial empty array when the first fetch fails.
            execute(model.searchRecommend())?.let {
                recListObs.set(it.list.toTypedArray())
            }
        }
    }


    override fun createViewModelEvent(): SearchDefaultViewModelEvent {
        return SearchDefaultViewModelEvent()
    }

    override fun createModel(): SearchDefaultModel {
        return SearchDefaultModel()
    }
}
