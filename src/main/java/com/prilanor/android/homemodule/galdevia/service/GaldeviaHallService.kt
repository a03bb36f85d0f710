package com.prilanor.android.homemodule.galdevia.service

import com.prilanor.android.homemodule.ui.bean.GaldeviaMallBean
import com.prilanor.android.homemodule.ui.bean.GaldeviaMallIndexBean
import com.prilanor.android.homemodule.ui.bean.GaldeviaMallItemBean
import com.prilanor.android.ibase.bean.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The mutual-follow hall: its index (banner, platform tabs, roll, link of the follow detail, the
 * user's unread count), the room list, the rooms the user joined and the poll of the rooms on
 * screen.
 */
interface GaldeviaHallService {

    @GET("/app/v2/galdevia/index")
    suspend fun getGaldeviaIndex(): ResponseBody<GaldeviaMallIndexBean>

    /** Rooms of a platform (0: all) in an order (orderType) and direction (sortType 0 asc, 1 desc), from page cursor wp. */
    @GET("/app/v2/galdevia/list")
    suspend fun getGaldeviaList(
        @Query("orderType") orderType: Int,
        @Query("sortType") sortType: Int,
        @Query("platformId") platformId: Int,
        @Query("wp") wp: String?
    ): ResponseBody<GaldeviaMallBean>

    /** Rooms the user joined: selectType filters by follow state, orderValue/sortType order them. */
    @GET("/app/v2/galdevia/joinedList")
    suspend fun getJoinedList(
        @Query("selectType") selectType: Int,
        @Query("orderValue") orderValue: Int,
        @Query("sortType") sortType: Int,
        @Query("wp") wp: String?
    ): ResponseBody<GaldeviaMallBean>

    /** The current join figures of the rooms whose ids are given (comma separated). */
    @GET("/app/v2/galdevia/loop")
    suspend fun getLoopList(@Query("ids") ids: String): ResponseBody<List<GaldeviaMallItemBean>>
}
