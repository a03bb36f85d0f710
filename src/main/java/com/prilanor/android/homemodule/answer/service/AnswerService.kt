package com.prilanor.android.homemodule.answer.service

import com.google.gson.JsonElement
import com.prilanor.android.homemodule.ui.bean.AnswerDetailListBean
import com.prilanor.android.homemodule.ui.bean.AnswerHomeBean
import com.prilanor.android.homemodule.ui.bean.AnswerResultBean
import com.prilanor.android.homemodule.ui.bean.HomeSectionData
import com.prilanor.android.ibase.bean.ResponseBody
import okhttp3.FormBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The quiz's server calls.
 */
interface AnswerService {

    /** The quiz home: banner, question categories with the user's statistics, share info. */
    @GET("/api/v1/answer/home")
    suspend fun answerHome(): ResponseBody<AnswerHomeBean>

    /** A page of questions of the category, from the question given (or the cursor wp). */
    @GET("/api/v1/answer/questions")
    suspend fun fetchQuestions(
        @Query("questionId") questionId: Long?,
        @Query("categoryId") categoryId: Long?,
        @Query("wp") wp: String?
    ): ResponseBody<AnswerDetailListBean>

    /** The banner section of this resource id. */
    @GET("/api/v1/answer/banner")
    suspend fun fetchBanner(@Query("typeId") typeId: Int): ResponseBody<HomeSectionData>

    /** The user's answer: questionId and optionIndex. */
    @POST("/api/v1/answer/answer")
    suspend fun answer(@Body body: FormBody): ResponseBody<JsonElement>

    /** The user's result in the category (the result page after its last question). */
    @GET("/api/v1/answer/result")
    suspend fun getQuestionResult(@Query("categoryId") categoryId: String?): ResponseBody<AnswerResultBean>
}
