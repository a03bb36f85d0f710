/*
 * Builds the network call that loads teleprompter audio content: a caller-supplied parameter map
 * goes to TeleprompterApi, and the Retrofit Call comes back unexecuted.
 */
package app.repo;

import com.prilanor.android.common.bean.AudioTeleprompterResp;
import com.prilanor.android.ibase.bean.ResponseBody;

import java.util.HashMap;

import app.api.TeleprompterApi;
import app.mvvm.event.BaseModel;
import app.network.ApiClient;

import retrofit2.Call;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

/**
 * Repository for loading audio teleprompter content.
 */
public final class AudioTeleprompterRepository extends BaseModel {

    /**
     * A null params map fails here, before any service lookup. The caller must execute or enqueue
     * the returned Call, and can do so only once.
     */
    @NotNull
    public final Call<ResponseBody<AudioTeleprompterResp>> fetchAudioTeleprompter(@NotNull HashMap<String, Object> params) {
        Intrinsics.checkNotNullParameter(params, "params");
        return ApiClient.getInstance().create(TeleprompterApi.class).getTeleprompter(params);
    }
}
