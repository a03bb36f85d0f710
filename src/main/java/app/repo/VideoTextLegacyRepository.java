/*
 * Builds video text extraction calls on WatermarkApi, plus a share card via CommonService.
 * Extraction starts from a link, and status and cancel requests take a task id string. Two methods
 * read lists of strings: one of domains and one of platforms.
 */
package app.repo;

import com.prilanor.android.common.bean.CommonShareBean;
import com.prilanor.android.homemodule.ui.bean.videotextextract.VideoLunXunBean;
import com.prilanor.android.homemodule.ui.bean.videotextextract.VideoTextExtractBean;
import com.prilanor.android.ibase.bean.ResponseBody;

import java.util.List;

import app.api.WatermarkApi;
import app.mvvm.event.BaseModel;
import app.network.ApiClient;
import service.CommonService;

import retrofit2.Call;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class VideoTextLegacyRepository extends BaseModel {

    /**
     * Only the share type is supplied, and the other two share arguments are null.
     */
    @NotNull
    public final Call<ResponseBody<CommonShareBean>> fetchShareCard(int type) {
        // mask 6: the last two share arguments take their defaults
        return ApiClient.getInstance().create(CommonService.class).share(type, null, null);
    }

    /**
     * Despite the name, this reads WatermarkApi.getVideoDomains and returns plain strings.
     */
    @NotNull
    public final Call<ResponseBody<List<String>>> fetchLunXunList() {
        return ApiClient.getInstance().create(WatermarkApi.class).getVideoDomains();
    }

    /**
     * link is nullable and is passed on unchecked.
     */
    @NotNull
    public final Call<ResponseBody<VideoTextExtractBean>> fetchTextExtract(@Nullable String link) {
        // mask 2: the second argument takes its default (1); Java cannot call the synthetic $default
        return ApiClient.getInstance().create(WatermarkApi.class).startWatermarkTask(link, 1);
    }

    /**
     * Named as a result fetch, but the task id goes to cancelWatermarkTask and the body is an
     * untyped Object.
     */
    @NotNull
    public final Call<ResponseBody<Object>> fetchTaskResult(@NotNull String taskId) {
        Intrinsics.checkNotNullParameter(taskId, "taskId");
        return ApiClient.getInstance().create(WatermarkApi.class).cancelWatermarkTask(taskId);
    }

    /**
     * taskId must be non-null, and the status comes back from getWatermarkTaskStatus as a
     * VideoLunXunBean.
     */
    @NotNull
    public final Call<ResponseBody<VideoLunXunBean>> fetchLunXunResult(@NotNull String taskId) {
        Intrinsics.checkNotNullParameter(taskId, "taskId");
        return ApiClient.getInstance().create(WatermarkApi.class).getWatermarkTaskStatus(taskId);
    }

    /**
     * Reads getValidPlatforms rather than a task list. VideoTextRepository.fetchLunXunList hits
     * the same endpoint.
     */
    @NotNull
    public final Call<ResponseBody<List<String>>> fetchTaskList() {
        return ApiClient.getInstance().create(WatermarkApi.class).getValidPlatforms();
    }
}
