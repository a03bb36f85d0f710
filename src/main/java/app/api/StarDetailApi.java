package app.api;

import com.prilanor.android.homemodule.ui.bean.StarVideoResp;
import com.prilanor.android.ibase.bean.ResponseBody;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/** An account's videos (StarVideoRepository), sorted and filtered as the map says. */
public interface StarDetailApi {

    @GET("/app/v1/star/videos")
    @NotNull
    Call<ResponseBody<StarVideoResp>> getStarVideos(@QueryMap @NotNull HashMap<String, Object> map);
}
