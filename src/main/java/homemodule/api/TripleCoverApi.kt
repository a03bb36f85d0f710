/*
 * Retrofit suspend endpoints, both returning a ResponseBody: a GET that loads the home bean, and a
 * POST that sends splitNum as a form field.
 */
package homemodule.api

import com.prilanor.android.homemodule.ui.bean.SolmeRioHomeBean
import com.prilanor.android.ibase.bean.ResponseBody

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface TripleCoverApi {

    @GET("/api/v1/triple/cover/home")
    suspend fun getHome(): ResponseBody<SolmeRioHomeBean>


    @FormUrlEncoded
    @POST("/api/v1/triple/cover/finish")
    suspend fun finishCover(
        @Field("splitNum") splitNum: Int
    ): ResponseBody<Any>
}
