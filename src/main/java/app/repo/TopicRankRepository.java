/*
 * Supplies topic rank, home index and hot video requests through HomeTaskApi, plus a share card
 * through CommonService. The methods keep no state, and each returns an unsent Retrofit Call, so a
 * repeat needs a new call to the method.
 */
package app.repo;

import com.prilanor.android.common.bean.CommonShareBean;
import com.prilanor.android.homemodule.ui.bean.HomeIndexBean;
import com.prilanor.android.homemodule.ui.bean.HotVideoResp;
import com.prilanor.android.homemodule.ui.bean.TopicRankBean;
import com.prilanor.android.ibase.bean.ResponseBody;

import java.util.HashMap;

import app.api.HomeTaskApi;
import app.mvvm.event.BaseModel;
import app.network.ApiClient;
import service.CommonService;

import retrofit2.Call;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Repository for topic rank, home index and hot video data.
 */
public final class TopicRankRepository extends BaseModel {

    /**
     * Despite its name, this resolves to HomeTaskApi.getChallengeHotList. The params map is
     * forwarded unchanged after its null check.
     */
    @NotNull
    public final Call<ResponseBody<TopicRankBean>> fetchTopicRank(@NotNull HashMap<String, Object> params) {
        Intrinsics.checkNotNullParameter(params, "params");
        return ApiClient.getInstance()
                .create(HomeTaskApi.class)
                .getChallengeHotList(params);
    }

    /**
     * Takes no arguments and returns a HomeIndexBean call from getHomeIndex.
     */
    @NotNull
    public final Call<ResponseBody<HomeIndexBean>> fetchHomeIndex() {
        return ApiClient.getInstance()
                .create(HomeTaskApi.class)
                .getHomeIndex();
    }

    /**
     * The share type is fixed at 3 here, whereas the fetchShareCard methods in other repositories
     * take it as an argument.
     */
    @NotNull
    public final Call<ResponseBody<CommonShareBean>> fetchShareCard() {
        // mask 6: the last two share arguments take their defaults
        return ApiClient.getInstance().create(CommonService.class).share(3, null, null);
    }

    /**
     * category is nullable and is not checked, so null passes straight to getHotVideoIndex.
     */
    @NotNull
    public final Call<ResponseBody<HotVideoResp>> fetchHotVideo(@Nullable String category) {
        return ApiClient.getInstance()
                .create(HomeTaskApi.class)
                .getHotVideoIndex(category);
    }
}
