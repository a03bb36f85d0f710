package homemodule.api;

import com.prilanor.android.homemodule.ui.bean.SolmeRioHomeBean;
import com.prilanor.android.ibase.bean.ResponseBody;

import app.coroutines.Continuation;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface TripleCoverApi {

    @GET("/api/v1/triple/cover/home")
    @Nullable
    Object getHome(@NotNull Continuation<? super ResponseBody<SolmeRioHomeBean>> continuation);


    /**
     * Form-encoded POST, so splitNum goes in the request body as a form field rather than in the
     * URL.
     */
    @FormUrlEncoded
    @POST("/api/v1/triple/cover/finish")
    @Nullable
    Object finishCover(
        @Field("splitNum") int splitNum,
        @NotNull Continuation<? super ResponseBody<Object>> continuation
    );
}
