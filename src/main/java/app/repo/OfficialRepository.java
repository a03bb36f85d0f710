/*
 * Provides two unsent calls: a share card through CommonService and the official star list through
 * OfficialStarApi.
 */
package app.repo;

import com.prilanor.android.common.bean.CommonShareBean;
import com.prilanor.android.common.bean.OfficialResp;
import com.prilanor.android.ibase.bean.ResponseBody;

import app.api.OfficialStarApi;
import app.mvvm.event.BaseModel;
import app.network.ApiClient;
import service.CommonService;

import retrofit2.Call;

import org.jetbrains.annotations.NotNull;

public final class OfficialRepository extends BaseModel {

    /**
     * Passes only the share type, and the menu and category arguments stay null.
     */
    @NotNull
    public final Call<ResponseBody<CommonShareBean>> fetchShareCard(int type) {
        // mask 6: the last two share arguments take their defaults
        return ApiClient.getInstance().create(CommonService.class).share(type, null, null);
    }

    /**
     * Takes no parameters. Each invocation builds a new Call, so a retry needs a fresh call to
     * this method rather than reuse of a finished Call.
     */
    @NotNull
    public final Call<ResponseBody<OfficialResp>> fetchOfficial() {
        return ApiClient.getInstance().create(OfficialStarApi.class).getOfficialStars();
    }
}
