/*
 * Suspend calls that return ResponseBody directly. There are three GETs without parameters for the
 * card's choice lists, a lookup of one account's card, and a save.
 */
package app.api

import com.prilanor.android.homemodule.ui.bean.AddressBean
import com.prilanor.android.homemodule.ui.bean.MarketTargetBean
import com.prilanor.android.homemodule.ui.bean.RedStarCreateResultBean
import com.prilanor.android.homemodule.ui.bean.RedStarInfoBean
import com.prilanor.android.homemodule.ui.bean.RedStarLabelListBean
import com.prilanor.android.ibase.bean.ResponseBody
import okhttp3.FormBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** The red-star card's calls: labels, areas, marketing targets, an account's card, saving it. */
interface RedStarApi {

    @GET("/app/v1/redstar/labels")
    suspend fun getLabelList(): ResponseBody<RedStarLabelListBean>

    @GET("/app/v1/redstar/areas")
    suspend fun getAreaList(): ResponseBody<MutableList<AddressBean>>

    @GET("/app/v1/redstar/marketTargets")
    suspend fun getMarketTargetList(): ResponseBody<List<MarketTargetBean>>

    /**
     * dyUid is a non-null String, so the query parameter is always sent.
     */
    @GET("/app/v1/redstar/info")
    suspend fun getRedStarInfo(@Query("dyUid") dyUid: String): ResponseBody<RedStarInfoBean>

    @POST("/app/v1/redstar/save")
    suspend fun saveRedStar(@Body body: FormBody): ResponseBody<RedStarCreateResultBean>
}
