/*
 * Sends the user's chosen option for a question to the answer service as a form body. The service
 * is created lazily from the shared ApiClient.
 */
package com.prilanor.android.homemodule.answer.viewmodel

import com.prilanor.android.homemodule.answer.service.AnswerService
import com.prilanor.android.homemodule.ui.bean.AnswerDetailBean
import com.prilanor.android.ibase.mvvm.JetPackBaseViewModel
import app.network.ApiClient
import okhttp3.FormBody

/**
 * @Description: 答题详情
 */

class AnswerDetailViewModel : JetPackBaseViewModel() {

    private val api by lazy { ApiClient.getInstance().create(AnswerService::class.java) }

    var answerDetailBean: AnswerDetailBean? = null

    fun answer(questionId: Long?, optionIndex: String?) {

        // If either value is missing, nothing is sent and the caller gets no error.
        if (questionId == null || optionIndex == null) {
            return
        }

        val requestBody = FormBody.Builder()
            .add("questionId", questionId.toString())
            .add("optionIndex", optionIndex).build()

        // Only the request is issued. The response is not read here, so answerDetailBean stays
        // untouched.
        async8(false) {
            request {
                api.answer(requestBody)
            }
        }
    }
}
