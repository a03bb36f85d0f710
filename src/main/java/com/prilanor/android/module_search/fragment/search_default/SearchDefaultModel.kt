/*
 * Builds the hot-terms request from a fresh SearchApi proxy on each call. It returns the Retrofit
 * Call unstarted, so the caller must execute or enqueue it.
 */
package com.prilanor.android.module_search.fragment.search_default

import app.mvvm.event.BaseModel
import app.network.ApiClient
import app.searchapi.SearchApi
import com.prilanor.android.ibase.bean.ResponseBody
import com.prilanor.android.module_search.bean.SearchTag
import retrofit2.Call

/**
 * 搜索默认页的请求: 热门搜索词
 */
class SearchDefaultModel : BaseModel() {
    fun searchRecommend(): Call<ResponseBody<SearchTag>> =
        ApiClient.getInstance().create(SearchApi::class.java).searchRecommend()
}
