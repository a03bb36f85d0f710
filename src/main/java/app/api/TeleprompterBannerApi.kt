package app.api

import com.prilanor.android.homemodule.ui.bean.TeleprompterBannerBeanWrap
import com.prilanor.android.ibase.bean.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/** The banners of a tool screen ("type", e.g. "prompter"): suspend and Call forms of one request. */
interface TeleprompterBannerApi {

    @GET("/app/v1/common/banner")
    suspend fun getCommonBanner(@Query("type") type: String): ResponseBody<TeleprompterBannerBeanWrap>

    @GET("/app/v1/common/banner")
    fun getCommonBannerCall(@Query("type") type: String): Call<ResponseBody<TeleprompterBannerBeanWrap>>
}
