/*
 * Subclasses fill in the abstract members for one result tab. The rows themselves live in the base
 * class's mergeList, which getItems exposes for binding.
 */
package com.prilanor.android.module_search.fragment.search_result.list

import app.mvvm.event.BaseModel
import com.prilanor.android.ibase.bean.ResponseBody
import com.prilanor.android.ibase.mvvm.BaseListViewModel
import com.prilanor.android.module_search.bean.SEARCH_TYPE
import com.prilanor.android.module_search.bean.SearchResultBean
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass
import retrofit2.Call

/**
 * 一类搜索结果 (达人、视频、音乐、话题) 的列表: 子类给出类型、行的绑定、请求和如何放入行
 */
abstract class BaseSearchResultViewModel<E : SearchResListViewModelEvent, M : BaseModel> : BaseListViewModel<E, M>() {

    /** 列表的全部行 (头部与结果) */
    fun getItems(): MergeObservableList<Any> = mergeList

    abstract fun getSearchViewModelEvent(): E

    abstract fun getSearchType(): SEARCH_TYPE

    abstract fun getItemBinding(): OnItemBindClass<Any>

    /**
     * bizType is the tab's server-side type string (a SEARCH_TYPE.type), and wp is the nullable
     * paging cursor that a previous page returned.
     */
    abstract fun getRespCall(key: String, wp: String?, bizType: String): Call<ResponseBody<SearchResultBean>>

    /** 加载更多: 追加行 */
    abstract fun addItemView(resultBean: SearchResultBean)

    /** 刷新: 换掉全部行 */
    abstract fun setItemView(resultBean: SearchResultBean)
}
