/*
 * Builds the call that loads teleprompter banners by passing a type string to
 * TeleprompterBannerApi.getCommonBannerCall.
 */
package app.repo;

import com.prilanor.android.homemodule.ui.bean.TeleprompterBannerBeanWrap;
import com.prilanor.android.ibase.bean.ResponseBody;

import app.api.TeleprompterBannerApi;
import app.mvvm.event.BaseModel;
import app.network.ApiClient;

import retrofit2.Call;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

/**
 * Repository fetching banner data for the teleprompter.
 */
public final class TeleprompterBannerRepository extends BaseModel {

    /**
     * type must be non-null. The Call comes back unexecuted with a TeleprompterBannerBeanWrap
     * body, and nothing here keeps earlier banners.
     */
    @NotNull
    public final Call<ResponseBody<TeleprompterBannerBeanWrap>> fetchBanners(@NotNull String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        return ApiClient.getInstance()
                .create(TeleprompterBannerApi.class)
                .getCommonBannerCall(type);
    }
}
