/*
 * Builds calls for hot material lists (challenges, music and topics) and a share card. The three
 * list methods forward a caller-built parameter map to HotMaterialApi, and the share card goes
 * through CommonService. Every Call is returned unexecuted.
 */
package app.repo;

import com.prilanor.android.common.bean.CommonShareBean;
import com.prilanor.android.common.bean.MaterialHotRes;
import com.prilanor.android.common.bean.MaterialMusicRes;
import com.prilanor.android.common.bean.MaterialTopicRes;
import com.prilanor.android.ibase.bean.ResponseBody;

import java.util.HashMap;

import app.api.HotMaterialApi;
import app.mvvm.event.BaseModel;
import app.network.ApiClient;
import service.CommonService;

import retrofit2.Call;

import retrofit2.http.GET;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class MaterialRepository extends BaseModel {

    /**
     * The map is forwarded as given, so any paging or filter keys must already be in it. A null
     * map is rejected before the service lookup.
     */
    @NotNull
    public final Call<ResponseBody<MaterialHotRes>> fetchHotMaterials(@NotNull HashMap<String, Object> map) {
        Intrinsics.checkNotNullParameter(map, "map");
        return ApiClient.getInstance().create(HotMaterialApi.class).getHotChallenges(map);
    }

    /**
     * Same contract as fetchHotMaterials, but it resolves to HotMaterialApi.getHotMusic with a
     * MaterialMusicRes body.
     */
    @NotNull
    public final Call<ResponseBody<MaterialMusicRes>> fetchMusicMaterials(@NotNull HashMap<String, Object> map) {
        Intrinsics.checkNotNullParameter(map, "map");
        return ApiClient.getInstance().create(HotMaterialApi.class).getHotMusic(map);
    }

    /**
     * Delegates to HotMaterialApi.getHotTopics and yields a MaterialTopicRes body.
     */
    @GET("/app/v1/monitor/detail")
    @NotNull
    public final Call<ResponseBody<MaterialTopicRes>> fetchTopicMaterials(@NotNull HashMap<String, Object> map) {
        Intrinsics.checkNotNullParameter(map, "map");
        return ApiClient.getInstance().create(HotMaterialApi.class).getHotTopics(map);
    }

    /**
     * Only the share type is supplied, so menu and category stay null.
     * StarRankRepository.fetchCategoryShare fills both.
     */
    @NotNull
    public final Call<ResponseBody<CommonShareBean>> fetchShareCard(int type) {
        // mask 6: the last two share arguments take their defaults
        return ApiClient.getInstance().create(CommonService.class).share(type, null, null);
    }
}
