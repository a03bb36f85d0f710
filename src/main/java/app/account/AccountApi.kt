package app.account;

import com.prilanor.android.account.bean.DouYinShouQuanBean;
import com.prilanor.android.account.bean.DouYinXieYiBean;
import com.prilanor.android.account.bean.LoginBean;
import com.prilanor.android.ibase.bean.ResponseBody;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Methods taking a Continuation are Kotlin suspend functions; those returning Call must be
 * executed or enqueued by the caller.
 */
public interface AccountApi {

    /**
     * A leading slash resolves against the host root, dropping any path in the Retrofit base URL.
     */
    @POST("/api/v1/user/login")
    @FormUrlEncoded
    @Nullable
    Object loginWithPhoneCode(@Field("phone") @Nullable String phone,
                              @Field("phoneCode") @Nullable String phoneCode,
                              @Field("gyuid") @Nullable String gyuid,
                              @Field("token") @Nullable String token,
                              @Field("scene") @Nullable String scene,
                              @NotNull Continuation<? super ResponseBody<LoginBean>> $completion);

    /**
     * No leading slash, so this resolves relative to the base URL path. A null phone is left out
     * of the query.
     */
    @GET("app/v1/user/appLogin")
    @Nullable
    Object loginWithAuthCode(@Query("code") @NotNull String authCode,
                             @Query("phone") @Nullable String phone,
                             @NotNull Continuation<? super ResponseBody<LoginBean>> $completion);

    @GET("/app/v2/user/cancellogoff")
    @Nullable
    Object cancelLogoff(@NotNull Continuation<? super ResponseBody<Object>> $completion);

    @GET("app/v1/callback/appNotify")
    @NotNull
    Call<ResponseBody<DouYinShouQuanBean>> notifyAppCallback(@Query("code") @NotNull String accessToken,
                                                             @Query("refresh") @NotNull String token);

    @GET("app/v1/app_auth/checkUrl")
    @NotNull
    Call<ResponseBody<DouYinXieYiBean>> checkAuthUrl(@Query("url") @NotNull String requestUrl,
                                                     @Query("id") @NotNull String channelId);
}
