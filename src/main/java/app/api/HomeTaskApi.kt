/*
 * Declares the Retrofit endpoints for the home and task screens: list, popup, page-init, detail
 * and operation calls. Most are suspend functions that return a ResponseBody wrapper, and a few
 * return Call objects that the caller runs itself. List endpoints take either single nullable
 * query values or a query map, and several pass a wp string straight through as a query. The
 * nested Defaults object holds static helpers that take an api instance plus a bitmask, swap
 * flagged arguments for fixed defaults, and then forward to the matching interface method,
 * starting the suspend ones on the caller's continuation.
 */
package app.api

import com.prilanor.android.common.bean.CampaignChargeBean
import com.prilanor.android.homemodule.ui.bean.FilterCommonListBean
import com.prilanor.android.homemodule.ui.bean.HomeDataBeanV2
import com.prilanor.android.homemodule.ui.bean.HomeIndexBean
import com.prilanor.android.homemodule.ui.bean.HomeListDataBean
import com.prilanor.android.homemodule.ui.bean.HomePublishInitBean
import com.prilanor.android.homemodule.ui.bean.HotVideoResp
import com.prilanor.android.homemodule.ui.bean.IndexPopBean
import com.prilanor.android.homemodule.ui.bean.NewTaskBean
import com.prilanor.android.homemodule.ui.bean.NiurenTaskDetailBean
import com.prilanor.android.homemodule.ui.bean.ReceiverTypeListBean
import com.prilanor.android.homemodule.ui.bean.TopicRankBean
import com.prilanor.android.ibase.bean.ResponseBody

import java.util.HashMap

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

