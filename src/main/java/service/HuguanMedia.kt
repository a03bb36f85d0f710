package service

import com.prilanor.android.homemodule.ui.bean.galdevia.GaldeviaPlatformBeanInfo
import com.prilanor.android.homemodule.ui.bean.galdevia.media.account.HGMediaAccountListBean
import com.prilanor.android.ibase.bean.ResponseBody
import okhttp3.FormBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** The user's media accounts: the platforms, the accounts on one, unbinding one. */
interface HuguanMedia {

    @GET("/app/v2/galdevia/media/platforms")
    suspend fun getPlatformInfo(@Query("type") type: Int): ResponseBody<GaldeviaPlatformBeanInfo>

    @GET("/app/v2/galdevia/media/list")
    suspend fun getMediaAccountList(@Query("platformId") platformId: String?): ResponseBody<HGMediaAccountListBean>

    /** Fields: id, preCheck ("1": only check that it can be unbound). */
    @POST("/app/v2/galdevia/media/unbind")
    suspend fun unbindMediaAccount(@Body body: FormBody): ResponseBody<Any>
}
