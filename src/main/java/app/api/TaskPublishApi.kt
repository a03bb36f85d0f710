/*
 * Suspend calls that return ResponseBody directly. Four POSTs take a FormBody built by the caller,
 * so the caller decides their fields. verifySmsCode is the one POST whose fields are declared
 * here. The three GETs each take at most one query parameter.
 */
package app.api

import com.prilanor.android.homemodule.ui.bean.ManuscriptPlatformInfoBean
import com.prilanor.android.homemodule.ui.bean.ManuscriptPostingDetailBean
import com.prilanor.android.homemodule.ui.bean.ManuscriptPublishBean
import com.prilanor.android.homemodule.ui.bean.RemoteManuscriptRequestBean
import com.prilanor.android.homemodule.ui.bean.SubmitFilesResBean
import com.prilanor.android.homemodule.ui.bean.VerifyContentBean
import com.prilanor.android.ibase.bean.ResponseBody
import okhttp3.FormBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** Publishing a manuscript task: its requirement (text, pictures, files), checks and submit. */
interface TaskPublishApi {

    /**
     * The body is the caller's FormBody, sent as it is. The response tells whether the text
     * passed.
     */
    @POST("/app/v2/task/contribute/verifyContent")
    suspend fun submitTextForReview(@Body body: FormBody): ResponseBody<VerifyContentBean>

    /**
     * cacheFileKey is non-null, so it is always sent.
     */
    @GET("/app/v2/task/contribute/cache")
    suspend fun getContributeCache(@Query("cacheFileKey") cacheFileKey: String): ResponseBody<RemoteManuscriptRequestBean>

    /**
     * The uploaded content goes in the caller's FormBody. The result comes back as
     * SubmitFilesResBean.
     */
    @POST("/app/v2/task/contribute/uploadContent")
    suspend fun uploadContent(@Body body: FormBody): ResponseBody<SubmitFilesResBean>

    @GET("/app/v2/task/contribute/submitInfo")
    suspend fun getSubmitTaskInfo(): ResponseBody<ManuscriptPlatformInfoBean>

    /**
     * taskId is non-null, so the query parameter is always present.
     */
    @GET("/app/v2/task/contribute/detailAgain")
    suspend fun getTaskDetailAgain(@Query("taskId") taskId: String): ResponseBody<ManuscriptPostingDetailBean>

    /**
     * The final submit, again with a FormBody built by the caller.
     */
    @POST("/app/v2/task/contribute/submit")
    suspend fun submitTask(@Body body: FormBody): ResponseBody<ManuscriptPublishBean>

    @FormUrlEncoded
    @POST("/app/v2/common/verifySmsCode")
    suspend fun verifySmsCode(
        @Field("phone") phone: String,
        @Field("type") type: String,
        @Field("code") code: String
    ): ResponseBody<Any>

    /**
     * Only success or failure matters to the caller, so the payload is typed as Any.
     */
    @POST("/app/v2/task/contribute/checkDouyinVideoLink")
    suspend fun checkDouyinVideoLink(@Body body: FormBody): ResponseBody<Any>
}