import okhttp3.FormBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface HomeTaskApi {

    @GET("/app/v2/taskHall/list")
    suspend fun getTaskHallList(@Query("wp") wp: String?): ResponseBody<HomeListDataBean>


    /**
     * Values are typed Any so that numbers and strings can be mixed in one map; Retrofit sends
     * each value in its string form.
     */
    @GET("/app/v2/fansInc/publish/listV2")
    suspend fun getFansIncPublishList(@QueryMap map: Map<String, @JvmSuppressWildcards Any>?): ResponseBody<HomeListDataBean>

    @GET("/api/v1/home/v2/popup")
    suspend fun getHomePopup(): ResponseBody<CampaignChargeBean>

    @GET("/app/v2/index/popup")
    suspend fun getIndexPopup(): ResponseBody<IndexPopBean>

    @GET("/app/v2/task/contribute/listV3")
    suspend fun getContributeList(@QueryMap map: Map<String, String>?): ResponseBody<HomeListDataBean>

    @GET("/app/v2/fansInc/publish/pageInfo")
    suspend fun getFansIncPublishPageInfo(): ResponseBody<HomePublishInitBean>

    @GET("/api/v1/task/hireList/list")
    suspend fun getHireListPage(@QueryMap map: Map<String, String>?): ResponseBody<HomeListDataBean>

    @GET("/api/v1/task/hire/common/page_init_info")
    suspend fun getHireCommonPageInfo(): ResponseBody<FilterCommonListBean>

    @GET("/api/v1/task/hire/common/page_init_info")
    suspend fun getHireCommonPageInit(): ResponseBody<FilterCommonListBean>

    @GET("/api/v1/task/hire/page/nextId")
    suspend fun getNextTaskId(@QueryMap map: Map<String, String>?): ResponseBody<NewTaskBean>

    @GET("/api/v1/redStarSquare/tagList")
    suspend fun getRedStarTagList(@Query("showAllTagFlag") showAllTagFlag: Int?): ResponseBody<ReceiverTypeListBean>

    @GET("/api/v1/task/hire/page/detail")
    suspend fun getNiurenTaskDetail(@Query("id") id: String?): ResponseBody<NiurenTaskDetailBean>

    /**
     * Each argument is dropped from the URL when it is null, so a caller can filter by any subset
     * of sortRule, isNotApply, isCollected and wp.
     */
    @GET("/api/v1/task/goods/list")
    suspend fun getGoodsTaskList(
        @Query("sortRule") sortRule: Int?,
        @Query("isNotApply") isNotApply: Int?,
        @Query("isCollected") isCollected: Int?,
        @Query("wp") wp: String?
    ): ResponseBody<HomeListDataBean>

    /**
     * 获取yinliu
     */
    @GET("/app/v2/flow/task/list")
    suspend fun getFlowTaskList(
        @Query("orderBy") orderBy: Int?,
        @Query("search") search: String?,
        @Query("isApply") isApply: Int?,
        @Query("wp") wp: String?
    ): ResponseBody<HomeListDataBean>

    @POST("/api/v1/task/hire/op/publish/handle")
    suspend fun handlePublishOperation(@Body requestBody: FormBody): ResponseBody<Any>

    @POST("/api/v1/task/hire/op/apply/handle")
    suspend fun handleApplyOperation(@Body requestBody: FormBody): ResponseBody<Any>

    @GET("/api/v2/home/index")
    suspend fun getHomeData(): ResponseBody<HomeDataBeanV2>

    /**
     * 获取首页v1数据
     */
    @GET("/app/v1/app_data/home")
    suspend fun getAppDataHome(): ResponseBody<HomeIndexBean>

    /**
     * Unlike the suspend endpoints above, these return a Call that sends nothing until the caller
     * executes or enqueues it, and each Call instance can be run only once.
     */
    @GET("/app/v1/app_index/home")
    fun getHomeIndex(): Call<ResponseBody<HomeIndexBean>>

    @GET("/app/v1/app_hot_video/index")
    fun getHotVideoIndex(@Query("wp") wp: String?): Call<ResponseBody<HotVideoResp>>

    /**
     * Takes a non-null HashMap, and every entry becomes a query parameter.
     */
    @GET("/app/v1/challenge/hotList")
    fun getChallengeHotList(@QueryMap map: HashMap<String, Any>): Call<ResponseBody<TopicRankBean>>

    /**
     * Each helper reads mask in parameter order: value 1 is the first argument after api, 2 the
     * second, 4 the third and 8 the fourth. A set bit replaces that argument with the helper's
     * default, and a clear bit keeps the caller's value. A non-null marker throws
     * UnsupportedOperationException before any request is built.
     */
    object Defaults {
        @JvmStatic
        fun getHotVideoRank(api: HomeTaskApi, wp: String?, mask: Int, marker: Any?): Call<ResponseBody<HotVideoResp>> {
            if (marker != null) throw UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getHotVideoRank")

			// With mask 1, wp is sent as null, which Retrofit leaves out of the URL; any mask with
			// bit 1 clear, such as 0 or 2, forwards wp as given.
			return api.getHotVideoIndex(if ((mask and 1) != 0) null else wp)
		}

        @JvmStatic
        fun getNewNiurenTask(api: HomeTaskApi, map: Map<String, String>?, continuation: Continuation<Any?>, mask: Int, marker: Any?): Any? {
            if (marker != null) throw UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getNewNiurenTask")

			// startCoroutineUninterceptedOrReturn runs the suspend lambda on the given
			// continuation without dispatching. It returns the response directly if the call
			// finishes at once, or COROUTINE_SUSPENDED if it suspends, in which case the result is
			// later delivered to continuation.
			return suspend { api.getNextTaskId(if ((mask and 1) != 0) null else map) }.startCoroutineUninterceptedOrReturn(continuation)
		}

        @JvmStatic
        fun homeList(api: HomeTaskApi, map: Map<String, String>?, continuation: Continuation<Any?>, mask: Int, marker: Any?): Any? {
            if (marker != null) throw UnsupportedOperationException("Super calls with default arguments not supported in this target, function: homeList")

			return suspend { api.getContributeList(if ((mask and 1) != 0) null else map) }.startCoroutineUninterceptedOrReturn(continuation)
		}

        @JvmStatic
        fun homeNiuRenList(api: HomeTaskApi, map: Map<String, String>?, continuation: Continuation<Any?>, mask: Int, marker: Any?): Any? {
            if (marker != null) throw UnsupportedOperationException("Super calls with default arguments not supported in this target, function: homeNiuRenList")

			return suspend { api.getHireListPage(if ((mask and 1) != 0) null else map) }.startCoroutineUninterceptedOrReturn(continuation)
		}

        @JvmStatic
        fun homeListV1(api: HomeTaskApi, wp: String?, continuation: Continuation<Any?>, mask: Int, marker: Any?): Any? {
            if (marker != null) throw UnsupportedOperationException("Super calls with default arguments not supported in this target, function: homeListV1")

			return suspend { api.getTaskHallList(if ((mask and 1) != 0) null else wp) }.startCoroutineUninterceptedOrReturn(continuation)
		}

        @JvmStatic
        fun fansTaskList(api: HomeTaskApi, map: Map<String, Any>?, continuation: Continuation<Any?>, mask: Int, marker: Any?): Any? {
            if (marker != null) throw UnsupportedOperationException("Super calls with default arguments not supported in this target, function: fansTaskList")

			return suspend { api.getFansIncPublishList(if ((mask and 1) != 0) null else map) }.startCoroutineUninterceptedOrReturn(continuation)
		}

        @JvmStatic
        fun yinLiuTaskList(api: HomeTaskApi, orderBy: Int?, search: String?, isApply: Int?, wp: String?, continuation: Continuation<Any?>, mask: Int, marker: Any?): Any? {
            if (marker != null) throw UnsupportedOperationException("Super calls with default arguments not supported in this target, function: yinLiuTaskList")

			// orderBy is always forwarded, because no bit covers it. Example: mask 6 (2 plus 4)
			// sends search as null and isApply as 0 while keeping wp; mask 14 also nulls wp, so
			// only isApply=0 and orderBy, if non-null, reach the server.
			return suspend { api.getFlowTaskList(orderBy, if ((mask and 2) != 0) null else search, if ((mask and 4) != 0) 0 else isApply, if ((mask and 8) != 0) null else wp) }.startCoroutineUninterceptedOrReturn(continuation)
		}

        @JvmStatic
        fun daiHuoTaskList(api: HomeTaskApi, sortType: Int?, isNotApply: Int?, isApply: Int?, wp: String?, continuation: Continuation<Any?>, mask: Int, marker: Any?): Any? {
            if (marker != null) throw UnsupportedOperationException("Super calls with default arguments not supported in this target, function: daiHuoTaskList")

			// Only bit 8 is honoured here, and it nulls wp; the first three arguments go out
			// unchanged as the sortRule, isNotApply and isCollected queries.
			return suspend { api.getGoodsTaskList(sortType, isNotApply, isApply, if ((mask and 8) != 0) null else wp) }.startCoroutineUninterceptedOrReturn(continuation)
		}

        @JvmStatic
        fun getSelectType(api: HomeTaskApi, showAllTagFlag: Int?, continuation: Continuation<Any?>, mask: Int, marker: Any?): Any? {
            if (marker != null) throw UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getSelectType")

			// Bit 1 substitutes 1, so mask 1 sends showAllTagFlag=1 whatever the caller passed;
			// mask 0 forwards the caller's value and drops the query if it is null.
			return suspend { api.getRedStarTagList(if ((mask and 1) != 0) 1 else showAllTagFlag) }.startCoroutineUninterceptedOrReturn(continuation)
		}
    }
}
