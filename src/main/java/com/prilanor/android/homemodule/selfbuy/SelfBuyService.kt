package com.prilanor.android.homemodule.selfbuy

import com.prilanor.android.homemodule.ui.bean.SelfBuyCategoryListBean
import com.prilanor.android.homemodule.ui.bean.SelfBuyGoodListBean
import com.prilanor.android.homemodule.ui.bean.selfbuy.SelfBuyDetailImgBean
import com.prilanor.android.homemodule.ui.bean.selfbuy.SelfBuyGoodsDetailBean
import com.prilanor.android.homemodule.ui.bean.selfbuy.SelfBuyGoodsShareBean
import com.prilanor.android.homemodule.ui.bean.selfbuy.SelfBuyKeywordBean
import com.prilanor.android.ibase.bean.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Self-buy rebate goods: the categories, the rankings of a category, the goods search, a goods
 * item's detail, its token or order link, its detail pictures and its share poster.
 */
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

    /** A goods item's detail; hc names the source the item was listed from. */
    @GET("/app/v2/selfbuy/goodsDetail")
    suspend fun fetchGoodsDetail(
        @Query("hc") hc: String?,
        @Query("itemId") itemId: String?
    ): ResponseBody<SelfBuyGoodsDetailBean?>

    /** type 1: the token to copy; type 2: the order link (with the inviter's code, if any). */
    @GET("/app/v2/selfbuy/keyword")
    suspend fun fetchKeyword(
        @Query("type") type: Int,
        @Query("hc") hc: String?,
        @Query("itemId") itemId: String?,
        @Query("inviteCode") inviteCode: String? = null
    ): ResponseBody<SelfBuyKeywordBean>

    @GET("/app/v2/selfbuy/detailImages")
    suspend fun fetchDetailImgList(
        @Query("hc") hc: String?,
        @Query("itemId") itemId: String?
    ): ResponseBody<SelfBuyDetailImgBean>

    @GET("/app/v2/selfbuy/shareDetail")
    suspend fun shareDetail(
        @Query("itemId") itemId: String?,
        @Query("hc") hc: String?
    ): ResponseBody<SelfBuyGoodsShareBean>
}
