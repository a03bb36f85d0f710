package com.prilanor.android.homemodule.answer.service

import com.prilanor.android.homemodule.ui.bean.AnswerHomeBean
import com.prilanor.android.ibase.bean.ResponseBody
import retrofit2.http.GET

/**
 * The quiz's server calls.
 */
interface AnswerService {

    /** The quiz home: banner, question categories with the user's statistics, share info. */
    @GET("/api/v1/answer/home")
    suspend fun answerHome(): ResponseBody<AnswerHomeBean>
}
