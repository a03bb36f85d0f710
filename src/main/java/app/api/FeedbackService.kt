/*
 * One suspend, form-encoded POST that sends the text as the single form field "content".
 */
package app.api

import com.prilanor.android.ibase.bean.ResponseBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/** Sends the user's feedback text. */
interface FeedbackService {

    @FormUrlEncoded
    @POST("/app/v2/feedback/submit")
    suspend fun submitFeedback(@Field("content") content: String): ResponseBody<Any>
}
