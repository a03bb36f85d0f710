/*
 * Builds video text extraction calls across two services. VideoTextExtractApi submits, polls and
 * cancels extract tasks and serves banner images. WatermarkApi supplies the platform list and
 * watermark task status and cancel. Methods that work on a task take its id string as the only
 * argument, and every Call is returned unsent.
 */
package app.repo;

import com.prilanor.android.homemodule.ui.bean.videotextextract.BannerUrl;
import com.prilanor.android.homemodule.ui.bean.videotextextract.VideoLunXunBean;
import com.prilanor.android.homemodule.ui.bean.videotextextract.VideoTaskStatusBean;
import com.prilanor.android.homemodule.ui.bean.videotextextract.VideoTextExtractBean;
import com.prilanor.android.ibase.bean.ResponseBody;

import java.util.List;

import app.api.VideoTextExtractApi;
import app.api.WatermarkApi;
import app.mvvm.event.BaseModel;
import app.network.ApiClient;

import retrofit2.Call;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class VideoTextRepository extends BaseModel {

    /**
     * Named as a result fetch, but it sends taskId to VideoTextExtractApi.cancelExtractTask and
     * gets back an untyped Object body.
     */
    @NotNull
    public final Call<ResponseBody<Object>> fetchTaskResult(@NotNull String taskId) {
        Intrinsics.checkNotNullParameter(taskId, "taskId");
        return ApiClient.getInstance().create(VideoTextExtractApi.class).cancelExtractTask(taskId);
    }

    /**
     * Returns the tool banner image data as a BannerUrl, with no arguments.
     */
    @NotNull
    public final Call<ResponseBody<BannerUrl>> fetchBannerUrls() {
        return ApiClient.getInstance().create(VideoTextExtractApi.class).getToolBannerImg();
    }

    /**
     * Reads WatermarkApi.getValidPlatforms, the same endpoint as
     * VideoTextLegacyRepository.fetchTaskList.
     */
    @NotNull
    public final Call<ResponseBody<List<String>>> fetchLunXunList() {
        return ApiClient.getInstance().create(WatermarkApi.class).getValidPlatforms();
    }

    /**
     * Sends the link to VideoTextExtractApi.submitExtractTask as its only argument, whereas the
     * legacy path also sends 1. A null link is passed through.
     */
    @NotNull
    public final Call<ResponseBody<VideoTextExtractBean>> fetchTextExtract(@Nullable String link) {
        return ApiClient.getInstance().create(VideoTextExtractApi.class).submitExtractTask(link);
    }

    /**
     * Polls the watermark task status, not the extract task status that fetchTaskStatus reads.
     */
    @NotNull
    public final Call<ResponseBody<VideoLunXunBean>> fetchLunXunResult(@NotNull String taskId) {
        Intrinsics.checkNotNullParameter(taskId, "taskId");
        return ApiClient.getInstance().create(WatermarkApi.class).getWatermarkTaskStatus(taskId);
    }

    /**
     * Cancels through WatermarkApi, while fetchTaskResult cancels through VideoTextExtractApi.
     * Both null-check taskId first.
     */
    @NotNull
    public final Call<ResponseBody<Object>> fetchTaskOutcome(@NotNull String taskId) {
        Intrinsics.checkNotNullParameter(taskId, "taskId");
        return ApiClient.getInstance().create(WatermarkApi.class).cancelWatermarkTask(taskId);
    }

    /**
     * Reads the extract task state from VideoTextExtractApi.getExtractTaskStatus as a
     * VideoTaskStatusBean.
     */
    @NotNull
    public final Call<ResponseBody<VideoTaskStatusBean>> fetchTaskStatus(@NotNull String taskId) {
        Intrinsics.checkNotNullParameter(taskId, "taskId");
        return ApiClient.getInstance().create(VideoTextExtractApi.class).getExtractTaskStatus(taskId);
    }
}
