/*
 * A single GET without parameters, returned as a Call that the caller must execute or enqueue.
 */
package app.api;

import com.prilanor.android.common.bean.OfficialResp;
import com.prilanor.android.ibase.bean.ResponseBody;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.http.GET;

/** The official accounts (OfficialRepository). */
public interface OfficialStarApi {

    @GET("/app/v1/official/list")
    @NotNull
    Call<ResponseBody<OfficialResp>> getOfficialStars();
}
