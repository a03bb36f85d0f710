package app.api;

import com.prilanor.android.common.bean.MaterialHotRes;
import com.prilanor.android.common.bean.MaterialMusicRes;
import com.prilanor.android.common.bean.MaterialTopicRes;
import com.prilanor.android.ibase.bean.ResponseBody;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * The hot-material rankings (MaterialRepository): topics, hot videos and music, a page at a time
 * ("wp" cursor) for one ranking ("rankType", or "billboardType" for music).
 */
public interface HotMaterialApi {

    @GET("/app/v1/material/topic")
    @NotNull
    Call<ResponseBody<MaterialTopicRes>> getHotTopics(@QueryMap @NotNull HashMap<String, Object> map);

    @GET("/app/v1/material/hot")
    @NotNull
    Call<ResponseBody<MaterialHotRes>> getHotChallenges(@QueryMap @NotNull HashMap<String, Object> map);

    @GET("/app/v1/material/music")
    @NotNull
    Call<ResponseBody<MaterialMusicRes>> getHotMusic(@QueryMap @NotNull HashMap<String, Object> map);
}
