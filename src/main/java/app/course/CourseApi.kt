package app.course;

import com.google.gson.JsonElement;
import com.prilanor.android.homemodule.ui.bean.AlbumDetailBean;
import com.prilanor.android.homemodule.ui.bean.ClassOrderDetailBean;
import com.prilanor.android.homemodule.ui.bean.ClassRefundBean;
import com.prilanor.android.homemodule.ui.bean.ClassRefundDetailBean;
import com.prilanor.android.homemodule.ui.bean.ConfirmListBean;
import com.prilanor.android.homemodule.ui.bean.CourseDetailBean;
import com.prilanor.android.homemodule.ui.bean.RecommendListBean;
import com.prilanor.android.homemodule.ui.bean.SearchRecommendListBean;
import com.prilanor.android.homemodule.ui.bean.SubmitOrderBean;
import com.prilanor.android.ibase.bean.ResponseBody;

import app.coroutines.Continuation;

import okhttp3.FormBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

/**
 * 课程、专辑与订单相关接口定义
 */
public interface CourseApi {
    // 课程
    @GET("/app/v2/course/course/detail")
    @Nullable Object getCourseDetail(@Query("courseId") long courseId, @NotNull Continuation<? super ResponseBody<CourseDetailBean>> continuation);

    /**
     * Each call suspends: the Object returned is the response or the suspended marker, and wp is
     * sent as a query parameter that may be null.
     */
    @GET("/app/v2/course/course/star_recommend")
    @Nullable Object getStarRecommend(@Query("wp") @Nullable String wp, @NotNull Continuation<? super ResponseBody<RecommendListBean>> continuation);

    /**
     * keyWord may be null; the result type differs from the plain search below.
     */
    @GET("/app/v2/course/course/search_recommend")
    @Nullable Object getSearchRecommend(@Query("keyWord") @Nullable String keyWord, @NotNull Continuation<? super ResponseBody<SearchRecommendListBean>> continuation);

    /**
     * Takes both the keyword and wp; returns the same list type as the star recommendation.
     */
    @GET("/app/v2/course/course/search_result")
    @Nullable Object searchCourseResult(@Query("keyWord") @Nullable String keyWord, @Query("wp") @Nullable String wp, @NotNull Continuation<? super ResponseBody<RecommendListBean>> continuation);

    /**
     * The FormBody is sent as built by the caller; the reply is untyped JSON.
     */
    @POST("/app/v2/course/course/learningProgress")
    @Nullable Object updateLearningProgress(@Body @NotNull FormBody formBody, @NotNull Continuation<? super ResponseBody<JsonElement>> continuation);

    /**
     * Same untyped JSON reply as the learning progress call; the form fields come from the caller.
     */
    @POST("/app/v2/course/course/updateNotRefund")
    @Nullable Object updateNotRefund(@Body @NotNull FormBody formBody, @NotNull Continuation<? super ResponseBody<JsonElement>> continuation);

    // 专辑
    @GET("/app/v2/course/album/detail")
    @Nullable Object getAlbumDetail(@Query("albumId") @Nullable String albumId, @NotNull Continuation<? super ResponseBody<AlbumDetailBean>> continuation);

    /**
     * Shares the submit-order result type with the order submission below.
     */
    @POST("/app/v2/course/album/shopping")
    @Nullable Object submitAlbumShopping(@Body @NotNull FormBody formBody, @NotNull Continuation<? super ResponseBody<SubmitOrderBean>> continuation);

    // 订单
    @GET("/app/v2/course/order/confirm")
    @Nullable Object getOrderConfirm(@Query("preOrderNo") @Nullable String preOrderNo, @NotNull Continuation<? super ResponseBody<ConfirmListBean>> continuation);

    /**
     * preOrderNo from the confirm call is passed here inside the caller's form body, not as a
     * query.
     */
    @POST("/app/v2/course/order/submit")
    @Nullable Object submitOrder(@Body @NotNull FormBody formBody, @NotNull Continuation<? super ResponseBody<SubmitOrderBean>> continuation);

    @GET("/app/v2/course/order/detail")
    @Nullable Object getOrderDetail(@Query("orderNo") @Nullable String orderNo, @NotNull Continuation<? super ResponseBody<ClassOrderDetailBean>> continuation);

    /**
     * The two fields are declared per parameter here, which is why this method carries form
     * encoding while the other POSTs pass a prebuilt FormBody; both must be non-null.
     */
    @FormUrlEncoded
    @POST("/app/v2/course/refund/apply")
    @Nullable Object applyRefund(@Field("orderNo") @NotNull String orderNo, @Field("reason") @NotNull String reason, @NotNull Continuation<? super ResponseBody<ClassRefundBean>> continuation);

    /**
     * refundNo may be null and is passed as a query parameter.
     */
    @GET("/app/v2/course/refund/detail")
    @Nullable Object getRefundDetail(@Query("refundNo") @Nullable String refundNo, @NotNull Continuation<? super ResponseBody<ClassRefundDetailBean>> continuation);

}
