package app.api;

import com.prilanor.android.common.bean.CampaignChargeBean;
import com.prilanor.android.homemodule.ui.bean.FilterCommonListBean;
import com.prilanor.android.homemodule.ui.bean.HomeDataBeanV2;
import com.prilanor.android.homemodule.ui.bean.HomeIndexBean;
import com.prilanor.android.homemodule.ui.bean.HomeListDataBean;
import com.prilanor.android.homemodule.ui.bean.HomePublishInitBean;
import com.prilanor.android.homemodule.ui.bean.HotVideoResp;
import com.prilanor.android.homemodule.ui.bean.IndexPopBean;
import com.prilanor.android.homemodule.ui.bean.NewTaskBean;
import com.prilanor.android.homemodule.ui.bean.NiurenTaskDetailBean;
import com.prilanor.android.homemodule.ui.bean.ReceiverTypeListBean;
import com.prilanor.android.homemodule.ui.bean.TopicRankBean;
import com.prilanor.android.ibase.bean.ResponseBody;

import java.util.HashMap;
import java.util.Map;

import kotlin.coroutines.Continuation;

import okhttp3.FormBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface HomeTaskApi {

    @GET("/app/v2/taskHall/list")
    @Nullable
    Object getTaskHallList(@Query("wp") @Nullable String wp, @NotNull Continuation<? super ResponseBody<HomeListDataBean>> continuation);


    @GET("/app/v2/fansInc/publish/listV2")
    @Nullable
    Object getFansIncPublishList(@QueryMap @Nullable Map<String, Object> map, @NotNull Continuation<? super ResponseBody<HomeListDataBean>> continuation);

    @GET("/api/v1/home/v2/popup")
    @Nullable
    Object getHomePopup(@NotNull Continuation<? super ResponseBody<CampaignChargeBean>> continuation);

    @GET("/app/v2/index/popup")
    @Nullable
    Object getIndexPopup(@NotNull Continuation<? super ResponseBody<IndexPopBean>> continuation);

    @GET("/app/v2/task/contribute/listV3")
    @Nullable
    Object getContributeList(@QueryMap @Nullable Map<String, String> map, @NotNull Continuation<? super ResponseBody<HomeListDataBean>> continuation);

    @GET("/app/v2/fansInc/publish/pageInfo")
    @Nullable
    Object getFansIncPublishPageInfo(@NotNull Continuation<? super ResponseBody<HomePublishInitBean>> continuation);

    @GET("/api/v1/task/hireList/list")
    @Nullable
    Object getHireListPage(@QueryMap @Nullable Map<String, String> map, @NotNull Continuation<? super ResponseBody<HomeListDataBean>> continuation);

    /**
     * Uses the same path and result type as getHireCommonPageInit. Changing one without the other
     * makes the two diverge.
     */
    @GET("/api/v1/task/hire/common/page_init_info")
    @Nullable
    Object getHireCommonPageInfo(@NotNull Continuation<? super ResponseBody<FilterCommonListBean>> continuation);

    @GET("/api/v1/task/hire/common/page_init_info")
    @Nullable
    Object getHireCommonPageInit(@NotNull Continuation<? super ResponseBody<FilterCommonListBean>> continuation);

    @GET("/api/v1/task/hire/page/nextId")
    @Nullable
    Object getNextTaskId(@QueryMap @Nullable Map<String, String> map, @NotNull Continuation<? super ResponseBody<NewTaskBean>> continuation);

    @GET("/api/v1/redStarSquare/tagList")
    @Nullable
    Object getRedStarTagList(@Query("showAllTagFlag") @Nullable Integer showAllTagFlag, @NotNull Continuation<? super ResponseBody<ReceiverTypeListBean>> continuation);

    @GET("/api/v1/task/hire/page/detail")
    @Nullable
    Object getNiurenTaskDetail(@Query("id") @Nullable String id, @NotNull Continuation<? super ResponseBody<NiurenTaskDetailBean>> continuation);

    /**
     * Each of the four query values may be null, and any null one is omitted from the request.
     */
    @Nullable
    @GET("/api/v1/task/goods/list")
    Object getGoodsTaskList(
        @Query("sortRule") @Nullable Integer sortRule,
        @Query("isNotApply") @Nullable Integer isNotApply,
        @Query("isCollected") @Nullable Integer isCollected,
        @Query("wp") @Nullable String wp,
        @NotNull Continuation<? super ResponseBody<HomeListDataBean>> continuation
    );

    /**
     * 获取yinliu
     */
    @GET("/app/v2/flow/task/list")
    @Nullable
    Object getFlowTaskList(
        @Query("orderBy") @Nullable Integer orderBy,
        @Query("search") @Nullable String search,
        @Query("isApply") @Nullable Integer isApply,
        @Query("wp") @Nullable String wp,
        @NotNull Continuation<? super ResponseBody<HomeListDataBean>> continuation
    );

    /**
     * The caller builds the FormBody, so it decides the field names and their encoding. The apply
     * endpoint below takes its body the same way.
     */
    @POST("/api/v1/task/hire/op/publish/handle")
    @Nullable
    Object handlePublishOperation(@Body @NotNull FormBody requestBody, @NotNull Continuation<? super ResponseBody<Object>> continuation);

    @POST("/api/v1/task/hire/op/apply/handle")
    @Nullable
    Object handleApplyOperation(@Body @NotNull FormBody requestBody, @NotNull Continuation<? super ResponseBody<Object>> continuation);

    @Nullable
    @GET("/api/v2/home/index")
    Object getHomeData(@NotNull Continuation<? super ResponseBody<HomeDataBeanV2>> continuation);

    /**
     * 获取首页v1数据
     */
    @Nullable
    @GET("/app/v1/app_data/home")
    Object getAppDataHome(@NotNull Continuation<? super ResponseBody<HomeIndexBean>> continuation);

    @GET("/app/v1/app_index/home")
    @NotNull
    Call<ResponseBody<HomeIndexBean>> getHomeIndex();

    /**
     * Passing null for wp sends no wp parameter. getHotVideoRank uses this as its default.
     */
    @GET("/app/v1/app_hot_video/index")
    @NotNull
    Call<ResponseBody<HotVideoResp>> getHotVideoIndex(@Query("wp") @Nullable String wp);

    @GET("/app/v1/challenge/hotList")
    @NotNull
    Call<ResponseBody<TopicRankBean>> getChallengeHotList(@QueryMap @NotNull HashMap<String, Object> map);

    /**
     * Default-argument bridges. Bit n of mask means argument n was left out, so the default is
     * used in its place. A non-null marker always throws.
     */
    final class Defaults {
        public static Call getHotVideoRank(HomeTaskApi api, String wp, int mask, Object marker) {
            if (marker != null) throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getHotVideoRank");

			// mask 1 calls getHotVideoIndex(null). mask 0 forwards wp unchanged.
			return api.getHotVideoIndex((mask & 1) != 0 ? null : wp);
		}

        public static Object getNewNiurenTask(HomeTaskApi api, Map map, Continuation continuation, int mask, Object marker) {
            if (marker != null) throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getNewNiurenTask");

			// Bit 1 replaces the map with null. The continuation is always passed through.
			return api.getNextTaskId((mask & 1) != 0 ? null : map, continuation);
		}

        public static Object homeList(HomeTaskApi api, Map map, Continuation continuation, int mask, Object marker) {
            if (marker != null) throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: homeList");

			return api.getContributeList((mask & 1) != 0 ? null : map, continuation);
		}

        public static Object homeNiuRenList(HomeTaskApi api, Map map, Continuation continuation, int mask, Object marker) {
            if (marker != null) throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: homeNiuRenList");

			return api.getHireListPage((mask & 1) != 0 ? null : map, continuation);
		}

        public static Object homeListV1(HomeTaskApi api, String wp, Continuation continuation, int mask, Object marker) {
            if (marker != null) throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: homeListV1");

			// Bit 1 sends no wp. Any other mask forwards wp as given.
			return api.getTaskHallList((mask & 1) != 0 ? null : wp, continuation);
		}

        public static Object fansTaskList(HomeTaskApi api, Map map, Continuation continuation, int mask, Object marker) {
            if (marker != null) throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: fansTaskList");

			return api.getFansIncPublishList((mask & 1) != 0 ? null : map, continuation);
		}

        /**
         * Only bits 2, 4 and 8 are read, so orderBy is always passed as given. search and wp
         * default to null, and isApply defaults to 0. Example: mask 12 (4 + 8) sends orderBy and
         * search as given, isApply=0, and no wp.
         */
        public static Object yinLiuTaskList(HomeTaskApi api, Integer orderBy, String search, Integer isApply, String wp, Continuation continuation, int mask, Object marker) {
            if (marker != null) throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: yinLiuTaskList");

			return api.getFlowTaskList(orderBy, (mask & 2) != 0 ? null : search, (mask & 4) != 0 ? Integer.valueOf(0) : isApply, (mask & 8) != 0 ? null : wp, continuation);
		}

        /**
         * Only bit 8 is read, so sortType, isNotApply and isApply are always forwarded as given.
         * The third value is sent as the isCollected query parameter.
         */
        public static Object daiHuoTaskList(HomeTaskApi api, Integer sortType, Integer isNotApply, Integer isApply, String wp, Continuation continuation, int mask, Object marker) {
            if (marker != null) throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: daiHuoTaskList");

			return api.getGoodsTaskList(sortType, isNotApply, isApply, (mask & 8) != 0 ? null : wp, continuation);
		}

        /**
         * Bit 1 sends showAllTagFlag=1 instead of omitting the parameter. Example: mask 1 with
         * showAllTagFlag 0 still sends 1.
         */
        public static Object getSelectType(HomeTaskApi api, Integer showAllTagFlag, Continuation continuation, int mask, Object marker) {
            if (marker != null) throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getSelectType");

			return api.getRedStarTagList((mask & 1) != 0 ? Integer.valueOf(1) : showAllTagFlag, continuation);
		}
    }
}
