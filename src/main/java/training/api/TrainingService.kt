package training.api;

import kotlin.coroutines.Continuation;

import com.google.gson.JsonElement;
import com.prilanor.android.homemodule.ui.bean.ClassOrderDetailBean;
import com.prilanor.android.homemodule.ui.bean.ClassRefundBean;
import com.prilanor.android.homemodule.ui.bean.ClassRefundDetailBean;
import com.prilanor.android.homemodule.ui.bean.TrainingClassBuyResultBean;
import com.prilanor.android.homemodule.ui.bean.TrainingClassDetailBean;
import com.prilanor.android.homemodule.ui.bean.TrainingTeachers;
import com.prilanor.android.ibase.bean.ResponseBody;

import java.util.List;

import okhttp3.FormBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface TrainingService {

    /**
     * Paths start with "/", so Retrofit resolves them from the host root and drops any path
     * segment on the base URL.
     */
    @GET("/api/v1/training/teacher/list")
    @Nullable
    Object getTeacherList(@NotNull Continuation<? super ResponseBody<List<TrainingTeachers>>> continuation);

    @POST("/api/v1/training/teacher/submit")
    @Nullable
    Object submitTeacherInfo(@Body @NotNull FormBody body, @NotNull Continuation<? super ResponseBody<Object>> continuation);

    @GET("/api/v1/training/course/detail")
    @Nullable
    Object getCourseDetail(@NotNull Continuation<? super ResponseBody<TrainingClassDetailBean>> continuation);

    /**
     * JsonElement keeps the reply's data as an untyped JSON tree.
     */
    @POST("/api/v1/training/course/applyProfit")
    @Nullable
    Object applyProfit(@Body @NotNull FormBody body, @NotNull Continuation<? super ResponseBody<JsonElement>> continuation);

    @POST("/api/v1/training/order/submit")
    @Nullable
    Object submitOrder(@Body @NotNull FormBody body, @NotNull Continuation<? super ResponseBody<TrainingClassBuyResultBean>> continuation);

    /**
     * Retrofit leaves a null query value out of the URL entirely.
     */
    @GET("/api/v1/training/order/detail")
    @Nullable
    Object getOrderDetail(@Query("orderNo") @Nullable String orderNo, @NotNull Continuation<? super ResponseBody<ClassOrderDetailBean>> continuation);

    @POST("/api/v1/training/refund/apply")
    @Nullable
    Object applyRefund(@Body @NotNull FormBody body, @NotNull Continuation<? super ResponseBody<ClassRefundBean>> continuation);

    @POST("/api/v1/training/refund/cancel")
    @Nullable
    Object cancelRefund(@Body @NotNull FormBody body, @NotNull Continuation<? super ResponseBody<JsonElement>> continuation);

    @GET("/api/v1/training/refund/detail")
    @Nullable
    Object getRefundDetail(@Query("refundNo") @Nullable String refundNo, @NotNull Continuation<? super ResponseBody<ClassRefundDetailBean>> continuation);

}
