package com.prilanor.android.homemodule.selfbuy

import com.prilanor.android.homemodule.ui.bean.SelfBuyCategoryListBean
import com.prilanor.android.homemodule.ui.bean.SelfBuyGoodListBean
import com.prilanor.android.ibase.bean.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Query

/** Self-buy rebate goods: the categories, the rankings of a category and the goods search. */
interface SelfBuyService {

    @GET("/app/v2/selfbuy/categoryList")
    suspend fun getCategoryList(@Query("type") type: Int): ResponseBody<SelfBuyCategoryListBean>

    /** A ranking (rankType 1 now, 2 the whole day, 3 the month) of a category from page cursor wp. */
    @GET("/app/v2/selfbuy/goodList")
    suspend fun goodList(
        @Query("rankType") rankType: Int,
        @Query("cid") cid: Long,
        @Query("wp") wp: String?
    ): ResponseBody<SelfBuyGoodListBean>

    /** Goods matching keyword; orderType/sortType order them, hc 1 keeps to the preferred shops. */
    @GET("/app/v2/selfbuy/searchGoods")
    suspend fun searchGoods(
        @Query("keyword") keyword: String,
        @Query("orderType") orderType: Int,
        @Query("sortType") sortType: Int,
        @Query("hc") hc: Int,
        @Query("wp") wp: String?
    ): ResponseBody<SelfBuyGoodListBean>
}
