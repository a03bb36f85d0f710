/*
 * Two GET Calls returned unexecuted. search sends keyword plus the optional wp and bizType, each
 * dropped from the query when null, and parses a SearchResultBean. searchRecommend takes no
 * parameters and parses a SearchTag.
 */
package app.searchapi

import com.prilanor.android.ibase.bean.ResponseBody
import com.prilanor.android.module_search.bean.SearchResultBean
import com.prilanor.android.module_search.bean.SearchTag
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 搜索接口: 热门搜索词, 按类型 (bizType 为 SEARCH_TYPE.type, 为空时取有结果的第一类) 分页的搜索结果
 */
interface SearchApi {

    @GET("/app/v2/search/result")
    fun search(
        @Query("keyword") keyword: String,
        @Query("wp") wp: String?,
        @Query("bizType") bizType: String?
    ): Call<ResponseBody<SearchResultBean>>

    @GET("/app/v2/search/hot")
    fun searchRecommend(): Call<ResponseBody<SearchTag>>
}
