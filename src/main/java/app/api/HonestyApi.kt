package app.api

import com.prilanor.android.homemodule.ui.bean.IntegrityDetailListBean
import com.prilanor.android.ibase.bean.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Query

/** The changes of the user's integrity score in a month ("yyyyMM"), a page from the cursor wp. */
interface HonestyApi {

    @GET("/app/v1/honesty/detailList")
    suspend fun getDetailList(@Query("month") month: String, @Query("wp") wp: String): ResponseBody<IntegrityDetailListBean>
}
