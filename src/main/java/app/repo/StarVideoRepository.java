/*
 * Creates the call that loads a star's video list by forwarding caller-built parameters to
 * StarDetailApi.getStarVideos.
 */
package app.repo;

import com.prilanor.android.homemodule.ui.bean.StarVideoResp;
import com.prilanor.android.ibase.bean.ResponseBody;

import java.util.HashMap;

import app.api.StarDetailApi;
import app.mvvm.event.BaseModel;
import app.network.ApiClient;

import retrofit2.Call;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

/**
 * Repository for star video list APIs.
 */
public final class StarVideoRepository extends BaseModel {

    /**
     * Rejects a null params map, then returns the StarVideoResp call unsent for the caller to
     * execute or enqueue.
     */
    @NotNull
    public final Call<ResponseBody<StarVideoResp>> fetchStarVideos(@NotNull HashMap<String, Object> params) {
        Intrinsics.checkNotNullParameter(params, "params");
        return ApiClient.getInstance()
                .create(StarDetailApi.class)
                .getStarVideos(params);
    }
}
