/*
 * Declares one form-encoded POST that sends the text and a type string as the fields words and
 * type, and returns a Call that the caller must execute or enqueue to get the check result.
 */
package app.api;

import com.prilanor.android.homemodule.ui.bean.BadWordsCheckResp;
import com.prilanor.android.ibase.bean.ResponseBody;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface BannedWordsApi {

    /**
     * 文案校验接口
     */
    @FormUrlEncoded
    @POST("/app/v1/banned_words/index")
    @NotNull
    Call<ResponseBody<BadWordsCheckResp>> checkBannedWords(
        @Field("words") @NotNull String words,
        @Field("type") @NotNull String type
    );
}
