package com.prilanor.android.homemodule.galdevia.service

import com.prilanor.android.homemodule.ui.bean.GaldeviaMallIndexBean
import com.prilanor.android.ibase.bean.ResponseBody
import retrofit2.http.GET

/** The mutual-follow hall: its index (link of the follow detail, the user's unread count). */
interface GaldeviaHallService {

    @GET("/app/v2/galdevia/index")
    suspend fun getGaldeviaIndex(): ResponseBody<GaldeviaMallIndexBean>
}
