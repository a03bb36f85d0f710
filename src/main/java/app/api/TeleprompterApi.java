/*
 * Declares one Retrofit GET that turns every entry of a caller-built HashMap into a query
 * parameter and returns an unstarted Call for the prompter content.
 */
package app.api;

import com.prilanor.android.common.bean.AudioTeleprompterResp;
import com.prilanor.android.ibase.bean.ResponseBody;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface TeleprompterApi {

    @GET("/app/v1/prompter/prompter")
    @NotNull
    Call<ResponseBody<AudioTeleprompterResp>> getTeleprompter(@QueryMap @NotNull HashMap<String, Object> map);

}
