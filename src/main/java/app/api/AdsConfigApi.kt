package app.api;

import com.prilanor.android.homemodule.ui.bean.AdvListBean;
import com.prilanor.android.ibase.bean.ResponseBody;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AdsConfigApi {

    /**
     * Coroutine call. channelIds is a primitive int, so it is always present in the query string.
     */
    @GET("/api/v1/common/adsconfig")
    @Nullable
    Object getAdsConfig(@Query("channelIds") int channelIds, @NotNull Continuation<? super ResponseBody<AdvListBean>> continuation);
}
