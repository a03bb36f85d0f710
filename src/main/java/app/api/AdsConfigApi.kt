/*
 * Declares one suspend Retrofit GET that sends an integer channelIds query and returns the ad list
 * inside the shared response wrapper.
 */
package app.api

import com.prilanor.android.homemodule.ui.bean.AdvListBean
import com.prilanor.android.ibase.bean.ResponseBody

import retrofit2.http.GET
import retrofit2.http.Query

interface AdsConfigApi {

    @GET("/api/v1/common/adsconfig")
    suspend fun getAdsConfig(@Query("channelIds") channelIds: Int): ResponseBody<AdvListBean>
}
