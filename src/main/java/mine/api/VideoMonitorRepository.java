/*
 * Builds the video-monitor list call with Kotlin-style default arguments: a bitmask helper fills
 * in an omitted extra and limitOne before the full three-argument method runs.
 */
package mine.api;

import app.mvvm.event.BaseModel;
import app.network.ApiClient;
import app.mine.service.MineService;
import com.prilanor.android.ibase.bean.ResponseBody;
import com.prilanor.android.mine.ui.bean.videomonitor.VideoMonitorListBean;
import retrofit2.Call;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

final public class VideoMonitorRepository extends BaseModel {

    // 相当于 ts 给这个参数设置了默认值
    public static Call getVideoMonitorList$default(VideoMonitorRepository videoMonitorRepository, String bizType, String extra, String limitOne, int mask, Object handler) {
        // Mask bit 2 means extra was omitted, so it becomes null.
        if ((mask & 2) != 0) {
            extra = null;
        }

        // Mask bit 4 means limitOne was omitted. For example, mask 6 gives extra null and limitOne
        // "0".
        if ((mask & 4) != 0) {
            limitOne = "0";
        }

        return videoMonitorRepository.getVideoMonitorList(bizType, extra, limitOne);
    }

    /** The form the Kotlin callers use: limitOne takes its default. */
    @NotNull
    final public Call<ResponseBody<VideoMonitorListBean>> getVideoMonitorList(@NotNull String bizType, @Nullable String extra){
        // The null limitOne never reaches the non-null check, because mask 4 swaps it for "0"
        // first, while extra is kept.
        return getVideoMonitorList$default(this, bizType, extra, null, 4, null);
    }

    @NotNull
    final public Call<ResponseBody<VideoMonitorListBean>> getVideoMonitorList(@NotNull String bizType, @Nullable String extra, @NotNull String limitOne){
        Intrinsics.checkNotNullParameter(bizType, "bizType");
        // extra is not checked and may be null.
        Intrinsics.checkNotNullParameter(limitOne, "limitOne");
        return ApiClient.getInstance().create(MineService.class).videoMonitorList(bizType, extra, limitOne);
    }


}
