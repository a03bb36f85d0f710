/*
 * Builds the star ranking requests: categories, the rank menu, the rank itself and a share card
 * for one category. The ranking endpoints go through HotStarRankApi, while sharing goes through
 * CommonService with menu and category ids supplied by the caller. No state is kept between calls.
 */
package app.repo;

import com.prilanor.android.common.bean.CommonShareBean;
import com.prilanor.android.common.bean.StarCategory;
import com.prilanor.android.common.bean.StarRankMenuRep;
import com.prilanor.android.common.bean.StarRankRsp;
import com.prilanor.android.ibase.bean.ResponseBody;

import java.util.HashMap;
import java.util.List;

import app.api.HotStarRankApi;
import app.mvvm.event.BaseModel;
import app.network.ApiClient;
import service.CommonService;

import retrofit2.Call;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class StarRankRepository extends BaseModel {

    /**
     * Forwards the map to getStarCategories and returns the StarCategory entries as a list inside
     * ResponseBody.
     */
    @NotNull
    public final Call<ResponseBody<List<StarCategory>>> fetchStarCategories(@NotNull HashMap<String, Object> map) {
        Intrinsics.checkNotNullParameter(map, "map");
        return ApiClient.getInstance().create(HotStarRankApi.class).getStarCategories(map);
    }

    /**
     * Takes no arguments and resolves to HotStarRankApi.getCategoryList with a StarRankMenuRep
     * body.
     */
    @NotNull
    public final Call<ResponseBody<StarRankMenuRep>> fetchStarRankMenu() {
        return ApiClient.getInstance().create(HotStarRankApi.class).getCategoryList();
    }

    /**
     * Unlike the share-card methods in other repositories, this passes real menuId and categoryId
     * values to share. Both are null-checked, menuId first, before the service lookup.
     */
    @NotNull
    public final Call<ResponseBody<CommonShareBean>> fetchCategoryShare(int type,
                                                                        @NotNull String menuId,
                                                                        @NotNull String categoryId) {
        Intrinsics.checkNotNullParameter(menuId, "menuId");
        Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        return ApiClient.getInstance().create(CommonService.class).share(type, menuId, categoryId);
    }

    /**
     * Delegates to getHotStarIndex. The map is sent unchanged, so ranking filters must be set by
     * the caller.
     */
    @NotNull
    public final Call<ResponseBody<StarRankRsp>> fetchStarRank(@NotNull HashMap<String, Object> map) {
        Intrinsics.checkNotNullParameter(map, "map");
        return ApiClient.getInstance().create(HotStarRankApi.class).getHotStarIndex(map);
    }
}
